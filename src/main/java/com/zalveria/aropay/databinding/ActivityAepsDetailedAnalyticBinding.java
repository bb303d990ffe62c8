/*
 * Declares the typed holder for the detailed analytic layout. It keeps a final reference to each
 * named view and one bindable model, and its static factories either inflate the layout or attach
 * to a view tree that already exists. A concrete subclass hands the views to the protected
 * constructor and implements setRegularDetailModel, which is the only place the model field gets
 * assigned. Callers get an instance through inflate or bind and then pass it an
 * AnalyticsResponseModel. getRegularDetailModel returns the model set last, or null before any
 * call.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityAepsDetailedAnalyticBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor, so these references stay the
   * same for the life of this binding and are never swapped when the model changes.
   */
  @NonNull
  public final TextView amountInWords;

  @NonNull
  public final LinearLayout amountInWordsLayout;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView charges;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final GifImageView gifStatus;

  @NonNull
  public final TextView gstNo;

  @NonNull
  public final LinearLayout gstNoSection;

  @NonNull
  public final RelativeLayout headTransaction;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ImageView printReceipt;

  @NonNull
  public final TextView responseDate;

  @NonNull
  public final TextView responseMessage;

  @NonNull
  public final TextView responseMobile;

  @NonNull
  public final TextView responseOpId;

  @NonNull
  public final TextView retailerName;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView transactionID;

  @NonNull
  public final TextView transactionType;

  @Bindable
  protected AnalyticsResponseModel mRegularDetailModel;

  /**
   * Views are passed by position, so a subclass must supply them in exactly this order. Two views
   * of the same type swapped here would still compile but would point the fields at the wrong
   * widgets. _localFieldCount goes unchanged to the parent.
   */
  protected ActivityAepsDetailedAnalyticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountInWords, LinearLayout amountInWordsLayout,
      TextView amountLabel, LinearLayout amountLayout, TextView charges,
      CircleImageView circleImage, GifImageView gifStatus, TextView gstNo,
      LinearLayout gstNoSection, RelativeLayout headTransaction, TextView mobile,
      ImageView printReceipt, TextView responseDate, TextView responseMessage,
      TextView responseMobile, TextView responseOpId, TextView retailerName, TextView shopname,
      TextView textStatus, TextView transactionID, TextView transactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInWords = amountInWords;
    this.amountInWordsLayout = amountInWordsLayout;
    this.amountLabel = amountLabel;
    this.amountLayout = amountLayout;
    this.charges = charges;
    this.circleImage = circleImage;
    this.gifStatus = gifStatus;
    this.gstNo = gstNo;
    this.gstNoSection = gstNoSection;
    this.headTransaction = headTransaction;
    this.mobile = mobile;
    this.printReceipt = printReceipt;
    this.responseDate = responseDate;
    this.responseMessage = responseMessage;
    this.responseMobile = responseMobile;
    this.responseOpId = responseOpId;
    this.retailerName = retailerName;
    this.shopname = shopname;
    this.textStatus = textStatus;
    this.transactionID = transactionID;
    this.transactionType = transactionType;
  }

  /**
   * Left abstract so the subclass can both store the model and schedule a refresh of the views
   * that read from it. Null is accepted.
   */
  public abstract void setRegularDetailModel(@Nullable AnalyticsResponseModel regularDetailModel);

  @Nullable
  public AnalyticsResponseModel getRegularDetailModel() {
    return mRegularDetailModel;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the inflated tree is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAepsDetailedAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAepsDetailedAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses R.layout.activity_aeps_detailed_analytic, whatever the caller passes.
    return ViewDataBinding.<ActivityAepsDetailedAnalyticBinding>inflateInternal(inflater, R.layout.activity_aeps_detailed_analytic, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated tree is not attached anywhere, so the caller must add the root
   * view itself, for example through setContentView.
   */
  @NonNull
  public static ActivityAepsDetailedAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAepsDetailedAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAepsDetailedAnalyticBinding>inflateInternal(inflater, R.layout.activity_aeps_detailed_analytic, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; uses the default component.
   */
  public static ActivityAepsDetailedAnalyticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAepsDetailedAnalyticBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the parent returning a binding for activity_aeps_detailed_analytic, the
    // layout id passed here.
    return (ActivityAepsDetailedAnalyticBinding)bind(component, view, R.layout.activity_aeps_detailed_analytic);
  }
}
