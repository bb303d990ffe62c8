/*
 * Binds a payment-confirmation card to two data sources: a commission response object, and
 * beneficiary and transfer values held as static fields on DmtBankViewModel. Setters and
 * invalidateAll record which source changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and copies only the affected
 * values into the text views. Six of the text views also get inverse listeners that write user
 * edits back into the same static view-model state, so shown and stored values stay in step. The
 * constructor ends with invalidateAll, so the first pass fills every bound view.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;

/**
 * Concrete binding whose views all come from one mapBindings pass; the superclass receives the
 * named views, and this class keeps the unnamed bound text views as private fields.
 */
public class ConfirmPaymentDetailedBindingImpl extends ConfirmPaymentDetailedBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each listed view ID a fixed slot, 11 to 19, in the 20-element bindings array;
        // slots 0 to 10 hold the views this class binds, with the root card at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_section, 11);
        sViewsWithIds.put(R.id.app_logo_image, 12);
        sViewsWithIds.put(R.id.appName, 13);
        sViewsWithIds.put(R.id.detail_data_section, 14);
        sViewsWithIds.put(R.id.name_number, 15);
        sViewsWithIds.put(R.id.gst_app, 16);
        sViewsWithIds.put(R.id.tds_app, 17);
        sViewsWithIds.put(R.id.cancel_it, 18);
        sViewsWithIds.put(R.id.confirm_it, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Views 2 to 7 show the amount, account number, IFSC, transfer type, beneficiary ID and mobile
     * from DmtBankViewModel static fields; views 8, 9 and 10 show the response's charge,
     * charge_commission and commission.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root once and fills a 20-slot array with every view this binding touches;
     * the private constructor then hands those views out.
     */
    public ConfirmPaymentDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ConfirmPaymentDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked; the other
        // arguments are the named views the superclass exposes, taken from their fixed slots, with
        // name at slot 1.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that identified this view during mapping; each bound view below is
        // handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        // Links root to this binding so that later binding lookups on the view return this
        // instance.
        setRootTag(root);
        // Comes last so every view field is assigned before the first rebind is scheduled; it sets
        // mDirtyFlags to 0x4, which makes the first pass fill all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already passes both tests in
                // executeBindings: 0x4 & 0x4 and 0x4 & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes can merge into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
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
        // Routes a generic variable to its typed setter by numeric ID; any other ID leaves state
        // untouched and returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (29 == variableId) {
            setDmtbankViewModel((com.zalveria.aropay.viewmodels.DmtBankViewModel) variable);
        }
        else if (23 == variableId) {
            setCommResponse((com.zalveria.aropay.responses.CommissionResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDmtbankViewModel(@Nullable com.zalveria.aropay.viewmodels.DmtBankViewModel DmtbankViewModel) {
        // Only the instance reference is stored and flagged with 0x1; executeBindings reads the
        // beneficiary and transfer values from static DmtBankViewModel fields and refreshes them
        // only when 0x4 is set.
        this.mDmtbankViewModel = DmtbankViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 29 changed, then queues a rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCommResponse(@Nullable com.zalveria.aropay.responses.CommissionResponse commResponse) {
        // Marks bit 0x2. In executeBindings 0x2 & 0x6 is nonzero but 0x2 & 0x4 is zero, so only
        // the charge and commission texts are redrawn.
        this.mCommResponse = commResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so a change
        // callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.responses.BeneficiaryBank dmtbankViewModelSelectedBeneficiaryModel = null;
        java.lang.String dmtbankViewModelAmount = null;
        java.lang.String localcharge = null;
        java.lang.String dmtbankViewModelGlobalSelectedMobile = null;
        java.lang.String localcharge_commission = null;
        java.lang.String stringValueOfcharge_commission = null;
        // Reads the field once so both branches below work on the same object even if it is
        // replaced during the pass.
        com.zalveria.aropay.responses.CommissionResponse commResponse = mCommResponse;
        java.lang.String localcommission = null;
        java.lang.String dmtbankViewModelTransType = null;
        java.lang.String stringValueOfcharge = null;
        java.lang.String stringValueOfcommission = null;
        java.lang.String dmtbankViewModelSelectedBeneficiaryModelAccno = null;
        java.lang.String dmtbankViewModelSelectedBeneficiaryModelIfsc = null;
        java.lang.String scommission = null;
        java.lang.String dmtbankViewModelSelectedBeneficiaryModelName = null;
        java.lang.String dmtbankViewModelSelectedBeneficiaryModelBene_id = null;

        // All view-model values come from static fields and are read only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read DmtBankViewModel.amount
                    dmtbankViewModelAmount = DmtBankViewModel.amount;
                    // read DmtBankViewModel.selectedBeneficiaryModel
                    dmtbankViewModelSelectedBeneficiaryModel = DmtBankViewModel.selectedBeneficiaryModel;
                    // read DmtBankViewModel.transType
                    dmtbankViewModelTransType = DmtBankViewModel.transType;
                    // read DmtBankViewModel.globalSelectedMobile
                    dmtbankViewModelGlobalSelectedMobile = DmtBankViewModel.globalSelectedMobile;


                    // read ("₹ ") + (DmtBankViewModel.amount)
                    stringValueOfcharge = ("₹ ") + (dmtbankViewModelAmount);


                    // With no selected beneficiary the four locals stay null, so the matching
                    // views get null text.
                    if (dmtbankViewModelSelectedBeneficiaryModel != null) {
                        // read DmtBankViewModel.selectedBeneficiaryModel.name
                        dmtbankViewModelSelectedBeneficiaryModelName = dmtbankViewModelSelectedBeneficiaryModel.getName();
                        // read DmtBankViewModel.selectedBeneficiaryModel.accno
                        dmtbankViewModelSelectedBeneficiaryModelAccno = dmtbankViewModelSelectedBeneficiaryModel.getAccno();
                        // read DmtBankViewModel.selectedBeneficiaryModel.bene_id
                        dmtbankViewModelSelectedBeneficiaryModelBene_id = dmtbankViewModelSelectedBeneficiaryModel.getBene_id();
                        // read DmtBankViewModel.selectedBeneficiaryModel.ifsc
                        dmtbankViewModelSelectedBeneficiaryModelIfsc = dmtbankViewModelSelectedBeneficiaryModel.getIfsc();
                    }
            }

            // dirtyFlags of 0x2 or 0x4 both pass this test. If commResponse is null the three
            // locals stay null, and string concatenation turns each into the text "₹ null".
            if ((dirtyFlags & 0x6L) != 0) {


                    if (commResponse != null) {
                        // read commResponse.charge_commission
                        localcharge_commission = commResponse.getCharge_commission();
                        // read commResponse.charge
                        localcharge = commResponse.getCharge();
                        // read commResponse.commission
                        localcommission = commResponse.getCommission();
                    }


                    // read (("₹ ") + (commResponse.charge_commission))
                    stringValueOfcharge_commission = ("₹ ") + (localcharge_commission);
                    // read (("₹ ") + (commResponse.commission))
                    stringValueOfcommission = ("₹ ") + (localcommission);
                    // read (("₹ ") + (commResponse.charge))
                    scommission = ("₹ ") + (localcharge);
            }
        // Views are written only after all values are computed; this block redraws views 8, 9 and
        // 10.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfcommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfcharge_commission);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfcharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dmtbankViewModelSelectedBeneficiaryModelAccno);
            // setTextWatcher attaches the matching inverse listener after the text is set, so
            // later user edits are written back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, boundView3TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dmtbankViewModelSelectedBeneficiaryModelIfsc);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, boundView4TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dmtbankViewModelTransType);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, boundView5TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dmtbankViewModelSelectedBeneficiaryModelBene_id);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, boundView6TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dmtbankViewModelGlobalSelectedMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, boundView7TextListener);
            // name is the superclass's view from slot 1; it is bound like the others but is
            // declared in the parent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dmtbankViewModelSelectedBeneficiaryModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, nameTextListener);
        }
    }
    // Inverse binding listeners: write edited text back to the view model's static state
    private InverseBindingListener boundView3TextListener = new InverseBindingListener()
    {

        // Copies the account-number text back into the selected beneficiary; if none is selected,
        // the edit is dropped.
        @Override
        public void onChange() {

            // Note that a plain string is returned, rather than an Editable
            java.lang.String callbackMboundView3 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;
            // Looks up the beneficiary again at edit time rather than reusing the value from the
            // last binding pass, so it follows any replacement of the static field.
            com.zalveria.aropay.responses.BeneficiaryBank dmtbankViewModelSelectedBeneficiaryModel = DmtBankViewModel.selectedBeneficiaryModel;
            boolean dmtbankViewModelSelectedBeneficiaryModelNotNull = (dmtbankViewModelSelectedBeneficiaryModel) != (null);
            if (dmtbankViewModelSelectedBeneficiaryModelNotNull) {


                dmtbankViewModelSelectedBeneficiaryModel.setAccno(callbackMboundView3);
            }
        }
    };
    private InverseBindingListener boundView4TextListener = new InverseBindingListener()
    {

        // Copies the IFSC text back into the selected beneficiary, with the same null guard as the
        // account-number listener.
        @Override
        public void onChange() {

            // Note that a plain string is returned, rather than an Editable
            java.lang.String callbackMboundView4 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;
            com.zalveria.aropay.responses.BeneficiaryBank dmtbankViewModelSelectedBeneficiaryModel = DmtBankViewModel.selectedBeneficiaryModel;
            boolean dmtbankViewModelSelectedBeneficiaryModelNotNull = (dmtbankViewModelSelectedBeneficiaryModel) != (null);
            if (dmtbankViewModelSelectedBeneficiaryModelNotNull) {


                dmtbankViewModelSelectedBeneficiaryModel.setIfsc(callbackMboundView4);
            }
        }
    };
    private InverseBindingListener boundView5TextListener = new InverseBindingListener()
    {

        // Writes the transfer-type text back to DmtBankViewModel.
        @Override
        public void onChange() {

            // Note that a plain string is returned, rather than an Editable
            java.lang.String callbackMboundView5 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;
            // Assigns straight to the static field; since no beneficiary object is involved, there
            // is no null check.
            DmtBankViewModel.transType = callbackMboundView5;
        }
    };
    private InverseBindingListener boundView6TextListener = new InverseBindingListener()
    {

        // Copies the beneficiary-ID text back into the selected beneficiary, or drops it if none
        // is selected.
        @Override
        public void onChange() {

            // Note that a plain string is returned, rather than an Editable
            java.lang.String callbackMboundView6 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;
            com.zalveria.aropay.responses.BeneficiaryBank dmtbankViewModelSelectedBeneficiaryModel = DmtBankViewModel.selectedBeneficiaryModel;
            boolean dmtbankViewModelSelectedBeneficiaryModelNotNull = (dmtbankViewModelSelectedBeneficiaryModel) != (null);
            if (dmtbankViewModelSelectedBeneficiaryModelNotNull) {


                dmtbankViewModelSelectedBeneficiaryModel.setBene_id(callbackMboundView6);
            }
        }
    };
    private InverseBindingListener boundView7TextListener = new InverseBindingListener()
    {

        // Writes the mobile text back to DmtBankViewModel.
        @Override
        public void onChange() {

            // Note that a plain string is returned, rather than an Editable
            java.lang.String callbackMboundView7 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;
            // Assigns straight to the static field, which executeBindings reads again on the next
            // full invalidation.
            DmtBankViewModel.globalSelectedMobile = callbackMboundView7;
        }
    };
    private InverseBindingListener nameTextListener = new InverseBindingListener()
    {

        // Copies the name text from the superclass's name view back into the selected beneficiary,
        // or drops it if none is selected.
        @Override
        public void onChange() {

            // Note that a plain string is returned, rather than an Editable
            java.lang.String callbackname = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            com.zalveria.aropay.viewmodels.DmtBankViewModel dmtbankViewModel = mDmtbankViewModel;
            com.zalveria.aropay.responses.BeneficiaryBank dmtbankViewModelSelectedBeneficiaryModel = DmtBankViewModel.selectedBeneficiaryModel;
            boolean dmtbankViewModelSelectedBeneficiaryModelNotNull = (dmtbankViewModelSelectedBeneficiaryModel) != (null);
            if (dmtbankViewModelSelectedBeneficiaryModelNotNull) {


                dmtbankViewModelSelectedBeneficiaryModel.setName(callbackname);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dmtbankViewModel
        flag 1 (0x2L): commResponse
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
