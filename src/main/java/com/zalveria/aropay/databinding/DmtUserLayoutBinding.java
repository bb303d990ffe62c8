/*
 * Holds the views of dmt_user_layout as final public fields, plus one bindable variable,
 * mUserDataModel of type Dmt_UserData. Its setter is abstract and supplied by the subclass that
 * drives the binding pass. The static inflate and bind overloads use the default component when
 * none is given. They then delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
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
import com.google.android.material.button.MaterialButton;
import com.zalveria.aropay.responses.Dmt_UserData;

/**
 * Binding for R.layout.dmt_user_layout: its views as fields and its variables; the Impl binds them.
 */
public abstract class DmtUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteDmtUser;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton refreshDmtUser;

  /**
   * Written by the subclass setter and read by its executeBindings; the getter only returns it, so
   * it yields null before any setter call.
   */
  @Bindable
  protected Dmt_UserData mUserDataModel;

  protected DmtUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deleteDmtUser, TextView mobile, TextView name, MaterialButton refreshDmtUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteDmtUser = deleteDmtUser;
    this.mobile = mobile;
    this.name = name;
    this.refreshDmtUser = refreshDmtUser;
  }

  /**
   * DmtUserLayoutBindingImpl implements this by storing the value, marking it dirty and scheduling
   * a rebind.
   */
  public abstract void setUserDataModel(@Nullable Dmt_UserData userDataModel);

  @Nullable
  public Dmt_UserData getUserDataModel() {
    return mUserDataModel;
  }

  @NonNull
  public static DmtUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmtUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DmtUserLayoutBinding>inflateInternal(inflater, R.layout.dmt_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DmtUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmtUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<DmtUserLayoutBinding>inflateInternal(inflater, R.layout.dmt_user_layout, null, false, component);
  }

  public static DmtUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmtUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dmt_user_layout.
    return (DmtUserLayoutBinding)bind(component, view, R.layout.dmt_user_layout);
  }
}
