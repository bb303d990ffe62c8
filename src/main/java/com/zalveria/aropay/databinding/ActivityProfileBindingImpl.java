/*
 * Binds the activity_profile layout, which includes the profile_top_toolbar layout as a child
 * binding. The root and four id-mapped views fill slots 0 and 2 to 5, the included toolbar binding
 * fills slot 1, and the toolbar is registered as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the toolbar, so
 * the child stays in step with this binding. The two variable setters only store references.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * Binds R.layout.activity_profile.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up the include table with six slots. setIncludes puts profile_top_toolbar at slot
        // 1, under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"profile_top_toolbar"}, new int[] {1}, new int[] {R.layout.profile_top_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullanme, 2);
        sViewsWithIds.put(R.id.listRecycler, 3);
        sViewsWithIds.put(R.id.profileImage, 4);
        sViewsWithIds.put(R.id.shopname, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6: root 0, toolbar include 1, fullanme 2, listRecycler 3, profileImage 4 and
        // shopname 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zalveria.aropay.databinding.ProfileTopToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child so that its rebinds are tied to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit here. The child is invalidated too, so both
                // rebind.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the toolbar has unapplied changes, even if this binding's own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 4 route to the view model and User setters. Any other id returns false.
        if (5 == variableId) {
            setProfileViewModel((com.zalveria.aropay.viewmodels.ProfileViewModel) variable);
        }
        else if (4 == variableId) {
            setNameNumber((com.zalveria.aropay.roomdb.entities.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.zalveria.aropay.viewmodels.ProfileViewModel ProfileViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and the same
        // holds for setNameNumber.
        this.mProfileViewModel = ProfileViewModel;
    }

    public void setNameNumber(@Nullable com.zalveria.aropay.roomdb.entities.User NameNumber) {
        this.mNameNumber = NameNumber;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        com.zalveria.aropay.viewmodels.ProfileViewModel ProfileViewModel = mProfileViewModel;
        com.zalveria.aropay.roomdb.entities.User NameNumber = mNameNumber;
        // Runs the toolbar's pending bindings within this pass, after this binding's flags have
        // been cleared.
        executeBindingsOn(toolbar);
    }
}
