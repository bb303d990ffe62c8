/*
 * Declares the binding class for the add-beneficiary form. It keeps one final field for each input
 * and button with an id, plus the DmtBankViewModel that the layout reads. The static inflate and
 * bind methods go through ViewDataBinding for R.layout.activity_add_beneficiary, which returns the
 * concrete subclass. That subclass fills these fields and implements setBeneficiaryViewModel.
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
import com.zalveria.aropay.viewmodels.DmtBankViewModel;

/**
 * Binding for R.layout.activity_add_beneficiary: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityAddBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText accountHolderName;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final MaterialButton buttonAddBeneficiary;

  @NonNull
  public final TextInputEditText confirmAccountNumber;

  @NonNull
  public final TextInputEditText dmtBankName;

  @NonNull
  public final TextInputEditText ifscCode;

  @NonNull
  public final TextInputEditText nickName;

  @NonNull
  public final TextInputEditText phoneNumber;

  /**
   * Holds the model for getBeneficiaryViewModel. It is null until the subclass setter stores a
   * model, and it may be set back to null.
   */
  @Bindable
  protected DmtBankViewModel mBeneficiaryViewModel;

  /**
   * The views arrive already located and cast, in this parameter order. _localFieldCount is the
   * number of observed fields and is passed straight to ViewDataBinding.
   */
  protected ActivityAddBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountHolderName,
      TextInputEditText accountNumber,
      MaterialButton buttonAddBeneficiary,
      TextInputEditText confirmAccountNumber,
      TextInputEditText dmtBankName,
      TextInputEditText ifscCode,
      TextInputEditText nickName,
      TextInputEditText phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderName = accountHolderName;
    this.accountNumber = accountNumber;
    this.buttonAddBeneficiary = buttonAddBeneficiary;
    this.confirmAccountNumber = confirmAccountNumber;
    this.dmtBankName = dmtBankName;
    this.ifscCode = ifscCode;
    this.nickName = nickName;
    this.phoneNumber = phoneNumber;
  }

  /**
   * Passing null is allowed; the subclass then binds the inputs with no values and no click
   * handlers.
   */
  public abstract void setBeneficiaryViewModel(@Nullable DmtBankViewModel beneficiaryViewModel);

  @Nullable
  public DmtBankViewModel getBeneficiaryViewModel() {
    return mBeneficiaryViewModel;
  }

  @NonNull
  public static ActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddBeneficiaryBinding>inflateInternal(inflater, R.layout.activity_add_beneficiary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAddBeneficiaryBinding>inflateInternal(inflater, R.layout.activity_add_beneficiary, null, false, component);
  }

  public static ActivityAddBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from R.layout.activity_add_beneficiary.
    return (ActivityAddBeneficiaryBinding)bind(component, view, R.layout.activity_add_beneficiary);
  }
}
