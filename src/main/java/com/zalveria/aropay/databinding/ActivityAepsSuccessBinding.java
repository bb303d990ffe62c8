/*
 * Holds direct references to the ten named views of the aeps success layout and provides static
 * factories to inflate it or bind to an existing tree. It declares no bindable variable and has no
 * model field, so callers fill the views themselves, for example with setText on amount or
 * message. The inflate and bind variants that take no component use the default binding component.
 * The variants that take one are marked deprecated.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public abstract class ActivityAepsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView ackno;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView balanceamount;

  @NonNull
  public final TextView clientrefno;

  @NonNull
  public final TextView fromBank;

  @NonNull
  public final LinearLayout headTransaction;

  @NonNull
  public final LinearLayout infoTransaction;

  @NonNull
  public final TextView lastAadhar;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  /**
   * Views are passed by position into final fields, so a subclass must supply them in this order;
   * _localFieldCount goes unchanged to the parent.
   */
  protected ActivityAepsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ackno, TextView amount, TextView balanceamount, TextView clientrefno,
      TextView fromBank, LinearLayout headTransaction, LinearLayout infoTransaction,
      TextView lastAadhar, TextView message, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ackno = ackno;
    this.amount = amount;
    this.balanceamount = balanceamount;
    this.clientrefno = clientrefno;
    this.fromBank = fromBank;
    this.headTransaction = headTransaction;
    this.infoTransaction = infoTransaction;
    this.lastAadhar = lastAadhar;
    this.message = message;
    this.name = name;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityAepsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAepsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_aeps_success.
    return ViewDataBinding.<ActivityAepsSuccessBinding>inflateInternal(inflater, R.layout.activity_aeps_success, root, attachToRoot, component);
  }

  /**
   * With no parent the tree is not attached, and the caller must place the root view, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityAepsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAepsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAepsSuccessBinding>inflateInternal(inflater, R.layout.activity_aeps_success, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_aeps_success; uses the default component.
   */
  public static ActivityAepsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAepsSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the parent returning a binding for the activity_aeps_success layout id
    // passed here.
    return (ActivityAepsSuccessBinding)bind(component, view, R.layout.activity_aeps_success);
  }
}
