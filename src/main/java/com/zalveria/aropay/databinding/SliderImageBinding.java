/*
 * Exposes slider_image's ImageView as the final field imagelink and carries one SliderItemModel
 * variable, with static factories to inflate or attach that layout. The concrete subclass passes
 * the located ImageView to the protected constructor and implements the abstract setSliderItem.
 * getSliderItem returns the stored value. Factories without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those hand
 * R.layout.slider_image to ViewDataBinding.inflateInternal or bind.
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
import android.widget.ImageView;
import com.zalveria.aropay.model.SliderItemModel;

/**
 * Binding for R.layout.slider_image: its views as fields and its variables; the Impl binds them.
 */
public abstract class SliderImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagelink;

  /**
   * Protected so the subclass setter can assign it directly. It is null until an item is set.
   */
  @Bindable
  protected SliderItemModel mSliderItem;

  /**
   * The ImageView arrives already located and cast by the subclass; the field keeps it for the
   * binding's life.
   */
  protected SliderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagelink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagelink = imagelink;
  }

  /**
   * The subclass decides how the item is stored and whether a rebind follows.
   */
  public abstract void setSliderItem(@Nullable SliderItemModel sliderItem);

  @Nullable
  public SliderItemModel getSliderItem() {
    return mSliderItem;
  }

  @NonNull
  public static SliderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. Otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderImageBinding>inflateInternal(inflater, R.layout.slider_image, root, attachToRoot, component);
  }

  @NonNull
  public static SliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SliderImageBinding>inflateInternal(inflater, R.layout.slider_image, null, false, component);
  }

  public static SliderImageBinding bind(@NonNull View view) {
    // Binds an existing slider_image view instead of inflating a new one; the deprecated overload
    // accepts a custom component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SliderImageBinding)bind(component, view, R.layout.slider_image);
  }
}
