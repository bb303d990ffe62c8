/*
 * Holds the single FragmentContainerView of the activity_fragment layout, exposed as ScreenFrame,
 * and declares no variables. The static inflate and bind helpers hand this layout's id to
 * ViewDataBinding, with overloads lacking a component using DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for R.layout.activity_fragment: its views as fields.
 */
public abstract class ActivityFragmentBinding extends ViewDataBinding {
  /**
   * Container view that the screen places its fragments into, located by id in the subclass.
   */
  @NonNull
  public final FragmentContainerView ScreenFrame;

  /**
   * Passes the local field count up unchanged and stores the container located by the subclass.
   */
  protected ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView ScreenFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ScreenFrame = ScreenFrame;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without parent or attaching; the caller must add the returned root itself.
    return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, null, false, component);
  }

  public static ActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_fragment, since lookup uses that layout id before the
    // cast.
    return (ActivityFragmentBinding)bind(component, view, R.layout.activity_fragment);
  }
}
