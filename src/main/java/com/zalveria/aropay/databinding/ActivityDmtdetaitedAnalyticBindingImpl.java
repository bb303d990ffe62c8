/*
 * Fills the analytic detail views from an AnalyticsResponseModel: the logo string goes to
 * circleImage as an image URI, getDate to responseDate and getAmount to the view named
 * responseOpId. There are no listeners and no two-way fields, so data flows only from the model to
 * the views. Setting the model marks bit 0x1 and requests a rebind, and invalidateAll marks bit
 * 0x2; executeBindings reads all three values when either bit is set.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_dmtdetaited_analytic.
 */
public class ActivityDmtdetaitedAnalyticBindingImpl extends ActivityDmtdetaitedAnalyticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: no included layouts, and every view is found through its binding tag rather
        // than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public ActivityDmtdetaitedAnalyticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDmtdetaitedAnalyticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used for lookup so the views hold no stale binding tag.
        this.mboundView0.setTag(null);
        this.circleImage.setTag(null);
        this.responseDate.setTag(null);
        this.responseOpId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with 0x2, so the first pass clears all three views even
                // if no model is set yet.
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
        // Only variable id 45 is accepted; other ids return false.
        if (45 == variableId) {
            setRegulardmtDetailModel((com.zalveria.aropay.responses.AnalyticsResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed; the next pass then sets null on the image and both text views.
     */
    public void setRegulardmtDetailModel(@Nullable com.zalveria.aropay.responses.AnalyticsResponseModel RegulardmtDetailModel) {
        this.mRegulardmtDetailModel = RegulardmtDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // Snapshot and clear under the lock so updates made during the pass trigger a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.responses.AnalyticsResponseModel regulardmtDetailModel = mRegulardmtDetailModel;
        java.lang.String regulardmtDetailModelCircleImageValue = null;
        java.lang.String regulardmtDetailModelResponseDateValue = null;
        java.lang.String regulardmtDetailModelResponseOpIdValue = null;

        // Either bit causes a full reread; the mask 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {

                if (regulardmtDetailModel != null) {
                    regulardmtDetailModelCircleImageValue = regulardmtDetailModel.getLogo();
                    regulardmtDetailModelResponseDateValue = regulardmtDetailModel.getDate();
                    // The view named responseOpId receives the model's getAmount value.
                    regulardmtDetailModelResponseOpIdValue = regulardmtDetailModel.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three values stay null when the model is null, clearing the image and both
            // texts.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.circleImage, regulardmtDetailModelCircleImageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseDate, regulardmtDetailModelResponseDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseOpId, regulardmtDetailModelResponseOpIdValue);
        }
    }
}
