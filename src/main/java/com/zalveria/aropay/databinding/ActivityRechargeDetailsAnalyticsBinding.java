/*
 * Declares typed view handles and a bindable AnalyticsResponseModel for the recharge details
 * analytics layout, plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_recharge_details_analytics. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The view fields are
 * final and assigned once in the constructor, while setRegularqrDetailModel is left to a subclass,
 * which owns the rebinding.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.responses.AnalyticsResponseModel;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityRechargeDetailsAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final GifImageView gifStatus;

  @NonNull
  public final RelativeLayout headTransaction;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView printReceipt;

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
   * Read by the subclass when binding and by its inverse text listeners; getRegularqrDetailModel
   * returns it as is, which is null until a model is set.
   */
  @Bindable
  protected AnalyticsResponseModel mRegularqrDetailModel;

  /**
   * Receives views already located in the inflated layout, in a fixed order that a subclass must
   * match argument by argument. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ActivityRechargeDetailsAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLabel, CircleImageView circleImage,
      GifImageView gifStatus, RelativeLayout headTransaction, TextView mobile, TextView name,
      ImageView printReceipt, TextView referenceId, TextView responseDate, TextView responseMessage,
      TextView responseOpId, TextView retailerName, TextView shopname, TextView textStatus,
      TextView transactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.circleImage = circleImage;
    this.gifStatus = gifStatus;
    this.headTransaction = headTransaction;
    this.mobile = mobile;
    this.name = name;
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

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setRegularqrDetailModel(@Nullable AnalyticsResponseModel regularqrDetailModel);

  @Nullable
  public AnalyticsResponseModel getRegularqrDetailModel() {
    return mRegularqrDetailModel;
  }

  @NonNull
  public static ActivityRechargeDetailsAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeDetailsAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRechargeDetailsAnalyticsBinding>inflateInternal(inflater, R.layout.activity_recharge_details_analytics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeDetailsAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeDetailsAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<ActivityRechargeDetailsAnalyticsBinding>inflateInternal(inflater, R.layout.activity_recharge_details_analytics, null, false, component);
  }

  public static ActivityRechargeDetailsAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeDetailsAnalyticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityRechargeDetailsAnalyticsBinding)bind(component, view, R.layout.activity_recharge_details_analytics);
  }
}
