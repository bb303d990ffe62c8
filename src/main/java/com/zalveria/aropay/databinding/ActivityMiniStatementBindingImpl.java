/*
 * Two-way binds the mini statement form to an AepsViewModel. The aadhaar and mobile strings flow
 * from the model into two text fields, and edits flow back through inverse listeners. The bank
 * field gets a click listener that calls selectBankList. Bit 0x1 marks a new view model and bit
 * 0x2 a full invalidation; setMiniStatementViewModel sets 0x1, notifies and requests a rebind, and
 * executeBindings applies the values. Text watchers are attached only on a pass that includes 0x2,
 * which the constructor ensures for the first bind.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_mini_statement.
 */
public class ActivityMiniStatementBindingImpl extends ActivityMiniStatementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only buttonSubmit is located by id, in slot 4. Slots 1 to 3 hold the three text fields,
        // which are found through layout tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonSubmit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMiniStatementViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener aadhaarNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the aadhaar field's text changes and copies the current text into the model's
        // aadhaar field. Edits made while no model is set are not stored anywhere.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aadhaarNumber);
            com.zalveria.aropay.viewmodels.AepsViewModel miniStatementViewModel = mMiniStatementViewModel;

            if ((miniStatementViewModel) != (null)) {
                miniStatementViewModel.aadhaar = callbackArg_0;
            }
        }
    };
    /**
     * Follows the same path as the aadhaar listener, copying the mobile field's text into the
     * model's mobile field.
     */
    private androidx.databinding.InverseBindingListener mobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumber);
            com.zalveria.aropay.viewmodels.AepsViewModel miniStatementViewModel = mMiniStatementViewModel;

            if ((miniStatementViewModel) != (null)) {
                miniStatementViewModel.mobile = callbackArg_0;
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityMiniStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three text fields at 1 to 3 and the submit button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMiniStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order, which gives aadhaar slot 1,
        // the button slot 4, mobile slot 2 and the bank field slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to find these views once the lookup is done.
        this.aadhaarNumber.setTag(null);
        this.mobileNumber.setTag(null);
        this.selectBank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1, so the first pass sees only 0x2. Because 0x2 falls
                // inside the 0x3 mask, that pass still writes the texts and the listener, as well
                // as installing the watchers.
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
        if (36 == variableId) {
            setMiniStatementViewModel((com.zalveria.aropay.viewmodels.AepsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMiniStatementViewModel(@Nullable com.zalveria.aropay.viewmodels.AepsViewModel MiniStatementViewModel) {
        this.mMiniStatementViewModel = MiniStatementViewModel;
        synchronized(this) {
            // Sets only the variable bit. On the next pass 0x1 & 0x3 is nonzero, so the texts and
            // listener are refreshed, but 0x1 & 0x2 is 0, so the watchers are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property-change callback for id 36, the same id setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(36);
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
        com.zalveria.aropay.viewmodels.AepsViewModel miniStatementViewModel = mMiniStatementViewModel;
        java.lang.String miniStatementViewModelAadhaarNumberValue = null;
        java.lang.String miniStatementViewModelMobileNumberValue = null;
        android.view.View.OnClickListener miniStatementViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener_selectBank = null;

        // For example, after construction the flags are 0x2 and 0x2 & 0x3 = 0x2, so values are
        // read. After a later setter call the flags are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings and the listener null. They are still applied
                // below, which blanks the fields and removes the bank field's click listener.
                if (miniStatementViewModel != null) {
                    miniStatementViewModelAadhaarNumberValue = miniStatementViewModel.aadhaar;
                    miniStatementViewModelMobileNumberValue = miniStatementViewModel.mobile;
                    // Reuses one OnClickListenerImpl across passes, creating it the first time it
                    // is needed. setValue points it at the current model.
                    miniStatementViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener_selectBank = (((mMiniStatementViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener == null) ? (mMiniStatementViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMiniStatementViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener).setValue(miniStatementViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aadhaarNumber, miniStatementViewModelAadhaarNumberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, miniStatementViewModelMobileNumberValue);
            this.selectBank.setOnClickListener(miniStatementViewModelSetAepsBanksOnScreenAndroidViewViewOnClickListener_selectBank);
        }
        // Only invalidateAll sets bit 0x2, so watchers are installed on the first pass and after
        // full invalidations, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aadhaarNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aadhaarNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. Each setValue call replaces it.
         */
        private com.zalveria.aropay.viewmodels.AepsViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.AepsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener, rather
            // than keep one whose onClick would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the bank field, on to the model.
            this.value.selectBankList(arg0); 
        }
    }
}
