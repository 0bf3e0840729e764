/*
 * Holds typed references to the views of the view_guest_login_register_prompt_mmt layout. These
 * include a card with email and password input fields and their error texts, a password toggle
 * image, a log in button, close and background images, text links, and a nested binding for an
 * included consent layout. The static bind and inflate methods pass that layout id to the data
 * binding library and cast the returned binding to this type. When no component is given, they use
 * DataBindingUtil's default one. Every field is final and the constructor sets it once.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.EditTextBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class ViewGuestLoginRegisterPromptMmtBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardLayout;

    /**
     * The email input is an EditTextBold. loginEmail is a separate TextInputLayout field, and
     * emailError is a separate text view.
     */
    @NonNull
    public final EditTextBold email;

    @NonNull
    public final TextViewBold emailAddressTxt;

    @NonNull
    public final TextViewRegular emailError;

    @NonNull
    public final TextViewRegular forgotPasswordTxt;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final ImageView ivGuestPromptBackground;

    @NonNull
    public final ImageView ivGuestPromptClose;

    @NonNull
    public final RelativeLayout layoutGuestLoginPromptParent;

    @NonNull
    public final Button logInBtn;

    @NonNull
    public final TextInputLayout loginEmail;

    @NonNull
    public final LinearLayout lytPswd;

    @NonNull
    public final ImageView passToggle;

    /**
     * Password errors go to this separate text view rather than to passwordEt itself.
     */
    @NonNull
    public final TextViewRegular passwordError;

    @NonNull
    public final EditTextBold passwordEt;

    @NonNull
    public final RelativeLayout rlvPswd;

    @NonNull
    public final ScrollView scrollLayout;

    @NonNull
    public final TextViewRegular signUpWithOther;

    @NonNull
    public final TextViewRegular tPromptAccessNotes;

    /**
     * This is the binding of the included consent layout, not a view, and its views are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutTurkeyConsentBinding turkeyConsent;

    /**
     * Takes twenty view arguments after the component and field count and stores them one-to-one
     * into the fields of the same names. A subclass must pass them in exactly this order.
     */
    protected ViewGuestLoginRegisterPromptMmtBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardLayout, EditTextBold email,
            TextViewBold emailAddressTxt, TextViewRegular emailError,
            TextViewRegular forgotPasswordTxt, FrameLayout imageLayout,
            ImageView ivGuestPromptBackground, ImageView ivGuestPromptClose,
            RelativeLayout layoutGuestLoginPromptParent, Button logInBtn,
            TextInputLayout loginEmail, LinearLayout lytPswd, ImageView passToggle,
            TextViewRegular passwordError, EditTextBold passwordEt, RelativeLayout rlvPswd,
            ScrollView scrollLayout, TextViewRegular signUpWithOther,
            TextViewRegular tPromptAccessNotes, LayoutTurkeyConsentBinding turkeyConsent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.email = email;
        this.emailAddressTxt = emailAddressTxt;
        this.emailError = emailError;
        this.forgotPasswordTxt = forgotPasswordTxt;
        this.imageLayout = imageLayout;
        this.ivGuestPromptBackground = ivGuestPromptBackground;
        this.ivGuestPromptClose = ivGuestPromptClose;
        this.layoutGuestLoginPromptParent = layoutGuestLoginPromptParent;
        this.logInBtn = logInBtn;
        this.loginEmail = loginEmail;
        this.lytPswd = lytPswd;
        this.passToggle = passToggle;
        this.passwordError = passwordError;
        this.passwordEt = passwordEt;
        this.rlvPswd = rlvPswd;
        this.scrollLayout = scrollLayout;
        this.signUpWithOther = signUpWithOther;
        this.tPromptAccessNotes = tPromptAccessNotes;
        this.turkeyConsent = turkeyConsent;
    }

    /**
     * Binds an already inflated root of this layout using the default component.
     */
    public static ViewGuestLoginRegisterPromptMmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGuestLoginRegisterPromptMmtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGuestLoginRegisterPromptMmtBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library resolves the binding for this layout id on the view, and the cast assumes
        // that binding is of this type.
        return (ViewGuestLoginRegisterPromptMmtBinding) bind(component, view, R.layout.view_guest_login_register_prompt_mmt);
    }

    @Deprecated
    public static ViewGuestLoginRegisterPromptMmtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent, and attachToRoot decides whether the new root is added
        // to it.
        return (ViewGuestLoginRegisterPromptMmtBinding) inflateInternal(inflater, R.layout.view_guest_login_register_prompt_mmt, root, attachToRoot, component);
    }

    public static ViewGuestLoginRegisterPromptMmtBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGuestLoginRegisterPromptMmtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached and
        // the caller adds it to a container.
        return (ViewGuestLoginRegisterPromptMmtBinding) inflateInternal(inflater, R.layout.view_guest_login_register_prompt_mmt, null, false, component);
    }
}
