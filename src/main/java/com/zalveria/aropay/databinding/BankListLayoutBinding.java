/*
 * Gives typed access to the two text views of the bank list row and holds the BankModel shown in
 * them. An instance comes from one of the inflate methods, or from bind on a view that is already
 * inflated. Each route hands this layout id to the data binding library, which returns the
 * concrete subclass. A model passed to the abstract setter is stored by that subclass in
 * mMyBankModel, which then schedules the pass that fills both text views.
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
import com.zalveria.aropay.model.BankModel;

/**
 * Binding for R.layout.bank_list_layout: its views as fields and its variables; the Impl binds them.
 */
public abstract class BankListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView ifscCode;

  /**
   * Stays null until setMyBankModel runs, and the getter below only reads it, so callers must
   * handle a null model.
   */
  @Bindable
  protected BankModel mMyBankModel;

  protected BankListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankName,
      TextView ifscCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankName = bankName;
    this.ifscCode = ifscCode;
  }

  public abstract void setMyBankModel(@Nullable BankModel MyBankModel);

  @Nullable
  public BankModel getMyBankModel() {
    return mMyBankModel;
  }

  @NonNull
  public static BankListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default component, so the result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankListLayoutBinding>inflateInternal(inflater, R.layout.bank_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters are not resolved against
    // any container. The caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BankListLayoutBinding>inflateInternal(inflater, R.layout.bank_list_layout, null, false, component);
  }

  public static BankListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bank_list_layout, because the library picks the
    // binding class by that layout id.
    return (BankListLayoutBinding)bind(component, view, R.layout.bank_list_layout);
  }
}
