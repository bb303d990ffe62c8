/*
 * Connects the send-money screen's views to a DmtBankViewModel. The constructor locates 15 views,
 * and executeBindings writes the beneficiary name, bank, account number and amount into text views
 * and attaches four click listeners that forward to view-model methods. A long of dirty bits
 * decides what each pass refreshes: 0x1 is set when a view model is assigned and 0x2 by
 * invalidateAll. The mask 0x3 selects the listeners, while 0x2 alone selects the texts. Text typed
 * into the amount field flows back through an inverse-binding listener into
 * DmtBankViewModel.amount.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

public class ActivitySendMoneyDmtBindingImpl extends ActivitySendMoneyDmtBinding {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 9 through 14; executeBindings never writes to these six
     * views, and they are located by id only so they can be exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addAmountTopSection, 9);
        sViewsWithIds.put(R.id.beneficiary_image, 10);
        sViewsWithIds.put(R.id.beneficiary_details, 11);
        sViewsWithIds.put(R.id.addAmountBalanceSection, 12);
        sViewsWithIds.put(R.id.textInputLayout, 13);
        sViewsWithIds.put(R.id.limitInputLayout, 14);
    }
    /**
     * Root RelativeLayout, taken from binding slot 0.
     */
    private final android.widget.RelativeLayout mboundView0;
    // inverse binding
    private androidx.databinding.InverseBindingListener enteredAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on enteredAmount, so every edit
        // copies the current text into DmtBankViewModel.amount; the next 0x2 pass writes that same
        // value back.
        @Override
        public void onChange() {
            // Inverse of mSendAmountViewModel.amount
            String amount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enteredAmount);

            com.zalveria.aropay.viewmodels.DmtBankViewModel mSendAmountViewModel = ActivitySendMoneyDmtBindingImpl.this.mSendAmountViewModel;
            // amount is reached through the class, so this write does not depend on which view
            // model, if any, is bound.
            com.zalveria.aropay.viewmodels.DmtBankViewModel.amount = amount;
        }
    };
    /**
     * Four listener holders are created on the first bind that has a view model, then reused on
     * later passes and retargeted through setValue.
     */
    private com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl mSendAmountViewModelOnChooseLimitClickAndroidViewViewOnClickListener;
    private com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl1 mSendAmountViewModelOnHistoryCheckOfBeneficiaryAndroidViewViewOnClickListener;
    private com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl2 mSendAmountViewModelOnSpinnerClickAndroidViewViewOnClickListener;
    private com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl3 mSendAmountViewModelOnSendDMTButtonClickAndroidViewViewOnClickListener;
    /**
     * mapBindings walks the root and returns a 15-element array indexed by binding slot, from the
     * ids above and the binding tags in the layout.
     */
    public ActivitySendMoneyDmtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySendMoneyDmtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; each slot is cast to
        // its view type, and the slot order must match the superclass constructor parameters.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tag that mapBindings used to locate each bound view.
        this.beneficiaryAccountNo.setTag(null);
        this.beneficiaryBankName.setTag(null);
        this.beneficiaryName.setTag(null);
        this.buttonSendAmount.setTag(null);
        this.enteredAmount.setTag(null);
        this.limitType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transactionType.setTag(null);
        this.viewHistory.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits; 0x2 alone still satisfies both the 0x2 text
            // check and the 0x3 listener check.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, that is, between a request and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 47 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (47 == variableId) {
            setSendAmountViewModel((com.zalveria.aropay.viewmodels.DmtBankViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSendAmountViewModel(@Nullable com.zalveria.aropay.viewmodels.DmtBankViewModel SendAmountViewModel) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new view model.
        this.mSendAmountViewModel = SendAmountViewModel;
        synchronized (this) {
            // With only 0x1 set, 0x1 & 0x3 is 1 but 0x1 & 0x2 is 0, so listeners are retargeted
            // while the texts keep their old values until invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 47 to notify observers of this binding that the variable changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; bits set while this pass runs stay in
        // mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sendAmountViewModelSelectedBeneficiaryModelAccno = null;
        java.lang.String sendAmountViewModelAmount = null;
        com.zalveria.aropay.viewmodels.DmtBankViewModel sendAmountViewModel = mSendAmountViewModel;
        java.lang.String sendAmountViewModelSelectedBeneficiaryModelName = null;
        android.view.View.OnClickListener sendAmountViewModelOnHistoryCheckOfBeneficiaryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener sendAmountViewModelOnChooseLimitClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener sendAmountViewModelOnSpinnerClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener sendAmountViewModelOnSendDMTButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String sendAmountViewModelSelectedBeneficiaryModelBankname = null;

        // For example, dirtyFlags 0x2 gives 0x2 & 0x3 = 2, so a full invalidation also rebuilds
        // the listeners.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model the four listener locals stay null, and the views below have
            // their click listeners set to null.
            if (sendAmountViewModel != null) {
                // read sendAmountViewModel::onChooseLimitClick
                android.view.View.OnClickListener sendAmountViewModelOnChooseLimitClickAndroidViewViewOnClickListener1 = (((mSendAmountViewModelOnChooseLimitClickAndroidViewViewOnClickListener == null) ? (mSendAmountViewModelOnChooseLimitClickAndroidViewViewOnClickListener = new com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl()) : mSendAmountViewModelOnChooseLimitClickAndroidViewViewOnClickListener).setValue(sendAmountViewModel));
                // read sendAmountViewModel::onHistoryCheckOfBeneficiary
                android.view.View.OnClickListener sendAmountViewModelOnHistoryCheckOfBeneficiaryAndroidViewViewOnClickListener1 = (((mSendAmountViewModelOnHistoryCheckOfBeneficiaryAndroidViewViewOnClickListener == null) ? (mSendAmountViewModelOnHistoryCheckOfBeneficiaryAndroidViewViewOnClickListener = new com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl1()) : mSendAmountViewModelOnHistoryCheckOfBeneficiaryAndroidViewViewOnClickListener).setValue(sendAmountViewModel));
                // read sendAmountViewModel::onSpinnerClick
                android.view.View.OnClickListener sendAmountViewModelOnSpinnerClickAndroidViewViewOnClickListener1 = (((mSendAmountViewModelOnSpinnerClickAndroidViewViewOnClickListener == null) ? (mSendAmountViewModelOnSpinnerClickAndroidViewViewOnClickListener = new com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl2()) : mSendAmountViewModelOnSpinnerClickAndroidViewViewOnClickListener).setValue(sendAmountViewModel));
                // read sendAmountViewModel::onSendDMTButtonClick
                android.view.View.OnClickListener sendAmountViewModelOnSendDMTButtonClickAndroidViewViewOnClickListener1 = (((mSendAmountViewModelOnSendDMTButtonClickAndroidViewViewOnClickListener == null) ? (mSendAmountViewModelOnSendDMTButtonClickAndroidViewViewOnClickListener = new com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl3()) : mSendAmountViewModelOnSendDMTButtonClickAndroidViewViewOnClickListener).setValue(sendAmountViewModel));

                sendAmountViewModelOnChooseLimitClickAndroidViewViewOnClickListener = sendAmountViewModelOnChooseLimitClickAndroidViewViewOnClickListener1;
                sendAmountViewModelOnHistoryCheckOfBeneficiaryAndroidViewViewOnClickListener = sendAmountViewModelOnHistoryCheckOfBeneficiaryAndroidViewViewOnClickListener1;
                sendAmountViewModelOnSpinnerClickAndroidViewViewOnClickListener = sendAmountViewModelOnSpinnerClickAndroidViewViewOnClickListener1;
                sendAmountViewModelOnSendDMTButtonClickAndroidViewViewOnClickListener = sendAmountViewModelOnSendDMTButtonClickAndroidViewViewOnClickListener1;
            }
        }
        // These values come from static members of DmtBankViewModel, not from the bound instance,
        // so this branch runs even when no view model is set.
        if ((dirtyFlags & 0x2L) != 0) {


            // read sendAmountViewModel.amount
            sendAmountViewModelAmount = com.zalveria.aropay.viewmodels.DmtBankViewModel.amount;
            // read sendAmountViewModel.selectedBeneficiaryModel
            com.zalveria.aropay.responses.BeneficiaryBank sendAmountViewModelSelectedBeneficiaryModel = com.zalveria.aropay.viewmodels.DmtBankViewModel.selectedBeneficiaryModel;


            // A null beneficiary leaves all three strings null, and those nulls are passed to the
            // text views.
            if (sendAmountViewModelSelectedBeneficiaryModel != null) {
                // read sendAmountViewModel.selectedBeneficiaryModel.name
                sendAmountViewModelSelectedBeneficiaryModelName = sendAmountViewModelSelectedBeneficiaryModel.getName();
                // read sendAmountViewModel.selectedBeneficiaryModel.bankname
                sendAmountViewModelSelectedBeneficiaryModelBankname = sendAmountViewModelSelectedBeneficiaryModel.getBankname();
                // read sendAmountViewModel.selectedBeneficiaryModel.accno
                sendAmountViewModelSelectedBeneficiaryModelAccno = sendAmountViewModelSelectedBeneficiaryModel.getAccno();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryAccountNo, sendAmountViewModelSelectedBeneficiaryModelAccno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryBankName, sendAmountViewModelSelectedBeneficiaryModelBankname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryName, sendAmountViewModelSelectedBeneficiaryModelName);
            // The adapter compares against the current text before setting it, so writing back the
            // value just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enteredAmount, sendAmountViewModelAmount);
            // Installs the inverse listener as an after-change watcher; this happens only on a 0x2
            // pass, so during the first full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enteredAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enteredAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each button gets the holder built above, or null when no view model is bound.
            this.buttonSendAmount.setOnClickListener(sendAmountViewModelOnSendDMTButtonClickAndroidViewViewOnClickListener);
            this.limitType.setOnClickListener(sendAmountViewModelOnChooseLimitClickAndroidViewViewOnClickListener);
            this.transactionType.setOnClickListener(sendAmountViewModelOnSpinnerClickAndroidViewViewOnClickListener);
            this.viewHistory.setOnClickListener(sendAmountViewModelOnHistoryCheckOfBeneficiaryAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to onChooseLimitClick on the held view model; the same holder is reused
     * across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zalveria.aropay.viewmodels.DmtBankViewModel value;

        public com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.DmtBankViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the view get no listener instead of one
            // whose click would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseLimitClick(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onHistoryCheckOfBeneficiary.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.zalveria.aropay.viewmodels.DmtBankViewModel value;

        public com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl1 setValue(com.zalveria.aropay.viewmodels.DmtBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHistoryCheckOfBeneficiary(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onSpinnerClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.zalveria.aropay.viewmodels.DmtBankViewModel value;

        public com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl2 setValue(com.zalveria.aropay.viewmodels.DmtBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSpinnerClick(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to onSendDMTButtonClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.zalveria.aropay.viewmodels.DmtBankViewModel value;

        public com.zalveria.aropay.databinding.ActivitySendMoneyDmtBindingImpl.OnClickListenerImpl3 setValue(com.zalveria.aropay.viewmodels.DmtBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendDMTButtonClick(arg0);
        }
    }
}
