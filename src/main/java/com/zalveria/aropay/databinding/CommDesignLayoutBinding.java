/*
 * Declares the typed view fields of comm_design_layout and one bindable CommissionResponseDetails
 * variable, leaving the variable setter to a subclass. The static inflate overloads create the
 * layout, and the bind overloads attach to a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overload that takes one.
 * That overload calls inflateInternal or bind with the layout id and casts the result.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.responses.CommissionResponseDetails;

public abstract class CommDesignLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, which takes them in this
   * declaration order.
   */
  @NonNull
  public final RelativeLayout MidlleSectionAnalytic;

  @NonNull
  public final RelativeLayout TopSectionAnalytic;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView chargeComm;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView planComm;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planType;

  @NonNull
  public final TextView type;

  /**
   * Holds the model last passed to setCommDataModel; it is null until set, and getCommDataModel
   * returns it as is.
   */
  @Bindable
  protected CommissionResponseDetails mCommDataModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already looked up by the subclass.
   */
  protected CommDesignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout MidlleSectionAnalytic, RelativeLayout TopSectionAnalytic, TextView charge,
      TextView chargeComm, TextView commission, TextView plan, TextView planComm,
      TextView planName, TextView planType, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MidlleSectionAnalytic = MidlleSectionAnalytic;
    this.TopSectionAnalytic = TopSectionAnalytic;
    this.charge = charge;
    this.chargeComm = chargeComm;
    this.commission = commission;
    this.plan = plan;
    this.planComm = planComm;
    this.planName = planName;
    this.planType = planType;
    this.type = type;
  }

  /**
   * The subclass implementation stores the model, marks it dirty and requests a rebind so the text
   * views update.
   */
  public abstract void setCommDataModel(@Nullable CommissionResponseDetails commDataModel);

  @Nullable
  public CommissionResponseDetails getCommDataModel() {
    return mCommDataModel;
  }

  @NonNull
  public static CommDesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for two way dataBinding scenarios.
   */
  @NonNull
  @Deprecated
  public static CommDesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params. The cast holds only when comm_design_layout maps to this binding class.
    return (CommDesignLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comm_design_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommDesignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for two way dataBinding scenarios.
   */
  @NonNull
  @Deprecated
  public static CommDesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a parent
    // itself.
    return (CommDesignLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comm_design_layout, null, false, component);
  }

  public static CommDesignLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom
   * DataBindingComponent for two way dataBinding scenarios.
   */
  @Deprecated
  public static CommDesignLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from comm_design_layout for the cast to succeed.
    return (CommDesignLayoutBinding)bind(component, view, R.layout.comm_design_layout);
  }
}
