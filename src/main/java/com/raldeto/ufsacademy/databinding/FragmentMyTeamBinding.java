/*
 * Declares the typed view fields for the my-team layout, plus the static factories that inflate it
 * or bind a view that already exists. Each factory without a component argument fetches
 * DataBindingUtil's default component and delegates to a deprecated overload, which calls into
 * ViewDataBinding with R.layout.fragment_my_team and casts the result. A concrete subclass
 * supplies the resolved views to the protected constructor, which stores each one in a final
 * field, so the fields are set once and never reassigned.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.CustomNestedScrollView;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class FragmentMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular addMember;

  @NonNull
  public final Button assign;

  @NonNull
  public final RelativeLayout assignTrainingLyt;

  @NonNull
  public final TextViewMed assingTrainingTxt;

  @NonNull
  public final TextViewRegular editTeam;

  @NonNull
  public final LinearLayout headingAssignedMembers;

  @NonNull
  public final FrameLayout imgLyt;

  /**
   * One of three fields that hold bindings of included layouts rather than plain views; with
   * layoutJoinNormal and layoutTeamNotAvailable it gives access to the views inside those
   * includes.
   */
  @NonNull
  public final IncludeInviteTeamMemberBinding includeInviteTeamMember;

  @NonNull
  public final LayoutJoinNormalUserBinding layoutJoinNormal;

  @NonNull
  public final LinearLayout layoutTeamExists;

  @NonNull
  public final LinearLayout layoutTeamList;

  @NonNull
  public final LayoutNoTeamBinding layoutTeamNotAvailable;

  @NonNull
  public final TextViewRegular memeberCount;

  @NonNull
  public final RecyclerView rcyclView;

  @NonNull
  public final CustomNestedScrollView scrollViewId;

  @NonNull
  public final ImageView teamImg;

  @NonNull
  public final TextViewBold teamName;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches; the view arguments arrive in alphabetical field order and each must be the
   * view for the field it fills.
   */
  protected FragmentMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRegular addMember, Button assign, RelativeLayout assignTrainingLyt,
      TextViewMed assingTrainingTxt, TextViewRegular editTeam, LinearLayout headingAssignedMembers,
      FrameLayout imgLyt, IncludeInviteTeamMemberBinding includeInviteTeamMember,
      LayoutJoinNormalUserBinding layoutJoinNormal, LinearLayout layoutTeamExists,
      LinearLayout layoutTeamList, LayoutNoTeamBinding layoutTeamNotAvailable,
      TextViewRegular memeberCount, RecyclerView rcyclView, CustomNestedScrollView scrollViewId,
      ImageView teamImg, TextViewBold teamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMember = addMember;
    this.assign = assign;
    this.assignTrainingLyt = assignTrainingLyt;
    this.assingTrainingTxt = assingTrainingTxt;
    this.editTeam = editTeam;
    this.headingAssignedMembers = headingAssignedMembers;
    this.imgLyt = imgLyt;
    this.includeInviteTeamMember = includeInviteTeamMember;
    this.layoutJoinNormal = layoutJoinNormal;
    this.layoutTeamExists = layoutTeamExists;
    this.layoutTeamList = layoutTeamList;
    this.layoutTeamNotAvailable = layoutTeamNotAvailable;
    this.memeberCount = memeberCount;
    this.rcyclView = rcyclView;
    this.scrollViewId = scrollViewId;
    this.teamImg = teamImg;
    this.teamName = teamName;
  }

  @NonNull
  public static FragmentMyTeamBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can produce the binding that matches this layout,
    // then casts it to this type.
    return (FragmentMyTeamBinding)bind(component, view, R.layout.fragment_my_team);
  }

  @Deprecated
  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_team under root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return (FragmentMyTeamBinding)inflateInternal(inflater, R.layout.fragment_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent's layout params are applied to the
    // root view.
    return (FragmentMyTeamBinding)inflateInternal(inflater, R.layout.fragment_my_team, null, false, component);
  }
}
