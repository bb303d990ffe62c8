/*
 * Declares the typed view fields for the analytics detail layout: text labels, a circular image, a
 * GIF status view, a header layout and a print-receipt icon. It also holds a bindable
 * AnalyticsResponseModel. The constructor only stores the sixteen views a subclass passes in, and
 * subclasses supply setRegularqrDetailModel. Every inflate and bind overload resolves to
 * R.layout.activity_qrdetaited_analytic, using DataBindingUtil's default component when none is
 * passed.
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

public abstract class ActivityQrdetaitedAnalyticBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView bankrrn;

  /**
   * Round image view from the CircleImageView library.
   */
  @NonNull
  public final CircleImageView circleImage;

  /**
   * Image view from the android-gif-drawable library, able to show animated GIFs.
   */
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

  @NonNull
  public final TextView vpaId;

  /**
   * Null until a subclass's setter stores a model; getRegularqrDetailModel returns this field as
   * is.
   */
  @Bindable
  protected AnalyticsResponseModel mRegularqrDetailModel;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must pass them in exactly this
   * order or fields end up holding the wrong view of the same type.
   */
  protected ActivityQrdetaitedAnalyticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLabel, TextView bankrrn, CircleImageView circleImage,
      GifImageView gifStatus, RelativeLayout headTransaction, TextView mobile, TextView name,
      ImageView printReceipt, TextView responseDate, TextView responseMessage,
      TextView responseOpId, TextView retailerName, TextView shopname, TextView textStatus,
      TextView transactionType, TextView vpaId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.bankrrn = bankrrn;
    this.circleImage = circleImage;
    this.gifStatus = gifStatus;
    this.headTransaction = headTransaction;
    this.mobile = mobile;
    this.name = name;
    this.printReceipt = printReceipt;
    this.responseDate = responseDate;
    this.responseMessage = responseMessage;
    this.responseOpId = responseOpId;
    this.retailerName = retailerName;
    this.shopname = shopname;
    this.textStatus = textStatus;
    this.transactionType = transactionType;
    this.vpaId = vpaId;
  }

  public abstract void setRegularqrDetailModel(@Nullable AnalyticsResponseModel regularqrDetailModel);

  @Nullable
  public AnalyticsResponseModel getRegularqrDetailModel() {
    return mRegularqrDetailModel;
  }

  @NonNull
  public static ActivityQrdetaitedAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_qrdetaited_analytic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQrdetaitedAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as it is inflated.
    return ViewDataBinding.<ActivityQrdetaitedAnalyticBinding>inflateInternal(inflater, R.layout.activity_qrdetaited_analytic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrdetaitedAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_qrdetaited_analytic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQrdetaitedAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached to no parent.
    return ViewDataBinding.<ActivityQrdetaitedAnalyticBinding>inflateInternal(inflater, R.layout.activity_qrdetaited_analytic, null, false, component);
  }

  public static ActivityQrdetaitedAnalyticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityQrdetaitedAnalyticBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for view under this layout id and casts it to this type.
    return (ActivityQrdetaitedAnalyticBinding)bind(component, view, R.layout.activity_qrdetaited_analytic);
  }
}
