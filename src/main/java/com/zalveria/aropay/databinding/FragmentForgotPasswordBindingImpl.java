/*
 * Binds the forgot-password views to LoginViewModel using a two-bit dirty mask: 0x1 when the view
 * model is set and 0x2 on a full invalidation. Each executeBindings pass takes and clears the mask
 * and rebinds both click listeners when either bit is set. When 0x2 is set, it also copies the
 * static fields mobile, pan and uid into the inputs and installs watchers that write every edit
 * back to those fields. Because the fields are static, LoginViewModel.mobile is the same value the
 * login screen's binding reads and writes.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.fragment_forgot_password.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mArifresetviewmodelOnForgotPasswordButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mArifresetviewmodelOnSigninPageChangeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumber);
            com.zalveria.aropay.viewmodels.LoginViewModel.mobile = callbackArg_0;
        }
    };
    private androidx.databinding.InverseBindingListener panandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pan);
            com.zalveria.aropay.viewmodels.LoginViewModel.pan = callbackArg_0;
        }
    };
    /**
     * Stores the uid input in the static LoginViewModel.uid. No checks are made on the text before
     * it is stored.
     */
    private androidx.databinding.InverseBindingListener uidandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(uid);
            com.zalveria.aropay.viewmodels.LoginViewModel.uid = callbackArg_0;
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout, and slots 1 to 5 are the two buttons and the
        // three inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find each view; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonSignin.setTag(null);
        this.mobileNumber.setTag(null);
        this.pan.setTag(null);
        this.uid.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the inputs from the static fields and attaches
        // their watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x2. Any pending 0x1 is dropped, but 0x2 still
                // satisfies the 0x3 listener check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports whether a dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 12. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setArifresetviewmodel((com.zalveria.aropay.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArifresetviewmodel(@Nullable com.zalveria.aropay.viewmodels.LoginViewModel Arifresetviewmodel) {
        this.mArifresetviewmodel = Arifresetviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After notifying observers, a pass is scheduled. For example, if the mask was 0 it
        // becomes 0x1: both listeners are rebound, and the three inputs keep their current text.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, in line with the zero local field count passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits set while the pass runs survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.LoginViewModel arifresetviewmodel = mArifresetviewmodel;
        android.view.View.OnClickListener arifresetviewmodelOnForgotPasswordButtonClickAndroidViewViewOnClickListener_buttonForgotPassword = null;
        android.view.View.OnClickListener arifresetviewmodelOnSigninPageChangeAndroidViewViewOnClickListener_buttonSignin = null;
        java.lang.String mobileNumberStaticValue = null;
        java.lang.String panStaticValue = null;
        java.lang.String uidStaticValue = null;

        // Either bit triggers listener rebinding. A null view model leaves both locals null, so
        // both buttons lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                if (arifresetviewmodel != null) {
                    arifresetviewmodelOnForgotPasswordButtonClickAndroidViewViewOnClickListener_buttonForgotPassword = (((mArifresetviewmodelOnForgotPasswordButtonClickAndroidViewViewOnClickListener == null) ? (mArifresetviewmodelOnForgotPasswordButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mArifresetviewmodelOnForgotPasswordButtonClickAndroidViewViewOnClickListener).setValue(arifresetviewmodel));
                    arifresetviewmodelOnSigninPageChangeAndroidViewViewOnClickListener_buttonSignin = (((mArifresetviewmodelOnSigninPageChangeAndroidViewViewOnClickListener == null) ? (mArifresetviewmodelOnSigninPageChangeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mArifresetviewmodelOnSigninPageChangeAndroidViewViewOnClickListener).setValue(arifresetviewmodel));
                }
        }

        // Static values are reread only on a full invalidation, never just because the view model
        // changed.
        if ((dirtyFlags & 0x2L) != 0) {
                mobileNumberStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.mobile;
                panStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.pan;
                uidStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.uid;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonForgotPassword.setOnClickListener(arifresetviewmodelOnForgotPasswordButtonClickAndroidViewViewOnClickListener_buttonForgotPassword);
            this.buttonSignin.setOnClickListener(arifresetviewmodelOnSigninPageChangeAndroidViewViewOnClickListener_buttonSignin);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // On the first pass, text is set before any watcher exists, so the initial values are
            // not written back into the static fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, mobileNumberStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pan, panStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uid, uidStaticValue);
            // Only the inverse listener is attached, so typing runs nothing but the static field
            // update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, panandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, uidandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.LoginViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgotPasswordButtonClick(arg0); 
        }
    }
    /**
     * Same pattern as the forgot-password listener, forwarding sign-in button clicks to
     * onSigninPageChange.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.zalveria.aropay.viewmodels.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSigninPageChange(arg0); 
        }
    }
}
