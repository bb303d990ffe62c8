/*
 * Binds the AEPS success layout by handing ten views, found by resource id, to the superclass
 * fields. sViewsWithIds maps each id to a slot from 1 to 10, mapBindings fills an 11-slot array,
 * and the private constructor casts each slot to TextView or LinearLayout in the order the
 * superclass constructor expects. The layout declares no variables, so setVariable refuses every
 * id and executeBindings only clears the dirty flags. invalidateAll sets bit 0x1 and requests a
 * rebind, and hasPendingBindings stays true until that pass runs.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_aeps_success.
 */
public class ActivityAepsSuccessBindingImpl extends ActivityAepsSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings[] index cast in the constructor; for
        // example, R.id.name goes to slot 10, which becomes the last constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ackno, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.balanceamount, 3);
        sViewsWithIds.put(R.id.clientrefno, 4);
        sViewsWithIds.put(R.id.fromBank, 5);
        sViewsWithIds.put(R.id.headTransaction, 6);
        sViewsWithIds.put(R.id.infoTransaction, 7);
        sViewsWithIds.put(R.id.lastAadhar, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.name, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public ActivityAepsSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 holds the root, plus one slot for each id entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAepsSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Only the root's tag is cleared here; the ten views listed in sViewsWithIds keep theirs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends with the flags at 0x1, so one pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Always false: this binding accepts no variable id.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock; no view is updated, because the
            // layout has nothing bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
