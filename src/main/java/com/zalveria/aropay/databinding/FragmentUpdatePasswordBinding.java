/*
 * Exposes the update-password layout's ten views as public final fields and holds one bindable
 * LoginViewModel variable, mPassupdateviewmodel. The constructor receives the views already looked
 * up and stores each of them. setPassupdateviewmodel is abstract, so a concrete binding decides
 * how a new view model reaches the views, and the getter only reads the stored field. The static
 * inflate and bind methods resolve R.layout.fragment_update_password, and the shorter overloads
 * supply DataBindingUtil's default component.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalveria.aropay.viewmodels.LoginViewModel;

/**
 * Binding for R.layout.fragment_update_password: its views as fields and its variables; the Impl binds them.
 */
public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final TextInputLayout editOtp;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextInputEditText otp;

  @NonNull
  public final TextInputEditText passwordFirst;

  @NonNull
  public final TextInputLayout passwordFirstL;

  @NonNull
  public final TextInputEditText passwordOld;

  @NonNull
  public final TextInputLayout passwordOldLayout;

  @NonNull
  public final TextInputEditText passwordSecond;

  @NonNull
  public final TextInputLayout passwordSecondS;

  /**
   * Protected so a subclass can write it. The getter returns null until a view model has been set.
   */
  @Bindable
  protected LoginViewModel mPassupdateviewmodel;

  protected FragmentUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonForgotPassword,
      TextInputLayout editOtp,
      ImageView imageView2,
      TextInputEditText otp,
      TextInputEditText passwordFirst,
      TextInputLayout passwordFirstL,
      TextInputEditText passwordOld,
      TextInputLayout passwordOldLayout,
      TextInputEditText passwordSecond,
      TextInputLayout passwordSecondS) {
    // Each view is assigned once, after super. Being final, none can be replaced later, so a
    // binding always refers to the views it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgotPassword = buttonForgotPassword;
    this.editOtp = editOtp;
    this.imageView2 = imageView2;
    this.otp = otp;
    this.passwordFirst = passwordFirst;
    this.passwordFirstL = passwordFirstL;
    this.passwordOld = passwordOld;
    this.passwordOldLayout = passwordOldLayout;
    this.passwordSecond = passwordSecond;
    this.passwordSecondS = passwordSecondS;
  }

  /**
   * Abstract, so the concrete binding for this layout defines how setting the view model updates
   * the views.
   */
  public abstract void setPassupdateviewmodel(@Nullable LoginViewModel passupdateviewmodel);

  @Nullable
  public LoginViewModel getPassupdateviewmodel() {
    return mPassupdateviewmodel;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_update_password through the library, which builds the binding that matches
    // that layout.
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: the returned root is attached nowhere until the caller adds it.
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
  }

  public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_update_password.
    return (FragmentUpdatePasswordBinding)bind(component, view, R.layout.fragment_update_password);
  }
}
