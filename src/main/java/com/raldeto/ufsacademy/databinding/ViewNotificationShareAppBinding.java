/*
 * Declares the abstract binding for the view_notification_share_app layout and exposes ten views
 * as public final fields, filled once by the protected constructor from a subclass. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id; the overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones. The bind pair
 * builds a binding over an already inflated view in the same way.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class ViewNotificationShareAppBinding extends ViewDataBinding {

    /**
     * The view fields are final and non-null, so they are readable without lookups once the
     * constructor has run.
     */
    @NonNull
    public final FrameLayout buttonLyt;
    @NonNull
    public final TextViewRegular buttonTxt;
    @NonNull
    public final LinearLayout cardviewNotificationShareApp;
    @NonNull
    public final RelativeLayout inAppLyt;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final RelativeLayout infoLyt;
    @NonNull
    public final TextView infoTxt;
    @NonNull
    public final ImageView ivGuestStickyLogo;
    @NonNull
    public final ImageView ivNotificationStickyArrow;
    @NonNull
    public final TextViewRegular tGuestStickyTitle;

    /**
     * _localFieldCount goes to the superclass to size its observed-object table, and the Impl
     * subclass passes 0. The view parameters follow alphabetical field order.
     */
    protected ViewNotificationShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout buttonLyt, TextViewRegular buttonTxt, LinearLayout cardviewNotificationShareApp,
            RelativeLayout inAppLyt, ImageView infoIcon, RelativeLayout infoLyt, TextView infoTxt, ImageView ivGuestStickyLogo,
            ImageView ivNotificationStickyArrow, TextViewRegular tGuestStickyTitle) {
        // super must run first, and the ten fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLyt = buttonLyt;
        this.buttonTxt = buttonTxt;
        this.cardviewNotificationShareApp = cardviewNotificationShareApp;
        this.inAppLyt = inAppLyt;
        this.infoIcon = infoIcon;
        this.infoLyt = infoLyt;
        this.infoTxt = infoTxt;
        this.ivGuestStickyLogo = ivGuestStickyLogo;
        this.ivNotificationStickyArrow = ivNotificationStickyArrow;
        this.tGuestStickyTitle = tGuestStickyTitle;
    }

    @NonNull
    public static ViewNotificationShareAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNotificationShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument path, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNotificationShareAppBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_share_app, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewNotificationShareAppBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the root layout parameters of the layout are not
        // resolved against a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_share_app, null, false, component);
    }

    public static ViewNotificationShareAppBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNotificationShareAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast because the base bind is typed as ViewDataBinding.
        return (ViewNotificationShareAppBinding) bind(component, view, R.layout.view_notification_share_app);
    }
}
