/*
 * Abstract holder for the views of the fragment_main_menu layout and for its one bindable
 * variable, a MainViewModel. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view tree that is already inflated.
 * Both paths return a concrete subclass, which passes the views it finds into the protected
 * constructor; that constructor stores them in the final fields. Callers then supply the model
 * through setMainViewModel, which the subclass implements, and getMainViewModel returns whatever
 * was last stored.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.zalveria.aropay.viewmodels.MainViewModel;

/**
 * Binding for R.layout.fragment_main_menu: its views as fields and its variables; the Impl binds them.
 */
public abstract class FragmentMainMenuBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so each of these views must exist in the layout
   * when the subclass is built; each is assigned once, in the constructor.
   */
  @NonNull
  public final MaterialButton addFund;

  @NonNull
  public final TextView aepsBalText;

  @NonNull
  public final ImageView aepsImage;

  @NonNull
  public final TextView dmtAwt;

  @NonNull
  public final ImageView dmtImage;

  @NonNull
  public final TextView everynews;

  @NonNull
  public final TextView mainBalText;

  @NonNull
  public final RecyclerView mainmenu;

  @NonNull
  public final ImageView matmImage;

  @NonNull
  public final LinearLayout newsSection;

  @NonNull
  public final CardView payout;

  @NonNull
  public final TextView todayEarning;

  @NonNull
  public final TextView todayPurchase;

  @NonNull
  public final TextView todaySale;

  /**
   * Holds the current model and stays null until setMainViewModel runs; it may also be set back to
   * null. It is marked bindable so that a change can be announced by property id.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  protected FragmentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addFund,
      TextView aepsBalText,
      ImageView aepsImage,
      TextView dmtAwt,
      ImageView dmtImage,
      TextView everynews,
      TextView mainBalText,
      RecyclerView mainmenu,
      ImageView matmImage,
      LinearLayout newsSection,
      CardView payout,
      TextView todayEarning,
      TextView todayPurchase,
      TextView todaySale) {
    // The third argument is the count of observable fields the binding watches, passed unchanged
    // to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFund = addFund;
    this.aepsBalText = aepsBalText;
    this.aepsImage = aepsImage;
    this.dmtAwt = dmtAwt;
    this.dmtImage = dmtImage;
    this.everynews = everynews;
    this.mainBalText = mainBalText;
    this.mainmenu = mainmenu;
    this.matmImage = matmImage;
    this.newsSection = newsSection;
    this.payout = payout;
    this.todayEarning = todayEarning;
    this.todayPurchase = todayPurchase;
    this.todaySale = todaySale;
  }

  /**
   * Implementations store the model and schedule a rebind; this base class only declares the
   * setter.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters and the
    // caller must attach it to a container.
    return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, null, false, component);
  }

  public static FragmentMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_main_menu, since the lookup is keyed by that layout id
    // and the result is cast to this type.
    return (FragmentMainMenuBinding)bind(component, view, R.layout.fragment_main_menu);
  }
}
