/*
 * Exposes the bank-account screen binding: eight view references fixed at construction, a bindable
 * DmtBankViewModel stored by the subclass's setter, and static factories that inflate or bind the
 * activity_dmt_account layout. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one.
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
import com.zalveria.aropay.viewmodels.DmtBankViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDmtAccountBinding extends ViewDataBinding {
    @NonNull
    public final CardView AddBeneficiary;
    @NonNull
    public final TabLayout bankOptionTabs;
    @NonNull
    public final SearchView bankSearchView;
    @NonNull
    public final CardView bankSectionBar;
    @NonNull
    public final CardView banksSearchCard;
    @NonNull
    public final RecyclerView myBankListRecycler;
    @NonNull
    public final RecyclerView myHistoryListRecycler;
    @NonNull
    public final View tabLayoutDivider;
    /**
     * Written by the subclass setter and returned unchanged by getDmtBankViewModel.
     */
    @Bindable
    protected DmtBankViewModel mDmtBankViewModel;
    /**
     * Stores the view references that the subclass pulled from its bindings array.
     * _localFieldCount is passed to the parent for its observable-field tracking.
     */
    protected ActivityDmtAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView AddBeneficiary, TabLayout bankOptionTabs, SearchView bankSearchView,
        CardView bankSectionBar, CardView banksSearchCard, RecyclerView myBankListRecycler,
        RecyclerView myHistoryListRecycler, View tabLayoutDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AddBeneficiary = AddBeneficiary;
        this.bankOptionTabs = bankOptionTabs;
        this.bankSearchView = bankSearchView;
        this.bankSectionBar = bankSectionBar;
        this.banksSearchCard = banksSearchCard;
        this.myBankListRecycler = myBankListRecycler;
        this.myHistoryListRecycler = myHistoryListRecycler;
        this.tabLayoutDivider = tabLayoutDivider;
    }
    /**
     * An implementation must store the argument in mDmtBankViewModel, or the getter will not
     * return it; null is allowed.
     */
    public abstract void setDmtBankViewModel(@Nullable DmtBankViewModel dmtBankViewModel);
    @Nullable
    public DmtBankViewModel getDmtBankViewModel() {
        return mDmtBankViewModel;
    }
    @NonNull
    public static ActivityDmtAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true. root may be
     * null.
     */
    @NonNull
    @Deprecated
    public static ActivityDmtAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDmtAccountBinding>inflateInternal(inflater, R.layout.activity_dmt_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDmtAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates with no parent and no attachment, so the returned root view has no parent
     * until the caller adds it.
     */
    @NonNull
    @Deprecated
    public static ActivityDmtAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDmtAccountBinding>inflateInternal(inflater, R.layout.activity_dmt_account, null, false, component);
    }
    /**
     * Binds a view that is already inflated and must be the root of activity_dmt_account, using
     * the default component.
     */
    public static ActivityDmtAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDmtAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDmtAccountBinding)bind(component, view, R.layout.activity_dmt_account);
    }
}
