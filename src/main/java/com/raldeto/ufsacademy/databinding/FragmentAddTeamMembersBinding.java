/*
 * Holds typed references to the views of the fragment_add_team_members layout: email and name
 * entry fields, each with its own input layout, check icon and error text, plus add, cancel,
 * add-more and send-invites texts and the containers around them. It also offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_add_team_members.
 * FragmentAddTeamMembersBindingImpl fills every field through the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.EditTextBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

/**
 * Abstract, so callers see only the view fields and the factories; the subclass below supplies the
 * views in constructor order.
 */
public abstract class FragmentAddTeamMembersBinding extends ViewDataBinding {
  /**
   * Paired by name with inputAddMemEmail, ivAddMemEmailCheck and tAddMemEmailError; the subclass
   * takes it from slot 7 of its mapped view array.
   */
  public final EditTextBold edAddMemEmail;

  public final EditTextBold edAddMemName;

  public final TextInputLayout inputAddMemEmail;

  public final TextInputLayout inputAddMemName;

  public final ImageView ivAddMemEmailCheck;

  public final ImageView ivAddMemNameCheck;

  public final LinearLayout layoutAddInputButtons;

  public final RelativeLayout layoutAddMemEmail;

  public final LinearLayout layoutAddMemInputFields;

  public final RelativeLayout layoutAddMemName;

  public final LinearLayout layoutAddMemParent;

  public final LinearLayout layoutAddedMembers;

  public final RelativeLayout layoutSendInvites;

  /**
   * The layout's root: the subclass passes bindings[0], the slot mapBindings keeps for the root,
   * while every other field comes from an id in its sViewsWithIds table.
   */
  public final NestedScrollView scrollViewAddMemberParent;

  public final TextViewMed tAddMemAddBtn;

  public final TextViewMed tAddMemCancelBtn;

  public final TextViewRegular tAddMemEmailError;

  public final TextViewMed tAddMemInputTitle;

  public final TextViewRegular tAddMemNameError;

  public final TextViewMed tAddMoreMembers;

  public final TextViewMed tSendInvitesBtn;

  /**
   * The parameter order must match the casts in the subclass constructor. Swapping two views of
   * different types fails with a ClassCastException at construction, and swapping two of the same
   * type silently wires the wrong view to a field. _localFieldCount is 0 from the subclass.
   */
  protected FragmentAddTeamMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextBold edAddMemEmail, EditTextBold edAddMemName,
      TextInputLayout inputAddMemEmail, TextInputLayout inputAddMemName,
      ImageView ivAddMemEmailCheck, ImageView ivAddMemNameCheck,
      LinearLayout layoutAddInputButtons, RelativeLayout layoutAddMemEmail,
      LinearLayout layoutAddMemInputFields, RelativeLayout layoutAddMemName,
      LinearLayout layoutAddMemParent, LinearLayout layoutAddedMembers,
      RelativeLayout layoutSendInvites, NestedScrollView scrollViewAddMemberParent,
      TextViewMed tAddMemAddBtn, TextViewMed tAddMemCancelBtn, TextViewRegular tAddMemEmailError,
      TextViewMed tAddMemInputTitle, TextViewRegular tAddMemNameError, TextViewMed tAddMoreMembers,
      TextViewMed tSendInvitesBtn) {
    // The base class must receive the component and root before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edAddMemEmail = edAddMemEmail;
    this.edAddMemName = edAddMemName;
    this.inputAddMemEmail = inputAddMemEmail;
    this.inputAddMemName = inputAddMemName;
    this.ivAddMemEmailCheck = ivAddMemEmailCheck;
    this.ivAddMemNameCheck = ivAddMemNameCheck;
    this.layoutAddInputButtons = layoutAddInputButtons;
    this.layoutAddMemEmail = layoutAddMemEmail;
    this.layoutAddMemInputFields = layoutAddMemInputFields;
    this.layoutAddMemName = layoutAddMemName;
    this.layoutAddMemParent = layoutAddMemParent;
    this.layoutAddedMembers = layoutAddedMembers;
    this.layoutSendInvites = layoutSendInvites;
    this.scrollViewAddMemberParent = scrollViewAddMemberParent;
    this.tAddMemAddBtn = tAddMemAddBtn;
    this.tAddMemCancelBtn = tAddMemCancelBtn;
    this.tAddMemEmailError = tAddMemEmailError;
    this.tAddMemInputTitle = tAddMemInputTitle;
    this.tAddMemNameError = tAddMemNameError;
    this.tAddMoreMembers = tAddMoreMembers;
    this.tSendInvitesBtn = tSendInvitesBtn;
  }

  /**
   * The usual call from a fragment: root supplies layout params, and attachToRoot decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static FragmentAddTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view's XML layout params have no
   * parent to apply to.
   */
  @NonNull
  public static FragmentAddTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentAddTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it through DataBindingUtil;
    // the result is cast without a check.
    return ViewDataBinding.<FragmentAddTeamMembersBinding>inflateInternal(inflater,R.layout.fragment_add_team_members, root, attachToRoot, component);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentAddTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_add_team_members, null, false, component);
  }

  /**
   * For a view already inflated from fragment_add_team_members, such as the one a fragment gets in
   * onViewCreated.
   */
  public static FragmentAddTeamMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static FragmentAddTeamMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed with the view so the binding matching that layout is created.
    return (FragmentAddTeamMembersBinding)bind(component, view, R.layout.fragment_add_team_members);
  }
}
