/*
 * Concrete two-way binding between the activity_forgot_tpin views and a ProfileViewModel.
 * setTpinViewModel stores the model, raises dirty bit 0x1 and asks for a rebind. executeBindings
 * then copies the model's pan, tpin and enterotp strings into the three edit texts and wires the
 * two buttons to the model's ResetTpin and SendOtpTpin methods. In the other direction, text
 * watchers installed on the first full pass call inverse listeners that write each edit back into
 * the same model field. The dirty flags, guarded by synchronizing on this object, are the state
 * shared between the setters and the rebind pass.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalveria.aropay.R;

public class ActivityForgotTpinBindingImpl extends ActivityForgotTpinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three input layouts are found by id, in slots 6 to 8. Slots 1 to 5 hold the
        // views that carry binding expressions, and mapBindings finds those through their layout
        // tags.
        sViewsWithIds.put(R.id.edit_pan, 6);
        sViewsWithIds.put(R.id.edit_tpin, 7);
        sViewsWithIds.put(R.id.enter_otp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mTpinViewModelResetTpinAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once and reused. Each rebind only points them at the
     * current model, so a button keeps the same listener instance when the model changes.
     */
    @Nullable
    private OnClickListenerImpl1 mTpinViewModelSendOtpTpinAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener otpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to tpinViewModel.enterotp
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otp);
            // The field is read when the text changes, so each edit goes to whichever model is
            // current at that moment.
            com.zalveria.aropay.viewmodels.ProfileViewModel tpinViewModel = mTpinViewModel;
            boolean tpinViewModelJavaLangObjectNull = (tpinViewModel) != (null);
            // With no model set, the edit is not stored anywhere.
            if (tpinViewModelJavaLangObjectNull) {

                tpinViewModel.enterotp = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern as the otp listener, for the pan edit text and the model's pan field.
     */
    private InverseBindingListener panandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to tpinViewModel.pan
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pan);
            com.zalveria.aropay.viewmodels.ProfileViewModel tpinViewModel = mTpinViewModel;
            boolean tpinViewModelJavaLangObjectNull = (tpinViewModel) != (null);
            if (tpinViewModelJavaLangObjectNull) {

                tpinViewModel.pan = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern again, for the tpin edit text and the model's tpin field.
     */
    private InverseBindingListener tpinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to tpinViewModel.tpin
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tpin);
            com.zalveria.aropay.viewmodels.ProfileViewModel tpinViewModel = mTpinViewModel;
            boolean tpinViewModelJavaLangObjectNull = (tpinViewModel) != (null);
            if (tpinViewModelJavaLangObjectNull) {

                tpinViewModel.tpin = callbackArg_0;
            }
        }
    };

    public ActivityForgotTpinBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root LinearLayout, slots 1 to 5 for the tagged views, and
        // slots 6 to 8 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgotTpinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: buttonResetOtp comes from
        // slot 5 and buttonSendOtp from slot 3. The pan, tpin and otp edits come from slots 1, 2
        // and 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Removes the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.buttonResetOtp.setTag(null);
        this.buttonSendOtp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otp.setTag(null);
        this.pan.setTag(null);
        this.tpin.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass runs both the value block and the watcher block of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes every test in
                // executeBindings (0x2 & 0x3 and 0x2 & 0x2 are both non-zero).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, either the model bit or the full-refresh bit, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id of the tpinViewModel variable
        if (49 == variableId) {
            // Throws ClassCastException if the value is not a ProfileViewModel.
            setTpinViewModel((com.zalveria.aropay.viewmodels.ProfileViewModel) variable);
        }
        else {
            // Any other id is not part of this layout; false tells the caller the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTpinViewModel(@Nullable com.zalveria.aropay.viewmodels.ProfileViewModel TpinViewModel) {
        // Stored before the flag and the rebind request, so the pass that follows reads this
        // model.
        this.mTpinViewModel = TpinViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending full refresh is kept: flags 0x2 become 0x3,
            // and the watcher block still runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that variable 49 changed.
        notifyPropertyChanged(49);
        // requestRebind coalesces requests, so several setter calls before the next frame lead to
        // a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model's strings are read as plain fields and are not observed. A later change to
        // pan, tpin or enterotp reaches the views only after setTpinViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock. A setter running during the pass sets fresh bits,
        // which cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tpinViewModelEnterotp = null;
        // Read once into a local so the whole pass uses one model, even if the setter runs
        // meanwhile.
        com.zalveria.aropay.viewmodels.ProfileViewModel tpinViewModel = mTpinViewModel;
        android.view.View.OnClickListener tpinViewModelResetTpinAndroidViewViewOnClickListener = null;
        java.lang.String tpinViewModelTpin = null;
        android.view.View.OnClickListener tpinViewModelSendOtpTpinAndroidViewViewOnClickListener = null;
        java.lang.String tpinViewModelPan = null;

        // Runs for a model change or a full refresh. For example, with flags 0x1, 0x1 & 0x3 is 1,
        // so the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each read is guarded, so with no model every local stays null. The block below
                // then turns those nulls into emptied texts and removed click listeners.
                if (tpinViewModel != null) {
                    // read tpinViewModel.enterotp
                    tpinViewModelEnterotp = tpinViewModel.enterotp;
                }
                // The listener is created on first need and kept in a field; setValue points it at
                // this model and returns it.
                if (tpinViewModel != null) {
                    // read (tpinViewModel::ResetTpin)::(android.view.View)
                    tpinViewModelResetTpinAndroidViewViewOnClickListener = (((mTpinViewModelResetTpinAndroidViewViewOnClickListener == null) ? (mTpinViewModelResetTpinAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTpinViewModelResetTpinAndroidViewViewOnClickListener).setValue(tpinViewModel));
                }
                if (tpinViewModel != null) {
                    // read tpinViewModel.tpin
                    tpinViewModelTpin = tpinViewModel.tpin;
                    // read tpinViewModel.pan
                    tpinViewModelPan = tpinViewModel.pan;
                }
                if (tpinViewModel != null) {
                    // read (tpinViewModel::SendOtpTpin)::(android.view.View)
                    tpinViewModelSendOtpTpinAndroidViewViewOnClickListener = (((mTpinViewModelSendOtpTpinAndroidViewViewOnClickListener == null) ? (mTpinViewModelSendOtpTpinAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mTpinViewModelSendOtpTpinAndroidViewViewOnClickListener).setValue(tpinViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips a value equal to the text already shown, so an
            // unchanged model does not reset what the user is typing.
            this.buttonResetOtp.setOnClickListener(tpinViewModelResetTpinAndroidViewViewOnClickListener);
            this.buttonSendOtp.setOnClickListener(tpinViewModelSendOtpTpinAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp, tpinViewModelEnterotp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pan, tpinViewModelPan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tpin, tpinViewModelTpin);
        }
        // Runs only on a full refresh, so the watchers are added once. A later model change with
        // flags 0x1 skips this block, because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            // With only the inverse listener given, every text change calls it; the adapter
            // replaces any watcher it added to the view before.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, panandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tpin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tpinandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose ResetTpin this listener calls; setValue replaces it on each rebind with
         * a model.
         */
        private com.zalveria.aropay.viewmodels.ProfileViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.ProfileViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's ResetTpin. The listener is attached only
            // after setValue received a non-null model.
            this.value.ResetTpin(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.ProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.zalveria.aropay.viewmodels.ProfileViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl, so only a listener holding a model is ever
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's SendOtpTpin.
            this.value.SendOtpTpin(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tpinViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
