/*
 * Keeps direct references to the eight views of the activity_fino_matm layout that carry ids. It
 * offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Each factory ends in a ViewDataBinding helper, which builds the concrete
 * subclass and passes the views to the protected constructor. The fields are final, so one binding
 * object points at the same views for its whole life. No bindable variable is declared, so callers
 * use this class only to reach those views.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityFinoMatmBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout amountLayout;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnWithdraw;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final TextInputEditText edAmount;

    @NonNull
    public final CardView infoSection;

    @NonNull
    public final TextInputLayout microAtmLayout;

    @NonNull
    public final TextInputEditText selectedBankName;

    /**
     * Used only by a subclass. The first three arguments go to ViewDataBinding, where
     * _localFieldCount is how many observable fields the binding watches, and each view is stored
     * as given.
     */
    protected ActivityFinoMatmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout amountLayout, Button btnSubmit, Button btnWithdraw,
        LinearLayout buttonsLayout, TextInputEditText edAmount, CardView infoSection,
        TextInputLayout microAtmLayout, TextInputEditText selectedBankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.btnSubmit = btnSubmit;
        this.btnWithdraw = btnWithdraw;
        this.buttonsLayout = buttonsLayout;
        this.edAmount = edAmount;
        this.infoSection = infoSection;
        this.microAtmLayout = microAtmLayout;
        this.selectedBankName = selectedBankName;
    }

    @NonNull
    public static ActivityFinoMatmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil so ordinary callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFinoMatmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses
        // root only for its layout parameters.
        return ViewDataBinding.<ActivityFinoMatmBinding>inflateInternal(inflater, R.layout.activity_fino_matm, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFinoMatmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no layout parameters until it is added
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFinoMatmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFinoMatmBinding>inflateInternal(inflater, R.layout.activity_fino_matm, null, false, component);
    }

    public static ActivityFinoMatmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFinoMatmBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for an already inflated
        // view. The cast depends on the view really coming from activity_fino_matm.
        return (ActivityFinoMatmBinding)bind(component, view, R.layout.activity_fino_matm);
    }
}
