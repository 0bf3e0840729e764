/*
 * Declares the typed view fields for the profile layout, plus the static factories that inflate it
 * or bind a view that already exists. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_profile and cast the result. A subclass hands every resolved view to the
 * protected constructor, which stores each one in a final field.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.CustomNestedScrollView;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout assignTrainingLyt;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout correctAnsFragProfile;

  @NonNull
  public final TextViewRegular correctAnswerTxt;

  @NonNull
  public final TextViewRegular emailTxt;

  /**
   * The only field holding an included layout's binding, giving access to the views inside the
   * assign layout.
   */
  @NonNull
  public final AssignLytBinding includeAssignLyt;

  @NonNull
  public final TextViewBold nameTxt;

  @NonNull
  public final CustomNestedScrollView nestedScrollViewId;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recylerViewId;

  @NonNull
  public final TextViewRegular skillLearnedCountTxt;

  @NonNull
  public final ImageView teamImg;

  @NonNull
  public final TextViewRegular videoCountTxt;

  /**
   * The view arguments arrive in alphabetical field order, and each must be the view for the field
   * it fills; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout assignTrainingLyt, ImageView backArrow, LinearLayout correctAnsFragProfile,
      TextViewRegular correctAnswerTxt, TextViewRegular emailTxt, AssignLytBinding includeAssignLyt,
      TextViewBold nameTxt, CustomNestedScrollView nestedScrollViewId, ProgressBar progressBar,
      RecyclerView recylerViewId, TextViewRegular skillLearnedCountTxt, ImageView teamImg,
      TextViewRegular videoCountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignTrainingLyt = assignTrainingLyt;
    this.backArrow = backArrow;
    this.correctAnsFragProfile = correctAnsFragProfile;
    this.correctAnswerTxt = correctAnswerTxt;
    this.emailTxt = emailTxt;
    this.includeAssignLyt = includeAssignLyt;
    this.nameTxt = nameTxt;
    this.nestedScrollViewId = nestedScrollViewId;
    this.progressBar = progressBar;
    this.recylerViewId = recylerViewId;
    this.skillLearnedCountTxt = skillLearnedCountTxt;
    this.teamImg = teamImg;
    this.videoCountTxt = videoCountTxt;
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can produce the binding that matches this layout,
    // then casts it to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile under root, attaching it only when
    // attachToRoot is true.
    return (FragmentProfileBinding)inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent's layout params are applied to the
    // root view.
    return (FragmentProfileBinding)inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }
}
