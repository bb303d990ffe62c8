/*
 * Gives typed access to the enterOtpDmt, firstName and lastName edit texts and the sendOtp and
 * verifyOtp buttons of R.layout.activity_register_remitter, and holds one bindable
 * DmtNewViewModel. The static factories inflate or attach this layout through ViewDataBinding. The
 * concrete class passes the views to the protected constructor and implements
 * setDmtregisterRemitter, which stores the value in mDmtregisterRemitter for the getter.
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
import com.zalveria.aropay.viewmodels.DmtNewViewModel;

/**
 * Binding for R.layout.activity_register_remitter: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityRegisterRemitterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText enterOtpDmt;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final MaterialButton sendOtp;

  @NonNull
  public final MaterialButton verifyOtp;

  /**
   * Null until setDmtregisterRemitter runs. The concrete class reads it on every rebind and inside
   * its text-change listeners.
   */
  @Bindable
  protected DmtNewViewModel mDmtregisterRemitter;

  /**
   * ActivityRegisterRemitterBindingImpl passes 0 for _localFieldCount and the five views in field
   * order.
   */
  protected ActivityRegisterRemitterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText enterOtpDmt,
      TextInputEditText firstName,
      TextInputEditText lastName,
      MaterialButton sendOtp,
      MaterialButton verifyOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterOtpDmt = enterOtpDmt;
    this.firstName = firstName;
    this.lastName = lastName;
    this.sendOtp = sendOtp;
    this.verifyOtp = verifyOtp;
  }

  /**
   * Implemented by the concrete binding, which sets dirty bit 0x1, notifies property 31 and
   * requests a rebind.
   */
  public abstract void setDmtregisterRemitter(@Nullable DmtNewViewModel dmtregisterRemitter);

  @Nullable
  public DmtNewViewModel getDmtregisterRemitter() {
    return mDmtregisterRemitter;
  }

  @NonNull
  public static ActivityRegisterRemitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterRemitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterRemitterBinding>inflateInternal(inflater, R.layout.activity_register_remitter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterRemitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityRegisterRemitterBinding>inflateInternal(inflater, R.layout.activity_register_remitter, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from activity_register_remitter.
   */
  public static ActivityRegisterRemitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterRemitterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result.
    return (ActivityRegisterRemitterBinding)bind(component, view, R.layout.activity_register_remitter);
  }
}
