/*
 * Binds the send-money screen's views to a DmtBankViewModel. The constructor maps the inflated
 * layout into a 14-slot array, passes the slots to the parent's view fields and schedules a first
 * bind. setSendAmountViewModel and invalidateAll raise bits in mDirtyFlags and request a rebind,
 * and executeBindings later takes a snapshot of those bits to decide what to refresh. Click
 * listeners forward to the current view model. The amount and beneficiary texts come from static
 * fields of DmtBankViewModel, and typed amount text is written back to the static amount field.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;

public class ActivitySendMoneyDmtNewBindingImpl extends ActivitySendMoneyDmtNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expression to fixed slots 8 to 13 of the bindings array;
     * slot 0 is the root RelativeLayout and slots 1 to 7 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addAmountTopSection, 8);
        sViewsWithIds.put(R.id.beneficiary_image, 9);
        sViewsWithIds.put(R.id.beneficiary_details, 10);
        sViewsWithIds.put(R.id.addAmountBalanceSection, 11);
        sViewsWithIds.put(R.id.textInputLayout, 12);
        sViewsWithIds.put(R.id.limitInputLayout, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mChooseLimitClickListener;
    /**
     * Each wrapper is created on the first bind that has a non-null model and reused after that;
     * later binds only change the model it points to.
     */
    private OnClickListenerImpl1 mSpinnerClickListener;
    private OnClickListenerImpl2 mSendDmtButtonClickListener;

    public ActivitySendMoneyDmtNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the total slot count, 0 through 13, covering the root, the seven bound views and
        // the six id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySendMoneyDmtNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked; the cast slots must follow the parent
        // constructor's parameter order, for example slot 11 becomes the first CardView argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view when it filled the
        // array.
        this.beneficiaryAccountNo.setTag(null);
        this.beneficiaryBankName.setTag(null);
        this.beneficiaryName.setTag(null);
        this.buttonSendAmount.setTag(null);
        this.enteredAmount.setTag(null);
        this.limitType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transactionType.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings writes both the texts and the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the all-ones starting value with 0x2; because 0x2
                // also lies inside the 0x3 mask, this refreshes the texts, the text watcher and
                // the listeners together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones value the flags hold
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 is the id this binding uses for SendAmountViewModel, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not taken.
        if (47 == variableId) {
            setSendAmountViewModel((com.zalveria.aropay.viewmodels.DmtBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendAmountViewModel(com.zalveria.aropay.viewmodels.DmtBankViewModel SendAmountViewModel) {
        this.mSendAmountViewModel = SendAmountViewModel;
        synchronized(this) {
            // Bit 0x1 selects only the listener work: 0x1 & 0x3 is 1 but 0x1 & 0x2 is 0, so a new
            // model does not re-read the amount or beneficiary texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, changes inside the view model never trigger a
        // rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps bits that a setter raises during this
        // pass for the next pass, instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sendAmountViewModelAmount = null;
        com.zalveria.aropay.responses.BeneficiaryBank sendAmountViewModelSelectedBeneficiaryModel = null;
        com.zalveria.aropay.viewmodels.DmtBankViewModel sendAmountViewModel = mSendAmountViewModel;
        java.lang.String sendAmountViewModelSelectedBeneficiaryModelBankname = null;
        java.lang.String sendAmountViewModelSelectedBeneficiaryModelName = null;
        android.view.View.OnClickListener sendAmountViewModelChooseLimitTypAndroidViewView = null;
        android.view.View.OnClickListener sendAmountViewModelSpinnerClickAndroidViewView = null;
        android.view.View.OnClickListener sendAmountViewModelSendDMTButtonClickAndroidViewView = null;
        java.lang.String sendAmountViewModelSelectedBeneficiaryModelAccno = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read SendAmountViewModel
                sendAmountViewModel = mSendAmountViewModel;


                // With a null model all three listener locals stay null, so the listener block
                // below removes every click handler.
                if (sendAmountViewModel != null) {
                    // sendAmountViewModel.onChooseLimitClick(View)
                    sendAmountViewModelChooseLimitTypAndroidViewView = (((mChooseLimitClickListener == null) ? (mChooseLimitClickListener = new OnClickListenerImpl()) : mChooseLimitClickListener).setValue((sendAmountViewModel)));
                    // sendAmountViewModel.onSpinnerClick(View)
                    sendAmountViewModelSpinnerClickAndroidViewView = (((mSpinnerClickListener == null) ? (mSpinnerClickListener = new OnClickListenerImpl1()) : mSpinnerClickListener).setValue((sendAmountViewModel)));
                    // sendAmountViewModel.onSendDMTButtonClick(View)
                    sendAmountViewModelSendDMTButtonClickAndroidViewView = (((mSendDmtButtonClickListener == null) ? (mSendDmtButtonClickListener = new OnClickListenerImpl2()) : mSendDmtButtonClickListener).setValue((sendAmountViewModel)));
                }
        }
        // amount and selectedBeneficiaryModel are static on DmtBankViewModel, so every instance of
        // this binding shows the same values whichever model is set.
        if ((dirtyFlags & 0x2L) != 0) {



                // read SendAmountViewModel.amount
                sendAmountViewModelAmount = com.zalveria.aropay.viewmodels.DmtBankViewModel.amount;


                // read SendAmountViewModel.selectedBeneficiaryModel
                sendAmountViewModelSelectedBeneficiaryModel = com.zalveria.aropay.viewmodels.DmtBankViewModel.selectedBeneficiaryModel;


                // Without a selected beneficiary the three strings stay null, which leaves the
                // beneficiary text views empty.
                if (sendAmountViewModelSelectedBeneficiaryModel != null) {
                    // read SendAmountViewModel.selectedBeneficiaryModel.bankname
                    sendAmountViewModelSelectedBeneficiaryModelBankname = sendAmountViewModelSelectedBeneficiaryModel.getBankname();
                    // read SendAmountViewModel.selectedBeneficiaryModel.name
                    sendAmountViewModelSelectedBeneficiaryModelName = sendAmountViewModelSelectedBeneficiaryModel.getName();
                    // read SendAmountViewModel.selectedBeneficiaryModel.accno
                    sendAmountViewModelSelectedBeneficiaryModelAccno = sendAmountViewModelSelectedBeneficiaryModel.getAccno();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryAccountNo, sendAmountViewModelSelectedBeneficiaryModelAccno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryBankName, sendAmountViewModelSelectedBeneficiaryModelBankname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryName, sendAmountViewModelSelectedBeneficiaryModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enteredAmount, sendAmountViewModelAmount);
            // Registers enteredAmountTextChanged as the text-change listener so that edits in the
            // amount field flow back into DmtBankViewModel.amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enteredAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enteredAmountTextChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here detaches the handler from the view.
            this.buttonSendAmount.setOnClickListener(sendAmountViewModelSendDMTButtonClickAndroidViewView);
            this.limitType.setOnClickListener(sendAmountViewModelChooseLimitTypAndroidViewView);
            this.transactionType.setOnClickListener(sendAmountViewModelSpinnerClickAndroidViewView);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener enteredAmountTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SendAmountViewModel.amount, which is a static field
            java.lang.String inSendAmountViewModelAmount = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enteredAmount);
            // Writes the edited text straight into the shared static field without raising a dirty
            // bit, so this write does not schedule a rebind.
            com.zalveria.aropay.viewmodels.DmtBankViewModel.amount = inSendAmountViewModelAmount;
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SendAmountViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        private DmtBankViewModel value;

        /**
         * Returns null rather than this for a null model, so executeBindings can pass the result
         * directly to setOnClickListener.
         */
        public OnClickListenerImpl setValue(DmtBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null here because this listener is only attached when setValue returned
            // this.
            value.onChooseLimitClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DmtBankViewModel value;

        /**
         * Same contract as the other setValue: null in, null out, so the spinner view loses its
         * handler.
         */
        public OnClickListenerImpl1 setValue(DmtBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onSpinnerClick(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private DmtBankViewModel value;

        /**
         * Same null contract; a null result removes the send button's click handler.
         */
        public OnClickListenerImpl2 setValue(DmtBankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onSendDMTButtonClick(view);
        }
    }
}
