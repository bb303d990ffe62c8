/*
 * Exposes the bank list row's bank name label as a typed field, and holds an AEPSBanksModel
 * variable for it. The subclass implements the setter. Each inflate overload and bind ends in the
 * library's inflateInternal or bind with this layout's resource id. When none is given, the
 * default binding component is supplied.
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
import android.widget.TextView;
import com.zalveria.aropay.model.AEPSBanksModel;

/**
 * Binding for R.layout.aeps_bank_list_layout: its views as fields and its variables; the Impl binds them.
 */
public abstract class AepsBankListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankName;

  @Bindable
  protected AEPSBanksModel mBankListModel;

  protected AepsBankListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankName = bankName;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind.
   */
  public abstract void setBankListModel(@Nullable AEPSBanksModel bankListModel);

  @Nullable
  public AEPSBanksModel getBankListModel() {
    return mBankListModel;
  }

  @NonNull
  public static AepsBankListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AepsBankListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<AepsBankListLayoutBinding>inflateInternal(inflater, R.layout.aeps_bank_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AepsBankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AepsBankListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<AepsBankListLayoutBinding>inflateInternal(inflater, R.layout.aeps_bank_list_layout, null, false, component);
  }

  public static AepsBankListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AepsBankListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout.
    return (AepsBankListLayoutBinding)bind(component, view, R.layout.aeps_bank_list_layout);
  }
}
