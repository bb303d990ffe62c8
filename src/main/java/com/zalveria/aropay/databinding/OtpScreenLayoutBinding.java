/*
 * Gives otp_screen_layout a typed binding with no view fields and no variables, so its role is to
 * inflate or attach that layout through ViewDataBinding. The short overloads supply
 * DataBindingUtil's default component to the deprecated ones. Those pass
 * R.layout.otp_screen_layout to inflateInternal or bind and return the result as this type.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

/**
 * Binding for R.layout.otp_screen_layout: its views as fields.
 */
public abstract class OtpScreenLayoutBinding extends ViewDataBinding {
  /**
   * No views are passed because the binding tracks no child of this layout by id.
   */
  protected OtpScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OtpScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater: a null root gives no parent layout parameters, and attachToRoot only
    // adds the view when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpScreenLayoutBinding>inflateInternal(inflater, R.layout.otp_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OtpScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<OtpScreenLayoutBinding>inflateInternal(inflater, R.layout.otp_screen_layout, null, false, component);
  }

  public static OtpScreenLayoutBinding bind(@NonNull View view) {
    // Uses an already inflated otp_screen_layout view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpScreenLayoutBinding)bind(component, view, R.layout.otp_screen_layout);
  }
}
