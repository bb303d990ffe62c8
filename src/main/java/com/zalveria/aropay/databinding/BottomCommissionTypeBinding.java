/*
 * Holds the view references of the bottom_commission_type layout: seven CheckBoxes plus an apply
 * Button, a clear TextView, a cancel ImageView, cards and a top section. It declares no bindable
 * variables, so callers read the checkbox states and attach listeners on these fields directly.
 * Every inflate and bind overload targets R.layout.bottom_commission_type, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public abstract class BottomCommissionTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox aadhaarCheck;

  @NonNull
  public final CheckBox aepsCheck;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final CheckBox bbpsCheck;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final View divider3;

  @NonNull
  public final CheckBox dmtCheck;

  @NonNull
  public final CheckBox fastagCheck;

  @NonNull
  public final CardView optionsCard;

  @NonNull
  public final CardView optionsCardAnother;

  @NonNull
  public final CheckBox rechargeCheck;

  @NonNull
  public final RelativeLayout topSectionStuff;

  @NonNull
  public final CheckBox upiCashoutCheck;

  /**
   * Receives the fourteen views in alphabetical field order and keeps each one in its final field.
   * _localFieldCount is passed to the base binding unchanged.
   */
  protected BottomCommissionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox aadhaarCheck, CheckBox aepsCheck, Button applyFilter, CheckBox bbpsCheck,
      ImageView cancelImage, TextView clearText, View divider3, CheckBox dmtCheck,
      CheckBox fastagCheck, CardView optionsCard, CardView optionsCardAnother,
      CheckBox rechargeCheck, RelativeLayout topSectionStuff, CheckBox upiCashoutCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaarCheck = aadhaarCheck;
    this.aepsCheck = aepsCheck;
    this.applyFilter = applyFilter;
    this.bbpsCheck = bbpsCheck;
    this.cancelImage = cancelImage;
    this.clearText = clearText;
    this.divider3 = divider3;
    this.dmtCheck = dmtCheck;
    this.fastagCheck = fastagCheck;
    this.optionsCard = optionsCard;
    this.optionsCardAnother = optionsCardAnother;
    this.rechargeCheck = rechargeCheck;
    this.topSectionStuff = topSectionStuff;
    this.upiCashoutCheck = upiCashoutCheck;
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BottomCommissionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomCommissionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_commission_type and casts the result to this binding type.
    return ViewDataBinding.<BottomCommissionTypeBinding>inflateInternal(inflater, R.layout.bottom_commission_type, root, attachToRoot, component);
  }

  @NonNull
  public static BottomCommissionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomCommissionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<BottomCommissionTypeBinding>inflateInternal(inflater, R.layout.bottom_commission_type, null, false, component);
  }

  public static BottomCommissionTypeBinding bind(@NonNull View view) {
    // Binds a view tree already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomCommissionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against R.layout.bottom_commission_type and casts the result to this type.
    return (BottomCommissionTypeBinding)bind(component, view, R.layout.bottom_commission_type);
  }
}
