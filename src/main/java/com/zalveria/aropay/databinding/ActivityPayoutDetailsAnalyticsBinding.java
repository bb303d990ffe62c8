/*
 * Holds the views of the activity_payout_details_analytics screen and the AnalyticsResponseModel
 * they show, exposed as the variable regularqrDetailModel. Text views for the response, the
 * references, the retailer and the transaction details sit beside a status GIF view, a round
 * image, a receipt-print image and a header row. As in the payout binding, the static factories
 * inflate or bind that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.responses.AnalyticsResponseModel;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityPayoutDetailsAnalyticsBinding extends ViewDataBinding {
  /**
   * Null until setRegularqrDetailModel is called on the concrete binding; getRegularqrDetailModel
   * returns it as it stands.
   */
  @Bindable
  protected AnalyticsResponseModel mRegularqrDetailModel;

  public final TextView ackno;

  public final TextView amountLabel;

  public final TextView beneId;

  /**
   * CircleImageView draws its image cropped to a circle.
   */
  public final CircleImageView circleImage;

  /**
   * A view from the pl.droidsonroids.gif library that can play animated GIFs.
   */
  public final GifImageView gifStatus;

  public final RelativeLayout headTransaction;

  public final TextView mobile;

  public final ImageView printReceipt;

  public final TextView referenceId;

  public final TextView responseDate;

  public final TextView responseMessage;

  public final TextView responseOpId;

  public final TextView retailerName;

  public final TextView shopname;

  public final TextView textStatus;

  public final TextView transactionType;

  /**
   * View arguments arrive in the order the concrete subclass finds them, and each is stored in the
   * matching public final field.
   */
  protected ActivityPayoutDetailsAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ackno, TextView amountLabel, TextView beneId,
      CircleImageView circleImage, GifImageView gifStatus, RelativeLayout headTransaction,
      TextView mobile, ImageView printReceipt, TextView referenceId, TextView responseDate,
      TextView responseMessage, TextView responseOpId, TextView retailerName, TextView shopname,
      TextView textStatus, TextView transactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ackno = ackno;
    this.amountLabel = amountLabel;
    this.beneId = beneId;
    this.circleImage = circleImage;
    this.gifStatus = gifStatus;
    this.headTransaction = headTransaction;
    this.mobile = mobile;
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
   * Implementations store the model and queue a rebind so the text views pick up its values.
   */
  public abstract void setRegularqrDetailModel(AnalyticsResponseModel regularqrDetailModel);

  public AnalyticsResponseModel getRegularqrDetailModel() {
    return mRegularqrDetailModel;
  }

  public static ActivityPayoutDetailsAnalyticsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayoutDetailsAnalyticsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityPayoutDetailsAnalyticsBinding>inflateInternal(inflater, R.layout.activity_payout_details_analytics, root, attachToRoot, component);
  }

  public static ActivityPayoutDetailsAnalyticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayoutDetailsAnalyticsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller must attach the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityPayoutDetailsAnalyticsBinding>inflateInternal(inflater, R.layout.activity_payout_details_analytics, null, false, component);
  }

  public static ActivityPayoutDetailsAnalyticsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayoutDetailsAnalyticsBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_payout_details_analytics.
    return (ActivityPayoutDetailsAnalyticsBinding)bind(component, view, R.layout.activity_payout_details_analytics);
  }
}
