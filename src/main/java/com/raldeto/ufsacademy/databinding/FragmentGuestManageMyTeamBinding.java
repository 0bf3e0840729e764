/*
 * Gives typed, non-null access to the twelve views of the guest manage-my-team layout. It offers
 * static factories that either inflate the layout or attach to a view that is already inflated.
 * The overloads without a component fall back to DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads hand the layout resource to ViewDataBinding, which
 * builds the concrete subclass. That subclass fills every field once through the protected
 * constructor.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

/**
 * A subclass must pass views in the parameter order of the constructor below, since each one is
 * stored in the field of the same name.
 */
abstract public class FragmentGuestManageMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final Button accessSignup;

  @NonNull
  public final ImageView guestMmtDecorator;

  @NonNull
  public final TextViewMed headerGuestMmt;

  @NonNull
  public final LinearLayout sellingPoints;

  @NonNull
  public final TextViewBold startTrainingTeamLabel;

  @NonNull
  public final TextViewRegular text1;

  @NonNull
  public final TextViewRegular text2;

  @NonNull
  public final TextViewRegular text3;

  @NonNull
  public final TextViewRegular text4;

  @NonNull
  public final TextViewRegular text5;

  @NonNull
  public final TextViewRegular text6;

  @NonNull
  public final Button watchTrial;

  /**
   * Each view is assigned once and never reassigned. _localFieldCount tells the base class how
   * many observed fields to track, which the subclass passes as 0.
   */
  protected FragmentGuestManageMyTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button accessSignup, ImageView guestMmtDecorator,
      TextViewMed headerGuestMmt, LinearLayout sellingPoints, TextViewBold startTrainingTeamLabel,
      TextViewRegular text1, TextViewRegular text2, TextViewRegular text3, TextViewRegular text4,
      TextViewRegular text5, TextViewRegular text6, Button watchTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessSignup = accessSignup;
    this.guestMmtDecorator = guestMmtDecorator;
    this.headerGuestMmt = headerGuestMmt;
    this.sellingPoints = sellingPoints;
    this.startTrainingTeamLabel = startTrainingTeamLabel;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.watchTrial = watchTrial;
  }

  /**
   * Inflates with the default component that DataBindingUtil.getDefaultComponent() returns. When attachToRoot is
   * false, root is used only for layout params.
   */
  @NonNull
  public static FragmentGuestManageMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped. inflateInternal inflates the layout and returns its
   * binding, which the generic return narrows to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentGuestManageMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_manage_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestManageMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached and gets no layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestManageMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent and without
    // layout params taken from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guest_manage_my_team, null, false, component);
  }

  /**
   * The view must be the root of this layout for the base bind to return this binding type.
   */
  public static FragmentGuestManageMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestManageMyTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind matches the view against this layout resource, and the cast narrows the result
    // to this type.
    return (FragmentGuestManageMyTeamBinding)bind(component, view, R.layout.fragment_guest_manage_my_team);
  }
}
