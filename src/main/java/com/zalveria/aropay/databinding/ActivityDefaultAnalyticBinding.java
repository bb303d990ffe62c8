/*
 * Binds the activity_default_analytic layout. It holds a final reference to each view in that
 * layout, one bindable AnalyticsResponseModel variable, and static factories that either inflate
 * the layout or attach to a view that is already inflated. Every inflate and bind path ends in
 * ViewDataBinding with the layout id R.layout.activity_default_analytic and, unless the caller
 * gives one, the default binding component. The variable setter is abstract, so storing the model
 * and refreshing the views is left to a concrete subclass, while reads go through the getter here.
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

public abstract class ActivityDefaultAnalyticBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view reference once and nothing reassigns it, so callers can keep
   * them for the life of the binding.
   */
  @NonNull
  public final TextView afterAmount;

  @NonNull
  public final TextView afterAmountLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final TextView fundType;

  @NonNull
  public final GifImageView gifStatus;

  @NonNull
  public final RelativeLayout headTransaction;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView prevAmount;

  @NonNull
  public final TextView prevAmountLabel;

  @NonNull
  public final ImageView printReceipt;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView responseAmount;

  @NonNull
  public final TextView responseDate;

  @NonNull
  public final TextView retailerName;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView transactionType;

  @Bindable
  protected AnalyticsResponseModel mRegularqrDetailModel;

  protected ActivityDefaultAnalyticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView afterAmount, TextView afterAmountLabel, TextView amountLabel,
      CircleImageView circleImage, TextView fundType, GifImageView gifStatus,
      RelativeLayout headTransaction, TextView mobile, TextView prevAmount,
      TextView prevAmountLabel, ImageView printReceipt, TextView remarks, TextView responseAmount,
      TextView responseDate, TextView retailerName, TextView shopname, TextView status,
      TextView textStatus, TextView transactionType) {
    // The local field count tells ViewDataBinding how many observable fields to track; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterAmount = afterAmount;
    this.afterAmountLabel = afterAmountLabel;
    this.amountLabel = amountLabel;
    this.circleImage = circleImage;
    this.fundType = fundType;
    this.gifStatus = gifStatus;
    this.headTransaction = headTransaction;
    this.mobile = mobile;
    this.prevAmount = prevAmount;
    this.prevAmountLabel = prevAmountLabel;
    this.printReceipt = printReceipt;
    this.remarks = remarks;
    this.responseAmount = responseAmount;
    this.responseDate = responseDate;
    this.retailerName = retailerName;
    this.shopname = shopname;
    this.status = status;
    this.textStatus = textStatus;
    this.transactionType = transactionType;
  }

  public abstract void setRegularqrDetailModel(@Nullable AnalyticsResponseModel regularqrDetailModel);

  /**
   * Returns whatever is currently stored in mRegularqrDetailModel, which may be null.
   */
  @Nullable
  public AnalyticsResponseModel getRegularqrDetailModel() {
    return mRegularqrDetailModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDefaultAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDefaultAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultAnalyticBinding>inflateInternal(inflater, R.layout.activity_default_analytic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: it delegates to the component overload, which passes a null root and
   * false, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityDefaultAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDefaultAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultAnalyticBinding>inflateInternal(inflater, R.layout.activity_default_analytic, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_default_analytic instead of inflating a new one,
   * using the default component.
   */
  public static ActivityDefaultAnalyticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultAnalyticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_default_analytic, because bind
    // returns a binding chosen by that layout id.
    return (ActivityDefaultAnalyticBinding)bind(component, view, R.layout.activity_default_analytic);
  }
}
