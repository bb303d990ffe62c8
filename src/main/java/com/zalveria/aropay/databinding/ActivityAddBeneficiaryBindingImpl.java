/*
 * Binds the add-beneficiary form to a DmtBankViewModel in both directions. Setting the model, or
 * invalidating, raises bits in mDirtyFlags and requests a rebind. executeBindings then copies the
 * model's public text fields into the inputs and attaches click listeners that call into the
 * model. On a full pass it also installs text watchers, and each watcher writes edited text back
 * into the matching model field. dmtBankName only receives a click handler; no text is copied to
 * or from it.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_add_beneficiary.
 */
public class ActivityAddBeneficiaryBindingImpl extends ActivityAddBeneficiaryBinding  {

    /**
     * Both tables stay null because nothing is included and no views are collected by id alone.
     */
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
    private OnClickListenerImpl mBeneficiaryViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once and then reused on every rebind; only the model they
     * point to is replaced.
     */
    private OnClickListenerImpl1 mBeneficiaryViewModelOnAddBankPageAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountHolderNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The current input text is read as a String. The model is read fresh on each edit, so
            // a model set after the watcher was installed still receives the edits.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountHolderName);
            com.zalveria.aropay.viewmodels.DmtBankViewModel beneficiaryViewModel = mBeneficiaryViewModel;

            // With no model set, the edit is dropped rather than stored.
            if ((beneficiaryViewModel) != (null)) {
                beneficiaryViewModel.account_holder_name = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern for the account number; edits land in account_number.
     */
    private androidx.databinding.InverseBindingListener accountNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumber);
            com.zalveria.aropay.viewmodels.DmtBankViewModel beneficiaryViewModel = mBeneficiaryViewModel;

