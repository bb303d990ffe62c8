/*
 * Gives typed access to the apply button, the mobile TextInputLayout and its edit text in
 * R.layout.activity_queuery_remitter, and holds one bindable DmtViewModel. The static factories
 * inflate or attach this layout through ViewDataBinding with its id. The concrete class passes the
 * views to the protected constructor and implements setQueryRemitter, storing the value in
 * mQueryRemitter for the getter to return.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalveria.aropay.viewmodels.DmtViewModel;

/**
 * Binding for R.layout.activity_queuery_remitter: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityQueueryRemitterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final TextInputLayout editMobile;

  @NonNull
  public final TextInputEditText mobileNumber;

  /**
   * Null until setQueryRemitter runs. The concrete class reads it on every rebind to wire the
   * button.
   */
  @Bindable
  protected DmtViewModel mQueryRemitter;

  /**
   * ActivityQueueryRemitterBindingImpl passes 0 for _localFieldCount, because it observes no
   * fields.
   */
  protected ActivityQueueryRemitterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonApply,
      TextInputLayout editMobile,
      TextInputEditText mobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.editMobile = editMobile;
    this.mobileNumber = mobileNumber;
  }

  /**
   * Implemented by the concrete binding, which also sets a dirty bit and schedules a rebind.
   */
  public abstract void setQueryRemitter(@Nullable DmtViewModel Query_Remitter);

  @Nullable
  public DmtViewModel getQueryRemitter() {
    return mQueryRemitter;
  }

  @NonNull
  public static ActivityQueueryRemitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueueryRemitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityQueueryRemitterBinding>inflateInternal(inflater, R.layout.activity_queuery_remitter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueueryRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueueryRemitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityQueueryRemitterBinding>inflateInternal(inflater, R.layout.activity_queuery_remitter, null, false, component);
  }

  public static ActivityQueueryRemitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueueryRemitterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityQueueryRemitterBinding)bind(component, view, R.layout.activity_queuery_remitter);
  }
}
