/*
 * Holds direct references to the views of the layout_quiz_text_options layout, which has four
 * parallel sets of option views numbered 1 to 4. Its static factories either inflate that layout
 * or wrap a view already inflated from it. LayoutQuizTextOptionsBindingImpl fills every field
 * through the protected constructor. The non-deprecated inflate and bind overloads only add
 * DataBindingUtil's default component and pass through to the deprecated ones, which call
 * ViewDataBinding with the layout resource id.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class LayoutQuizTextOptionsBinding extends ViewDataBinding {
  /**
   * The digit in each view name is the option number, 1 to 4, and every group of four fields below
   * keeps that numbering, so code that handles option n uses the field with n in its name.
   */
  @NonNull
  public final ImageView cancelOpt1Text;

  @NonNull
  public final ImageView cancelOpt2Text;

  @NonNull
  public final ImageView cancelOpt3Text;

  @NonNull
  public final ImageView cancelOpt4Text;

  @NonNull
  public final ImageView checkOpt1Text;

  @NonNull
  public final ImageView checkOpt2Text;

  @NonNull
  public final ImageView checkOpt3Text;

  @NonNull
  public final ImageView checkOpt4Text;

  @NonNull
  public final LinearLayout llOpt1;

  @NonNull
  public final LinearLayout llOpt2;

  @NonNull
  public final LinearLayout llOpt3;

  @NonNull
  public final LinearLayout llOpt4;

  /**
   * Root view of the layout: the Impl constructor fills it from slot 0 of the mapped bindings
   * array, the slot reserved for the root.
   */
  @NonNull
  public final LinearLayout lytTextOptions;

  @NonNull
  public final ImageView rightOption1;

  @NonNull
  public final ImageView rightOption2;

  @NonNull
  public final ImageView rightOption3;

  @NonNull
  public final ImageView rightOption4;

  @NonNull
  public final RelativeLayout rlvIconOption1Text;

  @NonNull
  public final RelativeLayout rlvIconOption2Text;

  @NonNull
  public final RelativeLayout rlvIconOption3Text;

  @NonNull
  public final RelativeLayout rlvIconOption4Text;

  @NonNull
  public final RelativeLayout rlvTextOption1;

  @NonNull
  public final RelativeLayout rlvTextOption2;

  @NonNull
  public final RelativeLayout rlvTextOption3;

  @NonNull
  public final RelativeLayout rlvTextOption4;

  @NonNull
  public final ImageView selectedOption1;

  @NonNull
  public final ImageView selectedOption2;

  @NonNull
  public final ImageView selectedOption3;

  @NonNull
  public final ImageView selectedOption4;

  /**
   * Filled from slot 1, the first entry in the Impl's id table.
   */
  @NonNull
  public final LinearLayout topTextOptionsLyt;

  /**
   * A view type from the app's utilities package; the text view for options 1 to 4 comes from slot
   * 9, 17, 25 or 33 in the Impl.
   */
  @NonNull
  public final TextViewRegular tvOption1Text;

  @NonNull
  public final TextViewRegular tvOption2Text;

  @NonNull
  public final TextViewRegular tvOption3Text;

  @NonNull
  public final TextViewRegular tvOption4Text;

  /**
   * Only stores the views it is given, and they must arrive in this exact order, which is
   * alphabetical by field name rather than by position in the layout. _localFieldCount sizes
   * ViewDataBinding's table of observed fields, and the Impl passes 0.
   */
  protected LayoutQuizTextOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelOpt1Text, ImageView cancelOpt2Text, ImageView cancelOpt3Text,
      ImageView cancelOpt4Text, ImageView checkOpt1Text, ImageView checkOpt2Text,
      ImageView checkOpt3Text, ImageView checkOpt4Text, LinearLayout llOpt1, LinearLayout llOpt2,
      LinearLayout llOpt3, LinearLayout llOpt4, LinearLayout lytTextOptions,
      ImageView rightOption1, ImageView rightOption2, ImageView rightOption3,
      ImageView rightOption4, RelativeLayout rlvIconOption1Text,
      RelativeLayout rlvIconOption2Text, RelativeLayout rlvIconOption3Text,
      RelativeLayout rlvIconOption4Text, RelativeLayout rlvTextOption1,
      RelativeLayout rlvTextOption2, RelativeLayout rlvTextOption3,
      RelativeLayout rlvTextOption4, ImageView selectedOption1, ImageView selectedOption2,
      ImageView selectedOption3, ImageView selectedOption4, LinearLayout topTextOptionsLyt,
      TextViewRegular tvOption1Text, TextViewRegular tvOption2Text, TextViewRegular tvOption3Text,
      TextViewRegular tvOption4Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOpt1Text = cancelOpt1Text;
    this.cancelOpt2Text = cancelOpt2Text;
    this.cancelOpt3Text = cancelOpt3Text;
    this.cancelOpt4Text = cancelOpt4Text;
    this.checkOpt1Text = checkOpt1Text;
    this.checkOpt2Text = checkOpt2Text;
    this.checkOpt3Text = checkOpt3Text;
    this.checkOpt4Text = checkOpt4Text;
    this.llOpt1 = llOpt1;
    this.llOpt2 = llOpt2;
    this.llOpt3 = llOpt3;
    this.llOpt4 = llOpt4;
    this.lytTextOptions = lytTextOptions;
    this.rightOption1 = rightOption1;
    this.rightOption2 = rightOption2;
    this.rightOption3 = rightOption3;
    this.rightOption4 = rightOption4;
    this.rlvIconOption1Text = rlvIconOption1Text;
    this.rlvIconOption2Text = rlvIconOption2Text;
    this.rlvIconOption3Text = rlvIconOption3Text;
    this.rlvIconOption4Text = rlvIconOption4Text;
    this.rlvTextOption1 = rlvTextOption1;
    this.rlvTextOption2 = rlvTextOption2;
    this.rlvTextOption3 = rlvTextOption3;
    this.rlvTextOption4 = rlvTextOption4;
    this.selectedOption1 = selectedOption1;
    this.selectedOption2 = selectedOption2;
    this.selectedOption3 = selectedOption3;
    this.selectedOption4 = selectedOption4;
    this.topTextOptionsLyt = topTextOptionsLyt;
    this.tvOption1Text = tvOption1Text;
    this.tvOption2Text = tvOption2Text;
    this.tvOption3Text = tvOption3Text;
    this.tvOption4Text = tvOption4Text;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a null root the layout's own
   * root layout params are not applied.
   */
  @NonNull
  public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overload taking a parent ends here, inflating R.layout.layout_quiz_text_options
   * through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuizTextOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_text_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, like the four-argument form called with null
   * and false.
   */
  @NonNull
  @Deprecated
  public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQuizTextOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_text_options, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated layout_quiz_text_options; no new views
   * are created.
   */
  public static LayoutQuizTextOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuizTextOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from R.layout.layout_quiz_text_options.
    return (LayoutQuizTextOptionsBinding)bind(component, view, R.layout.layout_quiz_text_options);
  }
}
