/*
 * Exposes the views of the transaction-type filter sheet as typed final fields, with no bound
 * variables. These are nine CheckBoxes, one per transaction type, plus the apply button, the clear
 * text, the cancel image, two option cards, a divider and the top layout. The constructor assigns
 * each field once from views that the concrete subclass locates. Instances come from the static
 * inflate overloads or from bind on an existing view. Each of these passes this layout id to the
 * data binding library and returns the subclass.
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
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Binding for R.layout.bottom_sheet_transaction_type: its views as fields.
 */
public abstract class BottomSheetTransactionTypeBinding extends ViewDataBinding {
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

  /**
   * Typed as plain View, so only View methods are available on divider3 without a cast.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final CheckBox dmtCheck;

  @NonNull
  public final CheckBox dthCheck;

  @NonNull
  public final CheckBox exchangeCheck;

  @NonNull
  public final CardView optionsCard;

  @NonNull
  public final CardView optionsCardAnother;

  @NonNull
  public final CheckBox payoutCheck;

  @NonNull
  public final CheckBox prepaidCheck;

  @NonNull
  public final CheckBox qrCheck;

  @NonNull
  public final RelativeLayout topSectionStuff;

  @NonNull
  public final CheckBox upiCheck;

  /**
   * Views map to fields by argument position. The nine CheckBox arguments share one type, so
   * swapping any two compiles but attaches the wrong checkbox to a field.
   */
  protected BottomSheetTransactionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox aepsCheck,
      Button applyFilter,
      CheckBox bbpsCheck,
      ImageView cancelImage,
      TextView clearText,
      View divider3,
      CheckBox dmtCheck,
      CheckBox dthCheck,
      CheckBox exchangeCheck,
      CardView optionsCard,
      CardView optionsCardAnother,
      CheckBox payoutCheck,
      CheckBox prepaidCheck,
      CheckBox qrCheck,
      RelativeLayout topSectionStuff,
      CheckBox upiCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aepsCheck = aepsCheck;
    this.applyFilter = applyFilter;
    this.bbpsCheck = bbpsCheck;
    this.cancelImage = cancelImage;
    this.clearText = clearText;
    this.divider3 = divider3;
    this.dmtCheck = dmtCheck;
    this.dthCheck = dthCheck;
    this.exchangeCheck = exchangeCheck;
    this.optionsCard = optionsCard;
    this.optionsCardAnother = optionsCardAnother;
    this.payoutCheck = payoutCheck;
    this.prepaidCheck = prepaidCheck;
    this.qrCheck = qrCheck;
    this.topSectionStuff = topSectionStuff;
    this.upiCheck = upiCheck;
  }

  @NonNull
  public static BottomSheetTransactionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTransactionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTransactionTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_transaction_type, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTransactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTransactionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<BottomSheetTransactionTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_transaction_type, null, false, component);
  }

  public static BottomSheetTransactionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTransactionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_transaction_type, since the
    // library selects the binding class by that layout id.
    return (BottomSheetTransactionTypeBinding)bind(component, view, R.layout.bottom_sheet_transaction_type);
  }
}
