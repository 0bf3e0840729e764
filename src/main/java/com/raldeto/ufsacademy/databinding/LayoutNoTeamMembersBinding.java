/*
 * Exposes the no-team-members layout's two RelativeLayouts and two TextViewRegular views as final
 * fields, filled once by a subclass through the protected constructor. Its static bind and inflate
 * overloads all resolve R.layout.layout_no_team_members and cast the base result back to this
 * type. The overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class LayoutNoTeamMembersBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular addMemberNoMemberAdded;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextViewRegular tvNoMemberAdded;

  /**
   * Receives views the subclass has already mapped and only stores them; _localFieldCount goes to
   * the base class, which uses it to size its observed-field tracking.
   */
  protected LayoutNoTeamMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRegular addMemberNoMemberAdded, RelativeLayout mainLayout,
      RelativeLayout parentLayout, TextViewRegular tvNoMemberAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberNoMemberAdded = addMemberNoMemberAdded;
    this.mainLayout = mainLayout;
    this.parentLayout = parentLayout;
    this.tvNoMemberAdded = tvNoMemberAdded;
  }

  @NonNull
  public static LayoutNoTeamMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoTeamMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can build the matching binding for view; the cast
    // assumes view came from layout_no_team_members.
    return (LayoutNoTeamMembersBinding)bind(component, view, R.layout.layout_no_team_members);
  }

  @Deprecated
  @NonNull
  public static LayoutNoTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return (LayoutNoTeamMembersBinding)inflateInternal(inflater, R.layout.layout_no_team_members, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached, with no parent layout params.
    return (LayoutNoTeamMembersBinding)inflateInternal(inflater, R.layout.layout_no_team_members, null, false, component);
  }
}
