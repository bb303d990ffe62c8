/*
 * Shows a BbpsOperatorResponse's name in the bbps_list_layout item. Setting the response, directly
 * or through setVariable id 16, raises flag 0x1 and requests a rebind. executeBindings snapshots
 * and clears the flags under the lock, reads getNAME() once and writes it into opName. Flag 0x2
 * comes from invalidateAll and forces the same write, which happens once at construction.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

public class BbpsListLayoutBindingImpl extends BbpsListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound text are located by id into slots 2 to 4. Slot 1 (opName) and slot 0
        // (root) are not listed here; they are the views whose tags are cleared below.
        sViewsWithIds.put(R.id.bbps_image, 2);
        sViewsWithIds.put(R.id.bankNameNumbers, 3);
        sViewsWithIds.put(R.id.contactDivider, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BbpsListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots cover indexes 0 through 4, matching the highest registered slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BbpsListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.opName.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the name is written on the first pass even before any response is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1, but 0x2 falls inside mask 0x3, so the response
                // is still applied.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false and leaves the binding unchanged.
        if (16 == variableId) {
            setBbpsOperatorResponse((com.zalveria.aropay.responses.BbpsOperatorResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBbpsOperatorResponse(@Nullable com.zalveria.aropay.responses.BbpsOperatorResponse BbpsOperatorResponse) {
        // Null is allowed; the next pass then sets opName's text to null, clearing it.
        this.mBbpsOperatorResponse = BbpsOperatorResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter racing with this pass raises new
        // flags for a later pass rather than being overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bbpsOperatorResponseNAME = null;
        com.zalveria.aropay.responses.BbpsOperatorResponse bbpsOperatorResponse = mBbpsOperatorResponse;

        // Mask 0x3 is true for a new response (0x1) or a full invalidation (0x2). For example
        // flags 0x2 alone still read the current response.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bbpsOperatorResponse != null) {
                    // read bbpsOperatorResponse.NAME
                    bbpsOperatorResponseNAME = bbpsOperatorResponse.getNAME();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opName, bbpsOperatorResponseNAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bbpsOperatorResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
