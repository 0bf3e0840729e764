/*
 * Gives typed access to the invite-team-member layout's start button and to the binding of its
 * included layout. It also offers static inflate and bind factories. Overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout resource to ViewDataBinding.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;

abstract public class FragmentInviteTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMed buttonStartTeam;

  @NonNull
  public final IncludeInviteTeamMemberBinding includeInviteTeamMember;

  /**
   * The included binding arrives already built, and the subclass registers it as a child before
   * storing anything else.
   */
  protected FragmentInviteTeamMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewMed buttonStartTeam,
      IncludeInviteTeamMemberBinding includeInviteTeamMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartTeam = buttonStartTeam;
    this.includeInviteTeamMember = includeInviteTeamMember;
  }

  @NonNull
  public static FragmentInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, without layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_team_member, null, false, component);
  }

  public static FragmentInviteTeamMemberBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteTeamMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind matches the view against this layout resource, and the cast narrows the result
    // to this type.
    return (FragmentInviteTeamMemberBinding)bind(component, view, R.layout.fragment_invite_team_member);
  }
}
