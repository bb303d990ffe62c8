/*
 * Exposes the forgot-password screen's two buttons and three text inputs as final fields and holds
 * the LoginViewModel variable that the concrete subclass binds into them. The static inflate and
 * bind methods create or attach an instance for R.layout.fragment_forgot_password. The subclass's
 * constructor finds the views, casts them and passes them to the protected constructor.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalveria.aropay.viewmodels.LoginViewModel;

/**
 * Binding for R.layout.fragment_forgot_password: its views as fields and its variables; the Impl binds them.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonSignin;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText pan;

  @NonNull
  public final TextInputEditText uid;

  @Bindable
  protected LoginViewModel mArifresetviewmodel;

  /**
   * The parameter order must match the slot order the subclass casts from its bindings array. Both
   * buttons share the MaterialButton type, so swapping them would still compile but would bind the
   * wrong button.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonForgotPassword,
      MaterialButton buttonSignin,
      TextInputEditText mobileNumber,
      TextInputEditText pan,
      TextInputEditText uid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonSignin = buttonSignin;
    this.mobileNumber = mobileNumber;
    this.pan = pan;
    this.uid = uid;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and schedules a rebind so both
   * click listeners follow the new view model.
   */
  public abstract void setArifresetviewmodel(@Nullable LoginViewModel arifresetviewmodel);

  @Nullable
  public LoginViewModel getArifresetviewmodel() {
    return mArifresetviewmodel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_forgot_password and casts the binding looked up for that layout
    // id.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
