/*
 * Exposes the commission screen's category label, history list and no-records label as typed
 * fields, and holds a ProfileViewModel variable named commViewModel. The Impl subclass supplies
 * the setter. Callers get an instance from an inflate overload or from bind. Each ends in the
 * library's inflateInternal or bind with this layout's resource id, using the default binding
 * component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;
import com.zalveria.aropay.viewmodels.ProfileViewModel;

/**
 * Binding for R.layout.activtiy_my_commssion: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivtiyMyCommssionBinding extends ViewDataBinding {
  @NonNull
  public final TextView categories;

  @NonNull
  public final RecyclerView historyData;

  @NonNull
  public final TextView noRecords;

  /**
   * Returned by getCommViewModel and assigned through the subclass's setCommViewModel.
   */
  @Bindable
  protected ProfileViewModel mCommViewModel;

  protected ActivtiyMyCommssionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categories,
      RecyclerView historyData,
      TextView noRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.historyData = historyData;
    this.noRecords = noRecords;
  }

  /**
   * Abstract so the subclass decides what storing the value triggers.
   */
  public abstract void setCommViewModel(@Nullable ProfileViewModel commViewModel);

  @Nullable
  public ProfileViewModel getCommViewModel() {
    return mCommViewModel;
  }

  @NonNull
  public static ActivtiyMyCommssionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtiyMyCommssionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only.
    return ViewDataBinding.<ActivtiyMyCommssionBinding>inflateInternal(inflater, R.layout.activtiy_my_commssion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtiyMyCommssionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtiyMyCommssionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivtiyMyCommssionBinding>inflateInternal(inflater, R.layout.activtiy_my_commssion, null, false, component);
  }

  public static ActivtiyMyCommssionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtiyMyCommssionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the result to be this binding type.
    return (ActivtiyMyCommssionBinding)bind(component, view, R.layout.activtiy_my_commssion);
  }
}
