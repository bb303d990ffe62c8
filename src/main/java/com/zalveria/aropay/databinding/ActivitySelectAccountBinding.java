/*
 * Gives typed access to the views of the activity_select_account layout and holds the
 * PayoutViewModel that the layout reads from. Callers get an instance from one of the static
 * inflate or bind factories, then hand it a model through setPayoutViewModel, whose body lives in
 * a concrete subclass. getPayoutViewModel only reads the stored field back.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.PayoutViewModel;

public abstract class ActivitySelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final CardView accountSearchCard;

  @NonNull
  public final RecyclerView accountsRecycler;

  @NonNull
  public final CardView bankSectionBar;

  @NonNull
  public final SearchView searchMyAccount;

  @Bindable
  protected PayoutViewModel mPayoutViewModel;

  /**
   * Both CardView parameters share a type, so swapping them would still compile but wire the wrong
   * view to each field. The first three arguments go unchanged to ViewDataBinding, which sizes its
   * observable-field tracking from _localFieldCount.
   */
  protected ActivitySelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView accountSearchCard, RecyclerView accountsRecycler, CardView bankSectionBar,
      SearchView searchMyAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSearchCard = accountSearchCard;
    this.accountsRecycler = accountsRecycler;
    this.bankSectionBar = bankSectionBar;
    this.searchMyAccount = searchMyAccount;
  }

  /**
   * Abstract, so the concrete binding decides how the stored model is applied to the views.
   */
  public abstract void setPayoutViewModel(@Nullable PayoutViewModel payoutViewModel);

  @Nullable
  public PayoutViewModel getPayoutViewModel() {
    return mPayoutViewModel;
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the new hierarchy is added to
    // root; with it false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, R.layout.activity_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is detached, and the caller must place it,
    // for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, R.layout.activity_select_account, null, false, component);
  }

  @NonNull
  public static ActivitySelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_select_account layout, because the
    // cast expects the binding for that layout id to be this type.
    return (ActivitySelectAccountBinding)bind(component, view, R.layout.activity_select_account);
  }
}
