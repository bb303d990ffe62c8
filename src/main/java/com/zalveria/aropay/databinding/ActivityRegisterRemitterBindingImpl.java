/*
 * Binds R.layout.activity_register_remitter to a DmtNewViewModel in both directions. remitter_otp,
 * remitter_first_name and remitter_last_name fill enterOtpDmt, firstName and lastName. Three
 * inverse listeners copy each edit back into the same fields of whichever model is current. The
 * send and verify buttons forward clicks to the model's onRegisterEkodmtSendotpButtonClick and
 * onRegisterRemitterButtonClick through two reusable listener classes. Setting the model (id 31)
 * sets bit 0x1, which refreshes texts and click targets, while the text watchers are attached only
 * on full invalidation (bit 0x2).
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_register_remitter.
 */
public class ActivityRegisterRemitterBindingImpl extends ActivityRegisterRemitterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because every view in the layout carries an expression and is
        // found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDmtregisterRemitterOnRegisterEkodmtSendotpButtonClickAndroidViewViewOnClickListener;
    /**
     * Each button has its own cached listener class, so the two click targets stay separate while
     * sharing one model.
     */
    private OnClickListenerImpl1 mDmtregisterRemitterOnRegisterRemitterButtonClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener enterOtpDmtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher on every edit of enterOtpDmt.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enterOtpDmt);
            // Reads the model when the edit happens, so the text goes to whichever model is set at
            // that moment.
            com.zalveria.aropay.viewmodels.DmtNewViewModel dmtregisterRemitter = mDmtregisterRemitter;

            // With no model set, the typed text is kept only in the view.
            if ((dmtregisterRemitter) != (null)) {
                dmtregisterRemitter.remitter_otp = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            com.zalveria.aropay.viewmodels.DmtNewViewModel dmtregisterRemitter = mDmtregisterRemitter;

            if ((dmtregisterRemitter) != (null)) {
                // A plain field write triggers no notification, so no rebind follows and the view
                // is not rewritten with its own text.
                dmtregisterRemitter.remitter_first_name = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            com.zalveria.aropay.viewmodels.DmtNewViewModel dmtregisterRemitter = mDmtregisterRemitter;

            if ((dmtregisterRemitter) != (null)) {
                dmtregisterRemitter.remitter_last_name = callbackArg_0;
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityRegisterRemitterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root at 0 and the five bound views at 1 to 5, in constructor
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterRemitterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on each bound view now that it has been located.
        this.enterOtpDmt.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.sendOtp.setTag(null);
        this.verifyOtp.setTag(null);
        setRootTag(root);
        // Starts with flags 0x2. Because 0x2 & 0x3 is nonzero, the first pass sets texts and
        // listeners, and it also installs the watchers.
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
        // 31 is the same id that setDmtregisterRemitter passes to notifyPropertyChanged.
        if (31 == variableId) {
            setDmtregisterRemitter((com.zalveria.aropay.viewmodels.DmtNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDmtregisterRemitter(@Nullable com.zalveria.aropay.viewmodels.DmtNewViewModel DmtregisterRemitter) {
        this.mDmtregisterRemitter = DmtregisterRemitter;
        synchronized(this) {
            // Bit 0x1 refreshes the texts and click targets but leaves the watchers in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
        com.zalveria.aropay.viewmodels.DmtNewViewModel dmtregisterRemitter = mDmtregisterRemitter;
        java.lang.String dmtregisterRemitterEnterOtpDmtValue = null;
        java.lang.String dmtregisterRemitterFirstNameValue = null;
        java.lang.String dmtregisterRemitterLastNameValue = null;
        android.view.View.OnClickListener dmtregisterRemitterOnRegisterEkodmtSendotpButtonClickAndroidViewViewOnClickListener_sendOtp = null;
        android.view.View.OnClickListener dmtregisterRemitterOnRegisterRemitterButtonClickAndroidViewViewOnClickListener_verifyOtp = null;

        // For example, after a model change the flags are 0x1. Since 0x1 & 0x3 = 0x1 the values
        // are read, while 0x1 & 0x2 = 0 skips reinstalling the watchers.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all five locals null, so the fields are emptied and both
                // click listeners are removed.
                if (dmtregisterRemitter != null) {
                    dmtregisterRemitterEnterOtpDmtValue = dmtregisterRemitter.remitter_otp;
                    dmtregisterRemitterFirstNameValue = dmtregisterRemitter.remitter_first_name;
                    dmtregisterRemitterLastNameValue = dmtregisterRemitter.remitter_last_name;
                    // Each cached listener is created on the first non-null model, then retargeted
                    // by setValue on every later pass.
                    dmtregisterRemitterOnRegisterEkodmtSendotpButtonClickAndroidViewViewOnClickListener_sendOtp = (((mDmtregisterRemitterOnRegisterEkodmtSendotpButtonClickAndroidViewViewOnClickListener == null) ? (mDmtregisterRemitterOnRegisterEkodmtSendotpButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDmtregisterRemitterOnRegisterEkodmtSendotpButtonClickAndroidViewViewOnClickListener).setValue(dmtregisterRemitter));
                    dmtregisterRemitterOnRegisterRemitterButtonClickAndroidViewViewOnClickListener_verifyOtp = (((mDmtregisterRemitterOnRegisterRemitterButtonClickAndroidViewViewOnClickListener == null) ? (mDmtregisterRemitterOnRegisterRemitterButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDmtregisterRemitterOnRegisterRemitterButtonClickAndroidViewViewOnClickListener).setValue(dmtregisterRemitter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass this runs before the watchers below exist, so nothing is written
            // back. On later passes a changed text makes the watcher copy the same value back into
            // the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterOtpDmt, dmtregisterRemitterEnterOtpDmtValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, dmtregisterRemitterFirstNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, dmtregisterRemitterLastNameValue);
            this.sendOtp.setOnClickListener(dmtregisterRemitterOnRegisterEkodmtSendotpButtonClickAndroidViewViewOnClickListener_sendOtp);
            this.verifyOtp.setOnClickListener(dmtregisterRemitterOnRegisterRemitterButtonClickAndroidViewViewOnClickListener_verifyOtp);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Watchers go on after the initial texts are set. Each call replaces the watcher the
            // adapter tracked earlier on that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enterOtpDmt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enterOtpDmtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.DmtNewViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.DmtNewViewModel value) {
            this.value = value;
            // A null model gives a null listener, so the button's click handler is removed instead
            // of pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only after setValue
            // received a model.
            this.value.onRegisterEkodmtSendotpButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.DmtNewViewModel value;
        public OnClickListenerImpl1 setValue(com.zalveria.aropay.viewmodels.DmtNewViewModel value) {
            this.value = value;
            // Same null rule as the send listener: a null model gives back null, which detaches
            // the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // After any pass this targets the same model as the send listener, since both are set
            // from dmtregisterRemitter together.
            this.value.onRegisterRemitterButtonClick(arg0); 
        }
    }
}
