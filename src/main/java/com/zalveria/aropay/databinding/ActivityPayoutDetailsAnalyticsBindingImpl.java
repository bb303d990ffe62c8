/*
 * Fills the payout details analytics screen from an AnalyticsResponseModel. The logo string
 * becomes the circle image's URI, and the date and amount become the text of two TextViews.
 * Seventeen views are mapped: three are bound through tags, and thirteen are found by id and
 * exposed only as fields. setRegularqrDetailModel sets dirty bit 0x1 and requests a rebind,
 * invalidateAll sets 0x2, and executeBindings rewrites all three bound views when either bit is
 * present.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_payout_details_analytics.
 */
public class ActivityPayoutDetailsAnalyticsBindingImpl extends ActivityPayoutDetailsAnalyticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 4 to 16 hold the views located by id. Slots 1 to 3 hold the tagged views bound
        // by expressions, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ackno, 4);
        sViewsWithIds.put(R.id.amountLabel, 5);
        sViewsWithIds.put(R.id.beneId, 6);
        sViewsWithIds.put(R.id.gifStatus, 7);
        sViewsWithIds.put(R.id.headTransaction, 8);
        sViewsWithIds.put(R.id.mobile, 9);
        sViewsWithIds.put(R.id.printReceipt, 10);
        sViewsWithIds.put(R.id.referenceId, 11);
        sViewsWithIds.put(R.id.responseMessage, 12);
        sViewsWithIds.put(R.id.retailerName, 13);
        sViewsWithIds.put(R.id.shopname, 14);
        sViewsWithIds.put(R.id.textStatus, 15);
        sViewsWithIds.put(R.id.transactionType, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public ActivityPayoutDetailsAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = the root + 3 bound views + 13 id-only views, which is the largest index, 16, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPayoutDetailsAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast supplies a base constructor parameter in its declared order, so the slots are
        // not passed in ascending order. Reordering either side would put views into the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views are the ones written in executeBindings. Their lookup tags are cleared
        // once they have been found.
        this.circleImage.setTag(null);
        this.responseDate.setTag(null);
        this.responseOpId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with 0x1 from the setter, the 0x3
                // mask in executeBindings catches either one.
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
        // 46 is the only id accepted. Any other id returns false and leaves the model unchanged.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
        com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;
        java.lang.String regularqrDetailModelCircleImageValue = null;
        java.lang.String regularqrDetailModelResponseDateValue = null;
        java.lang.String regularqrDetailModelResponseOpIdValue = null;

        // For example, after setRegularqrDetailModel the flags are 0x1 and 0x1 & 0x3 = 1, so the
        // getters are read and applied.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model keeps all three values null. The adapters below still run, so the
                // image and the texts are cleared.
                if (regularqrDetailModel != null) {
                    regularqrDetailModelCircleImageValue = regularqrDetailModel.getLogo();
                    regularqrDetailModelResponseDateValue = regularqrDetailModel.getDate();
                    // responseOpId is filled from getAmount.
                    regularqrDetailModelResponseOpIdValue = regularqrDetailModel.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo string is applied to the circle image as an image URI.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.circleImage, regularqrDetailModelCircleImageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseDate, regularqrDetailModelResponseDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseOpId, regularqrDetailModelResponseOpIdValue);
        }
    }
}
