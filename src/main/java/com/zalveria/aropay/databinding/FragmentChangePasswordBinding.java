/*
 * Exposes the change-password screen's button and three text inputs as final fields and holds the
 * LoginViewModel variable that the concrete subclass binds into them. The static inflate and bind
 * methods create or attach an instance for R.layout.fragment_change_password. The subclass's
 * constructor finds and casts the views, then hands them to the protected constructor here.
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
 * Binding for R.layout.fragment_change_password: its views as fields and its variables; the Impl binds them.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonChangePassword;

  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final TextInputEditText passwordFirst;

  @NonNull
  public final TextInputEditText passwordSecond;

  @Bindable
  protected LoginViewModel mArifchangviewmodel;

  /**
   * Receives views that the subclass has already found and cast. The local field count is the
   * number of observable fields the binding tracks, and the subclass passes 0.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonChangePassword,
      TextInputEditText otp,
      TextInputEditText passwordFirst,
      TextInputEditText passwordSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangePassword = buttonChangePassword;
    this.otp = otp;
    this.passwordFirst = passwordFirst;
    this.passwordSecond = passwordSecond;
  }

  /**
   * The subclass implements this. Besides storing the value, it marks the binding dirty and
   * schedules a rebind, so the click listener follows the new view model.
   */
  public abstract void setArifchangviewmodel(@Nullable LoginViewModel arifchangviewmodel);

  @Nullable
  public LoginViewModel getArifchangviewmodel() {
    return mArifchangviewmodel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component. With attachToRoot
    // false, the parent only supplies layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view must be added to a
    // hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_change_password. It asks for the binding of that
    // layout id and casts the result to this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
