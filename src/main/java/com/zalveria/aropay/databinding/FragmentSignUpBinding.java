/*
 * Abstract holder for the fragment_sign_up layout, covering ten text inputs, two buttons and one
 * bindable LoginViewModel kept in mArifviewmodel. The static inflate methods build the view tree
 * from that layout, and the bind methods wrap a tree that already exists. In both cases a concrete
 * subclass supplies the views to the protected constructor, which stores each one once in a final
 * field. The model arrives through setArifviewmodel, which the subclass implements, and
 * getArifviewmodel returns the last value stored.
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
 * Binding for R.layout.fragment_sign_up: its views as fields and its variables; the Impl binds them.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * Final and marked non-null, so every view named here must exist in the layout.
   */
  @NonNull
  public final TextInputEditText aadhaar;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final MaterialButton buttonSignin;

  @NonNull
  public final MaterialButton buttonSignup;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText pan;

  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final TextInputEditText state;

  /**
   * Null until setArifviewmodel runs; marked bindable so that a change can be announced by
   * property id.
   */
  @Bindable
  protected LoginViewModel mArifviewmodel;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass views in exactly
   * this order because the ten inputs share one type and a swap would not fail to compile.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aadhaar,
      TextInputEditText address,
      MaterialButton buttonSignin,
      MaterialButton buttonSignup,
      TextInputEditText city,
      TextInputEditText email,
      TextInputEditText firstName,
      TextInputEditText lastName,
      TextInputEditText mobileNumber,
      TextInputEditText pan,
      TextInputEditText pin,
      TextInputEditText state) {
    // localFieldCount passes straight through to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaar = aadhaar;
    this.address = address;
    this.buttonSignin = buttonSignin;
    this.buttonSignup = buttonSignup;
    this.city = city;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mobileNumber = mobileNumber;
    this.pan = pan;
    this.pin = pin;
    this.state = state;
  }

  /**
   * Implementations store the model and schedule a rebind; this base class only declares the
   * setter.
   */
  public abstract void setArifviewmodel(@Nullable LoginViewModel arifviewmodel);

  @Nullable
  public LoginViewModel getArifviewmodel() {
    return mArifviewmodel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned root to a container.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_sign_up, since the lookup is keyed by that layout id
    // and the result is cast to this type.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
