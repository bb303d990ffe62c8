/*
 * Binds the views of a layout with nine check boxes, a close image, a clear text, a divider, two
 * cards and an apply button to typed fields, with no data variables. The public constructor has
 * mapBindings fill a 17-slot array from the root view using the ids in sViewsWithIds. The private
 * constructor passes those slots to the superclass by position. The dirty flag only tracks whether
 * a rebind is pending, and executeBindings just clears it.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public class BottomSheetTransactionTypeBindingImpl extends BottomSheetTransactionTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 16; slot 0 is the root, which is why mapBindings is
        // given 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionsCard, 1);
        sViewsWithIds.put(R.id.topSectionStuff, 2);
        sViewsWithIds.put(R.id.cancel_image, 3);
        sViewsWithIds.put(R.id.clear_text, 4);
        sViewsWithIds.put(R.id.divider3, 5);
        sViewsWithIds.put(R.id.optionsCardAnother, 6);
        sViewsWithIds.put(R.id.aepsCheck, 7);
        sViewsWithIds.put(R.id.dmtCheck, 8);
        sViewsWithIds.put(R.id.prepaidCheck, 9);
        sViewsWithIds.put(R.id.dthCheck, 10);
        sViewsWithIds.put(R.id.qrCheck, 11);
        sViewsWithIds.put(R.id.upiCheck, 12);
        sViewsWithIds.put(R.id.bbpsCheck, 13);
        sViewsWithIds.put(R.id.payoutCheck, 14);
        sViewsWithIds.put(R.id.exchangeCheck, 15);
        sViewsWithIds.put(R.id.applyFilter, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomSheetTransactionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomSheetTransactionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // applyFilter at slot 16 comes second, right after aepsCheck at slot 7. Moving a line here
        // would put a view into the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[12]
            );
        // The root RelativeLayout comes from slot 0; its tag is cleared and the root is tagged so
        // the library can later find this binding from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, standing for a full invalidation; the lock keeps this
                // write consistent with hasPendingBindings and executeBindings.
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

    /**
     * Takes no variables, so any id is accepted and true is returned without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together under the lock; after this hasPendingBindings
        // reports false, and nothing else is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
