/*
 * Binds recyclerview_menus_option, a layout with no view fields and one MenuModel variable.
 * mMyMenus is @Bindable and exposed through getMyMenus, while setMyMenus is abstract and
 * implemented by the concrete subclass. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component to their deprecated counterparts. Those pass
 * R.layout.recyclerview_menus_option to ViewDataBinding.inflateInternal or bind and return the
 * result as this type.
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
import com.zalveria.aropay.model.MenuModel;

/**
 * Binding for R.layout.recyclerview_menus_option: its views as fields and its variables; the Impl binds them.
 */
public abstract class RecyclerviewMenusOptionBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and null until a menu model is set.
   */
  @Bindable
  protected MenuModel mMyMenus;

  protected RecyclerviewMenusOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Can also be set through setVariable with this variable's id; both routes reach the subclass
   * implementation.
   */
  public abstract void setMyMenus(@Nullable MenuModel myMenus);

  @Nullable
  public MenuModel getMyMenus() {
    return mMyMenus;
  }

  @NonNull
  public static RecyclerviewMenusOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; the caller still adds
    // the view to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewMenusOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewMenusOptionBinding>inflateInternal(inflater, R.layout.recyclerview_menus_option, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewMenusOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewMenusOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<RecyclerviewMenusOptionBinding>inflateInternal(inflater, R.layout.recyclerview_menus_option, null, false, component);
  }

  public static RecyclerviewMenusOptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from recyclerview_menus_option instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewMenusOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewMenusOptionBinding)bind(component, view, R.layout.recyclerview_menus_option);
  }
}
