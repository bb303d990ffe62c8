/*
 * Gives typed entry points for the activity_mini_statement_analytic layout, which has no bound
 * variables and no named child views. Each inflate overload that takes no component fills in
 * DataBindingUtil's default component. It then delegates to the overload that passes the layout id
 * to inflateInternal. bind does the same for an existing view and casts the base-class result to
 * this type.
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
 * Binding for R.layout.activity_mini_statement_analytic: its views as fields.
 */
public abstract class ActivityMiniStatementAnalyticBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The Impl passes 0.
   */
  protected ActivityMiniStatementAnalyticBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMiniStatementAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniStatementAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiniStatementAnalyticBinding>inflateInternal(inflater, R.layout.activity_mini_statement_analytic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiniStatementAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniStatementAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached, with no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityMiniStatementAnalyticBinding>inflateInternal(inflater, R.layout.activity_mini_statement_analytic, null, false, component);
  }

  public static ActivityMiniStatementAnalyticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiniStatementAnalyticBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for it, and casts the result to
    // this type.
    return (ActivityMiniStatementAnalyticBinding)bind(component, view, R.layout.activity_mini_statement_analytic);
  }
}
