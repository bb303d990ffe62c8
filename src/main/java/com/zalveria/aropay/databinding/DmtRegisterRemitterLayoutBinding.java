/*
 * Declares the typed binding for the remitter registration layout. It holds final references to
 * the name fields, OTP field and its layout, send and verify buttons, cancel controls and
 * containers, plus a bindable DmtNewViewModel. Every inflate and bind factory resolves to the
 * data-binding library with R.layout.dmt_register_remitter_layout, and the instance returned is a
 * concrete subclass that supplies setDmtregisterRemitter.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DmtRegisterRemitterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextInputLayout editOtpLay;

  @NonNull
  public final TextInputEditText enterOtpDmt;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final CardView infoSection;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final LinearLayout onboarddetails;

  @NonNull
  public final MaterialButton sendOtp;

  @NonNull
  public final MaterialButton verifyOtp;

  /**
   * Returned by getDmtregisterRemitter and null until a model is stored.
   */
  @Bindable
  protected DmtNewViewModel mDmtregisterRemitter;

  /**
   * Receives views already located by the subclass and keeps them as public finals;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected DmtRegisterRemitterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancel, LinearLayout cancelLayout, TextInputLayout editOtpLay,
      TextInputEditText enterOtpDmt, TextInputEditText firstName, TextInputLayout firstNameLayout,
      CardView infoSection, TextInputEditText lastName, TextInputLayout lastNameLayout,
      LinearLayout onboarddetails, MaterialButton sendOtp, MaterialButton verifyOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancelLayout = cancelLayout;
    this.editOtpLay = editOtpLay;
    this.enterOtpDmt = enterOtpDmt;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.infoSection = infoSection;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.onboarddetails = onboarddetails;
    this.sendOtp = sendOtp;
    this.verifyOtp = verifyOtp;
  }

  /**
   * Declared abstract; the subclass returned by inflate or bind supplies the body.
   */
  public abstract void setDmtregisterRemitter(@Nullable DmtNewViewModel dmtregisterRemitter);

  @Nullable
  public DmtNewViewModel getDmtregisterRemitter() {
    return mDmtregisterRemitter;
  }

  @NonNull
  public static DmtRegisterRemitterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmtRegisterRemitterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload that lets a caller pass a specific binding component.
    return ViewDataBinding.<DmtRegisterRemitterLayoutBinding>inflateInternal(inflater, R.layout.dmt_register_remitter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DmtRegisterRemitterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DmtRegisterRemitterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<DmtRegisterRemitterLayoutBinding>inflateInternal(inflater, R.layout.dmt_register_remitter_layout, null, false, component);
  }

  public static DmtRegisterRemitterLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmtRegisterRemitterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding by this layout's ID and casts the result to this type.
    return (DmtRegisterRemitterLayoutBinding)bind(component, view, R.layout.dmt_register_remitter_layout);
  }
}
