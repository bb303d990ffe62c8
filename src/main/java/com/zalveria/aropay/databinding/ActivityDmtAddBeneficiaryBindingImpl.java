/*
 * Keeps the add-beneficiary form in step with a DmtNewViewModel: executeBindings copies the
 * model's account_holder_name, account_number, bankname and ifsc strings into four text inputs and
 * points the button's click at onConfirmBeneficiary, while four InverseBindingListener fields
 * write user edits back into those same model fields. Pending work is tracked in mDirtyFlags,
 * where bit 0x1 means the model was replaced and bit 0x2 means a full refresh. Both
 * setDmtaddbeneViewModel and invalidateAll set a bit and request a rebind; executeBindings then
 * reads and clears the flags under the object's lock.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public class ActivityDmtAddBeneficiaryBindingImpl extends ActivityDmtAddBeneficiaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 hold views that have ids but no bound expressions; slots 0 to 5 hold the
        // root and the bound views, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.bankSectionBar, 6);
        sViewsWithIds.put(R.id.upperTextAddBeneficiary, 7);
        sViewsWithIds.put(R.id.bank_list_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private com.zalveria.aropay.databinding.ActivityDmtAddBeneficiaryBindingImpl.OnClickListenerImpl mDmtaddbeneViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener;

    public ActivityDmtAddBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDmtAddBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable model fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the layout markers that were used to locate each view.
        this.accountHolderName.setTag(null);
        this.accountNumber.setTag(null);
        this.dmtBankName.setTag(null);
        this.ifscCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileRechargeButton.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees flag 0x2, which both pushes model values and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 also passes the 0x3 mask in executeBindings, so
                // a pending model change is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; there are no included bindings to ask as well.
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
        // Only variable id 28, the view model, is accepted; the same id is sent to
        // notifyPropertyChanged below.
        if (28 == variableId) {
            setDmtaddbeneViewModel((com.zalveria.aropay.viewmodels.DmtNewViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding ignored the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDmtaddbeneViewModel(@Nullable com.zalveria.aropay.viewmodels.DmtNewViewModel DmtaddbeneViewModel) {
        this.mDmtaddbeneViewModel = DmtaddbeneViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh; if 0x2 was pending, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change made during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dmtaddbeneViewModelAccountNumber = null;
        java.lang.String dmtaddbeneViewModelIfsc = null;
        com.zalveria.aropay.viewmodels.DmtNewViewModel dmtaddbeneViewModel = mDmtaddbeneViewModel;
        java.lang.String dmtaddbeneViewModelAccountHolderName = null;
        java.lang.String dmtaddbeneViewModelBankname = null;
        com.zalveria.aropay.databinding.ActivityDmtAddBeneficiaryBindingImpl.OnClickListenerImpl dmtaddbeneViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener = null;

        // Mask 0x3 means either the model changed or everything was invalidated; with a null model
        // every local stays null, so the fields are cleared and the click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dmtaddbeneViewModel != null) {
                    // read dmtaddbeneViewModel.account_number
                    dmtaddbeneViewModelAccountNumber = dmtaddbeneViewModel.account_number;
                    // read dmtaddbeneViewModel.ifsc
                    dmtaddbeneViewModelIfsc = dmtaddbeneViewModel.ifsc;
                    // read dmtaddbeneViewModel::onConfirmBeneficiary
                    if (mDmtaddbeneViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener == null) {
                        // One listener object is created once and reused, with only its target
                        // model swapped on later passes.
                        mDmtaddbeneViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null model, so the button then gets no click
                    // listener.
                    dmtaddbeneViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener = mDmtaddbeneViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener.setValue(dmtaddbeneViewModel);
                    // read dmtaddbeneViewModel.account_holder_name
                    dmtaddbeneViewModelAccountHolderName = dmtaddbeneViewModel.account_holder_name;
                    // read dmtaddbeneViewModel.bankname
                    dmtaddbeneViewModelBankname = dmtaddbeneViewModel.bankname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountHolderName, dmtaddbeneViewModelAccountHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, dmtaddbeneViewModelAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dmtBankName, dmtaddbeneViewModelBankname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifscCode, dmtaddbeneViewModelIfsc);
            this.mobileRechargeButton.setOnClickListener(dmtaddbeneViewModelOnConfirmBeneficiaryAndroidViewViewOnClickListener);
        }
        // The four watcher fields never change, so they are attached only on a full refresh (bit
        // 0x2) and not on every model swap.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountHolderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountHolderNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dmtBankName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dmtBankNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ifscCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ifscCodeandroidTextAttrChanged);
        }
    }
    /**
     * Forwards a click to whichever model setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.DmtNewViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.DmtNewViewModel value) {
            this.value = value;
            // Returning this only for a non-null model means any listener actually attached to the
            // button holds a non-null value when onClick runs.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmBeneficiary(arg0); 
        }
    }
    /**
     * Reads the field's current text and stores it in the current model; if no model is set, the
     * edit is dropped.
     */
    private  InverseBindingListener accountHolderNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dmtaddbeneViewModel.account_holder_name
            //         is dmtaddbeneViewModel.account_holder_name = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountHolderName);
            // dmtaddbeneViewModel != null
            boolean dmtaddbeneViewModelJavaLangObjectNull = false;
            // dmtaddbeneViewModel
            com.zalveria.aropay.viewmodels.DmtNewViewModel dmtaddbeneViewModel = mDmtaddbeneViewModel;



            dmtaddbeneViewModelJavaLangObjectNull = (dmtaddbeneViewModel) != (null);
            if (dmtaddbeneViewModelJavaLangObjectNull) {




                dmtaddbeneViewModel.account_holder_name = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same write-back as above, for the account number field into account_number.
     */
    private  InverseBindingListener accountNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dmtaddbeneViewModel.account_number
            //         is dmtaddbeneViewModel.account_number = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumber);
            // dmtaddbeneViewModel != null
            boolean dmtaddbeneViewModelJavaLangObjectNull = false;
            // dmtaddbeneViewModel
            com.zalveria.aropay.viewmodels.DmtNewViewModel dmtaddbeneViewModel = mDmtaddbeneViewModel;



            dmtaddbeneViewModelJavaLangObjectNull = (dmtaddbeneViewModel) != (null);
            if (dmtaddbeneViewModelJavaLangObjectNull) {




                dmtaddbeneViewModel.account_number = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, for the bank name field into bankname.
     */
    private  InverseBindingListener dmtBankNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dmtaddbeneViewModel.bankname
            //         is dmtaddbeneViewModel.bankname = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dmtBankName);
            // dmtaddbeneViewModel
            com.zalveria.aropay.viewmodels.DmtNewViewModel dmtaddbeneViewModel = mDmtaddbeneViewModel;
            // dmtaddbeneViewModel != null
            boolean dmtaddbeneViewModelJavaLangObjectNull = false;



            dmtaddbeneViewModelJavaLangObjectNull = (dmtaddbeneViewModel) != (null);
            if (dmtaddbeneViewModelJavaLangObjectNull) {




                dmtaddbeneViewModel.bankname = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, for the IFSC field into ifsc.
     */
    private  InverseBindingListener ifscCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dmtaddbeneViewModel.ifsc
            //         is dmtaddbeneViewModel.ifsc = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ifscCode);
            // dmtaddbeneViewModel != null
            boolean dmtaddbeneViewModelJavaLangObjectNull = false;
            // dmtaddbeneViewModel
            com.zalveria.aropay.viewmodels.DmtNewViewModel dmtaddbeneViewModel = mDmtaddbeneViewModel;



            dmtaddbeneViewModelJavaLangObjectNull = (dmtaddbeneViewModel) != (null);
            if (dmtaddbeneViewModelJavaLangObjectNull) {




                dmtaddbeneViewModel.ifsc = ((java.lang.String) callbackArg_0);
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
