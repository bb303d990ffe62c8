/*
 * Concrete binding that copies an AccountModel's account and name strings into the two text views.
 * The constructor has mapBindings collect the views into a six-slot array and hands them to the
 * superclass. Each change is recorded as a bit in mDirtyFlags: setAccountModel ORs in 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings later takes and clears the
 * bits under the lock and rewrites both texts if either bit was set.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public class AccountListLayoutBindingImpl extends AccountListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to their array slots (contacts image 3, bank number layout 4,
        // divider 5). mapBindings uses this map to place those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contacts_image, 3);
        sViewsWithIds.put(R.id.bankNameNumbers, 4);
        sViewsWithIds.put(R.id.contactDivider, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccountListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order. Slot 2 becomes Account, slot 1 becomes
     * Name, and slot 0 is the root layout.
     */
    private AccountListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.Account.setTag(null);
        this.Name.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind(view) on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any pending bits are replaced by 0x2. That bit falls inside
                // the 0x3 mask, so the next pass rewrites both texts even when no model is set.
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
        // 7 is the accountModel id, the same one passed to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (7 == variableId) {
            setAccountModel((com.zalveria.aropay.model.AccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountModel(@Nullable com.zalveria.aropay.model.AccountModel AccountModel) {
        this.mAccountModel = AccountModel;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit, so both causes survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during the
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountModelAccount = null;
        com.zalveria.aropay.model.AccountModel accountModel = mAccountModel;
        java.lang.String accountModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and they are still passed to setText
                // below.
                if (accountModel != null) {
                    // read accountModel.account
                    accountModelAccount = accountModel.getAccount();
                    // read accountModel.name
                    accountModelName = accountModel.getName();
                }
        }
        // Example: after setAccountModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so both texts
        // update. With flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Account, accountModelAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Name, accountModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountModel
        flag 1 (0x2L): null
    flag mapping end*/
}
