/*
 * Declares the views and the WalletViewModel variable for the dynamic QR request layout, along
 * with the static ways to obtain a binding for it. The inflate overloads build
 * R.layout.activity_dynamic_qr_request through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that is already inflated. Variants without a component argument use
 * DataBindingUtil's default component. A subclass supplies setUpiViewModel and the rebinding
 * logic.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.WalletViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDynamicQrRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonUpiRequest;

  @NonNull
  public final RelativeLayout dqrrequestlayout;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView qrlogo;

  @NonNull
  public final TextInputEditText upiAmount;

  @NonNull
  public final TextInputLayout upiAmountLayout;

  @NonNull
  public final ConstraintLayout upirootlayout;

  /**
   * Protected so the concrete subclass can store it in its setter; getUpiViewModel returns
   * whatever was last stored, or null before any set.
   */
  @Bindable
  protected WalletViewModel mUpiViewModel;

  /**
   * Subclasses pass in the views they looked up, and because the fields are final, the set of
   * views is fixed for the binding's life.
   */
  protected ActivityDynamicQrRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonUpiRequest, RelativeLayout dqrrequestlayout, ImageView qrImage,
      ImageView qrlogo, TextInputEditText upiAmount, TextInputLayout upiAmountLayout,
      ConstraintLayout upirootlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpiRequest = buttonUpiRequest;
    this.dqrrequestlayout = dqrrequestlayout;
    this.qrImage = qrImage;
    this.qrlogo = qrlogo;
    this.upiAmount = upiAmount;
    this.upiAmountLayout = upiAmountLayout;
    this.upirootlayout = upirootlayout;
  }

  public abstract void setUpiViewModel(@Nullable WalletViewModel upiViewModel);

  @Nullable
  public WalletViewModel getUpiViewModel() {
    return mUpiViewModel;
  }

  @NonNull
  public static ActivityDynamicQrRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicQrRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicQrRequestBinding>inflateInternal(inflater, R.layout.activity_dynamic_qr_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicQrRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicQrRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicQrRequestBinding>inflateInternal(inflater, R.layout.activity_dynamic_qr_request, null, false, component);
  }

  public static ActivityDynamicQrRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicQrRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id to this binding type.
    return (ActivityDynamicQrRequestBinding)bind(component, view, R.layout.activity_dynamic_qr_request);
  }
}
