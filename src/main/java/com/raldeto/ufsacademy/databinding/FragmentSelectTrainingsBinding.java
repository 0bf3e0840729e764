/*
 * Declares the typed handle for the fragment_select_trainings layout, exposing its RecyclerView
 * and ProgressBar as non-null fields fixed at construction. The inflate overloads fill in the
 * default component, or a null parent with attachToRoot false, before reaching
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view tree that
 * was already inflated from it.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;

public abstract class FragmentSelectTrainingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseRecyView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The fields are assigned in parameter order. The subclass passes bindings[1] as courseRecyView
   * and bindings[2] as progressBar.
   */
  protected FragmentSelectTrainingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView courseRecyView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRecyView = courseRecyView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentSelectTrainingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectTrainingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with root null and attachToRoot false in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTrainingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal creates and returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_trainings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTrainingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_trainings, null, false, component);
  }

  public static FragmentSelectTrainingsBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTrainingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for fragment_select_trainings being this type.
    return (FragmentSelectTrainingsBinding)bind(component, view, R.layout.fragment_select_trainings);
  }
}
