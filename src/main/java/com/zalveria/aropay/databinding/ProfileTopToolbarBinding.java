/*
 * Exposes a toolbar layout's back ImageButton and title TextView as final fields, and supplies
 * inflate and bind factories for profile_top_toolbar. The concrete subclass finds both views and
 * passes them to the protected constructor, so the fields stay fixed for the binding's life.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the layout id.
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
import android.widget.TextView;

/**
 * Binding for R.layout.profile_top_toolbar: its views as fields.
 */
public abstract class ProfileTopToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView titleText;

  /**
   * Both views come from the subclass's mapped view array, already cast to their widget types.
   */
  protected ProfileTopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleText = titleText;
  }

  @NonNull
  public static ProfileTopToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the toolbar is added to root. Otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTopToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileTopToolbarBinding>inflateInternal(inflater, R.layout.profile_top_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTopToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The toolbar is created without a parent; the caller adds it where needed.
    return ViewDataBinding.<ProfileTopToolbarBinding>inflateInternal(inflater, R.layout.profile_top_toolbar, null, false, component);
  }

  public static ProfileTopToolbarBinding bind(@NonNull View view) {
    // Wraps an existing profile_top_toolbar view; the deprecated overload lets a caller supply its
    // own component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileTopToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileTopToolbarBinding)bind(component, view, R.layout.profile_top_toolbar);
  }
}
