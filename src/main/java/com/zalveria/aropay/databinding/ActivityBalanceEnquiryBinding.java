/*
 * Abstract binding type for the balance-enquiry layout. It holds the four views the concrete class
 * passes in, the bindable AEPS view model, and the static inflate and bind factories. Callers
 * inflate or bind through these factories, then pass a view model to setBalanceEnquiryViewModel.
 * The concrete subclass stores that model in mBalanceEnquiryViewModel, marks it dirty and rebinds,
 * and getBalanceEnquiryViewModel reads the same field back. Each inflate overload calls
 * inflateInternal with this layout's id, using DataBindingUtil's default component unless a
 * component is passed.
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
import com.zalveria.aropay.viewmodels.AepsViewModel;

/**
 * Binding for R.layout.activity_balance_enquiry: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityBalanceEnquiryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText aadhaarNumber;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText selectBank;

  /**
   * Null until a view model is set; subclass code that reads it must allow for null, as the
   * concrete executeBindings does by binding null text and a null listener.
   */
  @Bindable
  protected AepsViewModel mBalanceEnquiryViewModel;

  /**
   * The view arguments arrive in the order the concrete subclass casts them from its bindings
   * array. They are kept as final fields so callers can reach the views directly.
   */
  protected ActivityBalanceEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aadhaarNumber,
      MaterialButton buttonSubmit,
      TextInputEditText mobileNumber,
      TextInputEditText selectBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaarNumber = aadhaarNumber;
    this.buttonSubmit = buttonSubmit;
    this.mobileNumber = mobileNumber;
    this.selectBank = selectBank;
  }

  /**
   * Abstract so the concrete subclass can flag the change and request a rebind, not just store the
   * value.
   */
  public abstract void setBalanceEnquiryViewModel(@Nullable AepsViewModel balanceEnquiryViewModel);

  @Nullable
  public AepsViewModel getBalanceEnquiryViewModel() {
    return mBalanceEnquiryViewModel;
  }

  @NonNull
  public static ActivityBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceEnquiryBinding>inflateInternal(inflater, R.layout.activity_balance_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityBalanceEnquiryBinding>inflateInternal(inflater, R.layout.activity_balance_enquiry, null, false, component);
  }

  public static ActivityBalanceEnquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityBalanceEnquiryBinding)bind(component, view, R.layout.activity_balance_enquiry);
  }
}
