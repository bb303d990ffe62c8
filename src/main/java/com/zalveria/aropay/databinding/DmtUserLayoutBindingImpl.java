/*
 * Shows a Dmt_UserData's mobile and name in two TextViews. setUserDataModel stores the model, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits; if either bit was set, it reads getMobile and getName and writes them with
 * TextViewBindingAdapter.setText. The refresh and delete buttons are only exposed as fields; no
 * listener is set on them here.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.dmt_user_layout.
 */
public class DmtUserLayoutBindingImpl extends DmtUserLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two buttons are id-only views, at slots 3 and 4. mobile and name sit at slots 1
        // and 2 and are found by mapBindings as expression-bound views.
        sViewsWithIds.put(R.id.refreshDmtUser, 3);
        sViewsWithIds.put(R.id.deleteDmtUser, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public DmtUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DmtUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 4 comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two expression-bound views after mapping.
        this.mobile.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used in executeBindings, so a full invalidation
                // refreshes both texts.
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
        // Only id 52 is handled, the id that setUserDataModel also passes to
        // notifyPropertyChanged; other ids return false.
        if (52 == variableId) {
            setUserDataModel((com.zalveria.aropay.responses.Dmt_UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDataModel(@Nullable com.zalveria.aropay.responses.Dmt_UserData UserDataModel) {
        this.mUserDataModel = UserDataModel;
        synchronized(this) {
            // Example: after setUserDataModel(null) the flags are 0x1, the 0x3 test passes, and
            // both TextViews are given null text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
        com.zalveria.aropay.responses.Dmt_UserData userDataModel = mUserDataModel;
        java.lang.String userDataModelMobileValue = null;
        java.lang.String userDataModelNameValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both locals stay null, and setText receives null for each
                // view.
                if (userDataModel != null) {
                    userDataModelMobileValue = userDataModel.getMobile();
                    userDataModelNameValue = userDataModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, userDataModelMobileValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userDataModelNameValue);
        }
    }
}
