/*
 * Keeps the change-password views in step with LoginViewModel through a two-bit dirty mask:
 * setting the view model sets 0x1, and a full invalidation sets 0x2. executeBindings takes and
 * clears the mask and rebinds the click listener when either bit is set. Only when 0x2 is set does
 * it copy the static fields enterotp, password_one and password_two into the inputs. Watchers
 * installed in that pass write each edit straight back into the same static fields, so those
 * values are shared with any other binding that uses them.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.fragment_change_password.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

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
    private OnClickListenerImpl mArifchangviewmodelOnPasswordChangeButtonClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener otpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp);
            com.zalveria.aropay.viewmodels.LoginViewModel.enterotp = callbackArg_0;
        }
    };
    private androidx.databinding.InverseBindingListener passwordFirstandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordFirst);
            com.zalveria.aropay.viewmodels.LoginViewModel.password_one = callbackArg_0;
        }
    };
    /**
     * Feeds the second password input into LoginViewModel.password_two. No comparison with
     * password_one happens in this class.
     */
    private androidx.databinding.InverseBindingListener passwordSecondandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordSecond);
            com.zalveria.aropay.viewmodels.LoginViewModel.password_two = callbackArg_0;
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Slot 0 is the root LinearLayout, and slots 1 to 4
        // are the button and the three inputs, in the order the parent constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find each view. setRootTag then records this binding
        // on the root so a later bind(view) can return it.
        this.mboundView0.setTag(null);
        this.buttonChangePassword.setTag(null);
        this.otp.setTag(null);
        this.passwordFirst.setTag(null);
        this.passwordSecond.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Without it, the inputs would get neither their stored text nor
        // their watchers until something else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which can drop a pending 0x1. That is harmless because
                // 0x2 alone also passes the 0x3 listener check.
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
        // Only variable id 11 is handled. Any other id leaves the binding untouched and returns
        // false.
        if (11 == variableId) {
            setArifchangviewmodel((com.zalveria.aropay.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArifchangviewmodel(@Nullable com.zalveria.aropay.viewmodels.LoginViewModel Arifchangviewmodel) {
        this.mArifchangviewmodel = Arifchangviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified, and then a pass is scheduled. For example, with
        // the mask at 0, setting a view model leaves 0x1, so the next pass rebinds the listener
        // but leaves the text alone.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count, so this never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.LoginViewModel arifchangviewmodel = mArifchangviewmodel;
        android.view.View.OnClickListener arifchangviewmodelOnPasswordChangeButtonClickAndroidViewViewOnClickListener_buttonChangePassword = null;
        java.lang.String otpStaticValue = null;
        java.lang.String passwordFirstStaticValue = null;
        java.lang.String passwordSecondStaticValue = null;

        // Mask 0x3 matches either a new view model or a full invalidation. With a null view model
        // the local stays null, and the button's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (arifchangviewmodel != null) {
                    arifchangviewmodelOnPasswordChangeButtonClickAndroidViewViewOnClickListener_buttonChangePassword = (((mArifchangviewmodelOnPasswordChangeButtonClickAndroidViewViewOnClickListener == null) ? (mArifchangviewmodelOnPasswordChangeButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mArifchangviewmodelOnPasswordChangeButtonClickAndroidViewViewOnClickListener).setValue(arifchangviewmodel));
                }
        }

        // These values live in static fields, so only a full invalidation rereads them; setting
        // the view model alone does not.
        if ((dirtyFlags & 0x2L) != 0) {
                otpStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.enterotp;
                passwordFirstStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.password_one;
                passwordSecondStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.password_two;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonChangePassword.setOnClickListener(arifchangviewmodelOnPasswordChangeButtonClickAndroidViewViewOnClickListener_buttonChangePassword);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Text is written before the watchers are installed. On the first pass no watcher
            // exists yet, so the initial values are not echoed back into the static fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp, otpStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordFirst, passwordFirstStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordSecond, passwordSecondStaticValue);
            // Attaches only the inverse listener, with no before, during or after callbacks, so
            // each edit only writes the static field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFirstandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordSecondandroidTextAttrChanged);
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
            this.value.onPasswordChangeButtonClick(arg0); 
        }
    }
}
