/*
 * Exposes the add-beneficiary screen binding: eight view references (text inputs, a text input
 * layout, a card, a button and a text view), a bindable DmtNewViewModel, and static factories for
 * the activity_dmt_add_beneficiary layout. A subclass passes the mapped views to the constructor
 * and must implement the setter that stores the model. The overloads without a component supply
 * DataBindingUtil's default component and delegate to those that take one.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDmtAddBeneficiaryBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText accountHolderName;
    @NonNull
    public final TextInputEditText accountNumber;
    @NonNull
    public final TextInputLayout bankListLayout;
    @NonNull
    public final CardView bankSectionBar;
    @NonNull
    public final TextInputEditText dmtBankName;
    @NonNull
    public final TextInputEditText ifscCode;
    @NonNull
    public final Button mobileRechargeButton;
    @NonNull
    public final TextView upperTextAddBeneficiary;
    /**
     * Returned by getDmtaddbeneViewModel; subclasses write it through setDmtaddbeneViewModel.
     */
    @Bindable
    protected DmtNewViewModel mDmtaddbeneViewModel;
    /**
     * Each reference is assigned once and is final, so callers may keep it for the life of the
     * binding.
     */
    protected ActivityDmtAddBeneficiaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText accountHolderName, TextInputEditText accountNumber,
        TextInputLayout bankListLayout, CardView bankSectionBar, TextInputEditText dmtBankName,
        TextInputEditText ifscCode, Button mobileRechargeButton, TextView upperTextAddBeneficiary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHolderName = accountHolderName;
        this.accountNumber = accountNumber;
        this.bankListLayout = bankListLayout;
        this.bankSectionBar = bankSectionBar;
        this.dmtBankName = dmtBankName;
        this.ifscCode = ifscCode;
        this.mobileRechargeButton = mobileRechargeButton;
        this.upperTextAddBeneficiary = upperTextAddBeneficiary;
    }
    /**
     * An implementation must store the argument in mDmtaddbeneViewModel, or the getter will not
     * see it; null is permitted.
     */
    public abstract void setDmtaddbeneViewModel(@Nullable DmtNewViewModel dmtaddbeneViewModel);
    @Nullable
    public DmtNewViewModel getDmtaddbeneViewModel() {
        return mDmtaddbeneViewModel;
    }
    /**
     * Supplies the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityDmtAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout into root and attaches it only when attachToRoot is true. root may be
     * null.
     */
    @NonNull
    @Deprecated
    public static ActivityDmtAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDmtAddBeneficiaryBinding>inflateInternal(inflater, R.layout.activity_dmt_add_beneficiary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDmtAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates with no parent and without attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityDmtAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDmtAddBeneficiaryBinding>inflateInternal(inflater, R.layout.activity_dmt_add_beneficiary, null, false, component);
    }
    public static ActivityDmtAddBeneficiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view that must be the root of activity_dmt_add_beneficiary. The layout id
     * passed here selects the binding created for it.
     */
    @Deprecated
    public static ActivityDmtAddBeneficiaryBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityDmtAddBeneficiaryBinding)bind(component, view, R.layout.activity_dmt_add_beneficiary);
    }
}
