/*
 * Binds the recharge screen's root LinearLayout and its inputs to a RechargeViewModel in both
 * directions. Setting the model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, copies the model's three text fields into the
 * mobile, amount and TPIN inputs, and hooks three views' clicks to the model's actions. The
 * inverse listeners run the other way: each text change is written straight back into the matching
 * public field of whichever model is attached at that moment. Click stubs are kept per binding and
 * pointed at the current model on each rebind, not rebuilt.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.RechargeViewModel;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 12 of the bindings array for views that have an id but no
     * expression. mapBindings fills slots 0 to 6 with the root and the tagged views that carry
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recharge_mobile_layout, 7);
        sViewsWithIds.put(R.id.operator_layout, 8);
        sViewsWithIds.put(R.id.Bestoffer, 9);
        sViewsWithIds.put(R.id.recharge_amount_layout, 10);
        sViewsWithIds.put(R.id.ViewNewPlan, 11);
        sViewsWithIds.put(R.id.recharge_tpin_layout, 12);
    }
    /**
     * The root view, taken from slot 0; its tag is cleared like the other bound views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Click stub for Operator_Fetch, created on the first rebind with a non-null model and reused
     * afterwards, with only its target model changing; the two fields below follow the same
     * pattern for Recharge_Request and SelectOperator.
     */
    @Nullable
    private OnClickListenerImpl mRechargeViewModelOperatorFetchAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mRechargeViewModelRechargeRequestAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mRechargeViewModelSelectOperatorAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    @NonNull
    private InverseBindingListener rechargeAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited text as a String and, when a model is attached, stores it in
            // recharge_amount; with no model the edit stays only in the view. The model is read
            // when the event fires, so after setRechargeViewModel swaps models the next keystroke
            // goes to the new one.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(rechargeAmount);
            // rechargeViewModel
            RechargeViewModel rechargeViewModel = mRechargeViewModel;
            // rechargeViewModel != null
            boolean rechargeViewModelJavaLangObjectNull = false;


            rechargeViewModelJavaLangObjectNull = (rechargeViewModel) != (null);
            if (rechargeViewModelJavaLangObjectNull) {




                // A plain field assignment raises no change notification, so this write by itself
                // triggers no rebind.
                rechargeViewModel.recharge_amount = callbackArg_0;
            }
        }
    };
    @NonNull
    private InverseBindingListener rechargeMobNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the amount listener, but the text goes to recharge_mobile.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(rechargeMobNo);
            // rechargeViewModel
            RechargeViewModel rechargeViewModel = mRechargeViewModel;
            // rechargeViewModel != null
            boolean rechargeViewModelJavaLangObjectNull = false;


            rechargeViewModelJavaLangObjectNull = (rechargeViewModel) != (null);
            if (rechargeViewModelJavaLangObjectNull) {




                rechargeViewModel.recharge_mobile = callbackArg_0;
            }
        }
    };
    @NonNull
    private InverseBindingListener rechargeTpinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern again, with the text going to recharge_tpin.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(rechargeTpin);
            // rechargeViewModel
            RechargeViewModel rechargeViewModel = mRechargeViewModel;
            // rechargeViewModel != null
            boolean rechargeViewModelJavaLangObjectNull = false;


            rechargeViewModelJavaLangObjectNull = (rechargeViewModel) != (null);
            if (rechargeViewModelJavaLangObjectNull) {




                rechargeViewModel.recharge_tpin = callbackArg_0;
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 13-slot array, finding bound views by their tags and
     * id-only views through sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange returns false. The casts take views from their slots; for example, the
        // first view handed up comes from slot 9, which sViewsWithIds assigns to R.id.Bestoffer.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Clears the binding tags on the mapped views once mapBindings has used them to locate
        // those views.
        this.buttonRechargeRequest.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operatorFetch.setTag(null);
        this.rechargeAmount.setTag(null);
        this.rechargeMobNo.setTag(null);
        this.rechargeOperator.setTag(null);
        this.rechargeTpin.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 is the full-refresh bit and the only one that
                // installs text watchers. It also covers every value that bit 0x1 refreshes,
                // because executeBindings tests 0x3 for values.
                mDirtyFlags = 0x2L;
        }
        // Defers the work; the views change only when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id this binding routes to setRechargeViewModel. Any other id returns false so
        // the caller knows the variable was not taken. A non-RechargeViewModel object passed with
        // id 43 fails the cast with ClassCastException.
        if (43 == variableId) {
            setRechargeViewModel((RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeViewModel(@Nullable RechargeViewModel RechargeViewModel) {
        this.mRechargeViewModel = RechargeViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes texts and click listeners but does not
            // reattach watchers. For example, flags 0x0 become 0x1: 0x1 & 0x3 is non-zero, while
            // 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bindable view-model property changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A set or invalidate that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // rechargeViewModel.recharge_amount
        String rechargeViewModelRechargeAmount = null;
        // rechargeViewModel
        RechargeViewModel rechargeViewModel = mRechargeViewModel;
        // rechargeViewModel.recharge_mobile
        String rechargeViewModelRechargeMobile = null;
        // rechargeViewModel.recharge_tpin
        String rechargeViewModelRechargeTpin = null;
        // rechargeViewModel.Operator_Fetch(...)
        View.OnClickListener rechargeViewModelOperatorFetchAndroidViewViewOnClickListener = null;
        // rechargeViewModel.Recharge_Request(...)
        View.OnClickListener rechargeViewModelRechargeRequestAndroidViewViewOnClickListener = null;
        // rechargeViewModel.SelectOperator(...)
        View.OnClickListener rechargeViewModelSelectOperatorAndroidViewViewOnClickListener = null;

        // With a null model every value and listener stays null, so the three inputs are emptied
        // and the three clickable views lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each stub is built on first use and retargeted to the current model. setValue
                // returns null only for a null model, and this branch never passes one.
                if (rechargeViewModel != null) {
                    // read rechargeViewModel.recharge_amount
                    rechargeViewModelRechargeAmount = rechargeViewModel.recharge_amount;
                    // read rechargeViewModel.recharge_mobile
                    rechargeViewModelRechargeMobile = rechargeViewModel.recharge_mobile;
                    // read rechargeViewModel.recharge_tpin
                    rechargeViewModelRechargeTpin = rechargeViewModel.recharge_tpin;

                    // read rechargeViewModel::Operator_Fetch
                    rechargeViewModelOperatorFetchAndroidViewViewOnClickListener = (((mRechargeViewModelOperatorFetchAndroidViewViewOnClickListener == null) ? (mRechargeViewModelOperatorFetchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRechargeViewModelOperatorFetchAndroidViewViewOnClickListener).setValue(rechargeViewModel));
                    // read rechargeViewModel::Recharge_Request
                    rechargeViewModelRechargeRequestAndroidViewViewOnClickListener = (((mRechargeViewModelRechargeRequestAndroidViewViewOnClickListener == null) ? (mRechargeViewModelRechargeRequestAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRechargeViewModelRechargeRequestAndroidViewViewOnClickListener).setValue(rechargeViewModel));
                    // read rechargeViewModel::SelectOperator
                    rechargeViewModelSelectOperatorAndroidViewViewOnClickListener = (((mRechargeViewModelSelectOperatorAndroidViewViewOnClickListener == null) ? (mRechargeViewModelSelectOperatorAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRechargeViewModelSelectOperatorAndroidViewViewOnClickListener).setValue(rechargeViewModel));
                }
        }
        // Applies values whenever either bit is set. TextViewBindingAdapter.setText leaves a view
        // alone when its text already matches, so pushing back text that a watcher just stored
        // does not refire that watcher.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonRechargeRequest.setOnClickListener(rechargeViewModelRechargeRequestAndroidViewViewOnClickListener);
            this.operatorFetch.setOnClickListener(rechargeViewModelOperatorFetchAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeAmount, rechargeViewModelRechargeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeMobNo, rechargeViewModelRechargeMobile);
            this.rechargeOperator.setOnClickListener(rechargeViewModelSelectOperatorAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeTpin, rechargeViewModelRechargeTpin);
        }
        // Watchers are installed only on the full-refresh bit, so they stay in place across model
        // swaps. Passing null for the three callbacks leaves only the inverse listener active on
        // each view.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rechargeAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rechargeAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rechargeMobNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rechargeMobNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rechargeTpin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rechargeTpinandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each rebind.
         */
        private RechargeViewModel value;
        /**
         * Returns itself so the result can go straight to setOnClickListener, or null for a null
         * model so the view gets no listener.
         */
        public OnClickListenerImpl setValue(RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to Operator_Fetch on the model set most recently.
            value.Operator_Fetch(arg0);
        }
    }
    /**
     * Same stub shape as OnClickListenerImpl, forwarding clicks to Recharge_Request.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RechargeViewModel value;
        public OnClickListenerImpl1 setValue(RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.Recharge_Request(arg0);
        }
    }
    /**
     * Same stub shape again, forwarding clicks to SelectOperator.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RechargeViewModel value;
        public OnClickListenerImpl2 setValue(RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.SelectOperator(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
