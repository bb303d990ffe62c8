/*
 * Keeps typed references to the views of the add-bank payout layout, plus the PayoutViewModel
 * bound to it, and offers static entry points that either inflate that layout or attach to a view
 * tree already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts, and those resolve everything through
 * R.layout.activity_payout_addbank. A concrete subclass must supply setPayoutViewModel and the
 * work of pushing model values into these views; this class only holds the view fields and the
 * variable.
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
import com.zalveria.aropay.viewmodels.PayoutViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPayoutAddbankBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout acccountLayout;

  @NonNull
  public final TextInputLayout acccountNameLayout;

  @NonNull
  public final TextInputEditText accountName;

  @NonNull
  public final TextInputEditText accountNo;

  @NonNull
  public final TextInputLayout bankListLayout;

  @NonNull
  public final MaterialButton buttonAddBank;

  @NonNull
  public final MaterialButton buttonUploaddoc;

  @NonNull
  public final TextInputEditText ifscCode;

  @NonNull
  public final TextInputLayout ifscLayout;

  @NonNull
  public final TextInputEditText payoutBankList;

  /**
   * Stays null until a subclass's setPayoutViewModel stores a model; getPayoutViewModel returns it
   * as is, so callers must handle null.
   */
  @Bindable
  protected PayoutViewModel mPayoutViewModel;

  /**
   * Each view argument is stored in its final field as passed; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed local fields from it.
   */
  protected ActivityPayoutAddbankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout acccountLayout, TextInputLayout acccountNameLayout,
      TextInputEditText accountName, TextInputEditText accountNo, TextInputLayout bankListLayout,
      MaterialButton buttonAddBank, MaterialButton buttonUploaddoc, TextInputEditText ifscCode,
      TextInputLayout ifscLayout, TextInputEditText payoutBankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acccountLayout = acccountLayout;
    this.acccountNameLayout = acccountNameLayout;
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.bankListLayout = bankListLayout;
    this.buttonAddBank = buttonAddBank;
    this.buttonUploaddoc = buttonUploaddoc;
    this.ifscCode = ifscCode;
    this.ifscLayout = ifscLayout;
    this.payoutBankList = payoutBankList;
  }

  /**
   * Abstract so the concrete binding can store the model and schedule the pass that copies its
   * values into the views.
   */
  public abstract void setPayoutViewModel(@Nullable PayoutViewModel payoutViewModel);

  @Nullable
  public PayoutViewModel getPayoutViewModel() {
    return mPayoutViewModel;
  }

  @NonNull
  public static ActivityPayoutAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root as a child; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayoutAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityPayoutAddbankBinding>inflateInternal(inflater, R.layout.activity_payout_addbank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayoutAddbankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root view gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayoutAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayoutAddbankBinding>inflateInternal(inflater, R.layout.activity_payout_addbank, null, false, component);
  }

  public static ActivityPayoutAddbankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayoutAddbankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (ActivityPayoutAddbankBinding)bind(component, view, R.layout.activity_payout_addbank);
  }
}
