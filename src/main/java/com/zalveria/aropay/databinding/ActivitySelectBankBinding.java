/*
 * Declares the binding type for activity_select_bank: its search view and bank list as final
 * fields, plus a DmtNewViewModel variable whose setter a subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_select_bank. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it. Callers obtain instances through these static methods, since the constructor is protected.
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
import android.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;

/**
 * Binding for R.layout.activity_select_bank: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivitySelectBankBinding extends ViewDataBinding {
  /**
   * This is the platform android.widget.SearchView, not the AppCompat one; the subclass casts its
   * slot to the same type, so the layout has to use this widget.
   */
  @NonNull
  public final SearchView bankSearchView;

  @NonNull
  public final RecyclerView banksRecycler;

  @Bindable
  protected DmtNewViewModel mDmtnewViewModel;

  protected ActivitySelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView bankSearchView,
      RecyclerView banksRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankSearchView = bankSearchView;
    this.banksRecycler = banksRecycler;
  }

  public abstract void setDmtnewViewModel(@Nullable DmtNewViewModel dmtnewViewModel);

  @Nullable
  public DmtNewViewModel getDmtnewViewModel() {
    return mDmtnewViewModel;
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBankBinding>inflateInternal(inflater, R.layout.activity_select_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySelectBankBinding>inflateInternal(inflater, R.layout.activity_select_bank, null, false, component);
  }

  public static ActivitySelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout's binding for activity_select_bank being this type.
    return (ActivitySelectBankBinding)bind(component, view, R.layout.activity_select_bank);
  }
}
