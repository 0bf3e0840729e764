/*
 * Gives typed access to the views of the activity_terms_and_condition layout. Each public final
 * field holds one view and is assigned once by the constructor from values a subclass supplies.
 * The three non-deprecated static methods add DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads either inflate R.layout.activity_terms_and_condition
 * through ViewDataBinding.inflateInternal or bind a view that was already inflated from it.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class ActivityTermsAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTermsAgree;

  @NonNull
  public final ImageView ivTermsCancel;

  @NonNull
  public final LinearLayout layoutTermsAgree;

  @NonNull
  public final RelativeLayout layoutTermsContent;

  @NonNull
  public final TextViewRegular tTermsAgree;

  @NonNull
  public final TextViewMed tTermsContinue;

  @NonNull
  public final TextViewMed tTermsHeader;

  @NonNull
  public final TextViewRegular tTermsReview;

  @NonNull
  public final ImageView tTermsTitle;

  @NonNull
  public final WebView webviewTermsContent;

  /**
   * Arguments must arrive in the order the fields are declared, because types alone do not tell
   * them apart: tTermsContinue and tTermsHeader are both TextViewMed, and ivTermsCancel and
   * tTermsTitle are both ImageView.
   */
  protected ActivityTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTermsAgree, ImageView ivTermsCancel, LinearLayout layoutTermsAgree,
      RelativeLayout layoutTermsContent, TextViewRegular tTermsAgree, TextViewMed tTermsContinue,
      TextViewMed tTermsHeader, TextViewRegular tTermsReview, ImageView tTermsTitle,
      WebView webviewTermsContent) {
    // _localFieldCount tells the base class how many observable values it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTermsAgree = cbTermsAgree;
    this.ivTermsCancel = ivTermsCancel;
    this.layoutTermsAgree = layoutTermsAgree;
    this.layoutTermsContent = layoutTermsContent;
    this.tTermsAgree = tTermsAgree;
    this.tTermsContinue = tTermsContinue;
    this.tTermsHeader = tTermsHeader;
    this.tTermsReview = tTermsReview;
    this.tTermsTitle = tTermsTitle;
    this.webviewTermsContent = webviewTermsContent;
  }

  /**
   * root, when given, supplies layout parameters, and attachToRoot adds the inflated tree to it.
   */
  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent() to the deprecated overload below, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, since the overload it reaches passes null and false, so the caller
   * must add the returned root to a hierarchy.
   */
  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from this same layout; ViewDataBinding.bind uses the layout id to
   * resolve or create the binding for it.
   */
  @NonNull
  public static ActivityTermsAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionBinding>inflateInternal(inflater, R.layout.activity_terms_and_condition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionBinding>inflateInternal(inflater, R.layout.activity_terms_and_condition, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTermsAndConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id selects this binding's concrete class.
    return (ActivityTermsAndConditionBinding)bind(component, view, R.layout.activity_terms_and_condition);
  }
}
