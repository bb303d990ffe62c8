/*
 * Binds the activity_select_account layout. The constructor has mapBindings fill five slots: slot
 * 0 is the root LinearLayout and slots 1 to 4 are the views listed in sViewsWithIds. It passes
 * those four views to the parent constructor, then marks the binding dirty and requests a rebind.
 * A PayoutViewModel can be set through setVariable or setPayoutViewModel and is kept in the
 * parent's field, but executeBindings only clears the flags and binds nothing from it. mDirtyFlags
 * is the only mutable state, and every read or write of it holds the instance lock.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_select_account.
 */
public class ActivitySelectAccountBindingImpl extends ActivitySelectAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 stays free for the root, which is
        // why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.accountSearchCard, 1);
        sViewsWithIds.put(R.id.accountsRecycler, 2);
        sViewsWithIds.put(R.id.bankSectionBar, 3);
        sViewsWithIds.put(R.id.searchMyAccount, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public ActivitySelectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange is never given anything to
        // track.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only variable id 40 is handled; any other id returns false so the caller learns this
        // layout has no such variable.
        if (40 == variableId) {
            setPayoutViewModel((com.zalveria.aropay.viewmodels.PayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayoutViewModel(@Nullable com.zalveria.aropay.viewmodels.PayoutViewModel PayoutViewModel) {
        // Only stores the view model; no dirty flag is set and no rebind is requested.
        this.mPayoutViewModel = PayoutViewModel;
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
            // The flags are copied and cleared under the lock, so a change made while binding runs
            // sets them again for a later pass.
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.PayoutViewModel payoutViewModel = mPayoutViewModel;
    }
}
