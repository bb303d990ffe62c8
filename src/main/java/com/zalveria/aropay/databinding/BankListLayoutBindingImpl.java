/*
 * Fills the bank name and IFSC text views of a bank list row from a BankModel. A long bitmask,
 * mDirtyFlags, records what has changed: setMyBankModel sets bit 0x1, invalidateAll sets bit 0x2,
 * and both then request a rebind. In executeBindings the mask is read and cleared under the object
 * lock. The current model is then read, and both texts are written if either bit was set. Setters
 * and the rebind pass share the mask, so every read and write of it happens inside
 * synchronized(this).
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.bank_list_layout.
 */
public class BankListLayoutBindingImpl extends BankListLayoutBinding  {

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
    // General
    private long mDirtyFlags = -1L;

    public BankListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at index 0 and the two text views at 1 and 2. With no
        // id table and no includes, these views are found only through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BankListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on each view this binding writes to. setRootTag then marks the root
        // with this binding so it can be found again from that view.
        this.mboundView0.setTag(null);
        this.bankName.setTag(null);
        this.ifscCode.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text views show the current model state, which is null text
        // while no model is set, without waiting for a setter call.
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
        // Only id 3, the same id setMyBankModel notifies, is accepted. A value of another type
        // under that id fails the cast. Any other id leaves the binding untouched and returns
        // false.
        if (3 == variableId) {
            setMyBankModel((com.zalveria.aropay.model.BankModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyBankModel(@Nullable com.zalveria.aropay.model.BankModel MyBankModel) {
        this.mMyBankModel = MyBankModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Setting the same model again still marks bit 0x1 and requests another pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so a setter that runs after this block marks the
            // mask again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.model.BankModel MyBankModel = mMyBankModel;
        java.lang.String MyBankModelBankNameValue = null;
        java.lang.String MyBankModelIfscCodeValue = null;

        // 0x3 covers both the model bit and the invalidate bit. Example: after
        // setMyBankModel(null) the mask is 0x1, 0x1 & 0x3 is nonzero, the getters are skipped, and
        // both views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (MyBankModel != null) {
                    MyBankModelBankNameValue = MyBankModel.getBankname();
                    MyBankModelIfscCodeValue = MyBankModel.getIfsccode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, MyBankModelBankNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifscCode, MyBankModelIfscCodeValue);
        }
    }
}
