/*
 * Connects the bank-account screen to a DmtBankViewModel; its one bound behaviour is the
 * add-beneficiary card's click, which forwards to onAddBankPage. setDmtBankViewModel sets bit 0x1
 * and requests a rebind, invalidateAll sets bit 0x2, and executeBindings consumes either bit to
 * reattach or clear the click listener. A single OnClickListenerImpl is created lazily and reused,
 * with its target swapped on each pass.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public class ActivityDmtAccountBindingImpl extends ActivityDmtAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 come from layout ids. Slot 0 (the root layout) and slot 1 (the
        // add-beneficiary card) are found without entries here, and 9 slots are requested in
        // total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banksSearchCard, 2);
        sViewsWithIds.put(R.id.bankSearchView, 3);
        sViewsWithIds.put(R.id.bankSectionBar, 4);
        sViewsWithIds.put(R.id.bankOptionTabs, 5);
        sViewsWithIds.put(R.id.tabLayoutDivider, 6);
        sViewsWithIds.put(R.id.myBankListRecycler, 7);
        sViewsWithIds.put(R.id.myHistoryListRecycler, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created on first need and then kept, so later passes only retarget it.
     */
    @Nullable
    private OnClickListenerImpl mOnAddBankPageListener;

    public ActivityDmtAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDmtAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.SearchView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (View) bindings[6]
            );
        this.AddBeneficiary.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2. The first pass then runs even without a
        // view model and leaves the card with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask; 0x2 alone passes the 0x3 check, so the listener is
                // recomputed anyway.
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
        // Only id 2 is handled; any other id returns false and changes nothing.
        if (2 == variableId) {
            setDmtBankViewModel((com.zalveria.aropay.viewmodels.DmtBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x1 under the lock, notifies observers with id 2 and
     * schedules the rebind pass.
     */
    public void setDmtBankViewModel(@Nullable com.zalveria.aropay.viewmodels.DmtBankViewModel DmtBankViewModel) {
        this.mDmtBankViewModel = DmtBankViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared atomically, so bits set during the pass trigger a fresh
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerDmtBankViewModelOnAddBankPageAndroidViewViewOnClickListener = null;
        com.zalveria.aropay.viewmodels.DmtBankViewModel dmtBankViewModel = mDmtBankViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the listener stays null and the card's click handler is
                // removed. For example, setting null after a real model disables clicks while the
                // cached listener object is kept.
                if (dmtBankViewModel != null) {
                    // read (dmtBankViewModel)::onAddBankPage
                    androidViewViewOnClickListenerDmtBankViewModelOnAddBankPageAndroidViewViewOnClickListener = (((mOnAddBankPageListener == null) ? (mOnAddBankPageListener = new OnClickListenerImpl()) : mOnAddBankPageListener).setValue(dmtBankViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.AddBeneficiary.setOnClickListener(androidViewViewOnClickListenerDmtBankViewModelOnAddBankPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.DmtBankViewModel value;
        /**
         * Returns null for a null target so the caller attaches no listener; otherwise it returns
         * this same instance with its target replaced.
         */
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.DmtBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Dispatches to the view model given most recently to setValue. It is attached only after
         * a non-null setValue.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onAddBankPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dmtBankViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
