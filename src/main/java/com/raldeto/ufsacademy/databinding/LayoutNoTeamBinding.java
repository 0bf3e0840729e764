/*
 * Defines the view-holder type for the layout_no_team layout. It holds a LinearLayout container, a
 * title, a message and a create control, which is a TextViewMed rather than a Button. Each inflate
 * or bind factory reaches ViewDataBinding with R.layout.layout_no_team, and the data binding
 * library returns the subclass mapped to that layout with these four fields filled. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class LayoutNoTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMed btnNoTeamCreate;

  @NonNull
  public final LinearLayout layoutNoTeam;

  @NonNull
  public final TextViewRegular noTeamMessage;

  @NonNull
  public final TextViewMed noTeamTitle;

  /**
   * Only subclasses call this. The four views they found in the inflated tree are stored once in
   * final fields, and the observable field count goes to ViewDataBinding.
   */
  protected LayoutNoTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMed btnNoTeamCreate, LinearLayout layoutNoTeam, TextViewRegular noTeamMessage,
      TextViewMed noTeamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoTeamCreate = btnNoTeamCreate;
    this.layoutNoTeam = layoutNoTeam;
    this.noTeamMessage = noTeamMessage;
    this.noTeamTitle = noTeamTitle;
  }

  @NonNull
  public static LayoutNoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. attachToRoot needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoTeamBinding>inflateInternal(inflater, R.layout.layout_no_team, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false, so layout_ parameters on the root view are dropped
   * and the returned root is not attached to anything.
   */
  @NonNull
  public static LayoutNoTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoTeamBinding>inflateInternal(inflater, R.layout.layout_no_team, null, false, component);
  }

  /**
   * The view must be the root of a layout_no_team tree so that the cast in the two-argument
   * overload holds. If the root already carries a binding, that binding is returned.
   */
  public static LayoutNoTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoTeamBinding)bind(component, view, R.layout.layout_no_team);
  }
}
