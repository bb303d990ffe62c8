/*
 * Gives typed access to the views of the activity_send_money_dmt layout, covering beneficiary
 * details, amount and type inputs, a send button and a history link. It also holds the
 * DmtBankViewModel that the layout reads from. An instance comes from a static inflate or bind
 * factory, and then setSendAmountViewModel, implemented in a concrete subclass, supplies the
 * model. The view-model property is named sendAmountViewModel rather than after its type, so its
 * accessors use that name.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySendMoneyDmtBinding extends ViewDataBinding {
  @NonNull
  public final CardView addAmountBalanceSection;

  @NonNull
  public final CardView addAmountTopSection;

  @NonNull
  public final TextView beneficiaryAccountNo;

  @NonNull
  public final TextView beneficiaryBankName;

  @NonNull
  public final LinearLayout beneficiaryDetails;

  @NonNull
  public final ImageView beneficiaryImage;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final MaterialButton buttonSendAmount;

  /**
   * Amount field, distinct from limitType and transactionType even though all three are
   * TextInputEditText.
   */
  @NonNull
  public final TextInputEditText enteredAmount;

  /**
   * Wraps limitType, while textInputLayout is a second, separately held wrapper; the code here
   * does not link either one to a particular input.
   */
  @NonNull
  public final TextInputLayout limitInputLayout;

  @NonNull
  public final TextInputEditText limitType;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText transactionType;

  @NonNull
  public final TextView viewHistory;

  @Bindable
  protected DmtBankViewModel mSendAmountViewModel;

  /**
   * The parameter order must match the field order used by the caller. Several parameters share a
   * type (three TextInputEditText, four TextView, two CardView and two TextInputLayout), so a swap
   * would compile yet bind the wrong widget, for example putting the amount in limitType.
   */
  protected ActivitySendMoneyDmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addAmountBalanceSection, CardView addAmountTopSection, TextView beneficiaryAccountNo,
      TextView beneficiaryBankName, LinearLayout beneficiaryDetails, ImageView beneficiaryImage,
      TextView beneficiaryName, MaterialButton buttonSendAmount, TextInputEditText enteredAmount,
      TextInputLayout limitInputLayout, TextInputEditText limitType,
      TextInputLayout textInputLayout, TextInputEditText transactionType, TextView viewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAmountBalanceSection = addAmountBalanceSection;
    this.addAmountTopSection = addAmountTopSection;
    this.beneficiaryAccountNo = beneficiaryAccountNo;
    this.beneficiaryBankName = beneficiaryBankName;
    this.beneficiaryDetails = beneficiaryDetails;
    this.beneficiaryImage = beneficiaryImage;
    this.beneficiaryName = beneficiaryName;
    this.buttonSendAmount = buttonSendAmount;
    this.enteredAmount = enteredAmount;
    this.limitInputLayout = limitInputLayout;
    this.limitType = limitType;
    this.textInputLayout = textInputLayout;
    this.transactionType = transactionType;
    this.viewHistory = viewHistory;
  }

  /**
   * Abstract, so the concrete binding chooses how the new model reaches the views.
   */
  public abstract void setSendAmountViewModel(@Nullable DmtBankViewModel sendAmountViewModel);

  @Nullable
  public DmtBankViewModel getSendAmountViewModel() {
    return mSendAmountViewModel;
  }

  @NonNull
  public static ActivitySendMoneyDmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated views join root or
    // only borrow its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoneyDmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMoneyDmtBinding>inflateInternal(inflater, R.layout.activity_send_money_dmt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMoneyDmtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself, for instance as the
    // activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoneyDmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMoneyDmtBinding>inflateInternal(inflater, R.layout.activity_send_money_dmt, null, false, component);
  }

  @NonNull
  public static ActivitySendMoneyDmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMoneyDmtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_send_money_dmt layout. Otherwise the
    // returned binding will not be this type and the cast cannot succeed.
    return (ActivitySendMoneyDmtBinding)bind(component, view, R.layout.activity_send_money_dmt);
  }
}
