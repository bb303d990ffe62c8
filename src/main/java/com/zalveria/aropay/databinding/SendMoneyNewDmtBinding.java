/*
 * Binds send_money_new_dmt, which has no view fields and one DmtBankViewModel variable.
 * mSendAmountViewModel is @Bindable and returned by getSendAmountViewModel, while
 * setSendAmountViewModel is abstract for the concrete subclass to implement. The factory overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.send_money_new_dmt and return
 * the result as this type.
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
import com.zalveria.aropay.viewmodels.DmtBankViewModel;

/**
 * Binding for R.layout.send_money_new_dmt: its views as fields and its variables; the Impl binds them.
 */
public abstract class SendMoneyNewDmtBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter. It stays null until a view model is set.
   */
  @Bindable
  protected DmtBankViewModel mSendAmountViewModel;

  protected SendMoneyNewDmtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Can also be reached through setVariable with the matching id; both routes end in the subclass
   * implementation.
   */
  public abstract void setSendAmountViewModel(@Nullable DmtBankViewModel sendAmountViewModel);

  @Nullable
  public DmtBankViewModel getSendAmountViewModel() {
    return mSendAmountViewModel;
  }

  @NonNull
  public static SendMoneyNewDmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaching only happens when root is non-null and attachToRoot is true; otherwise root, if
    // present, supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendMoneyNewDmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendMoneyNewDmtBinding>inflateInternal(inflater, R.layout.send_money_new_dmt, root, attachToRoot, component);
  }

  @NonNull
  public static SendMoneyNewDmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendMoneyNewDmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The new view has no parent and no parent layout parameters.
    return ViewDataBinding.<SendMoneyNewDmtBinding>inflateInternal(inflater, R.layout.send_money_new_dmt, null, false, component);
  }

  public static SendMoneyNewDmtBinding bind(@NonNull View view) {
    // Use this for a view already inflated from send_money_new_dmt, to get its binding without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendMoneyNewDmtBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendMoneyNewDmtBinding)bind(component, view, R.layout.send_money_new_dmt);
  }
}
