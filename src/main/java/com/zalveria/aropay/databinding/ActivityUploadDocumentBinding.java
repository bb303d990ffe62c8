/*
 * Declares the view fields and PayoutViewModel variable for the upload-document layout, plus the
 * factory methods that inflate or bind it. A concrete subclass receives the views through the
 * constructor and implements setPayoutViewModel. Every inflate and bind overload resolves to
 * R.layout.activity_upload_document, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.PayoutViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityUploadDocumentBinding extends ViewDataBinding {

    public final TextInputEditText backAadhaar;
    public final TextInputLayout backAadhaarLayout;
    public final MaterialButton buttonTransaction;
    public final TextInputEditText fronAadhaar;
    public final TextInputLayout fronAadhaarLayout;
    public final TextInputLayout panLayout;
    public final TextInputEditText panimage;
    public final TextInputLayout passbookLayout;
    public final TextInputEditText passbookimage;
    public final TextInputEditText selectDoctype;
    public final TextInputLayout selectDoctypeLayout;
    @Bindable
    protected PayoutViewModel mPayoutViewModel;

    /**
     * _localFieldCount tells the parent how many observable fields the subclass tracks; the views
     * are stored as given, so callers must pass them in this parameter order.
     */
    protected ActivityUploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText backAadhaar, TextInputLayout backAadhaarLayout,
        MaterialButton buttonTransaction, TextInputEditText fronAadhaar,
        TextInputLayout fronAadhaarLayout, TextInputLayout panLayout,
        TextInputEditText panimage, TextInputLayout passbookLayout,
        TextInputEditText passbookimage, TextInputEditText selectDoctype,
        TextInputLayout selectDoctypeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backAadhaar = backAadhaar;
        this.backAadhaarLayout = backAadhaarLayout;
        this.buttonTransaction = buttonTransaction;
        this.fronAadhaar = fronAadhaar;
        this.fronAadhaarLayout = fronAadhaarLayout;
        this.panLayout = panLayout;
        this.panimage = panimage;
        this.passbookLayout = passbookLayout;
        this.passbookimage = passbookimage;
        this.selectDoctype = selectDoctype;
        this.selectDoctypeLayout = selectDoctypeLayout;
    }

    /**
     * The concrete binding implements this and decides how the model reaches the views.
     */
    public abstract void setPayoutViewModel(PayoutViewModel payoutViewModel);

    public PayoutViewModel getPayoutViewModel() {
        return mPayoutViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root, as with LayoutInflater; root
     * still supplies layout parameters when it is false.
     */
    public static ActivityUploadDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUploadDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityUploadDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_document, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityUploadDocumentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false leave the returned root detached, with no parent layout
        // parameters.
        return (ActivityUploadDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_document, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_upload_document instead of inflating a
     * new one.
     */
    public static ActivityUploadDocumentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadDocumentBinding bind(View view, Object bindingComponent) {
        return (ActivityUploadDocumentBinding)bind(bindingComponent, view, R.layout.activity_upload_document);
    }
}
