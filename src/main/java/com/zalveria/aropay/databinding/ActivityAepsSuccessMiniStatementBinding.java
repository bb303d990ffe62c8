/*
 * Abstract binding type for the AEPS mini-statement layout, which exposes no view fields and no
 * variables. Its static factories give callers a typed binding. Each inflate overload passes this
 * layout's id to inflateInternal, using either the default component from DataBindingUtil or a
 * component the caller supplies. bind does the same for a view that is already inflated.
 * ActivityAepsSuccessMiniStatementBindingImpl provides the concrete binding steps.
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
 * Binding for R.layout.activity_aeps_success_mini_statement: its views as fields.
 */
public abstract class ActivityAepsSuccessMiniStatementBinding extends ViewDataBinding {
  /**
   * The local field count says how many observable fields the subclass watches; the concrete
   * subclass passes 0.
   */
  protected ActivityAepsSuccessMiniStatementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAepsSuccessMiniStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload takes an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAepsSuccessMiniStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAepsSuccessMiniStatementBinding>inflateInternal(inflater, R.layout.activity_aeps_success_mini_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAepsSuccessMiniStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAepsSuccessMiniStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityAepsSuccessMiniStatementBinding>inflateInternal(inflater, R.layout.activity_aeps_success_mini_statement, null, false, component);
  }

  public static ActivityAepsSuccessMiniStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAepsSuccessMiniStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast assumes the
    // view was inflated from this layout.
    return (ActivityAepsSuccessMiniStatementBinding)bind(component, view, R.layout.activity_aeps_success_mini_statement);
  }
}
