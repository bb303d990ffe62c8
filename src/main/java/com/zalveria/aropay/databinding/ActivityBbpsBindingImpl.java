/*
 * Binds the BBPS form to a BBPS view model. Setting the model sets dirty bit 0x1, and
 * invalidateAll sets 0x2. For either bit, executeBindings copies bbps_customer_id into the
 * customer field and wires two click listeners: the operator field calls SelectBbpsOperator and
 * the request button calls Fetch_Bbps. Only bit 0x2 attaches the text watcher. That watcher feeds
 * the inverse listener, which writes each edit of the customer field back into bbps_customer_id,
 * keeping the view and the model in step.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_bbps.
 */
public class ActivityBbpsBindingImpl extends ActivityBbpsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the TextInputLayout is found by id, into slot 4. It is exposed as a field, but
        // nothing in this binding binds to it.
        sViewsWithIds.put(R.id.bbpsCustomerLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBbpsViewModelSelectBbpsOperatorAndroidViewViewOnClickListener;
    /**
     * Two listener classes are cached, one for each target method. Each is reused across rebinds,
     * with only its model swapped.
     */
    private OnClickListenerImpl1 mBbpsViewModelFetchBbpsAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bbpsCustomerIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the customer field's current text on each change and stores it in the model;
            // nothing is written while no model is set.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bbpsCustomerId);
            com.zalveria.aropay.viewmodels.BbpsViewModel bbpsViewModel = mBbpsViewModel;

            if ((bbpsViewModel) != (null)) {
                bbpsViewModel.bbps_customer_id = callbackArg_0;
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityBbpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the customer field, the operator field, the request button and the
        // id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBbpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bbpsCustomerId.setTag(null);
        this.bbpsOperator.setTag(null);
        // Tags are cleared on the root and the three tag-found views; the layout from slot 4 was
        // found by id and keeps its tag.
        this.buttonBbpsRequest.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass fills the field, wires the listeners and
        // attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone; the model bit need not survive, because 0x2
                // also enters the model-value branch.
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
        // Only id 17 is accepted. It is routed through setBbpsViewModel so the change is flagged
        // and rebound; any other id returns false.
        if (17 == variableId) {
            setBbpsViewModel((com.zalveria.aropay.viewmodels.BbpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBbpsViewModel(@Nullable com.zalveria.aropay.viewmodels.BbpsViewModel BbpsViewModel) {
        this.mBbpsViewModel = BbpsViewModel;
        synchronized(this) {
            // Marks only the model bit, so the next pass updates the text and listeners without
            // reattaching the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
        com.zalveria.aropay.viewmodels.BbpsViewModel bbpsViewModel = mBbpsViewModel;
        java.lang.String bbpsViewModelBbpsCustomerIdValue = null;
        android.view.View.OnClickListener bbpsViewModelSelectBbpsOperatorAndroidViewViewOnClickListener_bbpsOperator = null;
        android.view.View.OnClickListener bbpsViewModelFetchBbpsAndroidViewViewOnClickListener_buttonBbpsRequest = null;

        // Either bit enters this branch, for example 0x2 at construction or 0x1 after a new model.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three locals null, which clears the text and removes
                // both click listeners.
                if (bbpsViewModel != null) {
                    bbpsViewModelBbpsCustomerIdValue = bbpsViewModel.bbps_customer_id;
                    bbpsViewModelSelectBbpsOperatorAndroidViewViewOnClickListener_bbpsOperator = (((mBbpsViewModelSelectBbpsOperatorAndroidViewViewOnClickListener == null) ? (mBbpsViewModelSelectBbpsOperatorAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBbpsViewModelSelectBbpsOperatorAndroidViewViewOnClickListener).setValue(bbpsViewModel));
                    bbpsViewModelFetchBbpsAndroidViewViewOnClickListener_buttonBbpsRequest = (((mBbpsViewModelFetchBbpsAndroidViewViewOnClickListener == null) ? (mBbpsViewModelFetchBbpsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBbpsViewModelFetchBbpsAndroidViewViewOnClickListener).setValue(bbpsViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bbpsCustomerId, bbpsViewModelBbpsCustomerIdValue);
            this.bbpsOperator.setOnClickListener(bbpsViewModelSelectBbpsOperatorAndroidViewViewOnClickListener_bbpsOperator);
            this.buttonBbpsRequest.setOnClickListener(bbpsViewModelFetchBbpsAndroidViewViewOnClickListener_buttonBbpsRequest);
        }
        // Runs only on a full invalidate, so the watcher is installed at construction and not on
        // every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bbpsCustomerId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bbpsCustomerIdandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.BbpsViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.BbpsViewModel value) {
            // Returns null for a null model, so the result can go straight to setOnClickListener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the operator field, with the clicked view, to the model.
            this.value.SelectBbpsOperator(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.BbpsViewModel value;
        public OnClickListenerImpl1 setValue(com.zalveria.aropay.viewmodels.BbpsViewModel value) {
            // Same contract as the other listener: returns null for a null model, otherwise this
            // cached instance.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the request button to the model's Fetch_Bbps.
            this.value.Fetch_Bbps(arg0); 
        }
    }
}
