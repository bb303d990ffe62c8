/*
 * Declares the typed views of the confirm_payment_detailed layout, such as the logo, app name,
 * name, cancel and confirm cards and GST and TDS rows. It also holds two bindable variables, a
 * DmtBankViewModel and a CommissionResponse. Their setters are abstract, so a subclass decides how
 * a new value reaches the views, while the getters return whatever is stored. Overloads without a
 * component use DataBindingUtil's default component and delegate to the overloads taking one.
 * Those call inflateInternal or bind with this layout id and cast the result.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.responses.CommissionResponse;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ConfirmPaymentDetailedBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor; CircleImageView comes from the
   * de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView appLogoImage;

  @NonNull
  public final TextView appName;

  @NonNull
  public final CardView cancelIt;

  @NonNull
  public final CardView confirmIt;

  @NonNull
  public final LinearLayout detailDataSection;

  @NonNull
  public final LinearLayout gstApp;

  @NonNull
  public final RelativeLayout headSection;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameNumber;

  @NonNull
  public final LinearLayout tdsApp;

  /**
   * Both variables stay null until a subclass setter stores a value; their getters return them as
   * is, including null.
   */
  @Bindable
  protected DmtBankViewModel mDmtbankViewModel;

  @Bindable
  protected CommissionResponse mCommResponse;

  /**
   * Views must arrive in this parameter order; swapping two arguments of the same type, such as
   * cancelIt and confirmIt, still compiles but puts each card in the wrong field.
   */
  protected ConfirmPaymentDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView appLogoImage, TextView appName, CardView cancelIt,
      CardView confirmIt, LinearLayout detailDataSection, LinearLayout gstApp,
      RelativeLayout headSection, TextView name, LinearLayout nameNumber, LinearLayout tdsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogoImage = appLogoImage;
    this.appName = appName;
    this.cancelIt = cancelIt;
    this.confirmIt = confirmIt;
    this.detailDataSection = detailDataSection;
    this.gstApp = gstApp;
    this.headSection = headSection;
    this.name = name;
    this.nameNumber = nameNumber;
    this.tdsApp = tdsApp;
  }

  /**
   * Only declared here; how a new view model triggers a rebind is left to the subclass.
   */
  public abstract void setDmtbankViewModel(@Nullable DmtBankViewModel dmtbankViewModel);

  @Nullable
  public DmtBankViewModel getDmtbankViewModel() {
    return mDmtbankViewModel;
  }

  public abstract void setCommResponse(@Nullable CommissionResponse commResponse);

  @Nullable
  public CommissionResponse getCommResponse() {
    return mCommResponse;
  }

  @NonNull
  public static ConfirmPaymentDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component from DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for two way dataBinding scenarios.
   */
  @NonNull
  @Deprecated
  public static ConfirmPaymentDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params. The cast holds only when confirm_payment_detailed maps to this binding class.
    return (ConfirmPaymentDetailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_payment_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmPaymentDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for two way dataBinding scenarios.
   */
  @NonNull
  @Deprecated
  public static ConfirmPaymentDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a view
    // group itself.
    return (ConfirmPaymentDetailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_payment_detailed, null, false, component);
  }

  public static ConfirmPaymentDetailedBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from confirm_payment_detailed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for two way dataBinding scenarios.
   */
  @Deprecated
  public static ConfirmPaymentDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from confirm_payment_detailed, since that layout
    // id picks the binding class.
    return (ConfirmPaymentDetailedBinding)bind(component, view, R.layout.confirm_payment_detailed);
  }
}
