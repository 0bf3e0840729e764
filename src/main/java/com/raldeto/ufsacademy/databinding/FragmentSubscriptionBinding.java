/*
 * Declares the typed handle for the fragment_subscription layout, with ten non-null view fields:
 * the text views, the tick and arrow images, and a RecyclerView. All of them are assigned once in
 * the constructor. The static inflate overloads supply the default component, or a null parent
 * with attachToRoot false, and reach ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads wrap a view already inflated from that layout. The subclass provides the views by
 * casting slots from its id lookup.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegMidNight;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMed continuePayment;

  @NonNull
  public final ImageView exploreArrow;

  @NonNull
  public final TextViewRegMidNight exploreTxt;

  @NonNull
  public final TextViewMed freeTrial;

  @NonNull
  public final RecyclerView listId;

  @NonNull
  public final TextViewBold play;

  @NonNull
  public final TextViewRegular text1;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView tick3;

  /**
   * The parameters follow alphabetical field order rather than layout order. For example,
   * continuePayment comes first here but sits in slot 10 of the subclass lookup, so both sides
   * must change together.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMed continuePayment, ImageView exploreArrow, TextViewRegMidNight exploreTxt,
      TextViewMed freeTrial, RecyclerView listId, TextViewBold play, TextViewRegular text1,
      ImageView tick1, ImageView tick2, ImageView tick3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continuePayment = continuePayment;
    this.exploreArrow = exploreArrow;
    this.exploreTxt = exploreTxt;
    this.freeTrial = freeTrial;
    this.listId = listId;
    this.play = play;
    this.text1 = text1;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tick3 = tick3;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true adds the view to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whichever binding inflateInternal builds for fragment_subscription.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    // Inflates nothing. It expects a tree already created from fragment_subscription.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding built for this layout id being a FragmentSubscriptionBinding
    // subclass.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
