/*
 * Fills four text views of comm_design_layout from a CommissionResponseDetails model.
 * setCommDataModel, or setVariable with id 1, stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and reads the model's
 * charge, commission, plan and type getters. It writes those values to the matching text views.
 * Bit 0x2 stands for a full invalidation, so a new model and invalidateAll lead to the same text
 * update.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public class CommDesignLayoutBindingImpl extends CommDesignLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions get ids here; the four bound text views in slots
        // 1 to 4 are found by mapBindings through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TopSectionAnalytic, 5);
        sViewsWithIds.put(R.id.plan_name, 6);
        sViewsWithIds.put(R.id.plan_comm, 7);
        sViewsWithIds.put(R.id.charge_comm, 8);
        sViewsWithIds.put(R.id.MidlleSectionAnalytic, 9);
        sViewsWithIds.put(R.id.plan_type, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommDesignLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommDesignLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order: MidlleSectionAnalytic is
        // slot 9 but comes first, and chargeComm is slot 8, matching R.id.charge_comm above.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings located these views by their tags; the tags are cleared now that the views
        // are held in fields.
        this.charge.setTag(null);
        this.commission.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plan.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and lies inside the 0x3 mask that executeBindings
                // checks.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves state unchanged and
        // returns false.
        if (1 == variableId) {
            setCommDataModel((com.zalveria.aropay.responses.CommissionResponseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommDataModel(@Nullable com.zalveria.aropay.responses.CommissionResponseDetails CommDataModel) {
        // The field is written before the dirty bit is set, so the rebind sees the new model; a
        // null model is allowed.
        this.mCommDataModel = CommDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id 1 that setVariable checks, and then the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commDataModelCharge = null;
        java.lang.String commDataModelCommission = null;
        // The model is read once into a local, so all four texts come from the same object even if
        // the setter runs meanwhile.
        com.zalveria.aropay.responses.CommissionResponseDetails commDataModel = mCommDataModel;
        java.lang.String commDataModelPlan = null;
        java.lang.String commDataModelType = null;

        // Example: after setCommDataModel with the flags at 0, dirtyFlags is 0x1 and 0x1 & 0x3 is
        // nonzero, so the getters run; with a null model the four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (commDataModel != null) {
                    // read commDataModel.charge
                    commDataModelCharge = commDataModel.getCharge();
                    // read commDataModel.commission
                    commDataModelCommission = commDataModel.getCommission();
                    // read commDataModel.plan
                    commDataModelPlan = commDataModel.getPlan();
                    // read commDataModel.type
                    commDataModelType = commDataModel.getType();
                }
        }
        // Texts are written under the same mask, so a null model sets each view's text to null
        // instead of leaving old values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charge, commDataModelCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commission, commDataModelCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plan, commDataModelPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, commDataModelType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commDataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
