/*
 * Shows a bank's name from an AEPSBanksModel in a row's label. setBankListModel stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads getBankname and writes it
 * into the label. Both the setter and executeBindings access mDirtyFlags under synchronized(this).
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.aeps_bank_list_layout.
 */
public class AepsBankListLayoutBindingImpl extends AepsBankListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means the label is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public AepsBankListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the bank name label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AepsBankListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located the label.
        this.bankName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 a new model; either one updates the
                // label.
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
        // 15 is the id this binding takes for bankListModel; any other id returns false.
        if (15 == variableId) {
            setBankListModel((com.zalveria.aropay.model.AEPSBanksModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankListModel(@Nullable com.zalveria.aropay.model.AEPSBanksModel BankListModel) {
        this.mBankListModel = BankListModel;
        synchronized(this) {
            // ORed so that a pending full refresh survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a model set meanwhile sets a fresh bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.model.AEPSBanksModel bankListModel = mBankListModel;
        java.lang.String bankListModelBankNameValue = null;

        // Example: the flags are 0x1 after a new model or 0x2 after invalidateAll. Either gives a
        // nonzero result with 0x3, so the label is refreshed in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the name stays null and the label is cleared.
                if (bankListModel != null) {
                    bankListModelBankNameValue = bankListModel.getBankname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, bankListModelBankNameValue);
        }
    }
}
