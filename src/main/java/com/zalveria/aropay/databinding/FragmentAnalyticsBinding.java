/*
 * Exposes the views of fragment_analytics as final fields, along with a bindable MainViewModel
 * variable, mAnalyticsViewModel, whose setter is left abstract for the subclass. The static
 * inflate overloads and bind fall back to DataBindingUtil.getDefaultComponent() when no component
 * is given. They then delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.MainViewModel;

/**
 * Binding for R.layout.fragment_analytics: its views as fields and its variables; the Impl binds them.
 */
public abstract class FragmentAnalyticsBinding extends ViewDataBinding {
  /**
   * Set by the subclass setter; getAnalyticsViewModel returns it as is, so it is null until a
   * setter call.
   */
  @Bindable
  protected MainViewModel mAnalyticsViewModel;

  @NonNull
  public final RecyclerView analyticsRecycler;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView noRecords;

  /**
   * Receives the recycler, the filter image and the no-records text from the subclass and stores
   * them; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView analyticsRecycler, ImageView filter, TextView noRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyticsRecycler = analyticsRecycler;
    this.filter = filter;
    this.noRecords = noRecords;
  }

  public abstract void setAnalyticsViewModel(@Nullable MainViewModel analyticsViewModel);

  @Nullable
  public MainViewModel getAnalyticsViewModel() {
    return mAnalyticsViewModel;
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_analytics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_analytics, null, false, component);
  }

  public static FragmentAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_analytics.
    return (FragmentAnalyticsBinding)bind(component, view, R.layout.fragment_analytics);
  }
}
