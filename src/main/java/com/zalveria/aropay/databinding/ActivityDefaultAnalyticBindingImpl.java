/*
 * Binds a transaction-detail screen to an AnalyticsResponseModel in both directions. Values read
 * from the model fill a circular logo image and four text views, and edits to those text views are
 * written back through the model's setters. A dirty mask, guarded by locking on this, records what
 * changed: setRegularqrDetailModel and invalidateAll set bits and request a rebind, and
 * executeBindings later consumes the mask. Bit 0x1 means the model reference changed, and bit 0x2
 * means a full refresh, which also attaches the text watchers that drive the four inverse
 * listeners.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public class ActivityDefaultAnalyticBindingImpl extends ActivityDefaultAnalyticBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 6 to 20 come from this table;
     * slots 0 to 5 are views the mapping step locates without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_transaction, 6);
        sViewsWithIds.put(R.id.printReceipt, 7);
        sViewsWithIds.put(R.id.gif_status, 8);
        sViewsWithIds.put(R.id.text_status, 9);
        sViewsWithIds.put(R.id.retailer_name, 10);
        sViewsWithIds.put(R.id.shopname, 11);
        sViewsWithIds.put(R.id.mobile, 12);
        sViewsWithIds.put(R.id.transactionType, 13);
        sViewsWithIds.put(R.id.prev_amount_label, 14);
        sViewsWithIds.put(R.id.prev_amount, 15);
        sViewsWithIds.put(R.id.amount_label, 16);
        sViewsWithIds.put(R.id.after_amount_label, 17);
        sViewsWithIds.put(R.id.after_amount, 18);
        sViewsWithIds.put(R.id.fund_type, 19);
        sViewsWithIds.put(R.id.remarks, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView amountInWord;

    /**
     * mapBindings walks the view tree under root and fills a 21-slot array, which the private
     * constructor then unpacks. The count must exceed the highest slot used, which is 20 for
     * remarks.
     */
    public ActivityDefaultAnalyticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots to the parent in its parameter order and keeps slot 0 (the ScrollView) and slot
     * 3 (amountInWord) locally. It then tags the root and forces a first full bind.
     */
    private ActivityDefaultAnalyticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (pl.droidsonroids.gif.GifImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that marked each bound view for lookup during mapping.
        this.circleImage.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.amountInWord = (android.widget.TextView) bindings[3];
        this.amountInWord.setTag(null);
        this.responseAmount.setTag(null);
        this.responseDate.setTag(null);
        this.status.setTag(null);
        // Links this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2. The first binding pass therefore attaches
        // the text watchers and fills the views even if no model has been set yet.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than ORing it, which drops any pending 0x1. This does no harm,
     * because 0x2 alone passes the 0x3 test in executeBindings, so the model is read again anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this binding has no child bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 46 is handled; any other id leaves the binding untouched and returns false,
     * so the caller learns the variable does not belong here. A non-null value that is not an
     * AnalyticsResponseModel makes the cast throw ClassCastException.
     */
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

    /**
     * Stores the model, which may be null, before setting bit 0x1, so the next pass reads the new
     * reference. notifyPropertyChanged(46) informs observers of this binding, and requestRebind
     * schedules executeBindings rather than running it at once.
     */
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
        // The mask is copied and cleared in one locked step. Bits set while this pass runs
        // therefore trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String regularqrDetailModelAmountInWord = null;
        java.lang.String regularqrDetailModelLogo = null;
        com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;
        java.lang.String regularqrDetailModelDate = null;
        java.lang.String regularqrDetailModelStatus = null;
        java.lang.String regularqrDetailModelAmount = null;

        // For example, mask 0x1 after a model change passes this test, and so does 0x2 alone. With
        // a null model every local stays null, and the image and text setters below receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (regularqrDetailModel != null) {
                    // read regularqrDetailModel.amount_in_word
                    regularqrDetailModelAmountInWord = regularqrDetailModel.getAmount_in_word();
                    // read regularqrDetailModel.logo
                    regularqrDetailModelLogo = regularqrDetailModel.getLogo();
                    // read regularqrDetailModel.date
                    regularqrDetailModelDate = regularqrDetailModel.getDate();
                    // read regularqrDetailModel.status
                    regularqrDetailModelStatus = regularqrDetailModel.getStatus();
                    // read regularqrDetailModel.amount
                    regularqrDetailModelAmount = regularqrDetailModel.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.circleImage, regularqrDetailModelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInWord, regularqrDetailModelAmountInWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseAmount, regularqrDetailModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseDate, regularqrDetailModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, regularqrDetailModelStatus);
        }
        // Watchers are attached only on a full refresh. After construction the mask is 0x2, or 0x3
        // once a model is set, so the watchers are installed on the first pass; a later model
        // change (0x1) reuses them.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInWordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.responseAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, responseAmountAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.responseDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, responseDateAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.status, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, statusAttrChanged);
        }
    }

    /**
     * Runs through the watcher after the amount-in-words text changes and copies the current text
     * into the model. The write is skipped when no model is set. Because the field is read at call
     * time, the model set most recently receives the edit.
     */
    private androidx.databinding.InverseBindingListener amountInWordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of regularqrDetailModel.amount_in_word
            //         is regularqrDetailModel.setAmount_in_word((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInWord);
            // regularqrDetailModel != null
            boolean regularqrDetailModelJavaLangObjectNull = false;
            // regularqrDetailModel
            com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;

            regularqrDetailModelJavaLangObjectNull = (regularqrDetailModel) != (null);
            if (regularqrDetailModelJavaLangObjectNull) {

                regularqrDetailModel.setAmount_in_word(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the listener above, for the amount text, through setAmount.
     */
    private androidx.databinding.InverseBindingListener responseAmountAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of regularqrDetailModel.amount
            //         is regularqrDetailModel.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(responseAmount);
            // regularqrDetailModel != null
            boolean regularqrDetailModelJavaLangObjectNull = false;
            // regularqrDetailModel
            com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;

            regularqrDetailModelJavaLangObjectNull = (regularqrDetailModel) != (null);
            if (regularqrDetailModelJavaLangObjectNull) {

                regularqrDetailModel.setAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, for the date text, through setDate.
     */
    private androidx.databinding.InverseBindingListener responseDateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of regularqrDetailModel.date
            //         is regularqrDetailModel.setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(responseDate);
            // regularqrDetailModel != null
            boolean regularqrDetailModelJavaLangObjectNull = false;
            // regularqrDetailModel
            com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;

            regularqrDetailModelJavaLangObjectNull = (regularqrDetailModel) != (null);
            if (regularqrDetailModelJavaLangObjectNull) {

                regularqrDetailModel.setDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, for the status text, through setStatus.
     */
    private androidx.databinding.InverseBindingListener statusAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of regularqrDetailModel.status
            //         is regularqrDetailModel.setStatus((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(status);
            // regularqrDetailModel != null
            boolean regularqrDetailModelJavaLangObjectNull = false;
            // regularqrDetailModel
            com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;

            regularqrDetailModelJavaLangObjectNull = (regularqrDetailModel) != (null);
            if (regularqrDetailModelJavaLangObjectNull) {

                regularqrDetailModel.setStatus(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regularqrDetailModel
        flag 1 (0x2L): null
    flag mapping end*/
}
