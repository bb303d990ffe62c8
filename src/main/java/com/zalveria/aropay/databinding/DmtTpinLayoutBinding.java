/*
 * Exposes the views of dmt_tpin_layout as final public fields and offers static inflate and bind
 * entry points that return a binding of this type. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout
 * id to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for a view that is already
 * inflated. No bindable variables are declared here, so the binding carries views only.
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
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.dmt_tpin_layout: its views as fields.
 */
public abstract class DmtTpinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView sendaccount;

  @NonNull
  public final TextView sendamount;

  @NonNull
  public final TextView sendifsc;

  @NonNull
  public final TextView sendmode;

  @NonNull
  public final TextView sendname;

  @NonNull
  public final EditText tPinEdit;

  /**
   * Only stores the views handed over by the subclass, which takes them from mapBindings;
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected DmtTpinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton,
      MaterialButton confirmButton,
      TextView sendaccount,
      TextView sendamount,
      TextView sendifsc,
      TextView sendmode,
      TextView sendname,
      EditText tPinEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.sendaccount = sendaccount;
    this.sendamount = sendamount;
    this.sendifsc = sendifsc;
    this.sendmode = sendmode;
    this.sendname = sendname;
    this.tPinEdit = tPinEdit;
  }

  @NonNull
  public static DmtTpinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; the inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmtTpinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DmtTpinLayoutBinding>inflateInternal(inflater, R.layout.dmt_tpin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DmtTpinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmtTpinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<DmtTpinLayoutBinding>inflateInternal(inflater, R.layout.dmt_tpin_layout, null, false, component);
  }

  public static DmtTpinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmtTpinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dmt_tpin_layout.
    return (DmtTpinLayoutBinding)bind(component, view, R.layout.dmt_tpin_layout);
  }
}
