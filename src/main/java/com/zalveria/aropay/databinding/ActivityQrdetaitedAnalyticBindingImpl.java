package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_qrdetaited_analytic.
 */
public class ActivityQrdetaitedAnalyticBindingImpl extends ActivityQrdetaitedAnalyticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amountLabel, 1);
        sViewsWithIds.put(R.id.bankrrn, 2);
        sViewsWithIds.put(R.id.circleImage, 3);
        sViewsWithIds.put(R.id.gifStatus, 4);
        sViewsWithIds.put(R.id.headTransaction, 5);
        sViewsWithIds.put(R.id.mobile, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.printReceipt, 8);
        sViewsWithIds.put(R.id.responseDate, 9);
        sViewsWithIds.put(R.id.responseMessage, 10);
        sViewsWithIds.put(R.id.responseOpId, 11);
        sViewsWithIds.put(R.id.retailerName, 12);
        sViewsWithIds.put(R.id.shopname, 13);
        sViewsWithIds.put(R.id.textStatus, 14);
        sViewsWithIds.put(R.id.transactionType, 15);
        sViewsWithIds.put(R.id.vpaId, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public ActivityQrdetaitedAnalyticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQrdetaitedAnalyticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (46 == variableId) {
            setRegularqrDetailModel((com.zalveria.aropay.responses.AnalyticsResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegularqrDetailModel(@Nullable com.zalveria.aropay.responses.AnalyticsResponseModel RegularqrDetailModel) {
        this.mRegularqrDetailModel = RegularqrDetailModel;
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
        com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;
    }
}
