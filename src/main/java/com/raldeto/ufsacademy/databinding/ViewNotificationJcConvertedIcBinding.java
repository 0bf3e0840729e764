/*
 * Declares the abstract binding for the view_notification_jc_converted_ic layout and exposes its
 * seven views as public final fields, assigned once by the protected constructor from a subclass.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with that layout id, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent(). The bind overloads do the same for a
 * view that is already inflated.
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
import androidx.databinding.ViewDataBinding;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class ViewNotificationJcConvertedIcBinding extends ViewDataBinding {

    /**
     * The view fields are public, final and non-null, so callers use these views directly.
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
    public final ImageView ivNotificationStickyArrow;
    @NonNull
    public final ImageView ivStickyLogo;
    @NonNull
    public final TextViewRegular tJcConvertedToIc;

    /**
     * _localFieldCount is handed to the superclass to size its table of observed objects, and the
     * Impl subclass gives 0. The views arrive in alphabetical order of field name.
     */
    protected ViewNotificationJcConvertedIcBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout buttonLyt, TextViewRegular buttonTxt,
        LinearLayout cardviewNotificationShareApp, RelativeLayout inAppLyt,
        ImageView ivNotificationStickyArrow, ImageView ivStickyLogo, TextViewRegular tJcConvertedToIc) {
        // Java requires super first, so the fields are set only after the base exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLyt = buttonLyt;
        this.buttonTxt = buttonTxt;
        this.cardviewNotificationShareApp = cardviewNotificationShareApp;
        this.inAppLyt = inAppLyt;
        this.ivNotificationStickyArrow = ivNotificationStickyArrow;
        this.ivStickyLogo = ivStickyLogo;
        this.tJcConvertedToIc = tJcConvertedToIc;
    }

    @NonNull
    public static ViewNotificationJcConvertedIcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNotificationJcConvertedIcBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the two-argument path, so the view is inflated with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNotificationJcConvertedIcBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_jc_converted_ic, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewNotificationJcConvertedIcBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_jc_converted_ic, null, false, component);
    }

    public static ViewNotificationJcConvertedIcBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNotificationJcConvertedIcBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns ViewDataBinding.
        return (ViewNotificationJcConvertedIcBinding)bind(component, view, R.layout.view_notification_jc_converted_ic);
    }
}
