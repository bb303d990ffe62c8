/*
 * Keeps the wallet exchange screen's amount field and exchange button in step with a
 * WalletViewModel, in both directions for the amount. Setting the view model sets a dirty bit and
 * asks for a rebind. executeBindings later copies the amount into the field and installs a click
 * listener that forwards to the view model's onFundExchangeClick. A text watcher installed on the
 * first pass writes each edit back into the view model's amount field. mDirtyFlags is shared by
 * the setters and executeBindings and is guarded by synchronized(this).
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_wallet_exchange.
 */
public class ActivityWalletExchangeBindingImpl extends ActivityWalletExchangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here means mapBindings finds every bound view by its binding tag, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mWalletViewModelOnFundExchangeClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            com.zalveria.aropay.viewmodels.WalletViewModel walletViewModel = mWalletViewModel;

            if ((walletViewModel) != (null)) {
                walletViewModel.amount = callbackArg_0;
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityWalletExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 the amount field and 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWalletExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located these views, leaving them free for other use.
        this.amount.setTag(null);
        this.buttonExchange.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings. Only that pass installs the text watcher, because
        // only it carries bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. This loses nothing,
                // because 0x2 alone also passes the 0x3 test and refreshes everything 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the id this binding takes for its wallet view model. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (56 == variableId) {
            setWalletViewModel((com.zalveria.aropay.viewmodels.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletViewModel(@Nullable com.zalveria.aropay.viewmodels.WalletViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            // ORed so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            // Reading and clearing under the lock means a setter running meanwhile sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalveria.aropay.viewmodels.WalletViewModel walletViewModel = mWalletViewModel;
        java.lang.String walletViewModelAmountValue = null;
        android.view.View.OnClickListener walletViewModelOnFundExchangeClickAndroidViewViewOnClickListener_buttonExchange = null;

        // Example: after setWalletViewModel alone the flags are 0x1, so this block and the next
        // run but the watcher block is skipped. Right after construction the flags are 0x2, and
        // all three blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model both values stay null, so the field is cleared and the
                // button's listener is removed.
                if (walletViewModel != null) {
                    walletViewModelAmountValue = walletViewModel.amount;
                    // setValue returns null for a null model; otherwise it returns the cached
                    // listener, retargeted at this model.
                    walletViewModelOnFundExchangeClickAndroidViewViewOnClickListener_buttonExchange = (((mWalletViewModelOnFundExchangeClickAndroidViewViewOnClickListener == null) ? (mWalletViewModelOnFundExchangeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWalletViewModelOnFundExchangeClickAndroidViewViewOnClickListener).setValue(walletViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, walletViewModelAmountValue);
            this.buttonExchange.setOnClickListener(walletViewModelOnFundExchangeClickAndroidViewViewOnClickListener_buttonExchange);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed only on a full refresh. The watcher reads mWalletViewModel when the text
            // changes, so a new model does not require reinstalling it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalveria.aropay.viewmodels.WalletViewModel value;
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.WalletViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding, value is non-null here: for a null model, setValue returns null
            // and the button gets no listener.
            this.value.onFundExchangeClick(arg0); 
        }
    }
}
