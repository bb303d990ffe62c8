/*
 * Wires the detailed analytic layout to an AnalyticsResponseModel in both directions. The
 * constructor maps the inflated tree into a 22-slot array, passes the views to the parent and
 * calls invalidateAll, so a first binding pass is queued. setRegularDetailModel and invalidateAll
 * record what changed in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those flags under the same lock and copies date, txn_id, logo and amount from the model into
 * four views; on a full pass it also installs text watchers. Those watchers run the three
 * InverseBindingListener fields, which write edited text back into the current model through its
 * setters.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public class ActivityAepsDetailedAnalyticBindingImpl extends ActivityAepsDetailedAnalyticBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 5 to 21. Slots 0 to
        // 4 are not listed: they hold the root and the four views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_transaction, 5);
        sViewsWithIds.put(R.id.printReceipt, 6);
        sViewsWithIds.put(R.id.gif_status, 7);
        sViewsWithIds.put(R.id.text_status, 8);
        sViewsWithIds.put(R.id.retailer_name, 9);
        sViewsWithIds.put(R.id.shopname, 10);
        sViewsWithIds.put(R.id.mobile, 11);
        sViewsWithIds.put(R.id.response_mobile, 12);
        sViewsWithIds.put(R.id.transactionType, 13);
        sViewsWithIds.put(R.id.gst_no_section, 14);
        sViewsWithIds.put(R.id.gst_no, 15);
        sViewsWithIds.put(R.id.amount_layout, 16);
        sViewsWithIds.put(R.id.amount_label, 17);
        sViewsWithIds.put(R.id.amount_in_words_layout, 18);
        sViewsWithIds.put(R.id.amount_in_words, 19);
        sViewsWithIds.put(R.id.charges, 20);
        sViewsWithIds.put(R.id.response_message, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 22 is one more than the highest slot index, 21, so slots 0 to 21 all fit in the
     * array.
     */
    public ActivityAepsDetailedAnalyticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a fixed slot. For example, slot 1 becomes circleImage and slot 19 becomes
     * amountInWords, which matches sViewsWithIds. A wrong index would throw ClassCastException or
     * tie a field to the wrong view. The local field count of 0 matches onFieldChange never
     * tracking observable fields.
     */
    private ActivityAepsDetailedAnalyticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing these tags removes the markers used while mapping, so the views can carry
        // ordinary tags afterwards. The root instead gets the binding's own tag through
        // setRootTag.
        this.circleImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.responseDate.setTag(null);
        this.responseOpId.setTag(null);
        this.transactionID.setTag(null);
        setRootTag(root);
        // Queues the first pass, so values are pushed even if no model is ever set.
        invalidateAll();
    }

    /**
     * Bit 0x2 means a full rebind (values plus text watchers) and bit 0x1 means the model changed.
     * Assigning 0x2 instead of OR-ing it in is enough, because executeBindings also refreshes the
     * model values whenever 0x2 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made before the pass are applied together.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. It becomes false only after executeBindings has
     * taken and cleared the flags.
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
     * Entry point for setting a variable by id. Id 44 is the only one this binding accepts; any
     * other id returns false and leaves state untouched. A value of the wrong type for id 44
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setRegularDetailModel((com.zalveria.aropay.responses.AnalyticsResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking it dirty, so the pass that requestRebind triggers sees the
     * new reference. Example: if the constructor left the flags at 0x2, this call makes them 0x3,
     * and the next pass both fills the views and installs the watchers. After a pass has run, the
     * flags are 0 and this call makes them 0x1.
     */
    public void setRegularDetailModel(@Nullable com.zalveria.aropay.responses.AnalyticsResponseModel RegularDetailModel) {
        this.mRegularDetailModel = RegularDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A setter that runs during this pass therefore
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String regularDetailModelDate = null;
        java.lang.String regularDetailModelTxn_id = null;
        java.lang.String regularDetailModelLogo = null;
        // Reads the model once into a local, so all four values come from the same object even if
        // the field is replaced during the pass.
        com.zalveria.aropay.responses.AnalyticsResponseModel regularDetailModel = mRegularDetailModel;
        java.lang.String regularDetailModelAmount = null;

        // Mask 0x3 matches either a model change or a full rebind. With a null model every value
        // stays null, so the views receive null values instead of keeping their old content.
        if ((dirtyFlags & 0x3L) != 0) {



                if (regularDetailModel != null) {
                    // read regularDetailModel.date
                    regularDetailModelDate = regularDetailModel.getDate();
                    // read regularDetailModel.txn_id
                    regularDetailModelTxn_id = regularDetailModel.getTxn_id();
                    // read regularDetailModel.logo
                    regularDetailModelLogo = regularDetailModel.getLogo();
                    // read regularDetailModel.amount
                    regularDetailModelAmount = regularDetailModel.getAmount();
                }
        }
        // responseOpId shows the amount value, and the logo string goes to circleImage as an image
        // URI. The text adapter leaves a view alone when its text already matches, which keeps the
        // write-back listeners below from looping.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.circleImage, regularDetailModelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseDate, regularDetailModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseOpId, regularDetailModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionID, regularDetailModelTxn_id);
        }
        // Watchers are attached only on a full rebind: the first pass or a pass after
        // invalidateAll. A plain model change does not reattach them, because the same listener
        // objects work for any model.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.responseDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, responseDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.responseOpId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, responseOpIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.transactionID, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, transactionIDandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener responseDateandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when responseDate's text changes and writes the current text back as the model's
        // date.
        @Override
        public void onChange() {
            // Inverse of regularDetailModel.date
            //         is regularDetailModel.setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(responseDate);
            // localize variables for thread safety
            com.zalveria.aropay.responses.AnalyticsResponseModel regularDetailModel = mRegularDetailModel;
            // regularDetailModel != null
            boolean regularDetailModelJavaLangObjectNull = false;
            // regularDetailModel.setDate((java.lang.String) callbackArg_0)
            regularDetailModelJavaLangObjectNull = (regularDetailModel) != (null);
            // With no model set, the edit stays only in the view.
            if (regularDetailModelJavaLangObjectNull) {



                regularDetailModel.setDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The amount shown in responseOpId flows back through setAmount. Like the other listeners, it
     * reads mRegularDetailModel at call time, so it always targets the model set most recently.
     */
    private InverseBindingListener responseOpIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of regularDetailModel.amount
            //         is regularDetailModel.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(responseOpId);
            // localize variables for thread safety
            com.zalveria.aropay.responses.AnalyticsResponseModel regularDetailModel = mRegularDetailModel;
            // regularDetailModel != null
            boolean regularDetailModelJavaLangObjectNull = false;
            // regularDetailModel.setAmount((java.lang.String) callbackArg_0)
            regularDetailModelJavaLangObjectNull = (regularDetailModel) != (null);
            if (regularDetailModelJavaLangObjectNull) {



                regularDetailModel.setAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes transactionID's text back into the model as txn_id.
     */
    private InverseBindingListener transactionIDandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of regularDetailModel.txn_id
            //         is regularDetailModel.setTxn_id((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(transactionID);
            // localize variables for thread safety
            com.zalveria.aropay.responses.AnalyticsResponseModel regularDetailModel = mRegularDetailModel;
            // regularDetailModel != null
            boolean regularDetailModelJavaLangObjectNull = false;
            // regularDetailModel.setTxn_id((java.lang.String) callbackArg_0)
            regularDetailModelJavaLangObjectNull = (regularDetailModel) != (null);
            if (regularDetailModelJavaLangObjectNull) {



                // This write sets no dirty bit, so it does not by itself cause this binding to
                // rebind its views.
                regularDetailModel.setTxn_id(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
