/*
 * Connects the payout form to a PayoutViewModel in both directions. Setting the model or
 * invalidating sets dirty bits, and requestRebind later runs executeBindings. That method copies
 * otp, amount and gatewayName into the text fields and wires the send-OTP, transaction and gateway
 * clicks to the model's methods. Text watchers installed on the first bind push each edit back
 * into the model, with the account field going to the static PayoutViewModel.accountselect.
 * mDirtyFlags is read and reset under synchronized(this) by both the setters and executeBindings.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.PayoutViewModel;

public class ActivityPayoutBindingImpl extends ActivityPayoutBinding  {

    /**
     * Views that have ids but no binding expression, mapped to their slot in the 12-entry bindings
     * array so mapBindings can place them; slots 0 to 6 hold the root and the views with
     * expressions.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payout_gateway_layout, 7);
        sViewsWithIds.put(R.id.select_account_layout, 8);
        sViewsWithIds.put(R.id.amount_layout, 9);
        sViewsWithIds.put(R.id.payout_otp_layout, 10);
        sViewsWithIds.put(R.id.button_add_bank, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPayoutViewModelDoTransactionAndroidViewViewOnClickListener;
    /**
     * Listener wrappers are created once per binding and reused, with setValue pointing them at
     * whichever view model is current.
     */
    private OnClickListenerImpl1 mPayoutViewModelPayoutSendotpAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPayoutViewModelSelectGatewayAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits the amount field; the text goes into viewModel.amount and
            // is dropped if no view model is set yet.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalveria.aropay.viewmodels.PayoutViewModel viewModel = mPayoutViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.amount = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back for the gateway field, into viewModel.gatewayName, again skipped when no
     * model is bound.
     */
    private androidx.databinding.InverseBindingListener payoutGatewayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(payoutGateway);
            // localize variables for thread safety
            // viewModel
            com.zalveria.aropay.viewmodels.PayoutViewModel viewModel = mPayoutViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.gatewayName = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back for the OTP field, into viewModel.otp, skipped when no model is bound.
     */
    private androidx.databinding.InverseBindingListener payoutOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(payoutOtp);
            // localize variables for thread safety
            // viewModel
            com.zalveria.aropay.viewmodels.PayoutViewModel viewModel = mPayoutViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.otp = callbackArg_0;
            }
        }
    };
    /**
     * Unlike the other three listeners, this one writes the text even when mPayoutViewModel is
     * null.
     */
    private androidx.databinding.InverseBindingListener selectAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectAccount);
            // localize variables for thread safety
            // viewModel
            com.zalveria.aropay.viewmodels.PayoutViewModel viewModel = mPayoutViewModel;

            // accountselect is static, so no view model instance is needed
            PayoutViewModel.accountselect = callbackArg_0;
        }
    };
    // General
    private long mDirtyFlags = -1L;
    public ActivityPayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 12 slots: bound views by their tag and the id-only
        // views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root LinearLayout, 1 gateway, 2 account, 3 amount, 4 OTP, 5
        // send-OTP button, 6 transaction button, and 7 to 11 are the id-only views. The 0 is the
        // local field count: no observable fields are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clears the tags mapBindings used to find these views, so they no longer carry a binding
        // marker.
        this.amount.setTag(null);
        this.buttonSendOtp.setTag(null);
        this.buttonTransaction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payoutGateway.setTag(null);
        this.payoutOtp.setTag(null);
        this.selectAccount.setTag(null);
        setRootTag(root);
        // Queues the first bind with flag 0x2, so the text watchers and the account text are set
        // up even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, but 0x2 still passes the 0x3
                // mask, so the view-model block runs anyway. This also replaces the -1L start
                // value during construction.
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
        // 40 is the id of the payoutViewModel variable; any other id leaves the binding unchanged
        // and returns false.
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
            // Bit 0x1 means only the view model changed. With flags 0x1, 0x1 & 0x3 = 1 runs the
            // model block but 0x1 & 0x2 = 0 skips the watcher block, so selectAccount keeps its
            // earlier text.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 40 changed before the rebind is queued.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter running during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payoutViewModelOtp = null;
        android.view.View.OnClickListener payoutViewModelDoTransactionAndroidViewViewOnClickListener = null;
        com.zalveria.aropay.viewmodels.PayoutViewModel payoutViewModel = mPayoutViewModel;
        android.view.View.OnClickListener payoutViewModelPayoutSendotpAndroidViewViewOnClickListener = null;
        java.lang.String payoutViewModelAccountselect = null;
        java.lang.String payoutViewModelAmount = null;
        android.view.View.OnClickListener payoutViewModelSelectGatewayAndroidViewViewOnClickListener = null;
        java.lang.String payoutViewModelGatewayName = null;
        java.lang.String payoutViewModelAccountselect1 = null;

        // 0x3 covers both a new view model and a full invalidate. With a null model every local
        // stays null, so the fields get null text and the buttons lose their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                if (payoutViewModel != null) {
                    // read viewModel.otp
                    payoutViewModelOtp = payoutViewModel.otp;
                    // read com.zalveria.aropay.viewmodels.PayoutViewModel.DoTransaction(android.view.View)
                    payoutViewModelDoTransactionAndroidViewViewOnClickListener = (((mPayoutViewModelDoTransactionAndroidViewViewOnClickListener == null) ? (mPayoutViewModelDoTransactionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPayoutViewModelDoTransactionAndroidViewViewOnClickListener).setValue(payoutViewModel));
                    // read com.zalveria.aropay.viewmodels.PayoutViewModel.Payout_Sendotp(android.view.View)
                    payoutViewModelPayoutSendotpAndroidViewViewOnClickListener = (((mPayoutViewModelPayoutSendotpAndroidViewViewOnClickListener == null) ? (mPayoutViewModelPayoutSendotpAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPayoutViewModelPayoutSendotpAndroidViewViewOnClickListener).setValue(payoutViewModel));
                    // read viewModel.amount
                    payoutViewModelAmount = payoutViewModel.amount;
                    // read com.zalveria.aropay.viewmodels.PayoutViewModel.SelectGateway(android.view.View)
                    payoutViewModelSelectGatewayAndroidViewViewOnClickListener = (((mPayoutViewModelSelectGatewayAndroidViewViewOnClickListener == null) ? (mPayoutViewModelSelectGatewayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPayoutViewModelSelectGatewayAndroidViewViewOnClickListener).setValue(payoutViewModel));
                    // read viewModel.gatewayName
                    payoutViewModelGatewayName = payoutViewModel.gatewayName;
                }
        }

        // Only on a full invalidate is the account text read, and it comes from the static field
        // rather than the model instance.
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.zalveria.aropay.viewmodels.PayoutViewModel.accountselect
                payoutViewModelAccountselect1 = PayoutViewModel.accountselect;
                payoutViewModelAccountselect = payoutViewModelAccountselect1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so a value that came from a watcher does not start another edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, payoutViewModelAmount);
            this.buttonSendOtp.setOnClickListener(payoutViewModelPayoutSendotpAndroidViewViewOnClickListener);
            this.buttonTransaction.setOnClickListener(payoutViewModelDoTransactionAndroidViewViewOnClickListener);
            this.payoutGateway.setOnClickListener(payoutViewModelSelectGatewayAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutGateway, payoutViewModelGatewayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutOtp, payoutViewModelOtp);
        }
        // Watchers are attached only under 0x2, that is on the first bind and after invalidateAll.
        // They read mPayoutViewModel at edit time, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payoutGateway, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payoutGatewayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payoutOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payoutOtpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAccount, payoutViewModelAccountselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectAccountandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.PayoutViewModel value;
        /**
         * Returns null for a null model so executeBindings attaches no listener instead of one
         * that would call through null.
         */
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.PayoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model's DoTransaction with the clicked view; value is non-null while this
            // listener is attached.
            this.value.DoTransaction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.PayoutViewModel value;
        /**
         * Same null rule as the transaction listener: a null model yields no listener.
         */
        public OnClickListenerImpl1 setValue(com.zalveria.aropay.viewmodels.PayoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the send-OTP button click to the model's Payout_Sendotp.
            this.value.Payout_Sendotp(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.PayoutViewModel value;
        /**
         * Same null rule, for the gateway field's click listener.
         */
        public OnClickListenerImpl2 setValue(com.zalveria.aropay.viewmodels.PayoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the gateway field to the model's SelectGateway.
            this.value.SelectGateway(arg0); 
        }
    }
}
