/*
 * Declares the binding type for activity_select_operator: its operator list and search view as
 * final fields, plus a BbpsViewModel variable whose setter a subclass supplies. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_select_operator. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Instances come from these static methods, since the
 * constructor is protected.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.zalveria.aropay.viewmodels.BbpsViewModel;

/**
 * Binding for R.layout.activity_select_operator: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivitySelectOperatorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bbpsRecycler;

  /**
   * This search view is the AppCompat androidx.appcompat.widget.SearchView; the subclass casts to
   * the same class, so the layout must declare that widget.
   */
  @NonNull
  public final SearchView searchbbps;

  @Bindable
  protected BbpsViewModel mBbpsViewModel;

  protected ActivitySelectOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bbpsRecycler,
      SearchView searchbbps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbpsRecycler = bbpsRecycler;
    this.searchbbps = searchbbps;
  }

  public abstract void setBbpsViewModel(@Nullable BbpsViewModel bbpsViewModel);

  @Nullable
  public BbpsViewModel getBbpsViewModel() {
    return mBbpsViewModel;
  }

  @NonNull
  public static ActivitySelectOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOperatorBinding>inflateInternal(inflater, R.layout.activity_select_operator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<ActivitySelectOperatorBinding>inflateInternal(inflater, R.layout.activity_select_operator, null, false, component);
  }

  public static ActivitySelectOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectOperatorBinding)bind(component, view, R.layout.activity_select_operator);
  }
}
