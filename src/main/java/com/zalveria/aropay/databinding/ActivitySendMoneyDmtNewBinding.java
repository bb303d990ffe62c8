/*
 * Declares the view fields and factory methods of the binding for layout
 * activity_send_money_dmt_new. It holds thirteen views handed in by a subclass constructor, plus
 * one bindable DmtBankViewModel. The inflate variants differ only in parent, attach flag and
 * binding component, and all of them reach ViewDataBinding.inflateInternal; bind attaches to a
 * view already inflated from the layout. Subclasses supply setSendAmountViewModel, and
 * getSendAmountViewModel returns whatever is stored in mSendAmountViewModel.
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

public abstract class ActivitySendMoneyDmtNewBinding extends ViewDataBinding {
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
    @NonNull
    public final TextInputEditText enteredAmount;
    @NonNull
    public final TextInputLayout limitInputLayout;
    @NonNull
    public final TextInputEditText limitType;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputEditText transactionType;
    /**
     * Protected so a subclass setter can store the view model; it stays null until that setter
     * runs.
     */
    @Bindable
    protected DmtBankViewModel mSendAmountViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views must
     * arrive in this parameter order, which subclasses fill from their binding slots.
     */
    protected ActivitySendMoneyDmtNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CardView addAmountBalanceSection, CardView addAmountTopSection, TextView beneficiaryAccountNo,
                                             TextView beneficiaryBankName, LinearLayout beneficiaryDetails, ImageView beneficiaryImage,
                                             TextView beneficiaryName, MaterialButton buttonSendAmount, TextInputEditText enteredAmount,
                                             TextInputLayout limitInputLayout, TextInputEditText limitType, TextInputLayout textInputLayout,
                                             TextInputEditText transactionType) {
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
    }

    @NonNull
    public static ActivitySendMoneyDmtNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendMoneyDmtNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_money_dmt_new, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivitySendMoneyDmtNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendMoneyDmtNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the caller must add getRoot() to a hierarchy
        // itself.
        return ViewDataBinding.<ActivitySendMoneyDmtNewBinding>inflateInternal(inflater, R.layout.activity_send_money_dmt_new,
                null, false, component);
    }

    public static ActivitySendMoneyDmtNewBinding bind(@NonNull View view) {
        // Binds to an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendMoneyDmtNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view of this layout and casts it to this type.
        return (ActivitySendMoneyDmtNewBinding) bind(component, view, R.layout.activity_send_money_dmt_new);
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setSendAmountViewModel(@Nullable DmtBankViewModel sendAmountViewModel);

    @Nullable
    public DmtBankViewModel getSendAmountViewModel() {
        // Returns null until a view model has been set.
        return mSendAmountViewModel;
    }
}
