/*
 * Concrete binding for fragment_main_menu; its constructor maps the inflated tree into fifteen
 * slots, hands slots 1 to 14 to the parent's view fields and keeps slot 0, the root LinearLayout.
 * Its state is mDirtyFlags, a bit mask in which 0x1 marks a new view model and 0x2 a full rebind.
 * The setter and invalidateAll set bits and request a rebind, and executeBindings later takes and
 * clears the mask under the lock. Only addFund is actually bound: its click listener forwards to
 * the model's onAddFundClick.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.fragment_main_menu.
 */
public class FragmentMainMenuBindingImpl extends FragmentMainMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. addFund (slot 1) and the root (slot
        // 0) are not listed; they are exactly the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aepsBalText, 2);
        sViewsWithIds.put(R.id.aeps_image, 3);
        sViewsWithIds.put(R.id.dmtAwt, 4);
        sViewsWithIds.put(R.id.dmt_image, 5);
        sViewsWithIds.put(R.id.everynews, 6);
        sViewsWithIds.put(R.id.mainBalText, 7);
        sViewsWithIds.put(R.id.mainmenu, 8);
        sViewsWithIds.put(R.id.matm_image, 9);
        sViewsWithIds.put(R.id.newsSection, 10);
        sViewsWithIds.put(R.id.payout, 11);
        sViewsWithIds.put(R.id.todayEarning, 12);
        sViewsWithIds.put(R.id.todayPurchase, 13);
        sViewsWithIds.put(R.id.todaySale, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMainViewModelOnAddFundClickAndroidViewViewOnClickListener;
    // General
    private long mDirtyFlags = -1L;

    public FragmentMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the size of the slot array, matching indexes 0 to 14 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and on addFund are cleared once the views are captured; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.addFund.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so addFund's listener is set even before a model arrives; with
        // a null model that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the full-rebind bit, and both 0x3 tests in
                // executeBindings include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the mask
            // starts at -1 and invalidateAll leaves it at 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted; any other id returns false so the caller knows the variable was
        // not taken.
        if (33 == variableId) {
            // Passing an object that is not a MainViewModel throws ClassCastException.
            setMainViewModel((com.zalveria.aropay.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.zalveria.aropay.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a full rebind still pending from 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a change arriving mid-bind sets
            // fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        android.view.View.OnClickListener mainViewModelOnAddFundClickAndroidViewViewOnClickListener_addFund = null;

        // Either bit recomputes the listener: 0x1 (new model), 0x2 (full rebind), or both.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mainViewModel != null) {
                    // One listener object is created lazily and reused across rebinds, with only
                    // its target model replaced.
                    mainViewModelOnAddFundClickAndroidViewViewOnClickListener_addFund = (((mMainViewModelOnAddFundClickAndroidViewViewOnClickListener == null) ? (mMainViewModelOnAddFundClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainViewModelOnAddFundClickAndroidViewViewOnClickListener).setValue(mainViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the model is null the local stays null, which removes any earlier click listener
            // from addFund.
            this.addFund.setOnClickListener(mainViewModelOnAddFundClickAndroidViewViewOnClickListener_addFund);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue; onClick calls through it without a null check, which holds up because
         * executeBindings attaches the listener only for a non-null model.
         */
        private com.zalveria.aropay.viewmodels.MainViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddFundClick(arg0); 
        }
    }
}
