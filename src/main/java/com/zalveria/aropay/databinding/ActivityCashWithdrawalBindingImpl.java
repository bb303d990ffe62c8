/*
 * Connects the cash withdrawal screen to an AepsViewModel in both directions. executeBindings
 * copies the model's aadhaar, amount and mobile strings into three text fields and sends clicks on
 * selectBank to the model's selectBankList, while three inverse listeners write user edits back
 * into those same model fields. mDirtyFlags decides what a pass touches: bit 0x1 marks a newly set
 * view model and bit 0x2 a full invalidation. The setter and invalidateAll only mark bits and
 * request a rebind; the views change later, in executeBindings, which takes and clears the bits
 * under the object lock.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_cash_withdrawal.
 */
public class ActivityCashWithdrawalBindingImpl extends ActivityCashWithdrawalBinding  {

    /**
     * No included binding layouts are tracked, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // buttonSubmit has an id but no binding expression, so it is located by id and stored in
        // slot 5 of the bindings array; the views in slots 1 to 4 are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonSubmit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mCashWithdrawalViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener aadhaarNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aadhaarNumber);
            com.zalveria.aropay.viewmodels.AepsViewModel cashWithdrawalViewModel = mCashWithdrawalViewModel;

            if ((cashWithdrawalViewModel) != (null)) {
                cashWithdrawalViewModel.aadhaar = callbackArg_0;
            }
        }
    };
    /**
     * Same two-way path for the amount field: typed text goes into the model's amount field, and
     * is skipped while no view model is set.
     */
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            com.zalveria.aropay.viewmodels.AepsViewModel cashWithdrawalViewModel = mCashWithdrawalViewModel;

            if ((cashWithdrawalViewModel) != (null)) {
                cashWithdrawalViewModel.amount = callbackArg_0;
            }
        }
    };
    /**
     * Same two-way path for the mobile field, writing into the model's mobile field when a view
     * model is present.
     */
    private androidx.databinding.InverseBindingListener mobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumber);
            com.zalveria.aropay.viewmodels.AepsViewModel cashWithdrawalViewModel = mCashWithdrawalViewModel;

            if ((cashWithdrawalViewModel) != (null)) {
                cashWithdrawalViewModel.mobile = callbackArg_0;
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityCashWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 6 slots: the root LinearLayout at 0, the four
        // views with expressions at 1 to 4, and the id-only button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCashWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, leaving their tags
        // free for other use.
        this.mboundView0.setTag(null);
        this.aadhaarNumber.setTag(null);
        this.amount.setTag(null);
        this.mobileNumber.setTag(null);
        this.selectBank.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the text watchers get installed
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1L with just 0x2; bit 0x1 comes
                // only from the setter. Example: constructor gives 0x2, then
                // setCashWithdrawalViewModel makes it 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false to report that nothing was
        // applied.
        if (21 == variableId) {
            setCashWithdrawalViewModel((com.zalveria.aropay.viewmodels.AepsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: the next pass then clears all three text fields and removes the
     * selectBank click listener.
     */
    public void setCashWithdrawalViewModel(@Nullable com.zalveria.aropay.viewmodels.AepsViewModel CashWithdrawalViewModel) {
        this.mCashWithdrawalViewModel = CashWithdrawalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Snapshot and clear together under the lock, so a setter call made while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.AepsViewModel cashWithdrawalViewModel = mCashWithdrawalViewModel;
        java.lang.String cashWithdrawalViewModelAadhaarNumberValue = null;
        java.lang.String cashWithdrawalViewModelAmountValue = null;
        java.lang.String cashWithdrawalViewModelMobileNumberValue = null;
        android.view.View.OnClickListener cashWithdrawalViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener_selectBank = null;

        // Either bit means the model values must be reread; with a null model the four locals stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cashWithdrawalViewModel != null) {
                    cashWithdrawalViewModelAadhaarNumberValue = cashWithdrawalViewModel.aadhaar;
                    cashWithdrawalViewModelAmountValue = cashWithdrawalViewModel.amount;
                    cashWithdrawalViewModelMobileNumberValue = cashWithdrawalViewModel.mobile;
                    // One OnClickListenerImpl is created lazily and reused; setValue points it at
                    // the current model and returns it, or null when the model is null.
                    cashWithdrawalViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener_selectBank = (((mCashWithdrawalViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener == null) ? (mCashWithdrawalViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCashWithdrawalViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener).setValue(cashWithdrawalViewModel));
                }
        }
        // Null values clear the fields and detach the click listener rather than leaving old
        // content in place.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aadhaarNumber, cashWithdrawalViewModelAadhaarNumberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, cashWithdrawalViewModelAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, cashWithdrawalViewModelMobileNumberValue);
            this.selectBank.setOnClickListener(cashWithdrawalViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener_selectBank);
        }
        // Watchers are attached only on a full invalidation. Example: the first pass sees 0x3 and
        // installs them; a later setter call gives only 0x1, so the already attached watchers are
        // left alone.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aadhaarNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aadhaarNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives the click; replaced on each pass through setValue.
         */
        private com.zalveria.aropay.viewmodels.AepsViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.AepsViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding set no listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's selectBankList.
            this.value.selectBankList(arg0); 
        }
    }
}
