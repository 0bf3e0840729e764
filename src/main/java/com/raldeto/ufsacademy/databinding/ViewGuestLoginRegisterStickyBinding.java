/*
 * Declares the abstract binding for the sticky guest login/register layout and exposes its ten
 * views as public final fields, which a subclass fills through the protected constructor. All four
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.view_guest_login_register_sticky. The two overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. The bind pair attaches a
 * binding to an already inflated view of the same layout in the same way.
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

public abstract class ViewGuestLoginRegisterStickyBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so callers read views directly
     * without any lookup.
     */
    @NonNull
    public final FrameLayout buttonLyt;
    @NonNull
    public final TextViewRegular buttonTxt;
    @NonNull
    public final LinearLayout cardviewGuestLoginStickyParent;
    @NonNull
    public final RelativeLayout inAppLyt;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final RelativeLayout infoLyt;
    @NonNull
    public final TextView infoTxt;
    @NonNull
    public final ImageView ivGuestStickyArrow;
    @NonNull
    public final ImageView ivGuestStickyLogo;
    @NonNull
    public final TextViewRegular tGuestStickyTitle;

    /**
     * _localFieldCount sizes the superclass's table of observed objects, and the Impl subclass
     * passes 0. The view arguments come in alphabetical order of field name.
     */
    protected ViewGuestLoginRegisterStickyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout buttonLyt, TextViewRegular buttonTxt,
        LinearLayout cardviewGuestLoginStickyParent, RelativeLayout inAppLyt, ImageView infoIcon,
        RelativeLayout infoLyt, TextView infoTxt, ImageView ivGuestStickyArrow, ImageView ivGuestStickyLogo,
        TextViewRegular tGuestStickyTitle) {
        // Java requires super first, so the fields are assigned only after the base is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLyt = buttonLyt;
        this.buttonTxt = buttonTxt;
        this.cardviewGuestLoginStickyParent = cardviewGuestLoginStickyParent;
        this.inAppLyt = inAppLyt;
        this.infoIcon = infoIcon;
        this.infoLyt = infoLyt;
        this.infoTxt = infoTxt;
        this.ivGuestStickyArrow = ivGuestStickyArrow;
        this.ivGuestStickyLogo = ivGuestStickyLogo;
        this.tGuestStickyTitle = tGuestStickyTitle;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewGuestLoginRegisterStickyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGuestLoginRegisterStickyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGuestLoginRegisterStickyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // The layout id passed here is what makes inflateInternal produce a binding of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_guest_login_register_sticky, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewGuestLoginRegisterStickyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the layout's root layout parameters are not resolved
        // against a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_guest_login_register_sticky, null, false, component);
    }

    public static ViewGuestLoginRegisterStickyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGuestLoginRegisterStickyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, hence the cast to this type.
        return (ViewGuestLoginRegisterStickyBinding)bind(component, view, R.layout.view_guest_login_register_sticky);
    }
}
