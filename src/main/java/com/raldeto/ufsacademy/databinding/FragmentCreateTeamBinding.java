/*
 * Holds typed references to the views of fragment_create_team: a team name entry with its input
 * layout, check icon and error text, a round team profile image with an edit icon, several action
 * texts, and one nested binding for an included layout. Static factories either inflate that
 * layout or wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on. They then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_create_team. All fields are final and assigned once
 * in the protected constructor.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.EditTextBold;
import com.raldeto.ufsacademy.features.utilities.views.RoundImageView;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class FragmentCreateTeamBinding extends ViewDataBinding {
  /**
   * btnCreateTeam, cancel and saveChanges share the TextViewMed type, so mixing up their
   * constructor order would compile and run while wiring the wrong view to a field.
   */
  public final TextViewMed btnCreateTeam;

  public final TextViewMed cancel;

  public final TextViewRegular creatTeamLabel;

  /**
   * Works together by name with inputCreateTeamName, ivCreateTeamCheck and tCreateTeamNameError.
   */
  public final EditTextBold edCreateTeamName;

  public final LinearLayout editTeamLyt;

  public final FrameLayout imageLyt;

  public final TextInputLayout inputCreateTeamName;

  public final ImageView ivCreateTeamCheck;

  public final ImageView ivTeamEdit;

  public final RoundImageView ivTeamProfile;

  public final RelativeLayout layoutCreateTeamName;

  public final LinearLayout layoutCreateTeamParent;

  /**
   * A nested binding for an included layout, not a view; the views inside that layout are reached
   * through its own fields.
   */
  public final IncludeAddMemberLytBinding myTeamEditMemberLyt;

  public final TextViewMed saveChanges;

  public final TextViewRegular tCreateTeamNameError;

  public final TextViewBold tTeamUploadLabel;

  /**
   * The order of the view parameters must match the order a subclass passes them in;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMed btnCreateTeam, TextViewMed cancel, TextViewRegular creatTeamLabel,
      EditTextBold edCreateTeamName, LinearLayout editTeamLyt, FrameLayout imageLyt,
      TextInputLayout inputCreateTeamName, ImageView ivCreateTeamCheck, ImageView ivTeamEdit,
      RoundImageView ivTeamProfile, RelativeLayout layoutCreateTeamName,
      LinearLayout layoutCreateTeamParent, IncludeAddMemberLytBinding myTeamEditMemberLyt,
      TextViewMed saveChanges, TextViewRegular tCreateTeamNameError,
      TextViewBold tTeamUploadLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateTeam = btnCreateTeam;
    this.cancel = cancel;
    this.creatTeamLabel = creatTeamLabel;
    this.edCreateTeamName = edCreateTeamName;
    this.editTeamLyt = editTeamLyt;
    this.imageLyt = imageLyt;
    this.inputCreateTeamName = inputCreateTeamName;
    this.ivCreateTeamCheck = ivCreateTeamCheck;
    this.ivTeamEdit = ivTeamEdit;
    this.ivTeamProfile = ivTeamProfile;
    this.layoutCreateTeamName = layoutCreateTeamName;
    this.layoutCreateTeamParent = layoutCreateTeamParent;
    this.myTeamEditMemberLyt = myTeamEditMemberLyt;
    this.saveChanges = saveChanges;
    this.tCreateTeamNameError = tCreateTeamNameError;
    this.tTeamUploadLabel = tTeamUploadLabel;
  }

  @NonNull
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_create_team and builds the binding for it; the
    // result is cast without a check.
    return ViewDataBinding.<FragmentCreateTeamBinding>inflateInternal(inflater,R.layout.fragment_create_team, root, attachToRoot, component);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTeamBinding>inflateInternal(inflater, R.layout.fragment_create_team, null, false, component);
  }

  /**
   * The view must come from fragment_create_team, for example one a fragment already inflated.
   */
  public static FragmentCreateTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static FragmentCreateTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so the binding matching that layout is created.
    return (FragmentCreateTeamBinding)bind(component, view, R.layout.fragment_create_team);
  }
}
