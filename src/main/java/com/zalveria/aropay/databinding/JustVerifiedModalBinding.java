/*
 * Holds references to the six views of the just-verified modal layout: three TextViews and three
 * CardViews. It binds no variables and has no view model. Instances come from the static inflate
 * and bind methods, which use R.layout.just_verified_modal and cast the library's result to this
 * type.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public abstract class JustVerifiedModalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView disclaimerText;
    @NonNull
    public final androidx.cardview.widget.CardView infoSection;
    @NonNull
    public final androidx.cardview.widget.CardView sendMoney;
    @NonNull
    public final android.widget.TextView textData;
    @NonNull
    public final androidx.cardview.widget.CardView verifyAccount;
    @NonNull
    public final android.widget.TextView warningText;

  /**
   * Assigns the views in parameter order, so a subclass must pass them in exactly this sequence.
   */
  protected JustVerifiedModalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView disclaimerText
        , androidx.cardview.widget.CardView infoSection
        , androidx.cardview.widget.CardView sendMoney
        , android.widget.TextView textData
        , androidx.cardview.widget.CardView verifyAccount
        , android.widget.TextView warningText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerText = disclaimerText;
        this.infoSection = infoSection;
        this.sendMoney = sendMoney;
        this.textData = textData;
        this.verifyAccount = verifyAccount;
        this.warningText = warningText;
    }
    @NonNull
    public static JustVerifiedModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static JustVerifiedModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id is fixed to just_verified_modal.
        return (JustVerifiedModalBinding) inflateInternal(inflater, R.layout.just_verified_modal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JustVerifiedModalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, leaving placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static JustVerifiedModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, no parent layout parameters are applied to the root view.
        return (JustVerifiedModalBinding) inflateInternal(inflater, R.layout.just_verified_modal, null, false, bindingComponent);
    }
    @NonNull
    public static JustVerifiedModalBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}.
     */
    @Deprecated
    @NonNull
    public static JustVerifiedModalBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Fails when the view was not inflated from just_verified_modal.
        return (JustVerifiedModalBinding)bind(bindingComponent, view, R.layout.just_verified_modal);
    }
}
