/*
 * Binds profile_edit_layout, which exposes no view fields but carries one UserProfile variable.
 * mUserProfile is marked @Bindable and read through getUserProfile. setUserProfile is abstract, so
 * the concrete subclass decides how the value is stored. The static inflate and bind overloads
 * follow the usual pattern. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated versions, which give R.layout.profile_edit_layout to
 * ViewDataBinding.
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
import com.zalveria.aropay.roomdb.entities.UserProfile;

/**
 * Binding for R.layout.profile_edit_layout: its views as fields and its variables; the Impl binds them.
 */
public abstract class ProfileEditLayoutBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it directly. It is null until a profile is set.
   */
  @Bindable
  protected UserProfile mUserProfile;

  protected ProfileEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Can also be reached through setVariable with this variable's id; both paths end in the
   * subclass implementation.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    // Returns whatever was last set, or null if nothing was.
    return mUserProfile;
  }

  @NonNull
  public static ProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true attaches nothing, since there is no parent to add to.
    return ViewDataBinding.<ProfileEditLayoutBinding>inflateInternal(inflater, R.layout.profile_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileEditLayoutBinding>inflateInternal(inflater, R.layout.profile_edit_layout, null, false, component);
  }

  public static ProfileEditLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from profile_edit_layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileEditLayoutBinding)bind(component, view, R.layout.profile_edit_layout);
  }
}
