/*
 * Gives typed access to the views of the activity_dmtmain layout and holds one bindable
 * DmtViewModel variable. Callers get an instance through the static inflate or bind factories,
 * which all end in ViewDataBinding's inflateInternal or bind with R.layout.activity_dmtmain. A
 * concrete subclass supplies the view references through the protected constructor and implements
 * setDmtViewModel.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.DmtViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityDmtmainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addMoreBeneficiary;

  @NonNull
  public final RecyclerView dmtUserRecycler;

  @NonNull
  public final TextView noRecords;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CardView userSearchCard;

  @Bindable
  protected DmtViewModel mDmtViewModel;

  /**
   * The subclass passes each view already found in the inflated hierarchy; the fields are final,
   * so these views stay fixed for the life of the binding.
   */
  protected ActivityDmtmainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addMoreBeneficiary, RecyclerView dmtUserRecycler, TextView noRecords,
      SearchView searchView, CardView userSearchCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreBeneficiary = addMoreBeneficiary;
    this.dmtUserRecycler = dmtUserRecycler;
    this.noRecords = noRecords;
    this.searchView = searchView;
    this.userSearchCard = userSearchCard;
  }

  /**
   * Abstract so the concrete subclass decides how storing the model affects pending rebinding;
   * getDmtViewModel only reads the protected field.
   */
  public abstract void setDmtViewModel(@Nullable DmtViewModel dmtViewModel);

  @Nullable
  public DmtViewModel getDmtViewModel() {
    return mDmtViewModel;
  }

  @NonNull
  public static ActivityDmtmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this gives the same result as the four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with a
    // null root it cannot be attached.
    return ViewDataBinding.<ActivityDmtmainBinding>inflateInternal(inflater, R.layout.activity_dmtmain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmtmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityDmtmainBinding>inflateInternal(inflater, R.layout.activity_dmtmain, null, false, component);
  }

  public static ActivityDmtmainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmtmainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view hierarchy that already exists, and the cast expects a binding made for
    // activity_dmtmain.
    return (ActivityDmtmainBinding)bind(component, view, R.layout.activity_dmtmain);
  }
}
