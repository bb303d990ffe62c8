/*
 * Abstract data-binding base for the slider_popup layout. It exposes the indicator row, the cancel
 * button and the ViewPager2 as final fields, which the generated subclass's constructor fills. The
 * static inflate and bind methods create a binding or attach one to an existing view. The short
 * forms pass DataBindingUtil's default component on to the deprecated forms, which take a
 * component explicitly.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for R.layout.slider_popup: its views as fields.
 */
public abstract class SliderPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LayoutSliderIndicators;

  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final ViewPager2 sliderViewPager;

  protected SliderPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutSliderIndicators,
      ImageButton buttonCancel,
      ViewPager2 sliderViewPager) {
    // _localFieldCount is the number of observable fields the subclass watches; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutSliderIndicators = LayoutSliderIndicators;
    this.buttonCancel = buttonCancel;
    this.sliderViewPager = sliderViewPager;
  }

  @NonNull
  public static SliderPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.slider_popup and returns the binding registered for that
    // layout, typed as this class.
    return ViewDataBinding.<SliderPopupBinding>inflateInternal(inflater, R.layout.slider_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SliderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must attach
    // it.
    return ViewDataBinding.<SliderPopupBinding>inflateInternal(inflater, R.layout.slider_popup, null, false, component);
  }

  public static SliderPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from slider_popup; the cast holds only for such a
    // view.
    return (SliderPopupBinding)bind(component, view, R.layout.slider_popup);
  }
}
