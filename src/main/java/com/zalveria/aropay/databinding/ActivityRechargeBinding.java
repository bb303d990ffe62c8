/*
 * Gives typed access to the views of R.layout.activity_recharge and holds one bindable
 * RechargeViewModel. The views are five TextInputEditTexts, three RelativeLayout containers, a
 * TextInputLayout, three AppCompatTextViews and a MaterialButton. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding using this layout's id. The
 * concrete subclass passes the views to the protected constructor and implements
 * setRechargeViewModel, storing the value in mRechargeViewModel for the getter.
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
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalveria.aropay.viewmodels.RechargeViewModel;

/**
 * Binding for R.layout.activity_recharge: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  /**
   * Field names keep the layout ids exactly as written, including the capitalised Bestoffer and
   * ViewNewPlan.
   */
  @NonNull
  public final AppCompatTextView Bestoffer;

  @NonNull
  public final AppCompatTextView ViewNewPlan;

  @NonNull
  public final MaterialButton buttonRechargeRequest;

  @NonNull
  public final AppCompatTextView operatorFetch;

  @NonNull
  public final RelativeLayout operatorLayout;

  @NonNull
  public final TextInputEditText rechargeAmount;

  @NonNull
  public final RelativeLayout rechargeAmountLayout;

  @NonNull
  public final TextInputEditText rechargeMobNo;

  @NonNull
  public final RelativeLayout rechargeMobileLayout;

  @NonNull
  public final TextInputEditText rechargeOperator;

  @NonNull
  public final TextInputEditText rechargeTpin;

  @NonNull
  public final TextInputLayout rechargeTpinLayout;

  /**
   * Null until setRechargeViewModel stores a value.
   */
  @Bindable
  protected RechargeViewModel mRechargeViewModel;

  /**
   * Arguments arrive in field order. Swapping two arguments of the same type would still compile
   * but would wire the wrong view to the field.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView Bestoffer,
      AppCompatTextView ViewNewPlan,
      MaterialButton buttonRechargeRequest,
      AppCompatTextView operatorFetch,
      RelativeLayout operatorLayout,
      TextInputEditText rechargeAmount,
      RelativeLayout rechargeAmountLayout,
      TextInputEditText rechargeMobNo,
      RelativeLayout rechargeMobileLayout,
      TextInputEditText rechargeOperator,
      TextInputEditText rechargeTpin,
      TextInputLayout rechargeTpinLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Bestoffer = Bestoffer;
    this.ViewNewPlan = ViewNewPlan;
    this.buttonRechargeRequest = buttonRechargeRequest;
    this.operatorFetch = operatorFetch;
    this.operatorLayout = operatorLayout;
    this.rechargeAmount = rechargeAmount;
    this.rechargeAmountLayout = rechargeAmountLayout;
    this.rechargeMobNo = rechargeMobNo;
    this.rechargeMobileLayout = rechargeMobileLayout;
    this.rechargeOperator = rechargeOperator;
    this.rechargeTpin = rechargeTpin;
    this.rechargeTpinLayout = rechargeTpinLayout;
  }

  /**
   * Abstract, and null is allowed. The subclass decides which views respond to the model.
   */
  public abstract void setRechargeViewModel(@Nullable RechargeViewModel rechargeViewModel);

  @Nullable
  public RechargeViewModel getRechargeViewModel() {
    return mRechargeViewModel;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from activity_recharge.
   */
  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
