/*
 * Pushes four fields of an AnalyticsResponseModel into views of the analytics details layout and
 * copies edits in three of those text views back into the same model. Setting the model or calling
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits under the object lock, reads logo, amount_in_word, date and amount, and applies them. A
 * full rebind also attaches text watchers whose InverseBindingListeners write the current view
 * text back through the model's setters, so one model instance is read and mutated from both
 * directions.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;
import com.zalveria.aropay.responses.AnalyticsResponseModel;

public class ActivityBbpsDetailsAnalyticsBindingImpl extends ActivityBbpsDetailsAnalyticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-bearing views that carry no expression to their slots 5 to 19 in the bindings array.
     * Slots 0 to 4 are absent here; they hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_transaction, 5);
        sViewsWithIds.put(R.id.printReceipt, 6);
        sViewsWithIds.put(R.id.gif_status, 7);
        sViewsWithIds.put(R.id.text_status, 8);
        sViewsWithIds.put(R.id.retailer_name, 9);
        sViewsWithIds.put(R.id.shopname, 10);
        sViewsWithIds.put(R.id.mobile, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.opname, 13);
        sViewsWithIds.put(R.id.transactionType, 14);
        sViewsWithIds.put(R.id.billnumber, 15);
        sViewsWithIds.put(R.id.bill_duedate, 16);
        sViewsWithIds.put(R.id.amount_label, 17);
        sViewsWithIds.put(R.id.reference_id, 18);
        sViewsWithIds.put(R.id.response_message, 19);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView amountInWordView;
    // bit 0: model changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array, indices 0 to 19, which
     * the private constructor then hands out by index.
     */
    public ActivityBbpsDetailsAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBbpsDetailsAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slot order must match the abstract constructor's
        // parameters, e.g. bindings[4] becomes responseDate and bindings[2] becomes responseOpId.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the expression-bound views once they are held in fields. The root tag
        // is then set so the view can be matched back to this binding.
        this.circleImage.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.amountInWordView = (android.widget.TextView) bindings[3];
        this.amountInWordView.setTag(null);
        this.responseDate.setTag(null);
        this.responseOpId.setTag(null);
        setRootTag(root);
        // Runs after the field initialisers, so it replaces the all-ones start value of
        // mDirtyFlags with only the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs, dropping any pending model bit. Nothing is lost,
        // because 0x2 alone passes the 0x3 mask in executeBindings and the model is reread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and true again
        // after any setter call or invalidateAll.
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
        // Only id 46 is handled, the same id the setter reports through notifyPropertyChanged. Any
        // other id returns false so a caller can tell that this layout does not know the variable.
        // The cast throws ClassCastException for an object that is not an AnalyticsResponseModel.
        if (46 == variableId) {
            setRegularqrDetailModel((AnalyticsResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegularqrDetailModel(@Nullable AnalyticsResponseModel RegularqrDetailModel) {
        // The field is written before the dirty bit is set. Bit 0x1 only asks for the four
        // model-derived views to be refreshed, not for the watchers to be reattached.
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
        // Copy and clear happen together under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String regularqrDetailModelAmountInWord = null;
        java.lang.String regularqrDetailModelLogo = null;
        com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;
        java.lang.String regularqrDetailModelDate = null;
        java.lang.String regularqrDetailModelAmount = null;

        // Either bit triggers the reads. With a null model all four locals stay null, so the logo
        // URI and the three texts are cleared rather than left showing the previous model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (regularqrDetailModel != null) {
                    // read regularqrDetailModel.amount_in_word
                    regularqrDetailModelAmountInWord = regularqrDetailModel.getAmount_in_word();
                    // read regularqrDetailModel.logo
                    regularqrDetailModelLogo = regularqrDetailModel.getLogo();
                    // read regularqrDetailModel.date
                    regularqrDetailModelDate = regularqrDetailModel.getDate();
                    // read regularqrDetailModel.amount
                    regularqrDetailModelAmount = regularqrDetailModel.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.circleImage, regularqrDetailModelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInWordView, regularqrDetailModelAmountInWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseDate, regularqrDetailModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseOpId, regularqrDetailModelAmount);
        }
        // Only a full rebind reaches here. Setting a new model gives dirtyFlags 0x1, and 0x1 & 0x2
        // is 0, so the watchers attached on the first pass stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInWordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInWordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.responseDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, responseDateAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.responseOpId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, responseOpIdAttrChanged);
        }
    }
    /**
     * Each listener runs on text changes in its view through the watcher attached above. It reads
     * mRegularqrDetailModel at that moment, so after a model swap, edits go to the new model. With
     * no model set, the text is read and discarded.
     */
    private androidx.databinding.InverseBindingListener amountInWordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.amount_in_word
            java.lang.String amountInWordViewGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInWordView);
            // localize variables for thread safety
            // model
            com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;
            // model!=null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (regularqrDetailModel) != (null);
            if (modelJavaLangObjectNull) {




                regularqrDetailModel.setAmount_in_word(((java.lang.String) amountInWordViewGetTextString));
            }
        }
    };
    /**
     * Writes edits in responseDate back to the model's date, the same field that executeBindings
     * shows in that view.
     */
    private androidx.databinding.InverseBindingListener responseDateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.date
            java.lang.String responseDateGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(responseDate);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;



            modelJavaLangObjectNull = (regularqrDetailModel) != (null);
            if (modelJavaLangObjectNull) {




                regularqrDetailModel.setDate(((java.lang.String) responseDateGetTextString));
            }
        }
    };
    private androidx.databinding.InverseBindingListener responseOpIdAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.amount
            java.lang.String responseOpIdGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(responseOpId);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zalveria.aropay.responses.AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;



            modelJavaLangObjectNull = (regularqrDetailModel) != (null);
            if (modelJavaLangObjectNull) {




                // responseOpId displays the model's amount, so its edits are written through
                // setAmount.
                regularqrDetailModel.setAmount(((java.lang.String) responseOpIdGetTextString));
            }
        }
    };
}
