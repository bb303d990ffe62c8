/*
 * Fills a beneficiary list item from a BeneficiaryBank. The model can be set directly or through
 * setVariable id 19. Setting it raises dirty flag 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then reads verified, bankname, ifsc, name and
 * accno once each. It writes them into the matching text views, including the verified value into
 * beneverify. invalidateAll's flag 0x2 forces the same writes. mDirtyFlags is shared between
 * threads and is only touched under synchronized(this).
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalveria.aropay.R;

public class BeneficiaryListLayoutBindingImpl extends BeneficiaryListLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 hold views found by id that carry no bound values. Slots 1 to 5 are the
        // five views filled from the model, and slot 0 is the root.
        sViewsWithIds.put(R.id.BankSection, 6);
        sViewsWithIds.put(R.id.name_section, 7);
        sViewsWithIds.put(R.id.benedelete, 8);
        sViewsWithIds.put(R.id.bene_details, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public BeneficiaryListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 slots cover indexes 0 through 9, matching the highest registered slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BeneficiaryListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.beneficiaryAccountNo.setTag(null);
        this.beneficiaryBankName.setTag(null);
        this.beneficiaryIfsc.setTag(null);
        this.beneficiaryName.setTag(null);
        this.beneverify.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes all five texts, clearing them while no model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but mask 0x3 still includes 0x2, so the
                // model is applied.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 19 is consumed; other ids return false so the caller knows nothing was set.
        if (19 == variableId) {
            setBeneficiaryModel((com.zalveria.aropay.responses.BeneficiaryBank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBeneficiaryModel(com.zalveria.aropay.responses.BeneficiaryBank BeneficiaryModel) {
        // Null is accepted and leads to all five texts being cleared on the next pass.
        this.mBeneficiaryModel = BeneficiaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a concurrent setter's flag for a
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beneficiaryModelVerified = null;
        java.lang.String beneficiaryModelBankname = null;
        java.lang.String beneficiaryModelIfsc = null;
        java.lang.String beneficiaryModelName = null;
        java.lang.String beneficiaryModelAccno = null;
        com.zalveria.aropay.responses.BeneficiaryBank beneficiaryModel = mBeneficiaryModel;

        // True for a new model (0x1) or a full invalidation (0x2). Flags of 0x2 alone still read
        // the current model.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all five strings stay null, so every text view below is
                // cleared together.
                if (beneficiaryModel != null) {
                    // read BeneficiaryModel.verified
                    beneficiaryModelVerified = beneficiaryModel.getVerified();
                    // read BeneficiaryModel.bankname
                    beneficiaryModelBankname = beneficiaryModel.getBankname();
                    // read BeneficiaryModel.ifsc
                    beneficiaryModelIfsc = beneficiaryModel.getIfsc();
                    // read BeneficiaryModel.name
                    beneficiaryModelName = beneficiaryModel.getName();
                    // read BeneficiaryModel.accno
                    beneficiaryModelAccno = beneficiaryModel.getAccno();
                }
        }
        // The five texts are written under the same mask, so they always come from one model
        // snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryAccountNo, beneficiaryModelAccno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryBankName, beneficiaryModelBankname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryIfsc, beneficiaryModelIfsc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryName, beneficiaryModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneverify, beneficiaryModelVerified);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BeneficiaryModel
        flag 1 (0x2L): null
    flag mapping end*/
}
