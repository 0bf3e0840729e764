/*
 * Holds direct references to the nine views of layout_turkey_consent: two checkbox groups, each
 * with a container, a message text and an error text, plus the root container. Its static
 * factories inflate that layout or wrap a view inflated from it. The non-deprecated overloads add
 * DataBindingUtil's default component and pass through to the deprecated ones, which call
 * ViewDataBinding with the layout resource id. LayoutTurkeyConsentBindingImpl fills the fields
 * through the protected constructor.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class LayoutTurkeyConsentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDataAbroadConsent;

  @NonNull
  public final CheckBox cbKvkkConsent;

  /**
   * Root of the layout, taken from slot 0 by the Impl constructor.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDataAbroadConsent;

  @NonNull
  public final LinearLayout layoutKvkkConsent;

  @NonNull
  public final TextViewRegular tDataAbroadConsentMessage;

  @NonNull
  public final TextViewRegular tKvkkConsentMessage;

  @NonNull
  public final TextViewRegular tvDataaboardConfirmError;

  @NonNull
  public final TextViewRegular tvKvkkConfirmError;

  /**
   * Stores the views in the given order, which is alphabetical by field name; _localFieldCount
   * sizes ViewDataBinding's table of observed fields, and the Impl passes 0.
   */
  protected LayoutTurkeyConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDataAbroadConsent, CheckBox cbKvkkConsent, LinearLayout layoutContent,
      LinearLayout layoutDataAbroadConsent, LinearLayout layoutKvkkConsent,
      TextViewRegular tDataAbroadConsentMessage, TextViewRegular tKvkkConsentMessage,
      TextViewRegular tvDataaboardConfirmError, TextViewRegular tvKvkkConfirmError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDataAbroadConsent = cbDataAbroadConsent;
    this.cbKvkkConsent = cbKvkkConsent;
    this.layoutContent = layoutContent;
    this.layoutDataAbroadConsent = layoutDataAbroadConsent;
    this.layoutKvkkConsent = layoutKvkkConsent;
    this.tDataAbroadConsentMessage = tDataAbroadConsentMessage;
    this.tKvkkConsentMessage = tKvkkConsentMessage;
    this.tvDataaboardConfirmError = tvDataaboardConfirmError;
    this.tvKvkkConfirmError = tvKvkkConfirmError;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static LayoutTurkeyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTurkeyConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overload taking a parent ends here, inflating R.layout.layout_turkey_consent
   * through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutTurkeyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTurkeyConsentBinding>inflateInternal(inflater, R.layout.layout_turkey_consent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static LayoutTurkeyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTurkeyConsentBinding>inflateInternal(inflater, R.layout.layout_turkey_consent, null, false, component);
  }

  public static LayoutTurkeyConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds when the view is the root of a layout_turkey_consent inflation.
   */
  @Deprecated
  public static LayoutTurkeyConsentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTurkeyConsentBinding)bind(component, view, R.layout.layout_turkey_consent);
  }
}
