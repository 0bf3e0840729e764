/*
 * Declares the typed handle for the fragment_select_members layout, with seven public final view
 * references that are set once in the constructor, plus static factories that produce instances.
 * Each inflate overload fills in what the caller leaves out, such as the default binding
 * component, or a null parent with attachToRoot false. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads instead wrap a view tree
 * that was already inflated from the same layout. The concrete subclass supplies the constructor
 * arguments from its own slot lookup.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;

public abstract class FragmentSelectMembersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPendingMembers;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ScrollView parentScroll;

  @NonNull
  public final RecyclerView recyclerAddMembersAssignCourse;

  @NonNull
  public final RecyclerView recyclerPendingMembersAssignCourse;

  @NonNull
  public final TextViewBold tHeader;

  @NonNull
  public final TextViewBold tPendingMemebrsHeader;

  /**
   * The parameters arrive in alphabetical order of field name, not in layout order. The subclass
   * reorders its lookup array to match, so adding or renaming a view means changing this
   * constructor and the subclass call together.
   */
  protected FragmentSelectMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPendingMembers, RelativeLayout parentLayout, ScrollView parentScroll,
      RecyclerView recyclerAddMembersAssignCourse, RecyclerView recyclerPendingMembersAssignCourse,
      TextViewBold tHeader, TextViewBold tPendingMemebrsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPendingMembers = layoutPendingMembers;
    this.parentLayout = parentLayout;
    this.parentScroll = parentScroll;
    this.recyclerAddMembersAssignCourse = recyclerAddMembersAssignCourse;
    this.recyclerPendingMembersAssignCourse = recyclerPendingMembersAssignCourse;
    this.tHeader = tHeader;
    this.tPendingMemebrsHeader = tPendingMemebrsHeader;
  }

  @NonNull
  public static FragmentSelectMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true the
    // inflated view is added to root at once. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument form below, which inflates with a null parent and attachToRoot
    // false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds. The static return type
    // compiles without a cast because inflateInternal returns a generic binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_members, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_members, null, false, component);
  }

  public static FragmentSelectMembersBinding bind(@NonNull View view) {
    // Uses the view as it stands and inflates nothing. It is meant for a tree that was already
    // created from fragment_select_members.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a FragmentSelectMembersBinding
    // subclass.
    return (FragmentSelectMembersBinding)bind(component, view, R.layout.fragment_select_members);
  }
}
