/*
 * Declares the binding type for activity_viewplan, which exposes only its RecyclerView and has no
 * variables. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_viewplan. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_viewplan: its views as fields.
 */
public abstract class ActivityViewplanBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityViewplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityViewplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewplanBinding>inflateInternal(inflater, R.layout.activity_viewplan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ActivityViewplanBinding>inflateInternal(inflater, R.layout.activity_viewplan, null, false, component);
  }

  public static ActivityViewplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewplanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for activity_viewplan being this type.
    return (ActivityViewplanBinding)bind(component, view, R.layout.activity_viewplan);
  }
}
