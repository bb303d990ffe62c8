/*
 * Declares the view handles and the LoginViewModel variable for the update-TPIN layout, and the
 * static ways to obtain a binding for it. Callers either inflate the layout or bind an existing
 * view. Each route ends in a library call tied to R.layout.fragment_update_tpin, which returns the
 * concrete binding, cast here to this type. A subclass must implement the view-model setter.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.LoginViewModel;

public abstract class FragmentUpdateTpinBinding extends ViewDataBinding {
    /**
     * Holds the view model most recently passed to the setter; it stays null until one is set.
     */
    @Bindable
    protected LoginViewModel mTpinupdateviewmodel;
    /**
     * Views are final and marked non-null: they are fixed at construction for the life of the
     * binding.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonUpdateTpin;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout editOtp;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText otp;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tpinFirst;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tpinFirstL;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tpinOld;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tpinOldLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tpinSecond;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tpinSecondS;

  /**
   * Stores the views in the order given; subclasses must pass them in exactly this order, and the
   * local field count goes to the superclass unchanged.
   */
  protected FragmentUpdateTpinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonUpdateTpin
        , com.google.android.material.textfield.TextInputLayout editOtp
        , android.widget.ImageView imageView2
        , com.google.android.material.textfield.TextInputEditText otp
        , com.google.android.material.textfield.TextInputEditText tpinFirst
        , com.google.android.material.textfield.TextInputLayout tpinFirstL
        , com.google.android.material.textfield.TextInputEditText tpinOld
        , com.google.android.material.textfield.TextInputLayout tpinOldLayout
        , com.google.android.material.textfield.TextInputEditText tpinSecond
        , com.google.android.material.textfield.TextInputLayout tpinSecondS
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonUpdateTpin = buttonUpdateTpin;
        this.editOtp = editOtp;
        this.imageView2 = imageView2;
        this.otp = otp;
        this.tpinFirst = tpinFirst;
        this.tpinFirstL = tpinFirstL;
        this.tpinOld = tpinOld;
        this.tpinOldLayout = tpinOldLayout;
        this.tpinSecond = tpinSecond;
        this.tpinSecondS = tpinSecondS;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setTpinupdateviewmodel(@Nullable com.zalveria.aropay.viewmodels.LoginViewModel tpinupdateviewmodel);
    @Nullable
    public com.zalveria.aropay.viewmodels.LoginViewModel getTpinupdateviewmodel() {
        // Returns the stored model without triggering any binding work.
        return mTpinupdateviewmodel;
    }
    @NonNull
    public static FragmentUpdateTpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static FragmentUpdateTpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only when the inflated layout is fragment_update_tpin; the layout id
        // is fixed here.
        return (FragmentUpdateTpinBinding) inflateInternal(inflater, R.layout.fragment_update_tpin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUpdateTpinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static FragmentUpdateTpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means layout parameters from a parent are not applied.
        return (FragmentUpdateTpinBinding) inflateInternal(inflater, R.layout.fragment_update_tpin, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentUpdateTpinBinding bind(@NonNull android.view.View view) {
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(android.view.View)}.
     */
    @Deprecated
    @NonNull
    public static FragmentUpdateTpinBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Fails if the view was not inflated from fragment_update_tpin.
        return (FragmentUpdateTpinBinding)bind(bindingComponent, view, R.layout.fragment_update_tpin);
    }
}
