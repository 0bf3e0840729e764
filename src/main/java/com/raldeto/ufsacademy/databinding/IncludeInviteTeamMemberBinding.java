/*
 * Defines the view-holder type for the include_invite_team_member layout. It exposes a title, a
 * subtitle, a team-code label and a share label, all SF Pro text views, plus a ConstraintLayout
 * content container. The inflate and bind factories pass R.layout.include_invite_team_member to
 * ViewDataBinding, and the library returns the subclass mapped to that layout, already filled in.
 * The deprecated overloads take an explicit component, and the plain ones pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewSFProMedium;
import com.raldeto.ufsacademy.features.utilities.views.TextViewSFProRegular;

public abstract class IncludeInviteTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextViewSFProMedium labelShareTeamCode;

  @NonNull
  public final TextViewSFProMedium labelSubTitle;

  @NonNull
  public final TextViewSFProRegular labelTeamCode;

  @NonNull
  public final TextViewSFProRegular labelTitle;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Subclasses pass in views already located in the inflated tree. Each is kept in a final field,
   * and the count of observable fields goes to ViewDataBinding unchanged.
   */
  protected IncludeInviteTeamMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewSFProMedium labelShareTeamCode,
      TextViewSFProMedium labelSubTitle, TextViewSFProRegular labelTeamCode,
      TextViewSFProRegular labelTitle, ConstraintLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelShareTeamCode = labelShareTeamCode;
    this.labelSubTitle = labelSubTitle;
    this.labelTeamCode = labelTeamCode;
    this.labelTitle = labelTitle;
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static IncludeInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. A null root with attachToRoot true does not
    // attach anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeInviteTeamMemberBinding>inflateInternal(inflater, R.layout.include_invite_team_member, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so LayoutInflater drops the layout_ parameters on
   * the root view. The caller must attach the returned root.
   */
  @NonNull
  public static IncludeInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeInviteTeamMemberBinding>inflateInternal(inflater, R.layout.include_invite_team_member, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_invite_team_member tree. If a binding is
   * already stored on that root, it is returned instead of a new one being created.
   */
  public static IncludeInviteTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInviteTeamMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeInviteTeamMemberBinding)bind(component, view, R.layout.include_invite_team_member);
  }
}
