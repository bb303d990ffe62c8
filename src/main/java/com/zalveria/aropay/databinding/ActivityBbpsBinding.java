/*
 * Abstract binding type for the BBPS layout. It holds the customer-id field, its surrounding
 * TextInputLayout, the operator field and the request button, along with the bindable BBPS view
 * model and the static inflate and bind factories. Callers inflate or bind through the factories
 * and then pass a model to setBbpsViewModel. The concrete subclass implements that setter so the
 * change is flagged and rebound, and getBbpsViewModel returns the stored field. Each inflate
 * overload calls inflateInternal with this layout's id.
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
import com.zalveria.aropay.viewmodels.BbpsViewModel;

/**
 * Binding for R.layout.activity_bbps: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityBbpsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText bbpsCustomerId;

  @NonNull
  public final TextInputLayout bbpsCustomerLayout;

  @NonNull
  public final TextInputEditText bbpsOperator;

  @NonNull
  public final MaterialButton buttonBbpsRequest;

  /**
   * Null until a model is set; with null, the concrete binding clears the customer-id text and
   * removes both click listeners.
   */
  @Bindable
  protected BbpsViewModel mBbpsViewModel;

  /**
   * The argument order must match the casts in the concrete constructor, where the layout comes
   * from slot 4 and the button from slot 3.
   */
  protected ActivityBbpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText bbpsCustomerId,
      TextInputLayout bbpsCustomerLayout,
      TextInputEditText bbpsOperator,
      MaterialButton buttonBbpsRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbpsCustomerId = bbpsCustomerId;
    this.bbpsCustomerLayout = bbpsCustomerLayout;
    this.bbpsOperator = bbpsOperator;
    this.buttonBbpsRequest = buttonBbpsRequest;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind as well as storing the
   * model.
   */
  public abstract void setBbpsViewModel(@Nullable BbpsViewModel bbpsViewModel);

  @Nullable
  public BbpsViewModel getBbpsViewModel() {
    return mBbpsViewModel;
  }

  @NonNull
  public static ActivityBbpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbpsBinding>inflateInternal(inflater, R.layout.activity_bbps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.<ActivityBbpsBinding>inflateInternal(inflater, R.layout.activity_bbps, null, false, component);
  }

  public static ActivityBbpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityBbpsBinding)bind(component, view, R.layout.activity_bbps);
  }
}
