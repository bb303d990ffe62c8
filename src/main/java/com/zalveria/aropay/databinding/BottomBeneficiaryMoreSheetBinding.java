/*
 * Binding for the beneficiary options sheet. It declares no view fields and no variables, so only
 * the root view held by ViewDataBinding is reachable through it. The static inflate and bind
 * methods pass the layout id to the data binding library and return the subclass it creates.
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
 * Binding for R.layout.bottom_beneficiary_more_sheet: its views as fields.
 */
public abstract class BottomBeneficiaryMoreSheetBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass; here nothing else is stored.
   */
  protected BottomBeneficiaryMoreSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomBeneficiaryMoreSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBeneficiaryMoreSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBeneficiaryMoreSheetBinding>inflateInternal(inflater, R.layout.bottom_beneficiary_more_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBeneficiaryMoreSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBeneficiaryMoreSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so layout parameters are not resolved against a container.
    return ViewDataBinding.<BottomBeneficiaryMoreSheetBinding>inflateInternal(inflater, R.layout.bottom_beneficiary_more_sheet, null, false, component);
  }

  public static BottomBeneficiaryMoreSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBeneficiaryMoreSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from bottom_beneficiary_more_sheet.
    return (BottomBeneficiaryMoreSheetBinding)bind(component, view, R.layout.bottom_beneficiary_more_sheet);
  }
}
