/*
 * Binds the dynamic QR request layout to a WalletViewModel: the amount field shows and edits the
 * model's public upiamount, and the request button calls the model's Dynamic_QR_Request.
 * setUpiViewModel sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full
 * refresh. executeBindings takes and clears the bits under the lock and applies only the matching
 * updates. Typed amounts return to the model through upiAmountTextAttrChanged, which writes the
 * field directly.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.WalletViewModel;

public class ActivityDynamicQrRequestBindingImpl extends ActivityDynamicQrRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 of the bindings array are found by id; slots 0 to 2 are the root, the
        // amount field and the button, which the constructor takes from the layout.
        sViewsWithIds.put(R.id.upirootlayout, 3);
        sViewsWithIds.put(R.id.upi_amount_layout, 4);
        sViewsWithIds.put(R.id.dqrrequestlayout, 5);
        sViewsWithIds.put(R.id.qrlogo, 6);
        sViewsWithIds.put(R.id.qr_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl mDynamicQrRequestListener;

    public ActivityDynamicQrRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the five id-mapped views plus the root, the amount field and the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicQrRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.buttonUpiRequest.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.upiAmount.setTag(null);
        setRootTag(root);
        // Field initializers, including upiAmountTextAttrChanged and the all-ones mDirtyFlags,
        // have run by this point, so the full refresh started here registers a non-null listener;
        // invalidateAll replaces the flags with 0x2.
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
        // Only id 51 is recognised; any other id returns false and changes nothing.
        if (51 == variableId) {
            setUpiViewModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpiViewModel(@Nullable WalletViewModel UpiViewModel) {
        this.mUpiViewModel = UpiViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
        java.lang.String upiViewModelUpiamount = null;
        com.zalveria.aropay.viewmodels.WalletViewModel upiViewModel = mUpiViewModel;
        android.view.View.OnClickListener dynamicQrRequestListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a new view model (0x1) and a full refresh (0x2), so the text and
        // the click listener always change together. Example: after setUpiViewModel(null) the
        // flags are 0x1, so the masked test passes and the locals stay null; the button then loses
        // its click handler and the amount field is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (upiViewModel != null) {
                    // read upiViewModel.upiamount
                    upiViewModelUpiamount = upiViewModel.upiamount;
                    // read upiViewModel::Dynamic_QR_Request
                    dynamicQrRequestListenerAndroidViewViewOnClickListener = (((mDynamicQrRequestListener == null) ? (mDynamicQrRequestListener = new OnClickListenerImpl()) : mDynamicQrRequestListener).setValue(upiViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonUpiRequest.setOnClickListener(dynamicQrRequestListenerAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upiAmount, upiViewModelUpiamount);
        }
        // The watcher is registered only on a full refresh, and because it reads mUpiViewModel at
        // edit time, a new model needs no re-registration.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.upiAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, upiAmountTextAttrChanged);
        }
    }

    private InverseBindingListener upiAmountTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of upiViewModel.upiamount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(upiAmount);
            // localize variables for thread safety
            com.zalveria.aropay.viewmodels.WalletViewModel upiViewModel = mUpiViewModel;
            // upiViewModel != null
            boolean upiViewModelJavaLangObjectNull = false;


            upiViewModelJavaLangObjectNull = (upiViewModel) != (null);
            if (upiViewModelJavaLangObjectNull) {




                // A plain field write: unlike a setter call, it runs no code in the model.
                upiViewModel.upiamount = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Holds the current view model and forwards clicks to its Dynamic_QR_Request. setValue returns
     * null for a null model, so the button's handler is cleared instead of holding a listener with
     * no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WalletViewModel value;
        public OnClickListenerImpl setValue(WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Dynamic_QR_Request(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