            if ((beneficiaryViewModel) != (null)) {
                beneficiaryViewModel.account_number = callbackArg_0;
            }
        }
    };
    /**
     * Edits to the confirm field go to confirm_account_number. Nothing in this class compares it
     * with account_number.
     */
    private androidx.databinding.InverseBindingListener confirmAccountNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmAccountNumber);
            com.zalveria.aropay.viewmodels.DmtBankViewModel beneficiaryViewModel = mBeneficiaryViewModel;

            if ((beneficiaryViewModel) != (null)) {
                beneficiaryViewModel.confirm_account_number = callbackArg_0;
            }
        }
    };
    /**
     * Edits to the IFSC field are stored in the model's ifsc field.
     */
    private androidx.databinding.InverseBindingListener ifscCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ifscCode);
            com.zalveria.aropay.viewmodels.DmtBankViewModel beneficiaryViewModel = mBeneficiaryViewModel;

            if ((beneficiaryViewModel) != (null)) {
                beneficiaryViewModel.ifsc = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener nickNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickName);
            com.zalveria.aropay.viewmodels.DmtBankViewModel beneficiaryViewModel = mBeneficiaryViewModel;

            if ((beneficiaryViewModel) != (null)) {
                beneficiaryViewModel.nick_name = callbackArg_0;
            }
        }
    };
    /**
     * Edits to the phone field go to phone_number. No watcher is defined for dmtBankName, so its
     * text is never written back.
     */
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            com.zalveria.aropay.viewmodels.DmtBankViewModel beneficiaryViewModel = mBeneficiaryViewModel;

            if ((beneficiaryViewModel) != (null)) {
                beneficiaryViewModel.phone_number = callbackArg_0;
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills nine slots. Index 0 is the root LinearLayout, and 1 to 8 are the views in
     * the order the parent constructor takes them.
     */
    public ActivityAddBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the model is a plain variable, not an observed one. Code that
        // changes its fields directly does not refresh the inputs until the model is set again or
        // invalidateAll runs.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.accountHolderName.setTag(null);
        this.accountNumber.setTag(null);
        this.buttonAddBeneficiary.setTag(null);
        this.confirmAccountNumber.setTag(null);
        this.dmtBankName.setTag(null);
        this.ifscCode.setTag(null);
        this.nickName.setTag(null);
        this.phoneNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright, so the field's initial -1 is overwritten when the
                // constructor calls this. Bit 0x2 asks for values, listeners and watchers.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows nothing was applied.
        if (20 == variableId) {
            setBeneficiaryViewModel((com.zalveria.aropay.viewmodels.DmtBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBeneficiaryViewModel(@Nullable com.zalveria.aropay.viewmodels.DmtBankViewModel BeneficiaryViewModel) {
        this.mBeneficiaryViewModel = BeneficiaryViewModel;
        synchronized(this) {
            // Bit 0x1 marks a model change. It refreshes values and listeners but leaves the
            // watchers that a full pass installed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that property 20 changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if the
        // variable is replaced during it.
        com.zalveria.aropay.viewmodels.DmtBankViewModel beneficiaryViewModel = mBeneficiaryViewModel;
        java.lang.String beneficiaryViewModelAccountHolderNameValue = null;
        java.lang.String beneficiaryViewModelAccountNumberValue = null;
        android.view.View.OnClickListener beneficiaryViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener_buttonAddBeneficiary = null;
        java.lang.String beneficiaryViewModelConfirmAccountNumberValue = null;
        android.view.View.OnClickListener beneficiaryViewModelOnAddBankPageAndroidViewViewOnClickListener_dmtBankName = null;
        java.lang.String beneficiaryViewModelIfscCodeValue = null;
        java.lang.String beneficiaryViewModelNickNameValue = null;
        java.lang.String beneficiaryViewModelPhoneNumberValue = null;

        // The mask 0x3 covers both a model change (0x1) and a full pass (0x2). With a null model
        // every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (beneficiaryViewModel != null) {
                    beneficiaryViewModelAccountHolderNameValue = beneficiaryViewModel.account_holder_name;
                    beneficiaryViewModelAccountNumberValue = beneficiaryViewModel.account_number;
                    // The listener object is created on first use and then retargeted at the
                    // current model. setValue would return null for a null model, but here it is
                    // only called with a non-null one.
                    beneficiaryViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener_buttonAddBeneficiary = (((mBeneficiaryViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener == null) ? (mBeneficiaryViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBeneficiaryViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener).setValue(beneficiaryViewModel));
                    beneficiaryViewModelConfirmAccountNumberValue = beneficiaryViewModel.confirm_account_number;
                    beneficiaryViewModelOnAddBankPageAndroidViewViewOnClickListener_dmtBankName = (((mBeneficiaryViewModelOnAddBankPageAndroidViewViewOnClickListener == null) ? (mBeneficiaryViewModelOnAddBankPageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBeneficiaryViewModelOnAddBankPageAndroidViewViewOnClickListener).setValue(beneficiaryViewModel));
                    beneficiaryViewModelIfscCodeValue = beneficiaryViewModel.ifsc;
                    beneficiaryViewModelNickNameValue = beneficiaryViewModel.nick_name;
                    beneficiaryViewModelPhoneNumberValue = beneficiaryViewModel.phone_number;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountHolderName, beneficiaryViewModelAccountHolderNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, beneficiaryViewModelAccountNumberValue);
            // A null listener removes the click handler, so with no model the button does nothing.
            this.buttonAddBeneficiary.setOnClickListener(beneficiaryViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener_buttonAddBeneficiary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmAccountNumber, beneficiaryViewModelConfirmAccountNumberValue);
            // The bank-name field reacts to a click that calls the model's onAddBankPage, not to
            // typed text.
            this.dmtBankName.setOnClickListener(beneficiaryViewModelOnAddBankPageAndroidViewViewOnClickListener_dmtBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifscCode, beneficiaryViewModelIfscCodeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, beneficiaryViewModelNickNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, beneficiaryViewModelPhoneNumberValue);
        }
        // Only a full pass (0x2) installs the watchers; a model change alone leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three hook arguments are null. Only the inverse listener runs on each text
            // change, copying the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountHolderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountHolderNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmAccountNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmAccountNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ifscCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ifscCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private com.zalveria.aropay.viewmodels.DmtBankViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.DmtBankViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped button's view to onConfirmBeneficiary.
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
            // Passes the tapped bank-name view to onAddBankPage.
            this.value.onAddBankPage(arg0); 
        }
    }
}
