/*
 * Fills a transaction row's five labels from an AnalyticsResponseModel. setAnalyticDataModel
 * stores the model, sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings
 * then reads the txn id, type, amount, status and date from the model and writes each into its
 * label. mDirtyFlags is shared between the setter and executeBindings and guarded by
 * synchronized(this); invalidateAll forces a full pass with bit 0x2.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.analytic_design_layout.
 */
public class AnalyticDesignLayoutBindingImpl extends AnalyticDesignLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means all five labels are found by binding tags, not by ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public AnalyticDesignLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five labels at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AnalyticDesignLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order: amount is 3, date 5, status 4, txnId 1 and
        // type 2. Each cast must stay paired with its parameter, or the labels receive the wrong
        // values.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the labels.
        this.amount.setTag(null);
        this.date.setTag(null);
        this.status.setTag(null);
        this.txnId.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which clears all labels until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh; it also covers everything a new-model bit would.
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
        // 9 is the id this binding takes for analyticDataModel; any other id returns false.
        if (9 == variableId) {
            setAnalyticDataModel((com.zalveria.aropay.responses.AnalyticsResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnalyticDataModel(@Nullable com.zalveria.aropay.responses.AnalyticsResponseModel AnalyticDataModel) {
        this.mAnalyticDataModel = AnalyticDataModel;
        synchronized(this) {
            // ORed so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers the variable changed; the labels update only when the requested rebind
        // runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a model set meanwhile gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.responses.AnalyticsResponseModel analyticDataModel = mAnalyticDataModel;
        java.lang.String analyticDataModelTxnId = null;
        java.lang.String analyticDataModelType = null;
        java.lang.String analyticDataModelAmount = null;
        java.lang.String analyticDataModelStatus = null;
        java.lang.String analyticDataModelDate = null;

        // Either bit triggers the update: 0x1 & 0x3 = 0x1 after a new model, and 0x2 & 0x3 = 0x2
        // after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model all five values stay null, and the labels are cleared.
                if (analyticDataModel != null) {
                    analyticDataModelTxnId = analyticDataModel.getTxn_id();
                    analyticDataModelType = analyticDataModel.getType();
                    analyticDataModelAmount = analyticDataModel.getAmount();
                    analyticDataModelStatus = analyticDataModel.getStatus();
                    analyticDataModelDate = analyticDataModel.getDate();
                }
            // All five labels are written whenever this block runs, not only those whose values
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txnId, analyticDataModelTxnId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, analyticDataModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, analyticDataModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, analyticDataModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, analyticDataModelDate);
        }
    }
}
