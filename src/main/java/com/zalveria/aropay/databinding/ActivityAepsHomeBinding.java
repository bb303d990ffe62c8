/*
 * Declares the binding class for the AEPS home layout. It carries one variable, an AepsViewModel,
 * and no view fields. Callers get a binding through inflate or bind, which go through
 * ViewDataBinding for R.layout.activity_aeps_home. They then pass in the model with
 * setAepsHomeViewModel, which the concrete subclass implements.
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
import com.zalveria.aropay.viewmodels.AepsViewModel;

/**
 * Binding for R.layout.activity_aeps_home: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityAepsHomeBinding extends ViewDataBinding {
  /**
   * Held for getAepsHomeViewModel; it stays null until a model is set.
   */
  @Bindable
  protected AepsViewModel mAepsHomeViewModel;

  protected ActivityAepsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete binding class decides how the model reaches the layout. Passing null is
   * allowed.
   */
  public abstract void setAepsHomeViewModel(@Nullable AepsViewModel aeps_home_view_model);

  @Nullable
  public AepsViewModel getAepsHomeViewModel() {
    return mAepsHomeViewModel;
  }

  @NonNull
  public static ActivityAepsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAepsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAepsHomeBinding>inflateInternal(inflater, R.layout.activity_aeps_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAepsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAepsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent container, so the root gets no layout parameters from one.
    return ViewDataBinding.<ActivityAepsHomeBinding>inflateInternal(inflater, R.layout.activity_aeps_home, null, false, component);
  }

  public static ActivityAepsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAepsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.activity_aeps_home.
    return (ActivityAepsHomeBinding)bind(component, view, R.layout.activity_aeps_home);
  }
}
