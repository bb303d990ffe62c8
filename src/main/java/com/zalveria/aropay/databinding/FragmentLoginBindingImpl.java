/*
 * Binds the login views to LoginViewModel through a two-bit dirty mask: 0x1 on a new view model
 * and 0x2 on a full invalidation. When either bit is set, executeBindings attaches three click
 * listeners that forward to the view model. On 0x2 it copies the static fields mobile, enterotp,
 * password and entertpin into the four inputs and installs watchers that write each edit back to
 * those fields. Five views are found by id and exposed but left unbound, and the static fields are
 * shared with any other screen that binds them.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.fragment_login.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view's resource id to its slot in the bindings array. mapBindings uses
        // it to place the input layouts and the image in slots 8 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editMobile, 8);
        sViewsWithIds.put(R.id.editPassword, 9);
        sViewsWithIds.put(R.id.enterOtp, 10);
        sViewsWithIds.put(R.id.enterTpin, 11);
        sViewsWithIds.put(R.id.imageView2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mArifviewmodelOnLoginButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mArifviewmodelOnSignupPageChangeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mArifviewmodelOnForgotPasswordPageChangeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumber);
            com.zalveria.aropay.viewmodels.LoginViewModel.mobile = callbackArg_0;
        }
    };
    private androidx.databinding.InverseBindingListener otpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp);
            com.zalveria.aropay.viewmodels.LoginViewModel.enterotp = callbackArg_0;
        }
    };
    /**
     * Stores the password input in the static LoginViewModel.password, which is separate from
     * password_one and password_two.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            com.zalveria.aropay.viewmodels.LoginViewModel.password = callbackArg_0;
        }
    };
    /**
     * Stores the TPIN input in the static LoginViewModel.entertpin, read back on every full
     * invalidation.
     */
    private androidx.databinding.InverseBindingListener tpinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tpin);
            com.zalveria.aropay.viewmodels.LoginViewModel.entertpin = callbackArg_0;
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is the root, slots 1 to 7 are the three buttons and four inputs,
        // and slots 8 to 12 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only views found by binding tag have their tags cleared. The id-only views in slots 8 to
        // 12 are skipped. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.buttonLogin.setTag(null);
        this.buttonRegister.setTag(null);
        this.buttonReset.setTag(null);
        this.mobileNumber.setTag(null);
        this.otp.setTag(null);
        this.password.setTag(null);
        this.tpin.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the four inputs and attaches their watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x2. A pending 0x1 is lost, but 0x2 alone still passes the 0x3
                // listener check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted. Other ids return false and do nothing.
        if (13 == variableId) {
            setArifviewmodel((com.zalveria.aropay.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArifviewmodel(@Nullable com.zalveria.aropay.viewmodels.LoginViewModel Arifviewmodel) {
        this.mArifviewmodel = Arifviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the pass is scheduled. For example, if the mask was 0 it
        // becomes 0x1, so the next pass rebinds all three listeners and leaves the four inputs as
        // typed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, in line with the zero local field count, so this
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so bits set during the pass carry over to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.LoginViewModel arifviewmodel = mArifviewmodel;
        android.view.View.OnClickListener arifviewmodelOnLoginButtonClickAndroidViewViewOnClickListener_buttonLogin = null;
        android.view.View.OnClickListener arifviewmodelOnSignupPageChangeAndroidViewViewOnClickListener_buttonRegister = null;
        android.view.View.OnClickListener arifviewmodelOnForgotPasswordPageChangeAndroidViewViewOnClickListener_buttonReset = null;
        java.lang.String mobileNumberStaticValue = null;
        java.lang.String otpStaticValue = null;
        java.lang.String passwordStaticValue = null;
        java.lang.String tpinStaticValue = null;

        // Listeners are rebuilt when either bit is set. With a null view model all three locals
        // stay null, and the buttons' listeners are cleared below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (arifviewmodel != null) {
                    arifviewmodelOnLoginButtonClickAndroidViewViewOnClickListener_buttonLogin = (((mArifviewmodelOnLoginButtonClickAndroidViewViewOnClickListener == null) ? (mArifviewmodelOnLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mArifviewmodelOnLoginButtonClickAndroidViewViewOnClickListener).setValue(arifviewmodel));
                    arifviewmodelOnSignupPageChangeAndroidViewViewOnClickListener_buttonRegister = (((mArifviewmodelOnSignupPageChangeAndroidViewViewOnClickListener == null) ? (mArifviewmodelOnSignupPageChangeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mArifviewmodelOnSignupPageChangeAndroidViewViewOnClickListener).setValue(arifviewmodel));
                    arifviewmodelOnForgotPasswordPageChangeAndroidViewViewOnClickListener_buttonReset = (((mArifviewmodelOnForgotPasswordPageChangeAndroidViewViewOnClickListener == null) ? (mArifviewmodelOnForgotPasswordPageChangeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mArifviewmodelOnForgotPasswordPageChangeAndroidViewViewOnClickListener).setValue(arifviewmodel));
                }
        }

        // Reads the static values only on a full invalidation. Setting a new view model alone
        // leaves the fields' current text in place.
        if ((dirtyFlags & 0x2L) != 0) {
                mobileNumberStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.mobile;
                otpStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.enterotp;
                passwordStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.password;
                tpinStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.entertpin;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonLogin.setOnClickListener(arifviewmodelOnLoginButtonClickAndroidViewViewOnClickListener_buttonLogin);
            this.buttonRegister.setOnClickListener(arifviewmodelOnSignupPageChangeAndroidViewViewOnClickListener_buttonRegister);
            this.buttonReset.setOnClickListener(arifviewmodelOnForgotPasswordPageChangeAndroidViewViewOnClickListener_buttonReset);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text is set before the watchers are installed. On the first pass there is no
            // watcher yet, so these values are not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, mobileNumberStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp, otpStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, passwordStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tpin, tpinStaticValue);
            // Each input gets only its inverse listener, so an edit does nothing but update the
            // matching static field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tpin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tpinandroidTextAttrChanged);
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
            this.value.onLoginButtonClick(arg0); 
        }
    }
    /**
     * Forwards register button clicks to onSignupPageChange, following the same non-null rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.zalveria.aropay.viewmodels.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignupPageChange(arg0); 
        }
    }
    /**
     * Forwards reset button clicks to onForgotPasswordPageChange on the held view model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.zalveria.aropay.viewmodels.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgotPasswordPageChange(arg0); 
        }
    }
}
