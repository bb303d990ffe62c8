/*
 * Connects the update-TPIN layout to a LoginViewModel. Views are gathered into an eleven-slot
 * array and passed to the superclass. Setting the model or invalidating sets dirty bits and
 * schedules executeBindings. That step fills the four inputs from static LoginViewModel fields and
 * points the update button at the model's click handler. Four InverseBindingListeners write each
 * edit back to the matching static field, so the entered values are shared across every
 * LoginViewModel instance.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

public class FragmentUpdateTpinBindingImpl extends FragmentUpdateTpinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The decoration and layout views are located by resource id into slots 6 to 10; slots 0
        // to 5 are the root, the button and the four inputs, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.tpin_old_layout, 7);
        sViewsWithIds.put(R.id.tpin_first_l, 8);
        sViewsWithIds.put(R.id.tpin_second_s, 9);
        sViewsWithIds.put(R.id.edit_otp, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mTpinupdateviewmodelOnUpdateTpinButtonClickAndroidViewViewOnClickListener;

    public FragmentUpdateTpinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eleven slots, 0 to 10, and delegates to the private constructor, which casts
        // each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateTpinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Slot order must follow the
        // superclass parameters: slot 5 is buttonUpdateTpin, slot 1 tpinOld, slot 2 tpinFirst,
        // slot 3 tpinSecond, slot 4 otp and slot 10 editOtp.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the tags on the six views in slots 0 to 5 after mapping.
        this.buttonUpdateTpin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otp.setTag(null);
        this.tpinFirst.setTag(null);
        this.tpinOld.setTag(null);
        this.tpinSecond.setTag(null);
        // Registers this binding on the root; the following invalidateAll schedules the first
        // complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than merges, removing both the all-ones start value and
                // any 0x1 bit. That is harmless, because each block in executeBindings tests a
                // mask that includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word of any kind reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted; any other id returns false with no change, and an
        // object that is not a LoginViewModel throws ClassCastException.
        if (50 == variableId) {
            setTpinupdateviewmodel((com.zalveria.aropay.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTpinupdateviewmodel(@Nullable com.zalveria.aropay.viewmodels.LoginViewModel Tpinupdateviewmodel) {
        this.mTpinupdateviewmodel = Tpinupdateviewmodel;
        synchronized(this) {
            // Setting only 0x1 refreshes the click listener but not the text. For flags 0x1, 0x1 &
            // 0x2 = 0 skips the text block, and 0x1 & 0x3 = 1 rebinds the button.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 50 to observers of this binding and then schedules a rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags together under the lock means bits set during this
        // pass trigger a later pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.LoginViewModel tpinupdateviewmodel = mTpinupdateviewmodel;
        java.lang.String tpinupdateviewmodelTpinTwo = null;
        java.lang.String tpinupdateviewmodelEnterotp = null;
        java.lang.String tpinupdateviewmodelTpinOne = null;
        java.lang.String tpinupdateviewmodelTpinOld = null;
        android.view.View.OnClickListener tpinupdateviewmodelOnUpdateTpinButtonClickAndroidViewViewOnClickListener = null;

        // The four text values are read from static LoginViewModel fields, so this block works
        // even with a null model.
        if ((dirtyFlags & 0x2L) != 0) {
                // read tpinupdateviewmodel.tpin_two
                tpinupdateviewmodelTpinTwo = com.zalveria.aropay.viewmodels.LoginViewModel.tpin_two;
                // read tpinupdateviewmodel.enterotp
                tpinupdateviewmodelEnterotp = com.zalveria.aropay.viewmodels.LoginViewModel.enterotp;
                // read tpinupdateviewmodel.tpin_one
                tpinupdateviewmodelTpinOne = com.zalveria.aropay.viewmodels.LoginViewModel.tpin_one;
                // read tpinupdateviewmodel.tpin_old
                tpinupdateviewmodelTpinOld = com.zalveria.aropay.viewmodels.LoginViewModel.tpin_old;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the listener variable stays null and the button's listener is
                // removed. The single OnClickListenerImpl is created on first use and retargeted
                // by setValue after that.
                if (tpinupdateviewmodel != null) {
                    // read tpinupdateviewmodel::onUpdateTpinButtonClick
                    tpinupdateviewmodelOnUpdateTpinButtonClickAndroidViewViewOnClickListener = (((mTpinupdateviewmodelOnUpdateTpinButtonClickAndroidViewViewOnClickListener == null) ? (mTpinupdateviewmodelOnUpdateTpinButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTpinupdateviewmodelOnUpdateTpinButtonClickAndroidViewViewOnClickListener).setValue(tpinupdateviewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Attaches the listener to buttonUpdateTpin, the MaterialButton from slot 5.
            this.buttonUpdateTpin.setOnClickListener(tpinupdateviewmodelOnUpdateTpinButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The OTP text comes from LoginViewModel.enterotp, the same static field the
            // update-password binding uses, so both screens see one OTP value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp, tpinupdateviewmodelEnterotp);
            // Each watcher fills only the after-change callback, which is the inverse listener for
            // that input.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tpinFirst, tpinupdateviewmodelTpinOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tpinFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tpinFirstandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tpinOld, tpinupdateviewmodelTpinOld);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tpinOld, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tpinOldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tpinSecond, tpinupdateviewmodelTpinTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tpinSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tpinSecondandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Sends clicks to onUpdateTpinButtonClick on the model held in value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.LoginViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.LoginViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the button ends up with no listener rather
            // than one that fails on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdateTpinButtonClick(arg0);
        }
    }
    /**
     * Copies the OTP input's current text into the static enterotp field after each change.
     */
    private androidx.databinding.InverseBindingListener otpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tpinupdateviewmodel.enterotp
            //         is tpinupdateviewmodel.enterotp = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp);
            com.zalveria.aropay.viewmodels.LoginViewModel tpinupdateviewmodel = mTpinupdateviewmodel;
            com.zalveria.aropay.viewmodels.LoginViewModel.enterotp = ((java.lang.String) (callbackArg_0));
        }
    };
    /**
     * Copies the first new-TPIN input into the static tpin_one field after each change.
     */
    private androidx.databinding.InverseBindingListener tpinFirstandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tpinupdateviewmodel.tpin_one
            //         is tpinupdateviewmodel.tpin_one = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tpinFirst);
            com.zalveria.aropay.viewmodels.LoginViewModel tpinupdateviewmodel = mTpinupdateviewmodel;
            com.zalveria.aropay.viewmodels.LoginViewModel.tpin_one = ((java.lang.String) (callbackArg_0));
        }
    };
    /**
     * Copies the old-TPIN input into the static tpin_old field after each change.
     */
    private androidx.databinding.InverseBindingListener tpinOldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tpinupdateviewmodel.tpin_old
            //         is tpinupdateviewmodel.tpin_old = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tpinOld);
            com.zalveria.aropay.viewmodels.LoginViewModel tpinupdateviewmodel = mTpinupdateviewmodel;
            com.zalveria.aropay.viewmodels.LoginViewModel.tpin_old = ((java.lang.String) (callbackArg_0));
        }
    };
    /**
     * Copies the confirmation input into the static tpin_two field; the input shows that value
     * again only on a full bind.
     */
    private androidx.databinding.InverseBindingListener tpinSecondandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tpinupdateviewmodel.tpin_two
            //         is tpinupdateviewmodel.tpin_two = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tpinSecond);
            com.zalveria.aropay.viewmodels.LoginViewModel tpinupdateviewmodel = mTpinupdateviewmodel;
            com.zalveria.aropay.viewmodels.LoginViewModel.tpin_two = ((java.lang.String) (callbackArg_0));
        }
    };
}
