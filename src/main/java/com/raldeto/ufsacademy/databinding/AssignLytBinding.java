/*
 * Typed holder for the three views of the assign_lyt layout: a button, a RelativeLayout and a
 * TextViewMed. The constructor sets the fields once. The static inflate and bind methods add
 * DataBindingUtil's default component and forward to overloads that either inflate
 * R.layout.assign_lyt through ViewDataBinding.inflateInternal or bind an existing view.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;

public abstract class AssignLytBinding extends ViewDataBinding {
  @NonNull
  public final Button assign;

  /**
   * This is the layout's root: AssignLytBindingImpl takes it from bindings[0].
   */
  @NonNull
  public final RelativeLayout assignButtonParent;

  @NonNull
  public final TextViewMed assingTrainingTxt;

  protected AssignLytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button assign, RelativeLayout assignButtonParent, TextViewMed assingTrainingTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assign = assign;
    this.assignButtonParent = assignButtonParent;
    this.assingTrainingTxt = assingTrainingTxt;
  }

  /**
   * attachToRoot decides whether the result is added to root, and root may be null.
   */
  @NonNull
  public static AssignLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reaches inflateInternal with a null parent and attachToRoot false.
   */
  @NonNull
  public static AssignLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from assign_lyt, because the layout id passed on selects the binding.
   */
  @NonNull
  public static AssignLytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssignLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssignLytBinding>inflateInternal(inflater, R.layout.assign_lyt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AssignLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssignLytBinding>inflateInternal(inflater, R.layout.assign_lyt, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AssignLytBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssignLytBinding)bind(component, view, R.layout.assign_lyt);
  }
}
