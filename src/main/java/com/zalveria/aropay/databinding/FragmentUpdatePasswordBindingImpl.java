/*
 * Connects the update-password layout to a LoginViewModel. The views are collected once into an
 * eleven-slot array and passed to the superclass. Setting the view model or calling invalidateAll
 * sets dirty bits and schedules executeBindings. That step copies four static String fields of
 * LoginViewModel into the four text inputs and points the button's click listener at the view
 * model. Edits flow back through four InverseBindingListeners, each writing an input's text into
 * its static field, so the values belong to the class and are shared by every instance.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 are views found only by resource id; slots 0 to 5 are not listed here, and
        // they are exactly the six views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.password_old_layout, 7);
        sViewsWithIds.put(R.id.password_first_l, 8);
        sViewsWithIds.put(R.id.password_second_s, 9);
        sViewsWithIds.put(R.id.edit_otp, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPassupdateviewmodelOnUpdatePasswordButtonClickAndroidViewViewOnClickListener;

    public FragmentUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 11 slots, indices 0 through 10, then hands it to the private
        // constructor, which casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered for change tracking. The slot
        // order must match the superclass parameter order: slot 5 becomes buttonForgotPassword,
        // slot 1 passwordOld, slot 2 passwordFirst, slot 3 passwordSecond and slot 4 otp.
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
        // Clears the tags on slots 0 to 5, the root and the five views with bound values, once the
        // mapping has finished with them.
        this.buttonForgotPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otp.setTag(null);
        this.passwordFirst.setTag(null);
        this.passwordOld.setTag(null);
        this.passwordSecond.setTag(null);
        // Registers this binding on the root view; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 bit is dropped, and so is the
                // all-ones start value. Nothing is lost, because every block in executeBindings
                // tests a mask that contains 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word counts as pending, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is recognised. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (39 == variableId) {
            setPassupdateviewmodel((com.zalveria.aropay.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassupdateviewmodel(@Nullable com.zalveria.aropay.viewmodels.LoginViewModel Passupdateviewmodel) {
        this.mPassupdateviewmodel = Passupdateviewmodel;
        synchronized(this) {
            // Bit 0x1 alone rebinds only the click listener. With flags 0x1, 0x1 & 0x2 = 0, so the
            // text block is skipped, while 0x1 & 0x3 = 1, so the listener is reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 39 changed, then schedules a rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change that arrives mid-bind
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.LoginViewModel passupdateviewmodel = mPassupdateviewmodel;
        java.lang.String passupdateviewmodelPasswordOne = null;
        java.lang.String passupdateviewmodelPasswordOld = null;
        java.lang.String passupdateviewmodelPasswordTwo = null;
        android.view.View.OnClickListener passupdateviewmodelOnUpdatePasswordButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String passupdateviewmodelEnterotp = null;

        // Text values come from static fields of LoginViewModel, not from the bound instance, so
        // they load even when no view model is set.
        if ((dirtyFlags & 0x2L) != 0) {
                // read passupdateviewmodel.password_one
                passupdateviewmodelPasswordOne = com.zalveria.aropay.viewmodels.LoginViewModel.password_one;
                // read passupdateviewmodel.password_old
                passupdateviewmodelPasswordOld = com.zalveria.aropay.viewmodels.LoginViewModel.password_old;
                // read passupdateviewmodel.password_two
                passupdateviewmodelPasswordTwo = com.zalveria.aropay.viewmodels.LoginViewModel.password_two;
                // read passupdateviewmodel.enterotp
                passupdateviewmodelEnterotp = com.zalveria.aropay.viewmodels.LoginViewModel.enterotp;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the listener null, and the call below then clears the
                // button's listener. One OnClickListenerImpl is created lazily and reused, and
                // setValue retargets it.
                if (passupdateviewmodel != null) {
                    // read passupdateviewmodel::onUpdatePasswordButtonClick
                    passupdateviewmodelOnUpdatePasswordButtonClickAndroidViewViewOnClickListener = (((mPassupdateviewmodelOnUpdatePasswordButtonClickAndroidViewViewOnClickListener == null) ? (mPassupdateviewmodelOnUpdatePasswordButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPassupdateviewmodelOnUpdatePasswordButtonClickAndroidViewViewOnClickListener).setValue(passupdateviewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes on buttonForgotPassword, the MaterialButton in slot 5.
            this.buttonForgotPassword.setOnClickListener(passupdateviewmodelOnUpdatePasswordButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The OTP input shares LoginViewModel.enterotp with the update-TPIN screen's binding,
            // so text typed on one screen shows on the other at its next full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp, passupdateviewmodelEnterotp);
            // Only the after-change slot takes a listener; the other callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordFirst, passupdateviewmodelPasswordOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFirstandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordOld, passupdateviewmodelPasswordOld);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordOld, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordOldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordSecond, passupdateviewmodelPasswordTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordSecondandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to onUpdatePasswordButtonClick on the stored view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.LoginViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.LoginViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdatePasswordButtonClick(arg0);
        }
    }
    /**
     * Reads the OTP input as a String and stores it in the class-wide field, so the value outlives
     * any single view model instance.
     */
    private androidx.databinding.InverseBindingListener otpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passupdateviewmodel.enterotp
            //         is passupdateviewmodel.enterotp = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otp);
            com.zalveria.aropay.viewmodels.LoginViewModel passupdateviewmodel = mPassupdateviewmodel;
            com.zalveria.aropay.viewmodels.LoginViewModel.enterotp = ((java.lang.String) (callbackArg_0));
        }
    };
    /**
     * Copies the first new-password input into the static password_one field on every text change.
     */
    private androidx.databinding.InverseBindingListener passwordFirstandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passupdateviewmodel.password_one
            //         is passupdateviewmodel.password_one = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordFirst);
            com.zalveria.aropay.viewmodels.LoginViewModel passupdateviewmodel = mPassupdateviewmodel;
            com.zalveria.aropay.viewmodels.LoginViewModel.password_one = ((java.lang.String) (callbackArg_0));
        }
    };
    /**
     * Copies the old-password input into the static password_old field on every text change.
     */
    private androidx.databinding.InverseBindingListener passwordOldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passupdateviewmodel.password_old
            //         is passupdateviewmodel.password_old = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordOld);
            com.zalveria.aropay.viewmodels.LoginViewModel passupdateviewmodel = mPassupdateviewmodel;
            com.zalveria.aropay.viewmodels.LoginViewModel.password_old = ((java.lang.String) (callbackArg_0));
        }
    };
    /**
     * Copies the confirmation input into the static password_two field, which is read back only on
     * a full bind.
     */
    private androidx.databinding.InverseBindingListener passwordSecondandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passupdateviewmodel.password_two
            //         is passupdateviewmodel.password_two = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordSecond);
            com.zalveria.aropay.viewmodels.LoginViewModel passupdateviewmodel = mPassupdateviewmodel;
            com.zalveria.aropay.viewmodels.LoginViewModel.password_two = ((java.lang.String) (callbackArg_0));
        }
    };
}
