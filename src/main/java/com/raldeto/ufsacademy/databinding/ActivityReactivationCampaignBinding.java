/*
 * Holds final, typed references to the views of the activity_reactivation_campaign layout and
 * offers static factories that inflate or bind it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_reactivation_campaign. The bind overloads
 * go through ViewDataBinding's static bind with the same id. The subclass looks up the eleven
 * views and passes them in the order the protected constructor declares.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

/**
 * Abstract, so only a subclass that has found every view can create it. The fields stay fixed
 * after that.
 */
public abstract class ActivityReactivationCampaignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkCampaign;

  @NonNull
  public final ImageView checkCampaignIcon;

  /**
   * A FrameLayout that the subclass fills from the slot for R.id.check_campaign_lyt.
   */
  @NonNull
  public final FrameLayout checkCampaignLyt;

  @NonNull
  public final TextViewRegular checkCampaignStr;

  @NonNull
  public final RelativeLayout chkBox;

  /**
   * Typed as TextViewMed rather than Button, so it is reached as a text view.
   */
  @NonNull
  public final TextViewMed continueBtnCheck;

  @NonNull
  public final ImageView ivTermsRewardsBack;

  @NonNull
  public final ImageView ivTermsRewardsCancel;

  @NonNull
  public final TextViewRegular tTermsRewardsTitle;

  /**
   * Typed as RelativeLayout despite its name. The WebView itself is webviewTermsRewardsContent.
   */
  @NonNull
  public final RelativeLayout webView;

  @NonNull
  public final WebView webviewTermsRewardsContent;

  /**
   * Takes the views already cast, in the order the subclass passes them. The order must match that
   * call exactly: checkCampaign and checkCampaignIcon are both ImageViews, as are
   * ivTermsRewardsBack and ivTermsRewardsCancel, so a swap would compile but wire the wrong view.
   * _localFieldCount arrives as 0.
   */
  protected ActivityReactivationCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkCampaign, ImageView checkCampaignIcon,
      FrameLayout checkCampaignLyt, TextViewRegular checkCampaignStr, RelativeLayout chkBox,
      TextViewMed continueBtnCheck, ImageView ivTermsRewardsBack, ImageView ivTermsRewardsCancel,
      TextViewRegular tTermsRewardsTitle, RelativeLayout webView, WebView webviewTermsRewardsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCampaign = checkCampaign;
    this.checkCampaignIcon = checkCampaignIcon;
    this.checkCampaignLyt = checkCampaignLyt;
    this.checkCampaignStr = checkCampaignStr;
    this.chkBox = chkBox;
    this.continueBtnCheck = continueBtnCheck;
    this.ivTermsRewardsBack = ivTermsRewardsBack;
    this.ivTermsRewardsCancel = ivTermsRewardsCancel;
    this.tTermsRewardsTitle = tTermsRewardsTitle;
    this.webView = webView;
    this.webviewTermsRewardsContent = webviewTermsRewardsContent;
  }

  @NonNull
  public static ActivityReactivationCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is involved. The chain reaches inflateInternal with a null root and attachToRoot
   * false, so the views are not added to any ViewGroup.
   */
  @NonNull
  public static ActivityReactivationCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReactivationCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, LayoutInflater adds the inflated views to root before the typed
    // binding comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reactivation_campaign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReactivationCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reactivation_campaign, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityReactivationCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReactivationCampaignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on R.layout.activity_reactivation_campaign, so the view must come from
    // that layout. The general result is cast to this type.
    return (ActivityReactivationCampaignBinding)bind(component, view, R.layout.activity_reactivation_campaign);
  }
}
