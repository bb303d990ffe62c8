/*
 * Fills the recharge details analytics screen from an AnalyticsResponseModel and writes edits of
 * three text views back into it. Setting the model or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, loads the logo string into
 * the circle image, and copies amount_in_word, date and amount into three text views. The inverse
 * listeners push text changes in those three views back through the model's setters, using
 * whichever model is attached at that moment. The other views with ids receive no values here.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalveria.aropay.R;
import com.zalveria.aropay.responses.AnalyticsResponseModel;

public class ActivityRechargeDetailsAnalyticsBindingImpl extends ActivityRechargeDetailsAnalyticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twelve view ids to slots 5 to 16 for views that have an id but no expression. Slots 0
     * to 4 hold the root and the four views that carry expressions, which are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_transaction, 5);
        sViewsWithIds.put(R.id.printReceipt, 6);
        sViewsWithIds.put(R.id.gif_status, 7);
        sViewsWithIds.put(R.id.text_status, 8);
        sViewsWithIds.put(R.id.retailer_name, 9);
        sViewsWithIds.put(R.id.shopname, 10);
        sViewsWithIds.put(R.id.mobile, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.transactionType, 13);
        sViewsWithIds.put(R.id.amount_label, 14);
        sViewsWithIds.put(R.id.reference_id, 15);
        sViewsWithIds.put(R.id.response_message, 16);
    }
    /**
     * The root ScrollView, taken from slot 0.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The view in slot 3 has no id, so it is held privately here rather than in the base class; it
     * shows amount_in_word.
     */
    @NonNull
    private final TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the view's text into the model through setAmount_in_word when a model is
            // attached; with none, the edit stays only in the view. The model is read when the
            // event fires, not when the listener is created.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // regularqrDetailModel
            AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;
            // regularqrDetailModel != null
            boolean regularqrDetailModelJavaLangObjectNull = false;


            regularqrDetailModelJavaLangObjectNull = (regularqrDetailModel) != (null);
            if (regularqrDetailModelJavaLangObjectNull) {




                regularqrDetailModel.setAmount_in_word(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener responseDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as above, writing this view's text through setDate.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(responseDate);
            // regularqrDetailModel
            AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;
            // regularqrDetailModel != null
            boolean regularqrDetailModelJavaLangObjectNull = false;


            regularqrDetailModelJavaLangObjectNull = (regularqrDetailModel) != (null);
            if (regularqrDetailModelJavaLangObjectNull) {




                regularqrDetailModel.setDate(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener responseOpIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes this view's text through setAmount, the same property executeBindings shows
            // in this view.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(responseOpId);
            // regularqrDetailModel
            AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;
            // regularqrDetailModel != null
            boolean regularqrDetailModelJavaLangObjectNull = false;


            regularqrDetailModelJavaLangObjectNull = (regularqrDetailModel) != (null);
            if (regularqrDetailModelJavaLangObjectNull) {




                regularqrDetailModel.setAmount(((String) callbackArg_0));
            }
        }
    };

    public ActivityRechargeDetailsAnalyticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array (0 to 16), finding tagged views by tag and id-only
        // views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeDetailsAnalyticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The slot casts must follow
        // the base constructor's order; for example, circleImage comes from slot 1, responseOpId
        // from slot 2 and responseDate from slot 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            );
        // Clears the binding tags on the mapped views once mapBindings has used them.
        this.circleImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.responseDate.setTag(null);
        this.responseOpId.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2, the only bit that installs watchers; values
                // refresh on either bit because executeBindings tests 0x3.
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
        // 46 is the id routed to setRegularqrDetailModel; other ids return false. An object of the
        // wrong type passed with id 46 fails the cast.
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
        this.mRegularqrDetailModel = RegularqrDetailModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the four values but leaves the
            // watchers as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no fields registered for observation there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // mid-pass sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // regularqrDetailModel.amount_in_word
        String regularqrDetailModelAmountInWord = null;
        // regularqrDetailModel.logo
        String regularqrDetailModelLogo = null;
        // regularqrDetailModel
        AnalyticsResponseModel regularqrDetailModel = mRegularqrDetailModel;
        // regularqrDetailModel.date
        String regularqrDetailModelDate = null;
        // regularqrDetailModel.amount
        String regularqrDetailModelAmount = null;

        // With a null model all four values stay null, so the image and the three text views are
        // cleared.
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

            // ImageViewBindingAdapter.setImageUri clears the image for a null string and otherwise
            // parses the string as a Uri.
            ImageViewBindingAdapter.setImageUri(this.circleImage, regularqrDetailModelLogo);
            // setText skips a view whose text already matches, so text that a watcher just wrote
            // back is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, regularqrDetailModelAmountInWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseDate, regularqrDetailModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseOpId, regularqrDetailModelAmount);
        }
        // Watchers are attached only on the full-refresh bit, so they survive later model swaps.
        // The null callbacks leave only the inverse listener active.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.responseDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, responseDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.responseOpId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, responseOpIdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
