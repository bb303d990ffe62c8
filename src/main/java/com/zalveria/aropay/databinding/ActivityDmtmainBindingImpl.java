/*
 * Concrete binding for activity_dmtmain. The constructor collects the layout's views into an
 * indexed array, hands them to the parent and then schedules a rebind. The single model variable
 * can be set by id or directly. A long field of dirty flags, read and written while synchronized
 * on the instance, records whether a rebind is still pending.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public class ActivityDmtmainBindingImpl extends ActivityDmtmainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, R.id.searchView goes to
    // slot 2, which the private constructor casts to SearchView. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userSearchCard, 1);
    sViewsWithIds.put(R.id.searchView, 2);
    sViewsWithIds.put(R.id.dmt_user_recycler, 3);
    sViewsWithIds.put(R.id.no_records, 4);
    sViewsWithIds.put(R.id.add_more_beneficiary, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityDmtmainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at index 0 plus the five identified views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityDmtmainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.SearchView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        );
    // The root RelativeLayout's tag is cleared, and setRootTag then records this binding on root.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings resets the
        // flags to zero.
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
    // Only variable id 26 is accepted. Any other id leaves the binding untouched and returns
    // false, so the caller knows the variable does not belong to this layout.
    if (26 == variableId) {
      setDmtViewModel((com.zalveria.aropay.viewmodels.DmtViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDmtViewModel(@Nullable com.zalveria.aropay.viewmodels.DmtViewModel DmtViewModel) {
    this.mDmtViewModel = DmtViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset under one lock, so an invalidateAll on another thread cannot
      // slip in between the two steps.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
