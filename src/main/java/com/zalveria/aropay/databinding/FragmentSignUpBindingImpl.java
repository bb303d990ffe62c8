/*
 * Keeps the sign-up form's ten text fields and two buttons in step with LoginViewModel. Text moves
 * both ways. executeBindings copies static LoginViewModel fields into the edit texts, and each
 * field's InverseBindingListener writes typed text back into the matching static field. Clicks go
 * through two reusable listener holders that forward to the bound view model instance. A long of
 * dirty bits, guarded by synchronizing on this, records what is pending: 0x1 after a new view
 * model, 0x2 after invalidateAll. executeBindings snapshots and clears those bits before it
 * touches any view.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.fragment_sign_up.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    /**
     * Both tables stay null, so mapBindings gets neither an include table nor an id-to-slot map
     * for this layout.
     */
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
    private OnClickListenerImpl mArifviewmodelOnSigninPageChangeAndroidViewViewOnClickListener;
    /**
     * Holder for buttonSignup's click listener, like the sign-in holder before it. It is created
     * on the first bind that has a non-null view model, then reused, with setValue retargeting it
     * on each pass.
     */
    private OnClickListenerImpl1 mArifviewmodelOnSignupButtonAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener aadhaarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the aadhaar field's text changes. It stores the current text in the static
        // LoginViewModel.aadhaar, so the value belongs to the class rather than to mArifviewmodel,
        // and it is written even when no view model is set.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aadhaar);
            com.zalveria.aropay.viewmodels.LoginViewModel.aadhaar = callbackArg_0;
        }
    };
    /**
     * Same pattern for the address field: typed text goes straight into the static
     * LoginViewModel.address.
     */
    private androidx.databinding.InverseBindingListener addressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address);
            com.zalveria.aropay.viewmodels.LoginViewModel.address = callbackArg_0;
        }
    };
    /**
     * Copies the city field's text into the static LoginViewModel.city on every change.
     */
    private androidx.databinding.InverseBindingListener cityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            com.zalveria.aropay.viewmodels.LoginViewModel.city = callbackArg_0;
        }
    };
    /**
     * Copies the email field's text into the static LoginViewModel.email on every change.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            com.zalveria.aropay.viewmodels.LoginViewModel.email = callbackArg_0;
        }
    };
    /**
     * The firstName field writes to the static field first_name, so the view name and the field
     * name differ.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            com.zalveria.aropay.viewmodels.LoginViewModel.first_name = callbackArg_0;
        }
    };
    /**
     * The lastName field writes to the static field last_name.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            com.zalveria.aropay.viewmodels.LoginViewModel.last_name = callbackArg_0;
        }
    };
    /**
     * The mobileNumber field writes to the static field mobile.
     */
    private androidx.databinding.InverseBindingListener mobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNumber);
            com.zalveria.aropay.viewmodels.LoginViewModel.mobile = callbackArg_0;
        }
    };
    /**
     * Copies the pan field's text into the static LoginViewModel.pan on every change.
     */
    private androidx.databinding.InverseBindingListener panandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pan);
            com.zalveria.aropay.viewmodels.LoginViewModel.pan = callbackArg_0;
        }
    };
    /**
     * Copies the pin field's text into the static LoginViewModel.pin on every change.
     */
    private androidx.databinding.InverseBindingListener pinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin);
            com.zalveria.aropay.viewmodels.LoginViewModel.pin = callbackArg_0;
        }
    };
    /**
     * Copies the state field's text into the static LoginViewModel.state on every change.
     */
    private androidx.databinding.InverseBindingListener stateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(state);
            com.zalveria.aropay.viewmodels.LoginViewModel.state = callbackArg_0;
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array. Slot 0 is the root
     * LinearLayout, and slots 1 to 12 are the views handed to the superclass in order.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange never has work. Slots 3 and 4 are cast to MaterialButton and the other ten
        // to TextInputEditText, so a layout whose slot order changes would fail these casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.aadhaar.setTag(null);
        this.address.setTag(null);
        this.buttonSignin.setTag(null);
        this.buttonSignup.setTag(null);
        this.city.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mobileNumber.setTag(null);
        this.pan.setTag(null);
        this.pin.setTag(null);
        this.state.setTag(null);
        // Stores this binding on the root view so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        // Sets the dirty bits and schedules the first pass, so the fields are filled from the
        // static values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x2 alone runs both branches of
                // executeBindings, because 0x2 & 0x3 = 0x2 is non-zero, so a pending 0x1 loses
                // nothing by being overwritten.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start at -1L, with every bit set, so a new binding reports pending work until
        // its first executeBindings clears them to 0.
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
        // 13 is the only variable id accepted, and it routes to setArifviewmodel. Any other id
        // returns false, so the caller learns the variable does not belong to this layout.
        if (13 == variableId) {
            setArifviewmodel((com.zalveria.aropay.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x1, notifies observers of property 13 and schedules a
     * rebind. Only the click listeners are rebuilt after this, because 0x1 & 0x2 = 0 skips the
     * text branch, and the fields keep showing the static values.
     */
    public void setArifviewmodel(@Nullable com.zalveria.aropay.viewmodels.LoginViewModel Arifviewmodel) {
        this.mArifviewmodel = Arifviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both listeners in this pass are built from the same instance.
        com.zalveria.aropay.viewmodels.LoginViewModel arifviewmodel = mArifviewmodel;
        java.lang.String aadhaarStaticValue = null;
        java.lang.String addressStaticValue = null;
        android.view.View.OnClickListener arifviewmodelOnSigninPageChangeAndroidViewViewOnClickListener_buttonSignin = null;
        android.view.View.OnClickListener arifviewmodelOnSignupButtonAndroidViewViewOnClickListener_buttonSignup = null;
        java.lang.String cityStaticValue = null;
        java.lang.String emailStaticValue = null;
        java.lang.String firstNameStaticValue = null;
        java.lang.String lastNameStaticValue = null;
        java.lang.String mobileNumberStaticValue = null;
        java.lang.String panStaticValue = null;
        java.lang.String pinStaticValue = null;
        java.lang.String stateStaticValue = null;

        // With a null view model both listener locals stay null, and the buttons then get null,
        // which clears any listener from an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (arifviewmodel != null) {
                    // The holder is created lazily and reused. setValue points it at the current
                    // view model and returns the holder itself, because the value is non-null
                    // here.
                    arifviewmodelOnSigninPageChangeAndroidViewViewOnClickListener_buttonSignin = (((mArifviewmodelOnSigninPageChangeAndroidViewViewOnClickListener == null) ? (mArifviewmodelOnSigninPageChangeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mArifviewmodelOnSigninPageChangeAndroidViewViewOnClickListener).setValue(arifviewmodel));
                    arifviewmodelOnSignupButtonAndroidViewViewOnClickListener_buttonSignup = (((mArifviewmodelOnSignupButtonAndroidViewViewOnClickListener == null) ? (mArifviewmodelOnSignupButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mArifviewmodelOnSignupButtonAndroidViewViewOnClickListener).setValue(arifviewmodel));
                }
        }

        // Only invalidateAll sets 0x2. The static values are therefore read on the first pass and
        // after each invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
                aadhaarStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.aadhaar;
                addressStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.address;
                cityStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.city;
                emailStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.email;
                firstNameStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.first_name;
                lastNameStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.last_name;
                mobileNumberStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.mobile;
                panStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.pan;
                pinStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.pin;
                stateStaticValue = com.zalveria.aropay.viewmodels.LoginViewModel.state;
        }
        // The buttons are rewired when either bit is set: a new view model (0x1) or a full
        // invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonSignin.setOnClickListener(arifviewmodelOnSigninPageChangeAndroidViewViewOnClickListener_buttonSignin);
            this.buttonSignup.setOnClickListener(arifviewmodelOnSignupButtonAndroidViewViewOnClickListener_buttonSignup);
        }
        // TextViewBindingAdapter.setText skips a field whose current text already matches, so a
        // repeated pass with the same values leaves the fields undisturbed.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aadhaar, aadhaarStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, cityStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, firstNameStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, lastNameStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, mobileNumberStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pan, panStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin, pinStaticValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, stateStaticValue);
            // On the first pass the watchers are added after the initial text, so filling the
            // fields does not fire the inverse listeners. With the three null callbacks, only the
            // attribute-changed listener reacts to edits, and each pass replaces the watcher from
            // the previous pass instead of stacking another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aadhaar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aadhaarandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, panandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.state, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model, overwritten by every setValue call.
         */
        private com.zalveria.aropay.viewmodels.LoginViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener, and returns this
         * holder otherwise. The field is overwritten in both cases.
         */
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSigninPageChange on the view model stored by the last
            // setValue.
            this.value.onSigninPageChange(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, except clicks go to onSignupButton, and
     * executeBindings attaches it to buttonSignup.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.zalveria.aropay.viewmodels.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignupButton(arg0); 
        }
    }
}
