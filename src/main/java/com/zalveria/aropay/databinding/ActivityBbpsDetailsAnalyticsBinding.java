/*
 * Declares the typed handle for the activity_bbps_details_analytics layout: one final field for
 * each of eighteen views in that layout, plus one bindable AnalyticsResponseModel slot. Each
 * static inflate and bind method hands the fixed layout id to ViewDataBinding, which returns the
 * concrete subclass that supplies these fields. setRegularqrDetailModel is abstract, so how a new
 * model reaches the views is decided in that subclass; the getter here only reads the protected
 * field the setter writes.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.responses.AnalyticsResponseModel;

public abstract class ActivityBbpsDetailsAnalyticsBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView billDuedate;
    @NonNull
    public final TextView billnumber;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleImage;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifStatus;
    @NonNull
    public final android.widget.RelativeLayout headTransaction;
    @NonNull
    public final TextView mobile;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView opname;
    @NonNull
    public final android.widget.ImageView printReceipt;
    @NonNull
    public final TextView referenceId;
    @NonNull
    public final TextView responseDate;
    @NonNull
    public final TextView responseMessage;
    @NonNull
    public final TextView responseOpId;
    @NonNull
    public final TextView retailerName;
    @NonNull
    public final TextView shopname;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView transactionType;
    /**
     * Written only by the subclass setter and null until a model is set; the getter returns
     * whatever was last stored, null included.
     */
    @Bindable
    protected AnalyticsResponseModel mRegularqrDetailModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments are assigned by position, so two arguments of the same type swapped by a
     * caller would still compile but point a field at the wrong view.
     */
    protected ActivityBbpsDetailsAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView amountLabel
, TextView billDuedate
, TextView billnumber
, de.hdodenhof.circleimageview.CircleImageView circleImage
, pl.droidsonroids.gif.GifImageView gifStatus
, android.widget.RelativeLayout headTransaction
, TextView mobile
, TextView name
, TextView opname
, android.widget.ImageView printReceipt
, TextView referenceId
, TextView responseDate
, TextView responseMessage
, TextView responseOpId
, TextView retailerName
, TextView shopname
, TextView textStatus
, TextView transactionType
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLabel = amountLabel;
        this.billDuedate = billDuedate;
        this.billnumber = billnumber;
        this.circleImage = circleImage;
        this.gifStatus = gifStatus;
        this.headTransaction = headTransaction;
        this.mobile = mobile;
        this.name = name;
        this.opname = opname;
        this.printReceipt = printReceipt;
        this.referenceId = referenceId;
        this.responseDate = responseDate;
        this.responseMessage = responseMessage;
        this.responseOpId = responseOpId;
        this.retailerName = retailerName;
        this.shopname = shopname;
        this.textStatus = textStatus;
        this.transactionType = transactionType;
    }
    public abstract void setRegularqrDetailModel(@Nullable AnalyticsResponseModel RegularqrDetailModel);
    @Nullable
    public AnalyticsResponseModel getRegularqrDetailModel() {
        return mRegularqrDetailModel;
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the inflated tree is added to
     * it. Both overloads without a component argument pass DataBindingUtil's default component to
     * the deprecated ones.
     */
    @NonNull
    public static ActivityBbpsDetailsAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBbpsDetailsAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBbpsDetailsAnalyticsBinding>inflateInternal(inflater, R.layout.activity_bbps_details_analytics, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the root view itself,
     * e.g. setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityBbpsDetailsAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBbpsDetailsAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBbpsDetailsAnalyticsBinding>inflateInternal(inflater, R.layout.activity_bbps_details_analytics, null, false, component);
    }
    /**
     * Wraps a view that already exists. It must be the root of activity_bbps_details_analytics,
     * because the layout id passed down is fixed and the result is cast to this type.
     */
    public static ActivityBbpsDetailsAnalyticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBbpsDetailsAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBbpsDetailsAnalyticsBinding)bind(component, view, R.layout.activity_bbps_details_analytics);
    }
}
