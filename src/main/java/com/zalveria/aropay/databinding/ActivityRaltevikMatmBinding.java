/*
 * Binds the activity_raltevik_matm layout and holds final references to its amount and bank input
 * fields, info card, button rows and the withdraw, submit and POS buttons. It declares no bindable
 * variable, so it only gives typed access to views. The static inflate and bind factories go
 * through ViewDataBinding with R.layout.activity_raltevik_matm and use the default binding
 * component unless the caller supplies one.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRaltevikMatmBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view field once, from the views that the concrete binding finds
   * in the layout.
   */
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout buttonspos;

  @NonNull
  public final TextInputEditText edAmount;

  @NonNull
  public final CardView infoSection;

  @NonNull
  public final TextInputLayout microAtmLayout;

  @NonNull
  public final TextInputEditText selectedBankName;

  protected ActivityRaltevikMatmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountLayout, Button btnPos, Button btnSubmit, Button btnWithdraw,
      LinearLayout buttonsLayout, LinearLayout buttonspos, TextInputEditText edAmount,
      CardView infoSection, TextInputLayout microAtmLayout, TextInputEditText selectedBankName) {
    // The implementation passes a local field count of zero, since it tracks nothing observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.btnPos = btnPos;
    this.btnSubmit = btnSubmit;
    this.btnWithdraw = btnWithdraw;
    this.buttonsLayout = buttonsLayout;
    this.buttonspos = buttonspos;
    this.edAmount = edAmount;
    this.infoSection = infoSection;
    this.microAtmLayout = microAtmLayout;
    this.selectedBankName = selectedBankName;
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityRaltevikMatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRaltevikMatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRaltevikMatmBinding>inflateInternal(inflater, R.layout.activity_raltevik_matm, root, attachToRoot, component);
  }

  /**
   * Has no parent, so it ends in inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityRaltevikMatmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRaltevikMatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRaltevikMatmBinding>inflateInternal(inflater, R.layout.activity_raltevik_matm, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating one; the view must come from
   * activity_raltevik_matm for the cast below to hold.
   */
  public static ActivityRaltevikMatmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRaltevikMatmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRaltevikMatmBinding)bind(component, view, R.layout.activity_raltevik_matm);
  }
}
