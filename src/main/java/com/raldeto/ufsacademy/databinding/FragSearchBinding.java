/*
 * Holds typed references to the thirteen id-bearing views of the frag_search layout. Among them
 * are an edit text, two RecyclerViews, a ProgressBar, a CustomNestedScrollView and a plain View.
 * Each one is a public final field assigned once by the constructor. The static inflate and bind
 * methods supply DataBindingUtil's default component and forward to deprecated overloads that
 * inflate R.layout.frag_search through ViewDataBinding.inflateInternal or bind a view that is
 * already inflated.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.CustomNestedScrollView;
import com.raldeto.ufsacademy.features.utilities.views.EditTextRegular;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class FragSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextViewRegular cancel;

  @NonNull
  public final LinearLayout clearLyt;

  @NonNull
  public final ImageView clearTxt;

  @NonNull
  public final CustomNestedScrollView customNestedScroll;

  /**
   * instantSearchRecyl and recentSearchRecyl are both RecyclerView, so only argument position
   * keeps them apart in the constructor.
   */
  @NonNull
  public final RecyclerView instantSearchRecyl;

  @NonNull
  public final TextViewRegular noResultText;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recentSearchRecyl;

  @NonNull
  public final RelativeLayout searchBarLyt;

  @NonNull
  public final EditTextRegular searchEditText;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Typed as a plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextViewMed stickyHeader;

  /**
   * Parameters follow the field order above; FragSearchBindingImpl fills them from mapped slots,
   * for example cancel from bindings[7].
   */
  protected FragSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewRegular cancel, LinearLayout clearLyt, ImageView clearTxt,
      CustomNestedScrollView customNestedScroll, RecyclerView instantSearchRecyl,
      TextViewRegular noResultText, ProgressBar progressView, RecyclerView recentSearchRecyl,
      RelativeLayout searchBarLyt, EditTextRegular searchEditText, ImageView searchIcon,
      View seperator, TextViewMed stickyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clearLyt = clearLyt;
    this.clearTxt = clearTxt;
    this.customNestedScroll = customNestedScroll;
    this.instantSearchRecyl = instantSearchRecyl;
    this.noResultText = noResultText;
    this.progressView = progressView;
    this.recentSearchRecyl = recentSearchRecyl;
    this.searchBarLyt = searchBarLyt;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.seperator = seperator;
    this.stickyHeader = stickyHeader;
  }

  /**
   * root may be null; with attachToRoot true and a non-null root, the inflated tree is added to
   * it.
   */
  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, forwarding a null root and attachToRoot false, so no parent's
   * layout parameters are applied.
   */
  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from frag_search for the layout-id lookup and the cast to
   * succeed.
   */
  @NonNull
  public static FragSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSearchBinding>inflateInternal(inflater, R.layout.frag_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSearchBinding>inflateInternal(inflater, R.layout.frag_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSearchBinding)bind(component, view, R.layout.frag_search);
  }
}
