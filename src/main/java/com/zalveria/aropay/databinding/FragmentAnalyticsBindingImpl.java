/*
 * Binds fragment_analytics, whose root LinearLayout and three id-bearing views are found by
 * mapBindings. setVariable accepts and stores the MainViewModel variable, and the dirty-flag cycle
 * runs on invalidateAll, but executeBindings writes to no view.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.fragment_analytics.
 */
public class FragmentAnalyticsBindingImpl extends FragmentAnalyticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the id-bearing views and slot 0 is the root, hence the count of 4
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter, 1);
        sViewsWithIds.put(R.id.noRecords, 2);
        sViewsWithIds.put(R.id.analyticsRecycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public FragmentAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the recycler, goes first to follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
        // Apart from the initial -1, 0x2 is the only value written to the flags before
        // executeBindings clears them.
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
        // Only id 10 is handled and other ids return false; a non-null value that is not a
        // MainViewModel throws ClassCastException.
        if (10 == variableId) {
            setAnalyticsViewModel((com.zalveria.aropay.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnalyticsViewModel(@Nullable com.zalveria.aropay.viewmodels.MainViewModel analyticsViewModel) {
        // Stores the reference only: it sets no dirty bit, notifies no property change and
        // requests no rebind.
        this.mAnalyticsViewModel = analyticsViewModel;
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
            // Clearing the flags under the lock is what makes hasPendingBindings stop returning
            // true.
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.MainViewModel analyticsViewModel = mAnalyticsViewModel;
    }
}
