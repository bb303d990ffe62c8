/*
 * Gives typed access to seven views of the activity_dmtnew_userbene_list layout: three cards, a
 * search view, two material buttons and a recycler. It also declares two bindable variables, a
 * DmtNewViewModel and a Dmt_UserData. Instances come from the static inflate and bind factories,
 * which delegate to ViewDataBinding with R.layout.activity_dmtnew_userbene_list. A concrete
 * subclass fills the views through the protected constructor and implements both setters. The
 * getters return whatever is held in the protected fields, which is null until something is
 * stored.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.responses.Dmt_UserData;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityDmtnewUserbeneListBinding extends ViewDataBinding {
  @NonNull
  public final CardView AddBeneficiary;

  @NonNull
  public final SearchView bankSearchView;

  @NonNull
  public final MaterialButton deleteDmtUser;

  @NonNull
  public final CardView infoSection;

  @NonNull
  public final RecyclerView myBankListRecycler;

  @NonNull
  public final MaterialButton refreshDmtUser;

  @NonNull
  public final CardView searchSection;

  @Bindable
  protected DmtNewViewModel mDmtnewViewModel;

  @Bindable
  protected Dmt_UserData mDmtUserData;

  /**
   * The views arrive already found in the inflated tree, in the order the parameters list them.
   * _localFieldCount is passed on unchanged to the parent.
   */
  protected ActivityDmtnewUserbeneListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView AddBeneficiary, SearchView bankSearchView,
      MaterialButton deleteDmtUser, CardView infoSection, RecyclerView myBankListRecycler,
      MaterialButton refreshDmtUser, CardView searchSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddBeneficiary = AddBeneficiary;
    this.bankSearchView = bankSearchView;
    this.deleteDmtUser = deleteDmtUser;
    this.infoSection = infoSection;
    this.myBankListRecycler = myBankListRecycler;
    this.refreshDmtUser = refreshDmtUser;
    this.searchSection = searchSection;
  }

  /**
   * Abstract, like setDmtUserData, so that the subclass can pair storing a new value with whatever
   * rebinding it needs.
   */
  public abstract void setDmtnewViewModel(@Nullable DmtNewViewModel dmtnewViewModel);

  @Nullable
  public DmtNewViewModel getDmtnewViewModel() {
    return mDmtnewViewModel;
  }

  public abstract void setDmtUserData(@Nullable Dmt_UserData dmtUserData);

  @Nullable
  public Dmt_UserData getDmtUserData() {
    return mDmtUserData;
  }

  @NonNull
  public static ActivityDmtnewUserbeneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, matching the deprecated overload when it is called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtnewUserbeneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the layout's root view is added to root.
    return ViewDataBinding.<ActivityDmtnewUserbeneListBinding>inflateInternal(inflater, R.layout.activity_dmtnew_userbene_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmtnewUserbeneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtnewUserbeneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned binding's root stays detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityDmtnewUserbeneListBinding>inflateInternal(inflater, R.layout.activity_dmtnew_userbene_list, null, false, component);
  }

  public static ActivityDmtnewUserbeneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmtnewUserbeneListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a hierarchy that already exists, and the cast expects a binding made for this layout.
    return (ActivityDmtnewUserbeneListBinding)bind(component, view, R.layout.activity_dmtnew_userbene_list);
  }
}
