/*
 * Binds the activity_payout layout to a PayoutViewModel. It keeps final references to the layout's
 * amount, gateway, account and OTP input fields, their wrapping layouts and the three action
 * buttons, plus the bindable view-model field that a concrete subclass fills through
 * setPayoutViewModel. The static factories either inflate the layout or bind an existing view.
 * Every overload without an explicit component passes DataBindingUtil's default component to the
 * deprecated variant that does the work.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.PayoutViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPayoutBinding extends ViewDataBinding {
  /**
   * Read by getPayoutViewModel and written by the concrete setter; it is null until a model is
   * set, so code reading it must allow for that.
   */
  @Bindable
  protected PayoutViewModel mPayoutViewModel;

  public final TextInputEditText amount;

  public final TextInputLayout amountLayout;

  public final MaterialButton buttonAddBank;

  public final MaterialButton buttonSendOtp;

  public final MaterialButton buttonTransaction;

  public final TextInputEditText payoutGateway;

  public final TextInputLayout payoutGatewayLayout;

  public final TextInputEditText payoutOtp;

  public final TextInputLayout payoutOtpLayout;

  public final TextInputEditText selectAccount;

  public final TextInputLayout selectAccountLayout;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is the number of
   * observable fields the binding tracks and goes straight to the base class.
   */
  protected ActivityPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, TextInputLayout amountLayout, MaterialButton buttonAddBank,
      MaterialButton buttonSendOtp, MaterialButton buttonTransaction,
      TextInputEditText payoutGateway, TextInputLayout payoutGatewayLayout,
      TextInputEditText payoutOtp, TextInputLayout payoutOtpLayout, TextInputEditText selectAccount,
      TextInputLayout selectAccountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.buttonAddBank = buttonAddBank;
    this.buttonSendOtp = buttonSendOtp;
    this.buttonTransaction = buttonTransaction;
    this.payoutGateway = payoutGateway;
    this.payoutGatewayLayout = payoutGatewayLayout;
    this.payoutOtp = payoutOtp;
    this.payoutOtpLayout = payoutOtpLayout;
    this.selectAccount = selectAccount;
    this.selectAccountLayout = selectAccountLayout;
  }

  /**
   * Concrete subclasses store the model and schedule a rebind so the fields and buttons pick it
   * up.
   */
  public abstract void setPayoutViewModel(PayoutViewModel payoutViewModel);

  public PayoutViewModel getPayoutViewModel() {
    return mPayoutViewModel;
  }

  public static ActivityPayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPayoutBinding>inflateInternal(inflater, R.layout.activity_payout, root, attachToRoot, component);
  }

  public static ActivityPayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityPayoutBinding>inflateInternal(inflater, R.layout.activity_payout, null, false, component);
  }

  public static ActivityPayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayoutBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_payout, since the lookup is keyed by
    // that layout id.
    return (ActivityPayoutBinding)bind(component, view, R.layout.activity_payout);
  }
}
