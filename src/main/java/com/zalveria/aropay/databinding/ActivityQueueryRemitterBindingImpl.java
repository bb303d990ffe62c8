/*
 * Binds R.layout.activity_queuery_remitter to a DmtViewModel. buttonApply forwards clicks to the
 * model's onQueryRemitterButtonClick. mobileNumber is bound both ways to the static field
 * DmtViewModel.remitter_mobile, not to the model instance. Setting the model sets bit 0x1 and
 * requests a rebind, which only swaps the click listener. The text and its watcher are written
 * only on a full invalidation (bit 0x2); after that, each edit copies the text straight into the
 * static field. Because the field is static, the typed number is shared by every DmtViewModel.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_queuery_remitter.
 */
public class ActivityQueueryRemitterBindingImpl extends ActivityQueueryRemitterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only editMobile needs an id entry. The button and the edit text carry expressions and
        // are found by their binding tags.
        sViewsWithIds.put(R.id.editMobile, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mQueryRemitterOnQueryRemitterButtonClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String on every change the text watcher reports.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumber);
            // Writes to the static field, so the value outlives any particular model and is
            // visible to every DmtViewModel.
            com.zalveria.aropay.viewmodels.DmtViewModel.remitter_mobile = callbackArg_0;
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityQueueryRemitterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0, buttonApply at 1, mobileNumber at 2 and editMobile at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQueueryRemitterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonApply.setTag(null);
        this.mobileNumber.setTag(null);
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
        // 6 is the same id that setQueryRemitter passes to notifyPropertyChanged.
        if (6 == variableId) {
            setQueryRemitter((com.zalveria.aropay.viewmodels.DmtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQueryRemitter(@Nullable com.zalveria.aropay.viewmodels.DmtViewModel QueryRemitter) {
        this.mQueryRemitter = QueryRemitter;
        synchronized(this) {
            // Sets only bit 0x1, so changing the model does not rewrite the text field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.DmtViewModel Query_Remitter = mQueryRemitter;
        android.view.View.OnClickListener queryRemitterOnQueryRemitterButtonClickAndroidViewViewOnClickListener_buttonApply = null;
        java.lang.String mobileNumberStaticValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the listener stays null, and setOnClickListener below removes
                // any earlier listener.
                if (Query_Remitter != null) {
                    // Reuses one listener instance across rebinds and points it at the current
                    // model. setValue returns the listener itself when the model is non-null.
                    queryRemitterOnQueryRemitterButtonClickAndroidViewViewOnClickListener_buttonApply = (((mQueryRemitterOnQueryRemitterButtonClickAndroidViewViewOnClickListener == null) ? (mQueryRemitterOnQueryRemitterButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mQueryRemitterOnQueryRemitterButtonClickAndroidViewViewOnClickListener).setValue(Query_Remitter));
                }
        }

        // Runs only on full invalidation. For example, flags of 0x1 give 0x1 & 0x2 = 0, so text
        // the user typed is not overwritten when only the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
                mobileNumberStaticValue = com.zalveria.aropay.viewmodels.DmtViewModel.remitter_mobile;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonApply.setOnClickListener(queryRemitterOnQueryRemitterButtonClickAndroidViewViewOnClickListener_buttonApply);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, mobileNumberStaticValue);
            // Installed once per full invalidation. The adapter replaces any watcher it set
            // earlier on this view, so one edit is never reported twice.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.DmtViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.DmtViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only after setValue
            // received a model.
            this.value.onQueryRemitterButtonClick(arg0); 
        }
    }
}
