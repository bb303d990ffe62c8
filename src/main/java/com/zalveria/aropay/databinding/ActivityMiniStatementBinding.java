/*
 * Declares the typed view of the activity_mini_statement layout: three TextInputEditText fields,
 * the submit button and an AepsViewModel variable. Subclasses receive the views from the mapped
 * bindings array through the constructor. They implement setMiniStatementViewModel, which has to
 * store into mMiniStatementViewModel because getMiniStatementViewModel reads that field. The
 * static inflate and bind overloads resolve the layout id and default component, then hand off to
 * ViewDataBinding.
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
 * Binding for R.layout.activity_mini_statement: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityMiniStatementBinding extends ViewDataBinding {
  /**
   * The Impl writes this field's text from the model's aadhaar string and copies user edits back
   * into it.
   */
  @NonNull
  public final TextInputEditText aadhaarNumber;

  /**
   * Found by id rather than through a binding expression. The Impl attaches nothing to it.
   */
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputEditText mobileNumber;

  /**
   * The Impl attaches a click listener here that calls selectBankList on the view model.
   */
  @NonNull
  public final TextInputEditText selectBank;

  @Bindable
  protected AepsViewModel mMiniStatementViewModel;

  /**
   * The parameter order must match the casts in the Impl constructor, which takes each view from
   * its slot in the bindings array.
   */
  protected ActivityMiniStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setMiniStatementViewModel(@Nullable AepsViewModel miniStatementViewModel);

  @Nullable
  public AepsViewModel getMiniStatementViewModel() {
    return mMiniStatementViewModel;
  }

  @NonNull
  public static ActivityMiniStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiniStatementBinding>inflateInternal(inflater, R.layout.activity_mini_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiniStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiniStatementBinding>inflateInternal(inflater, R.layout.activity_mini_statement, null, false, component);
  }

  public static ActivityMiniStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiniStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMiniStatementBinding)bind(component, view, R.layout.activity_mini_statement);
  }
}
