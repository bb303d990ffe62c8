/*
 * Connects a BbpsViewModel to the fetched-bill layout. The model can be set directly or through
 * setVariable with id 18. Setting it raises dirty flag 0x1 and requests a rebind. executeBindings
 * then snapshots the flags, copies the model's tpin into the tpin field and points the bill-pay
 * button at the model's Bbps_Bill_Pay through a reused OnClickListenerImpl. Text typed into the
 * tpin field flows back into the model through an inverse listener, which is attached only on a
 * full invalidation (flag 0x2). mDirtyFlags is shared between threads and is only read or written
 * under synchronized(this).
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zalveria.aropay.R;

public class BbpsFetchResponseBindingImpl extends BbpsFetchResponseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id into slots 3 to 10. Slots 0, 1 and 2
        // (root, tpin, bill-pay button) are not listed here; they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_cancel, 3);
        sViewsWithIds.put(R.id.head_title_section, 4);
        sViewsWithIds.put(R.id.billername, 5);
        sViewsWithIds.put(R.id.billernumber, 6);
        sViewsWithIds.put(R.id.billerduedate, 7);
        sViewsWithIds.put(R.id.billerdate, 8);
        sViewsWithIds.put(R.id.billeramount, 9);
        sViewsWithIds.put(R.id.edit_tpin, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBbpsfetchViewModelBbpsBillPayAndroidViewViewOnClickListener;

    public BbpsFetchResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slot indexes 0 through 10, the highest slot registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BbpsFetchResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type actually found at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.buttonBbpsBillpay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tpin.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings both applies the model (mask 0x3) and
        // attaches the tpin text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops a pending 0x1, but 0x2 lies inside mask 0x3, so the
                // model is still rebound on the next pass.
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
        // Only id 18 is consumed. Any other id returns false so the caller knows this binding
        // ignored it.
        if (18 == variableId) {
            setBbpsfetchViewModel((com.zalveria.aropay.viewmodels.BbpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBbpsfetchViewModel(@Nullable com.zalveria.aropay.viewmodels.BbpsViewModel BbpsfetchViewModel) {
        // Null is accepted; the next executeBindings then clears the tpin text and removes the
        // button's click listener.
        this.mBbpsfetchViewModel = BbpsfetchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 18 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change arriving mid-bind raises
        // fresh flags for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bbpsfetchViewModelTpin = null;
        com.zalveria.aropay.viewmodels.BbpsViewModel bbpsfetchViewModel = mBbpsfetchViewModel;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both locals stay null, which clears the text and detaches the
                // listener below.
                if (bbpsfetchViewModel != null) {
                    // read bbpsfetchViewModel.tpin
                    bbpsfetchViewModelTpin = bbpsfetchViewModel.tpin;
                    // read bbpsfetchViewModel::Bbps_Bill_Pay
                    androidViewViewOnClickListener = (((mBbpsfetchViewModelBbpsBillPayAndroidViewViewOnClickListener == null) ? (mBbpsfetchViewModelBbpsBillPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBbpsfetchViewModelBbpsBillPayAndroidViewViewOnClickListener).setValue(bbpsfetchViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here leaves the button with no click handler.
            this.buttonBbpsBillpay.setOnClickListener(androidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tpin, bbpsfetchViewModelTpin);
        }
        // Only a full invalidation sets 0x2, so replacing the model never re-attaches the watcher
        // a second time.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tpin, null, null, null, tpinandroidTextAttrChanged);
        }
    }
    /**
     * Holds the current model for the bill-pay button. setValue returns null for a null model so
     * no listener is installed; otherwise onClick forwards the clicked view to Bbps_Bill_Pay.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.BbpsViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.BbpsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.Bbps_Bill_Pay(arg0); 
        }
    }
    /**
     * Writes the field's current text into the model's tpin without raising any dirty flag, so the
     * field is not rewritten by the change it just made.
     */
    private InverseBindingListener tpinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bbpsfetchViewModel.tpin()
            //         is bbpsfetchViewModel.tpin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tpin);
            // localize variables for thread safety
            com.zalveria.aropay.viewmodels.BbpsViewModel bbpsfetchViewModel = mBbpsfetchViewModel;
            // Uses a local copy of the model; when it is null, the typed text is simply not
            // stored.
            boolean bbpsfetchViewModelJavaLangObjectNull = (bbpsfetchViewModel) != (null);
            if (bbpsfetchViewModelJavaLangObjectNull) {
                bbpsfetchViewModel.tpin = ((java.lang.String) callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bbpsfetchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
