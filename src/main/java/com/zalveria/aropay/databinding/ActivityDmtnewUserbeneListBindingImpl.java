/*
 * Connects a user-and-beneficiary screen layout to a Dmt_UserData object and a DmtNewViewModel.
 * The setters store the object, set a dirty bit and request a rebind. executeBindings later reads
 * and clears the bits under the object's lock, then pushes only the affected values: the six text
 * views from the user data and the add-beneficiary click from the view model. Edits in those text
 * views flow back through the inverse listeners into the same Dmt_UserData via its setters. The
 * dirty bits are the shared state between setters and rebinding: 0x1 for user data, 0x2 for the
 * view model and 0x4 for a full refresh.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.responses.Dmt_UserData;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;

/**
 * The abstract parent holds the public view fields, such as AddBeneficiary, and the mDmtUserData
 * and mDmtnewViewModel variables; this class fills those variables and reads them when rebinding.
 */
public class ActivityDmtnewUserbeneListBindingImpl extends ActivityDmtnewUserbeneListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views the layout reaches by id, each mapped to its slot in the bindings array; slots 8
        // to 13 become the parent's search, info, refresh, delete and list views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchSection, 8);
        sViewsWithIds.put(R.id.bankSearchView, 9);
        sViewsWithIds.put(R.id.infoSection, 10);
        sViewsWithIds.put(R.id.refreshDmtUser, 11);
        sViewsWithIds.put(R.id.deleteDmtUser, 12);
        sViewsWithIds.put(R.id.myBankListRecycler, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView mobileView;
    @NonNull
    private final android.widget.TextView availableLimitView;
    @NonNull
    private final android.widget.TextView bank1LimitView;
    @NonNull
    private final android.widget.TextView bank2LimitView;
    @NonNull
    private final android.widget.TextView bank3LimitView;
    // listeners
    private OnClickListenerImpl mAddBankPageListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            // Copied to a local so a concurrent setDmtUserData cannot swap the object between the
            // null check and the setter call.
            com.zalveria.aropay.responses.Dmt_UserData dmtUserData = mDmtUserData;
            if (dmtUserData != null) {
                dmtUserData.setName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mobileViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileView);
            com.zalveria.aropay.responses.Dmt_UserData dmtUserData = mDmtUserData;
            if (dmtUserData != null) {
                dmtUserData.setMobile(callbackArg_0);
            }
        }
    };
    private InverseBindingListener availableLimitViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(availableLimitView);
            com.zalveria.aropay.responses.Dmt_UserData dmtUserData = mDmtUserData;
            if (dmtUserData != null) {
                dmtUserData.setAvailable_limit(callbackArg_0);
            }
        }
    };
    private InverseBindingListener bank1LimitViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bank1LimitView);
            com.zalveria.aropay.responses.Dmt_UserData dmtUserData = mDmtUserData;
            if (dmtUserData != null) {
                dmtUserData.setBank1_limit(callbackArg_0);
            }
        }
    };
    private InverseBindingListener bank2LimitViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bank2LimitView);
            com.zalveria.aropay.responses.Dmt_UserData dmtUserData = mDmtUserData;
            if (dmtUserData != null) {
                dmtUserData.setBank2_limit(callbackArg_0);
            }
        }
    };
    private InverseBindingListener bank3LimitViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bank3LimitView);
            com.zalveria.aropay.responses.Dmt_UserData dmtUserData = mDmtUserData;
            if (dmtUserData != null) {
                dmtUserData.setBank3_limit(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 14 slots. It finds the slots listed in
     * sViewsWithIds by id and the rest as the views the private constructor then stores.
     */
    public ActivityDmtnewUserbeneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, and the argument order must match the parent constructor.
     * The zero is the count of observed local fields, which is why onFieldChange has nothing to
     * handle.
     */
    private ActivityDmtnewUserbeneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.SearchView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.AddBeneficiary.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.mobileView = (android.widget.TextView) bindings[2];
        this.mobileView.setTag(null);
        this.availableLimitView = (android.widget.TextView) bindings[3];
        this.availableLimitView.setTag(null);
        this.bank1LimitView = (android.widget.TextView) bindings[4];
        this.bank1LimitView.setTag(null);
        this.bank2LimitView = (android.widget.TextView) bindings[5];
        this.bank2LimitView.setTag(null);
        this.bank3LimitView = (android.widget.TextView) bindings[6];
        this.bank3LimitView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with 0x4, so the first executeBindings sets every text,
        // the click listener and the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full refresh: it passes both the 0x5 and 0x6 masks in
                // executeBindings, and it is the only bit that reaches the watcher block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched to the two setters; any other id leaves the binding unchanged
        // and returns false so the caller can tell it was not applied.
        if (27 == variableId) {
            setDmtUserData((Dmt_UserData) variable);
        }
        else if (30 == variableId) {
            setDmtnewViewModel((DmtNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDmtUserData(@Nullable Dmt_UserData DmtUserData) {
        // The field is written before the dirty bit and the rebind request, so the next
        // executeBindings reads the new object; a null object later makes every text view receive
        // null.
        this.mDmtUserData = DmtUserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setDmtnewViewModel(@Nullable DmtNewViewModel DmtnewViewModel) {
        this.mDmtnewViewModel = DmtnewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter that runs during
        // this pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dmtUserDataAvailableLimit = null;
        java.lang.String dmtUserDataMobile = null;
        java.lang.String dmtUserDataBank1Limit = null;
        java.lang.String dmtUserDataName = null;
        com.zalveria.aropay.responses.Dmt_UserData dmtUserData = mDmtUserData;
        java.lang.String dmtUserDataBank2Limit = null;
        java.lang.String dmtUserDataBank3Limit = null;
        com.zalveria.aropay.viewmodels.DmtNewViewModel dmtnewViewModel = mDmtnewViewModel;
        android.view.View.OnClickListener dmtnewViewModelOnAddBankPageAndroidViewViewOnClickListener = null;

        // Mask 0x5 means the user data changed or a full refresh is due. Example: after only
        // setDmtUserData the flags are 0x1; 0x1 & 0x5 is 1, so the texts are rebound, while 0x1 &
        // 0x6 and 0x1 & 0x4 are 0, so the click listener and watchers are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no user data the six strings stay null, and each text view is given null
                // below.
                if (dmtUserData != null) {
                    // read dmtUserData.available_limit
                    dmtUserDataAvailableLimit = dmtUserData.getAvailable_limit();
                    // read dmtUserData.mobile
                    dmtUserDataMobile = dmtUserData.getMobile();
                    // read dmtUserData.bank1_limit
                    dmtUserDataBank1Limit = dmtUserData.getBank1_limit();
                    // read dmtUserData.name
                    dmtUserDataName = dmtUserData.getName();
                    // read dmtUserData.bank2_limit
                    dmtUserDataBank2Limit = dmtUserData.getBank2_limit();
                    // read dmtUserData.bank3_limit
                    dmtUserDataBank3Limit = dmtUserData.getBank3_limit();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // One OnClickListenerImpl is created lazily and reused, and setValue points it at
                // the current view model. With a null view model the local stays null, which
                // clears the button's click handler below.
                if (dmtnewViewModel != null) {
                    // read dmtnewViewModel::onAddBankPage
                    dmtnewViewModelOnAddBankPageAndroidViewViewOnClickListener = (((mAddBankPageListener == null) ? (mAddBankPageListener = new OnClickListenerImpl()) : mAddBankPageListener).setValue(dmtnewViewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.AddBeneficiary.setOnClickListener(dmtnewViewModelOnAddBankPageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dmtUserDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, dmtUserDataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableLimitView, dmtUserDataAvailableLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bank1LimitView, dmtUserDataBank1Limit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bank2LimitView, dmtUserDataBank2Limit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bank3LimitView, dmtUserDataBank3Limit);
        }
        // Watchers are attached only on a full refresh. The listeners are fixed fields that read
        // mDmtUserData at edit time, so they need no re-registration when the data object changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameViewAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileViewAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.availableLimitView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, availableLimitViewAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bank1LimitView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bank1LimitViewAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bank2LimitView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bank2LimitViewAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bank3LimitView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bank3LimitViewAttrChanged);
        }
    }

    /**
     * Adapts a view click to the view model's onAddBankPage call. setValue returns null for a null
     * model so the caller can pass its result straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DmtNewViewModel value;
        public OnClickListenerImpl setValue(DmtNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddBankPage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
