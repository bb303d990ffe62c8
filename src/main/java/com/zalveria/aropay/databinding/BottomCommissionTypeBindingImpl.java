/*
 * Binds the views of a layout with seven check boxes, a close image, a clear text, a divider, two
 * cards and an apply button to typed fields, with no data variables to push into them. The public
 * constructor has mapBindings walk the root view into a 15-slot array, placed by the ids in
 * sViewsWithIds. The private constructor then hands those slots to the superclass by position.
 * Dirty-flag bookkeeping only lets hasPendingBindings report a pending rebind until
 * executeBindings clears it.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public class BottomCommissionTypeBindingImpl extends BottomCommissionTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids run
        // from 1 to 14, one below the array size of 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionsCard, 1);
        sViewsWithIds.put(R.id.topSectionStuff, 2);
        sViewsWithIds.put(R.id.cancel_image, 3);
        sViewsWithIds.put(R.id.clear_text, 4);
        sViewsWithIds.put(R.id.divider3, 5);
        sViewsWithIds.put(R.id.optionsCardAnother, 6);
        sViewsWithIds.put(R.id.aepsCheck, 7);
        sViewsWithIds.put(R.id.aadhaarCheck, 8);
        sViewsWithIds.put(R.id.dmtCheck, 9);
        sViewsWithIds.put(R.id.rechargeCheck, 10);
        sViewsWithIds.put(R.id.bbpsCheck, 11);
        sViewsWithIds.put(R.id.fastagCheck, 12);
        sViewsWithIds.put(R.id.upiCashoutCheck, 13);
        sViewsWithIds.put(R.id.applyFilter, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomCommissionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomCommissionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 8
        // (aadhaarCheck) comes before slot 7 (aepsCheck); reordering here would put views in the
        // wrong fields. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[13]
            );
        // The root RelativeLayout sits in slot 0; clearing its tag and then tagging the root lets
        // the library find this binding from the view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a rebind on another thread; 0x1 is the only flag
        // this layout has.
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

    /**
     * Accepts any id and returns true without storing anything, since the layout declares no
     * variables.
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
        // Taking and zeroing the flags under the lock makes hasPendingBindings return false
        // afterwards; there are no expressions to evaluate.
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
