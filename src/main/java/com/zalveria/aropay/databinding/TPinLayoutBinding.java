/*
 * Abstract data-binding base for t_pin_layout, which exposes no views as fields and offers only
 * static inflate and bind entry points. The overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads. Those overloads then call the ViewDataBinding helpers
 * with R.layout.t_pin_layout.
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
 * Binding for R.layout.t_pin_layout: its views as fields.
 */
public abstract class TPinLayoutBinding extends ViewDataBinding {
  protected TPinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TPinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Per LayoutInflater, true adds the inflated view to root, while false uses root only for the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TPinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TPinLayoutBinding>inflateInternal(inflater, R.layout.t_pin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TPinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<TPinLayoutBinding>inflateInternal(inflater, R.layout.t_pin_layout, null, false, component);
  }

  public static TPinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TPinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from t_pin_layout.
    return (TPinLayoutBinding)bind(component, view, R.layout.t_pin_layout);
  }
}
