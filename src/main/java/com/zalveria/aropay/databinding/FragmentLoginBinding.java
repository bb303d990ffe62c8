/*
 * Exposes the login screen's three buttons, four input layouts, image and four text inputs as
 * final fields, together with the LoginViewModel variable that the concrete subclass binds. The
 * static inflate and bind methods create or attach an instance for R.layout.fragment_login. The
 * subclass finds each view in its bindings array, casts it, and passes it here in constructor
 * order.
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
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalveria.aropay.viewmodels.LoginViewModel;

/**
 * Binding for R.layout.fragment_login: its views as fields and its variables; the Impl binds them.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final MaterialButton buttonReset;

  /**
   * The TextInputLayout wrappers and the image are found by id only. No binding logic touches
   * them, so they are exposed here for direct use by callers.
   */
  @NonNull
  public final TextInputLayout editMobile;

  @NonNull
  public final TextInputLayout editPassword;

  @NonNull
  public final TextInputLayout enterOtp;

  @NonNull
  public final TextInputLayout enterTpin;

  @NonNull
  public final ImageView imageView2;

  /**
   * The four TextInputEditText fields are the ones whose text is bound to static LoginViewModel
   * values.
   */
  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText tpin;

  /**
   * Supplies the handlers for all three buttons. It is null until setArifviewmodel runs, and the
   * getter returns the value as last stored.
   */
  @Bindable
  protected LoginViewModel mArifviewmodel;

  /**
   * The argument order pairs each field with a subclass slot. Several parameters share a type, so
   * a swapped argument would compile but bind the wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonLogin,
      MaterialButton buttonRegister,
      MaterialButton buttonReset,
      TextInputLayout editMobile,
      TextInputLayout editPassword,
      TextInputLayout enterOtp,
      TextInputLayout enterTpin,
      ImageView imageView2,
      TextInputEditText mobileNumber,
      TextInputEditText otp,
      TextInputEditText password,
      TextInputEditText tpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.buttonReset = buttonReset;
    this.editMobile = editMobile;
    this.editPassword = editPassword;
    this.enterOtp = enterOtp;
    this.enterTpin = enterTpin;
    this.imageView2 = imageView2;
    this.mobileNumber = mobileNumber;
    this.otp = otp;
    this.password = password;
    this.tpin = tpin;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and schedules a rebind so that the
   * three click listeners follow the new view model.
   */
  public abstract void setArifviewmodel(@Nullable LoginViewModel arifviewmodel);

  @Nullable
  public LoginViewModel getArifviewmodel() {
    return mArifviewmodel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_login and casts the binding looked up for that layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
