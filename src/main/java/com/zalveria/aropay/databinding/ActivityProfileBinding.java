/*
 * Declares the typed view of the activity_profile layout: name and shop TextViews, a RecyclerView,
 * a circular profile image and the binding of an included profile_top_toolbar layout. It carries
 * two bindable variables, a ProfileViewModel and a User. Subclasses implement their setters, and
 * the getters read the protected fields. Static inflate and bind overloads resolve the layout id
 * and the default component before delegating to ViewDataBinding.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.viewmodels.ProfileViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_profile: its views as fields and its variables; the Impl binds them.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Located by the R.id.fullanme id. The Impl binds no value to it.
   */
  @NonNull
  public final TextView fullanme;

  /**
   * Found by id only. The binding never sets an adapter on it.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView shopname;

  /**
   * A nested binding for the included toolbar layout, not a plain view. The Impl forwards
   * invalidation, the lifecycle owner and binding execution to it.
   */
  @NonNull
  public final ProfileTopToolbarBinding toolbar;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Subclasses store the User here in setNameNumber, and getNameNumber returns it.
   */
  @Bindable
  protected User mNameNumber;

  /**
   * The order of the view parameters must match the casts in the ActivityProfileBindingImpl
   * constructor.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fullanme,
      RecyclerView listRecycler,
      CircleImageView profileImage,
      TextView shopname,
      ProfileTopToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullanme = fullanme;
    this.listRecycler = listRecycler;
    this.profileImage = profileImage;
    this.shopname = shopname;
    this.toolbar = toolbar;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  public abstract void setNameNumber(@Nullable User NameNumber);

  @Nullable
  public User getNameNumber() {
    return mNameNumber;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the parent is null and the view is not attached to one.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
