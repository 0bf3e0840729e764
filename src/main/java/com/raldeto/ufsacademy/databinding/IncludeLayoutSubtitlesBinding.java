/*
 * Defines the view-holder type for the include_layout_subtitles layout. It has a bold label and a
 * RecyclerView whose adapter is set up elsewhere. Every factory ends in ViewDataBinding with
 * R.layout.include_layout_subtitles, which makes the library build the matching subclass and fill
 * both fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;

public abstract class IncludeLayoutSubtitlesBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold labelSubtitleLanguageList;

  @NonNull
  public final RecyclerView recyclerViewSubtitle;

  /**
   * Receives the two views that the subclass found in the inflated tree and keeps them in final
   * fields. The field count goes to ViewDataBinding.
   */
  protected IncludeLayoutSubtitlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewBold labelSubtitleLanguageList,
      RecyclerView recyclerViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelSubtitleLanguageList = labelSubtitleLanguageList;
    this.recyclerViewSubtitle = recyclerViewSubtitle;
  }

  @NonNull
  public static IncludeLayoutSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. attachToRoot only works with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutSubtitlesBinding>inflateInternal(inflater, R.layout.include_layout_subtitles, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout_ parameters on the root view are not
   * applied. The returned root is not attached to anything.
   */
  @NonNull
  public static IncludeLayoutSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutSubtitlesBinding>inflateInternal(inflater, R.layout.include_layout_subtitles, null, false, component);
  }

  /**
   * The view passed in must be the root of include_layout_subtitles. If the root already carries a
   * binding, that binding is returned.
   */
  public static IncludeLayoutSubtitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutSubtitlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeLayoutSubtitlesBinding)bind(component, view, R.layout.include_layout_subtitles);
  }
}
