/*
 * Connects the add-bank layout to a PayoutViewModel in both directions. It copies the model's
 * name, account, ifsc and bankname strings into four text fields and routes button clicks to the
 * model's AddBank method. Text watchers write edits in those fields back to the same four model
 * fields. Setters and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the object lock and does just the work
 * they select. Bit 0x1 marks a new model and bit 0x2 a full refresh, and only a full refresh
 * installs the watchers.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public class ActivityPayoutAddbankBindingImpl extends ActivityPayoutAddbankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout embeds no included layouts that need their own bindings.
        sIncludes = null;
        // Views that have an id but no binding expression take slots 6 to 10 of the bindings
        // array; slots 0 to 5 hold the root and the views reached through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_list_layout, 6);
        sViewsWithIds.put(R.id.acccount_name_layout, 7);
        sViewsWithIds.put(R.id.acccount_layout, 8);
        sViewsWithIds.put(R.id.ifsc_layout, 9);
        sViewsWithIds.put(R.id.button_uploaddoc, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once on first need and then only re-pointed at the current model, so repeated
     * rebinds reuse one listener object.
     */
    private OnClickListenerImpl mPayoutViewModelAddBankAndroidViewViewOnClickListener;

    public ActivityPayoutAddbankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 11 views, placing each at the slot
        // given by its binding tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPayoutAddbankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: 8 is acccountLayout, 7 acccountNameLayout,
        // 2 accountName, 3 accountNo, 6 bankListLayout, 5 buttonAddBank, 10 buttonUploaddoc, 4
        // ifscCode, 9 ifscLayout, 1 payoutBankList. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // Clears the binding tags that mapBindings read, so the view tags stay free for other
        // uses.
        this.accountName.setTag(null);
        this.accountNo.setTag(null);
        this.buttonAddBank.setTag(null);
        this.ifscCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payoutBankList.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Schedules the first pass so initial model values, the click listener and the text
        // watchers are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which replaces any earlier bits. 0x2 still passes the
                // 0x3 mask, so a full refresh also reapplies model values. For example, dirtyFlags
                // 0x2 gives 0x2 & 0x3 = 2, which sets the texts, and 0x2 & 0x2 = 2, which installs
                // the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left uncleared by executeBindings counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the same id this class passes to notifyPropertyChanged for the view model. Any
        // other id returns false, telling the caller this layout has no such variable.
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
            // ORed so that a full refresh already queued as 0x2 is kept alongside the model-change
            // bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told the variable changed, and the rebind is only requested, so several
        // changes before the next pass collapse into one executeBindings run.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payoutViewModelAccount = null;
        java.lang.String payoutViewModelIfsc = null;
        com.zalveria.aropay.viewmodels.PayoutViewModel payoutViewModel = mPayoutViewModel;
        android.view.View.OnClickListener payoutViewModelAddBankAndroidViewViewOnClickListener = null;
        java.lang.String payoutViewModelBankname = null;
        java.lang.String payoutViewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all locals stay null: each text field receives null text and
                // the button's click listener is cleared. With a model, setValue re-points the
                // cached listener at it.
                if (payoutViewModel != null) {
                    // read payoutViewModel.account
                    payoutViewModelAccount = payoutViewModel.account;
                    // read payoutViewModel.ifsc
                    payoutViewModelIfsc = payoutViewModel.ifsc;
                    // read payoutViewModel::AddBank
                    payoutViewModelAddBankAndroidViewViewOnClickListener = (((mPayoutViewModelAddBankAndroidViewViewOnClickListener == null) ? (mPayoutViewModelAddBankAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPayoutViewModelAddBankAndroidViewViewOnClickListener).setValue(payoutViewModel));
                    // read payoutViewModel.bankname
                    payoutViewModelBankname = payoutViewModel.bankname;
                    // read payoutViewModel.name
                    payoutViewModelName = payoutViewModel.name;
                }
        }
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches. This
        // stops a value that came in through a watcher from being written back and resetting the
        // cursor.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, payoutViewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNo, payoutViewModelAccount);
            this.buttonAddBank.setOnClickListener(payoutViewModelAddBankAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifscCode, payoutViewModelIfsc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutBankList, payoutViewModelBankname);
        }
        // The watcher listeners are fixed fields, so they are attached only on a full refresh and
        // never replaced on a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change slot gets a listener; the before and on-change callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ifscCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ifscCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payoutBankList, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payoutBankListandroidTextAttrChanged);
        }
    }
    // Two-way binding listeners
    private androidx.databinding.InverseBindingListener accountNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of accountName, copying the field's current text as a String into
        // the model's name.
        @Override
        public void onChange() {
            // Inverse of payoutViewModel.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountName);
            // payoutViewModel != null
            boolean payoutViewModelJavaLangObjectNull = false;
            // payoutViewModel
            com.zalveria.aropay.viewmodels.PayoutViewModel payoutViewModel = mPayoutViewModel;

            // Without a model the edit is not stored anywhere; the field keeps the text but
            // nothing records it.
            payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
            if (payoutViewModelJavaLangObjectNull) {

                payoutViewModel.name = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener accountNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for accountNo, writing the model's account field.
        @Override
        public void onChange() {
            // Inverse of payoutViewModel.account
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNo);
            // payoutViewModel != null
            boolean payoutViewModelJavaLangObjectNull = false;
            // payoutViewModel
            com.zalveria.aropay.viewmodels.PayoutViewModel payoutViewModel = mPayoutViewModel;

            payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
            if (payoutViewModelJavaLangObjectNull) {

                payoutViewModel.account = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener ifscCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for ifscCode, writing the model's ifsc field.
        @Override
        public void onChange() {
            // Inverse of payoutViewModel.ifsc
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ifscCode);
            // payoutViewModel != null
            boolean payoutViewModelJavaLangObjectNull = false;
            // payoutViewModel
            com.zalveria.aropay.viewmodels.PayoutViewModel payoutViewModel = mPayoutViewModel;

            payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
            if (payoutViewModelJavaLangObjectNull) {

                payoutViewModel.ifsc = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener payoutBankListandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for payoutBankList, writing the model's bankname field.
        @Override
        public void onChange() {
            // Inverse of payoutViewModel.bankname
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(payoutBankList);
            // payoutViewModel != null
            boolean payoutViewModelJavaLangObjectNull = false;
            // payoutViewModel
            com.zalveria.aropay.viewmodels.PayoutViewModel payoutViewModel = mPayoutViewModel;

            payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
            if (payoutViewModelJavaLangObjectNull) {

                payoutViewModel.bankname = callbackArg_0;
            }
        }
    };
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.PayoutViewModel value;
        /**
         * Returns null for a null model, so the button would get no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.PayoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's AddBank. executeBindings sets the value only
            // from inside its non-null model branch.
            this.value.AddBank(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
