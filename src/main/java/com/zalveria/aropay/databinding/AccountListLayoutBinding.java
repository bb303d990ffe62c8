/*
 * Binding class for the account_list_layout row, holding its title text view, name text view, bank
 * number layout, divider and contact image, plus the AccountModel bound to them. A subclass
 * supplies the views to the constructor and implements setAccountModel, which fills the field that
 * getAccountModel returns. Each static factory either inflates the layout or attaches to an
 * existing view, always under R.layout.account_list_layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.model.AccountModel;

public abstract class AccountListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView Account;

    @NonNull
    public final TextView Name;

    @NonNull
    public final LinearLayout bankNameNumbers;

    @NonNull
    public final View contactDivider;

    @NonNull
    public final ImageView contactsImage;

    /**
     * Holds the bound model. The subclass setter writes it and getAccountModel reads it, and it
     * stays null until a model is set.
     */
    @Bindable
    protected AccountModel mAccountModel;

    /**
     * The views arrive already located by the subclass, and _localFieldCount goes straight to
     * ViewDataBinding as the number of observed local fields.
     */
    protected AccountListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView Account, TextView Name, LinearLayout bankNameNumbers, View contactDivider,
            ImageView contactsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Account = Account;
        this.Name = Name;
        this.bankNameNumbers = bankNameNumbers;
        this.contactDivider = contactDivider;
        this.contactsImage = contactsImage;
    }

    public abstract void setAccountModel(@Nullable AccountModel accountModel);

    @Nullable
    public AccountModel getAccountModel() {
        return mAccountModel;
    }

    @NonNull
    public static AccountListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<AccountListLayoutBinding>inflateInternal(inflater, R.layout.account_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AccountListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated row comes back without a parent,
        // and the caller adds it where needed.
        return ViewDataBinding.<AccountListLayoutBinding>inflateInternal(inflater, R.layout.account_list_layout, null, false, component);
    }

    public static AccountListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view already exists, so no inflation takes place. The layout id tells
        // ViewDataBinding which binding to build, and the cast assumes that view came from
        // account_list_layout.
        return (AccountListLayoutBinding)bind(component, view, R.layout.account_list_layout);
    }
}
