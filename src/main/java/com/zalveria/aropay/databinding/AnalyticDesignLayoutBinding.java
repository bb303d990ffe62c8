/*
 * Exposes the five labels of an analytics transaction row (amount, date, status, transaction id
 * and type) as typed fields, and holds an AnalyticsResponseModel variable. The subclass implements
 * the setter that fills them. Every inflate overload and bind ends in the library's
 * inflateInternal or bind with this layout's resource id. When none is given, the default binding
 * component is filled in.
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
import com.zalveria.aropay.responses.AnalyticsResponseModel;

/**
 * Binding for R.layout.analytic_design_layout: its views as fields and its variables; the Impl binds them.
 */
public abstract class AnalyticDesignLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txnId;

  @NonNull
  public final TextView type;

  /**
   * Read by getAnalyticDataModel and by the subclass when it refreshes the labels.
   */
  @Bindable
  protected AnalyticsResponseModel mAnalyticDataModel;

  /**
   * Parameters arrive in field order, and the subclass must match that order when it passes its
   * located views.
   */
  protected AnalyticDesignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      TextView date,
      TextView status,
      TextView txnId,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.status = status;
    this.txnId = txnId;
    this.type = type;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind.
   */
  public abstract void setAnalyticDataModel(@Nullable AnalyticsResponseModel analyticDataModel);

  @Nullable
  public AnalyticsResponseModel getAnalyticDataModel() {
    return mAnalyticDataModel;
  }

  @NonNull
  public static AnalyticDesignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyticDesignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only.
    return ViewDataBinding.<AnalyticDesignLayoutBinding>inflateInternal(inflater, R.layout.analytic_design_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnalyticDesignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyticDesignLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<AnalyticDesignLayoutBinding>inflateInternal(inflater, R.layout.analytic_design_layout, null, false, component);
  }

  public static AnalyticDesignLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalyticDesignLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root.
    return (AnalyticDesignLayoutBinding)bind(component, view, R.layout.analytic_design_layout);
  }
}
