/*
 * Declares the views of the analytic detail layout, a circular image and two text views, as public
 * fields, together with the bindable AnalyticsResponseModel variable whose setter a subclass
 * implements. The static inflate and bind helpers all end in ViewDataBinding with this layout's
 * id; overloads without a component pass DataBindingUtil's default component.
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
import android.widget.TextView;
import com.zalveria.aropay.responses.AnalyticsResponseModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_dmtdetaited_analytic: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityDmtdetaitedAnalyticBinding extends ViewDataBinding {
  /**
   * Receives an image URI string from the model when bound.
   */
  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final TextView responseDate;

  @NonNull
  public final TextView responseOpId;

  /**
   * Written only by the subclass setter; the getter returns it as last set, possibly null.
   */
  @Bindable
  protected AnalyticsResponseModel mRegulardmtDetailModel;

  /**
   * The views are passed in by the subclass after it has located them in the inflated tree.
   */
  protected ActivityDmtdetaitedAnalyticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImage,
      TextView responseDate,
      TextView responseOpId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.responseDate = responseDate;
    this.responseOpId = responseOpId;
  }

  /**
   * Implementations store the model and schedule a rebind of the three views.
   */
  public abstract void setRegulardmtDetailModel(@Nullable AnalyticsResponseModel regulardmtDetailModel);

  @Nullable
  public AnalyticsResponseModel getRegulardmtDetailModel() {
    return mRegulardmtDetailModel;
  }

  @NonNull
  public static ActivityDmtdetaitedAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; root can be null when no
    // parent is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtdetaitedAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through as is; a null component is allowed by the
    // annotation.
    return ViewDataBinding.<ActivityDmtdetaitedAnalyticBinding>inflateInternal(inflater, R.layout.activity_dmtdetaited_analytic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmtdetaitedAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtdetaitedAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityDmtdetaitedAnalyticBinding>inflateInternal(inflater, R.layout.activity_dmtdetaited_analytic, null, false, component);
  }

  public static ActivityDmtdetaitedAnalyticBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmtdetaitedAnalyticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup uses its layout id before the
    // cast.
    return (ActivityDmtdetaitedAnalyticBinding)bind(component, view, R.layout.activity_dmtdetaited_analytic);
  }
}
