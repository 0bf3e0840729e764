/*
 * Declares typed references to the views of the account-profile layout, plus static ways to obtain
 * them: inflating R.layout.fragment_my_account_profile afresh or binding a view that is already
 * inflated. Each path ends in a ViewDataBinding helper, which returns a concrete subclass whose
 * protected constructor fills these fields.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.TextViewBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

/**
 * Abstract, so instances come from the static inflate and bind methods, which return a concrete
 * subclass.
 */
public abstract class FragmentMyAccountProfileBinding extends ViewDataBinding {

    /**
     * The fields are final and set once in the constructor, so each one refers to the same view
     * for the whole life of the binding.
     */
    public final ImageView ivAccountProfileUser;
    public final NestedScrollView nestedScrollViewAccountProfile;
    public final ProgressBar progressBarAccountProfile;
    public final RecyclerView recylerAccountProfileUserTrainings;
    public final TextViewRegular tAccountProfileCorrectAnswerCount;
    public final TextViewRegular tAccountProfileEdit;
    public final TextViewRegular tAccountProfileSkillsLearnCount;
    public final TextViewRegular tAccountProfileUserEmail;
    public final TextViewBold tAccountProfileUserName;
    public final TextViewRegular tAccountProfileVideoCount;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored unchanged,
     * null included.
     */
    protected FragmentMyAccountProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAccountProfileUser, NestedScrollView nestedScrollViewAccountProfile, ProgressBar progressBarAccountProfile, RecyclerView recylerAccountProfileUserTrainings, TextViewRegular tAccountProfileCorrectAnswerCount, TextViewRegular tAccountProfileEdit, TextViewRegular tAccountProfileSkillsLearnCount, TextViewRegular tAccountProfileUserEmail, TextViewBold tAccountProfileUserName, TextViewRegular tAccountProfileVideoCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAccountProfileUser = ivAccountProfileUser;
        this.nestedScrollViewAccountProfile = nestedScrollViewAccountProfile;
        this.progressBarAccountProfile = progressBarAccountProfile;
        this.recylerAccountProfileUserTrainings = recylerAccountProfileUserTrainings;
        this.tAccountProfileCorrectAnswerCount = tAccountProfileCorrectAnswerCount;
        this.tAccountProfileEdit = tAccountProfileEdit;
        this.tAccountProfileSkillsLearnCount = tAccountProfileSkillsLearnCount;
        this.tAccountProfileUserEmail = tAccountProfileUserEmail;
        this.tAccountProfileUserName = tAccountProfileUserName;
        this.tAccountProfileVideoCount = tAccountProfileVideoCount;
    }

    
    /**
     * Uses the default binding component that DataBindingUtil.getDefaultComponent() returns. With attachToRoot
     * false, root only supplies layout params and the new tree is not added to it.
     */
    public static FragmentMyAccountProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * Deprecated variant that takes an explicit binding component typed as Object. The
     * three-argument overload delegates here with the default component.
     */
    @Deprecated
    public static FragmentMyAccountProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMyAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_my_account_profile, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout params
     * from a container.
     */
    public static FragmentMyAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyAccountProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attach flag are what leave the result detached.
        return ViewDataBinding.<FragmentMyAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_my_account_profile, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from fragment_my_account_profile, using the default
     * component.
     */
    public static FragmentMyAccountProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyAccountProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout ID so the base class can choose the binding class for
        // fragment_my_account_profile. The returned binding is then cast to this type.
        return (FragmentMyAccountProfileBinding)bind(bindingComponent, view, R.layout.fragment_my_account_profile);
    }
}
