/*
 * Base binding for the bbps_list_layout item: it exposes the layout's views as final fields and
 * holds the BbpsOperatorResponse the item shows. Every inflate and bind factory resolves to
 * R.layout.bbps_list_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setBbpsOperatorResponse to store the
 * value and schedule a rebind.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.responses.BbpsOperatorResponse;

public abstract class BbpsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankNameNumbers;

  @NonNull
  public final ImageView bbpsImage;

  @NonNull
  public final View contactDivider;

  @NonNull
  public final TextView opName;

  /**
   * Stays null until a subclass setter stores a response. getBbpsOperatorResponse returns it as
   * stored.
   */
  @Bindable
  protected BbpsOperatorResponse mBbpsOperatorResponse;

  /**
   * _localFieldCount is the number of observed fields tracked by the base binding. The view
   * arguments are kept as-is in the public final fields.
   */
  protected BbpsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankNameNumbers, ImageView bbpsImage, View contactDivider, TextView opName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameNumbers = bankNameNumbers;
    this.bbpsImage = bbpsImage;
    this.contactDivider = contactDivider;
    this.opName = opName;
  }

  public abstract void setBbpsOperatorResponse(@Nullable BbpsOperatorResponse bbpsOperatorResponse);

  @Nullable
  public BbpsOperatorResponse getBbpsOperatorResponse() {
    return mBbpsOperatorResponse;
  }

  /**
   * With attachToRoot true the inflated root is added to the given parent; otherwise the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static BbpsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsListLayoutBinding>inflateInternal(inflater, R.layout.bbps_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<BbpsListLayoutBinding>inflateInternal(inflater, R.layout.bbps_list_layout, null, false, component);
  }

  public static BbpsListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against R.layout.bbps_list_layout and casts the result to this
    // type.
    return (BbpsListLayoutBinding)bind(component, view, R.layout.bbps_list_layout);
  }
}
