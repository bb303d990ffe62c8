/*
 * Gives typed access to the views of R.layout.activity_profile_details and holds three bindable
 * variables: a User, a ProfileViewModel and a UserProfile. Every static inflate and bind method
 * goes through ViewDataBinding with this layout's id, which produces the concrete subclass. That
 * subclass passes the located views to the protected constructor and implements the three abstract
 * setters. Each setter stores its value in one of the protected fields, and the matching getter
 * returns it. Callers inflate or bind first and then set the variables.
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
import androidx.cardview.widget.CardView;
import com.google.android.material.textfield.TextInputEditText;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.roomdb.entities.UserProfile;
import com.zalveria.aropay.viewmodels.ProfileViewModel;

/**
 * Binding for R.layout.activity_profile_details: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editMobileNumber;

  @NonNull
  public final TextInputEditText editPartnerid;

  @NonNull
  public final TextInputEditText editPin;

  @NonNull
  public final TextInputEditText editState;

  @NonNull
  public final TextInputEditText editUserType;

  @NonNull
  public final CardView infoSection;

  @NonNull
  public final TextInputEditText selectedDOB;

  @NonNull
  public final TextInputEditText shop;

  /**
   * Stays null until the matching setter stores a value, and the getter below returns it as it is.
   * The same holds for the other two variable fields.
   */
  @Bindable
  protected User mUserModel;

  @Bindable
  protected ProfileViewModel mProfileDetailsModel;

  @Bindable
  protected UserProfile mUserProfileModel;

  /**
   * Receives views that have already been located in the inflated layout. _localFieldCount goes to
   * ViewDataBinding, which sizes its per-field observer storage from it.
   */
  protected ActivityProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editAddress,
      TextInputEditText editEmail,
      TextInputEditText editFirstName,
      TextInputEditText editLastName,
      TextInputEditText editMobileNumber,
      TextInputEditText editPartnerid,
      TextInputEditText editPin,
      TextInputEditText editState,
      TextInputEditText editUserType,
      CardView infoSection,
      TextInputEditText selectedDOB,
      TextInputEditText shop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddress = editAddress;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editMobileNumber = editMobileNumber;
    this.editPartnerid = editPartnerid;
    this.editPin = editPin;
    this.editState = editState;
    this.editUserType = editUserType;
    this.infoSection = infoSection;
    this.selectedDOB = selectedDOB;
    this.shop = shop;
  }

  /**
   * Abstract, and null is allowed. The concrete binding stores the value in mUserModel and decides
   * which views react to it.
   */
  public abstract void setUserModel(@Nullable User userModel);

  @Nullable
  public User getUserModel() {
    return mUserModel;
  }

  public abstract void setProfileDetailsModel(@Nullable ProfileViewModel profileDetailsModel);

  @Nullable
  public ProfileViewModel getProfileDetailsModel() {
    return mProfileDetailsModel;
  }

  public abstract void setUserProfileModel(@Nullable UserProfile userProfileModel);

  @Nullable
  public UserProfile getUserProfileModel() {
    return mUserProfileModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app registered one.
   */
  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityProfileDetailsBinding>inflateInternal(inflater, R.layout.activity_profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and starts out
    // detached.
    return ViewDataBinding.<ActivityProfileDetailsBinding>inflateInternal(inflater, R.layout.activity_profile_details, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from activity_profile_details. It wraps that
   * existing tree instead of inflating a new one.
   */
  public static ActivityProfileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ActivityProfileDetailsBinding)bind(component, view, R.layout.activity_profile_details);
  }
}
