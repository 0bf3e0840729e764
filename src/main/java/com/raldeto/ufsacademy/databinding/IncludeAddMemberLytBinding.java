/*
 * Defines the view-holder type for the include_add_member_lyt layout. Its ten final fields hold
 * the email row and the name row; each row has a RelativeLayout wrapper, a TextInputLayout, an
 * EditTextBold input, a check ImageView and a TextViewRegular error label. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.include_add_member_lyt. The data binding library then builds the concrete subclass it
 * maps to that layout, and that subclass's constructor fills these fields. After one factory call
 * the caller reaches the views through the fields, which are final and cannot be reassigned.
 */
package com.raldeto.ufsacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.utilities.views.EditTextBold;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public abstract class IncludeAddMemberLytBinding extends ViewDataBinding {
  @NonNull
  public final EditTextBold edAddMemEmail;

  @NonNull
  public final EditTextBold edAddMemName;

  @NonNull
  public final TextInputLayout inputAddMemEmail;

  @NonNull
  public final TextInputLayout inputAddMemName;

  @NonNull
  public final ImageView ivAddMemEmailCheck;

  @NonNull
  public final ImageView ivAddMemNameCheck;

  @NonNull
  public final RelativeLayout layoutAddMemEmail;

  @NonNull
  public final RelativeLayout layoutAddMemName;

  @NonNull
  public final TextViewRegular tAddMemEmailError;

  @NonNull
  public final TextViewRegular tAddMemNameError;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * tells ViewDataBinding how many observable fields to track. Each view goes into a final field
   * exactly once, so the references stay fixed for the life of the binding.
   */
  protected IncludeAddMemberLytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextBold edAddMemEmail, EditTextBold edAddMemName, TextInputLayout inputAddMemEmail,
      TextInputLayout inputAddMemName, ImageView ivAddMemEmailCheck, ImageView ivAddMemNameCheck,
      RelativeLayout layoutAddMemEmail, RelativeLayout layoutAddMemName,
      TextViewRegular tAddMemEmailError, TextViewRegular tAddMemNameError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAddMemEmail = edAddMemEmail;
    this.edAddMemName = edAddMemName;
    this.inputAddMemEmail = inputAddMemEmail;
    this.inputAddMemName = inputAddMemName;
    this.ivAddMemEmailCheck = ivAddMemEmailCheck;
    this.ivAddMemNameCheck = ivAddMemNameCheck;
    this.layoutAddMemEmail = layoutAddMemEmail;
    this.layoutAddMemName = layoutAddMemName;
    this.tAddMemEmailError = tAddMemEmailError;
    this.tAddMemNameError = tAddMemNameError;
  }

  @NonNull
  public static IncludeAddMemberLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    // attachToRoot has the usual LayoutInflater meaning and needs a non-null root to take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddMemberLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAddMemberLytBinding>inflateInternal(inflater, R.layout.include_add_member_lyt, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false. LayoutInflater therefore
   * ignores the layout_ parameters on the layout's root view, and the caller must add the returned
   * root to a parent itself.
   */
  @NonNull
  public static IncludeAddMemberLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddMemberLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAddMemberLytBinding>inflateInternal(inflater, R.layout.include_add_member_lyt, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of an include_add_member_lyt
   * tree so the library can match it to this binding type, which is why the cast in the
   * two-argument overload holds. Calling bind again on the same root returns the binding stored on
   * it, not a second one.
   */
  public static IncludeAddMemberLytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddMemberLytBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeAddMemberLytBinding)bind(component, view, R.layout.include_add_member_lyt);
  }
}
