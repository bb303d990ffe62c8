/*
 * Exposes the wallet exchange screen's amount field and exchange button as typed fields, and holds
 * the wallet view model variable; the Impl subclass moves that variable into the views. Callers
 * get an instance from one of the inflate overloads or from bind on an existing view. Each path
 * ends in the library's inflateInternal or bind with this layout's resource id. When no component
 * is passed, the default binding component is filled in.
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
import com.zalveria.aropay.viewmodels.WalletViewModel;

/**
 * Binding for R.layout.activity_wallet_exchange: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityWalletExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final MaterialButton buttonExchange;

  @Bindable
  protected WalletViewModel mWalletViewModel;

  protected ActivityWalletExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount,
      MaterialButton buttonExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.buttonExchange = buttonExchange;
  }

  /**
   * Abstract so the subclass can mark bindings dirty and schedule a rebind as well as store the
   * value.
   */
  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  @NonNull
  public static ActivityWalletExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root supplies only layout params; the returned root is
    // not yet attached.
    return ViewDataBinding.<ActivityWalletExchangeBinding>inflateInternal(inflater, R.layout.activity_wallet_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWalletExchangeBinding>inflateInternal(inflater, R.layout.activity_wallet_exchange, null, false, component);
  }

  public static ActivityWalletExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the result to be this binding type.
    return (ActivityWalletExchangeBinding)bind(component, view, R.layout.activity_wallet_exchange);
  }
}
