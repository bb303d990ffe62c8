/*
 * Abstract holder for the fragment_otp layout, covering two buttons and three text inputs, plus
 * one bindable LoginViewModel kept in mArifviewmodel. The static inflate and bind methods produce
 * the concrete subclass, and that subclass passes the views it finds to the protected constructor
 * here. setArifviewmodel is implemented by the subclass, and the getter returns the last model
 * stored.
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
 * Binding for R.layout.fragment_otp: its views as fields and its variables; the Impl binds them.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so the layout must contain each of these
   * five views.
   */
  @NonNull
  public final MaterialButton buttonCreateAccount;

  @NonNull
  public final MaterialButton buttonVerify;

  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final TextInputEditText passwordFirst;

  @NonNull
  public final TextInputEditText passwordSecond;

  /**
   * Null until setArifviewmodel runs; marked bindable so that a change can be announced by
   * property id.
   */
  @Bindable
  protected LoginViewModel mArifviewmodel;

  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCreateAccount,
      MaterialButton buttonVerify,
      TextInputEditText otp,
      TextInputEditText passwordFirst,
      TextInputEditText passwordSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateAccount = buttonCreateAccount;
    this.buttonVerify = buttonVerify;
    this.otp = otp;
    this.passwordFirst = passwordFirst;
    this.passwordSecond = passwordSecond;
  }

  /**
   * Implementations store the model and schedule a rebind that wires both buttons to it.
   */
  public abstract void setArifviewmodel(@Nullable LoginViewModel arifviewmodel);

  @Nullable
  public LoginViewModel getArifviewmodel() {
    return mArifviewmodel;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_otp, since the lookup uses that layout id and the
    // result is cast to this type.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
