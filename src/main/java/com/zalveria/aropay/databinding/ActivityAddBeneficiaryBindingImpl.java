package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_add_beneficiary.
 */
public class ActivityAddBeneficiaryBindingImpl extends ActivityAddBeneficiaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDmtbankViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDmtbankViewModelOnAddBankPageAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountHolderNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountHolderName);
            com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;

            if ((dmtbankViewModel) != (null)) {
                dmtbankViewModel.account_holder_name = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener accountNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumber);
            com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;

            if ((dmtbankViewModel) != (null)) {
                dmtbankViewModel.account_number = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmAccountNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmAccountNumber);
            com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;

            if ((dmtbankViewModel) != (null)) {
                dmtbankViewModel.confirm_account_number = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener ifscCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ifscCode);
            com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;

            if ((dmtbankViewModel) != (null)) {
                dmtbankViewModel.ifsc = callbackArg_0;
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityAddBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.accountHolderName.setTag(null);
        this.accountNumber.setTag(null);
        this.buttonAddBeneficiary.setTag(null);
        this.confirmAccountNumber.setTag(null);
        this.dmtBankName.setTag(null);
        this.ifscCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setDmtbankViewModel((com.zalveria.aropay.viewmodels.DmtBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDmtbankViewModel(@Nullable com.zalveria.aropay.viewmodels.DmtBankViewModel DmtbankViewModel) {
        this.mDmtbankViewModel = DmtbankViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;
        java.lang.String dmtbankViewModelAccountHolderNameValue = null;
        java.lang.String dmtbankViewModelAccountNumberValue = null;
        android.view.View.OnClickListener dmtbankViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener_buttonAddBeneficiary = null;
        java.lang.String dmtbankViewModelConfirmAccountNumberValue = null;
        android.view.View.OnClickListener dmtbankViewModelOnAddBankPageAndroidViewViewOnClickListener_dmtBankName = null;
        java.lang.String dmtbankViewModelIfscCodeValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (dmtbankViewModel != null) {
                    dmtbankViewModelAccountHolderNameValue = dmtbankViewModel.account_holder_name;
                    dmtbankViewModelAccountNumberValue = dmtbankViewModel.account_number;
                    dmtbankViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener_buttonAddBeneficiary = (((mDmtbankViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener == null) ? (mDmtbankViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDmtbankViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener).setValue(dmtbankViewModel));
                    dmtbankViewModelConfirmAccountNumberValue = dmtbankViewModel.confirm_account_number;
                    dmtbankViewModelOnAddBankPageAndroidViewViewOnClickListener_dmtBankName = (((mDmtbankViewModelOnAddBankPageAndroidViewViewOnClickListener == null) ? (mDmtbankViewModelOnAddBankPageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDmtbankViewModelOnAddBankPageAndroidViewViewOnClickListener).setValue(dmtbankViewModel));
                    dmtbankViewModelIfscCodeValue = dmtbankViewModel.ifsc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountHolderName, dmtbankViewModelAccountHolderNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, dmtbankViewModelAccountNumberValue);
            this.buttonAddBeneficiary.setOnClickListener(dmtbankViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener_buttonAddBeneficiary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmAccountNumber, dmtbankViewModelConfirmAccountNumberValue);
            this.dmtBankName.setOnClickListener(dmtbankViewModelOnAddBankPageAndroidViewViewOnClickListener_dmtBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifscCode, dmtbankViewModelIfscCodeValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountHolderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountHolderNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmAccountNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmAccountNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ifscCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ifscCodeandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.DmtBankViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.DmtBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmBeneficiary(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.DmtBankViewModel value;
        public OnClickListenerImpl1 setValue(com.zalveria.aropay.viewmodels.DmtBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddBankPage(arg0); 
        }
    }
}
