/*
 * Binds the activity_upload_document layout and wires two click handlers to a PayoutViewModel. The
 * constructor maps twelve slots and clears the tags of the root and of the two views with
 * bindings. It then marks the binding dirty and requests a rebind. setPayoutViewModel stores the
 * view model, raises flag 0x1 and requests a rebind. executeBindings then gives buttonTransaction
 * a listener that calls UploadDocument and selectDoctype one that calls SelectDocumenttype, or
 * clears both listeners when the view model is null. The two listener objects are created once and
 * reused on later passes.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_upload_document.
 */
public class ActivityUploadDocumentBindingImpl extends ActivityUploadDocumentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 (the button and the document-type field) are absent here; they are views
        // with bindings, which mapBindings finds through their layout tags rather than by id.
        sViewsWithIds.put(R.id.backAadhaar, 3);
        sViewsWithIds.put(R.id.backAadhaarLayout, 4);
        sViewsWithIds.put(R.id.fronAadhaar, 5);
        sViewsWithIds.put(R.id.fronAadhaarLayout, 6);
        sViewsWithIds.put(R.id.panLayout, 7);
        sViewsWithIds.put(R.id.panimage, 8);
        sViewsWithIds.put(R.id.passbookLayout, 9);
        sViewsWithIds.put(R.id.passbookimage, 10);
        sViewsWithIds.put(R.id.selectDoctypeLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPayoutViewModelUploadDocumentAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPayoutViewModelSelectDocumenttypeAndroidViewViewOnClickListener;
    // General
    private long mDirtyFlags = -1L;

    public ActivityUploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the two views with bindings, and the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // example, the MaterialButton from slot 1 is the third argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags that marked these two views for mapBindings.
        this.buttonTransaction.setTag(null);
        this.selectDoctype.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything as changed, while 0x1 is the flag for the view model alone;
                // executeBindings tests both with the mask 0x3.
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
        if (40 == variableId) {
            setPayoutViewModel((com.zalveria.aropay.viewmodels.PayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayoutViewModel(@Nullable com.zalveria.aropay.viewmodels.PayoutViewModel PayoutViewModel) {
        this.mPayoutViewModel = PayoutViewModel;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings pass rebuild the listeners for the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 40 that setVariable accepts, so listeners on that property are
        // notified.
        notifyPropertyChanged(40);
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
        com.zalveria.aropay.viewmodels.PayoutViewModel payoutViewModel = mPayoutViewModel;
        android.view.View.OnClickListener payoutViewModelUploadDocumentAndroidViewViewOnClickListener_buttonTransaction = null;
        android.view.View.OnClickListener payoutViewModelSelectDocumenttypeAndroidViewViewOnClickListener_selectDoctype = null;

        // Either flag triggers the update: after invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, which is not 0; after setPayoutViewModel they are 0x1, and 0x1 & 0x3 = 1, which is
        // not 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both locals stay null, so the views below get a null
                // listener and their click handling is cleared.
                if (payoutViewModel != null) {
                    // The listener is created on first use and reused afterwards; setValue points
                    // it at the current view model and returns it.
                    payoutViewModelUploadDocumentAndroidViewViewOnClickListener_buttonTransaction = (((mPayoutViewModelUploadDocumentAndroidViewViewOnClickListener == null) ? (mPayoutViewModelUploadDocumentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPayoutViewModelUploadDocumentAndroidViewViewOnClickListener).setValue(payoutViewModel));
                    payoutViewModelSelectDocumenttypeAndroidViewViewOnClickListener_selectDoctype = (((mPayoutViewModelSelectDocumenttypeAndroidViewViewOnClickListener == null) ? (mPayoutViewModelSelectDocumenttypeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPayoutViewModelSelectDocumenttypeAndroidViewViewOnClickListener).setValue(payoutViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listeners are set under the same mask, so a later view model replaces the
            // earlier handlers on the next pass.
            this.buttonTransaction.setOnClickListener(payoutViewModelUploadDocumentAndroidViewViewOnClickListener_buttonTransaction);
            this.selectDoctype.setOnClickListener(payoutViewModelSelectDocumenttypeAndroidViewViewOnClickListener_selectDoctype);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model the click is forwarded to; setValue replaces it on each rebind.
         */
        private com.zalveria.aropay.viewmodels.PayoutViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.PayoutViewModel value) {
            this.value = value;
            // Returns null for a null view model, so a caller can pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's UploadDocument.
            this.value.UploadDocument(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but each click goes to SelectDocumenttype on the view
     * model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.PayoutViewModel value;
        public OnClickListenerImpl1 setValue(com.zalveria.aropay.viewmodels.PayoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to SelectDocumenttype.
            this.value.SelectDocumenttype(arg0); 
        }
    }
}
