/*
 * Exposes ten views of the bill fetch response layout as typed final fields and carries the
 * BbpsViewModel bound to it. The fields are set once in the constructor from views that the
 * concrete subclass locates, so they stay fixed for the life of the binding. Instances come from
 * the static inflate overloads or from bind on an existing view. Each of these goes through the
 * data binding library with this layout id and returns the subclass. The view model is supplied
 * through the abstract setter and read back through the getter.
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
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalveria.aropay.viewmodels.BbpsViewModel;

/**
 * Binding for R.layout.bbps_fetch_response: its views as fields and its variables; the Impl binds them.
 */
public abstract class BbpsFetchResponseBinding extends ViewDataBinding {
  @NonNull
  public final TextView billeramount;

  @NonNull
  public final TextView billerdate;

  @NonNull
  public final TextView billerduedate;

  @NonNull
  public final TextView billername;

  @NonNull
  public final TextView billernumber;

  @NonNull
  public final MaterialButton buttonBbpsBillpay;

  @NonNull
  public final ImageButton buttonCancel;

  /**
   * editTpin is the TextInputLayout wrapper, while tpin below is the TextInputEditText inside it.
   * Typed text is read from tpin, and wrapper-level state such as an error message is set on
   * editTpin.
   */
  @NonNull
  public final TextInputLayout editTpin;

  @NonNull
  public final TextView headTitleSection;

  @NonNull
  public final TextInputEditText tpin;

  /**
   * Null until setBbpsfetchViewModel runs, so code reading it through the getter must handle null.
   */
  @Bindable
  protected BbpsViewModel mBbpsfetchViewModel;

  /**
   * Views are assigned in argument order. Several arguments share the TextView type, so swapping
   * two of them would still compile but would wire the wrong view to a field.
   */
  protected BbpsFetchResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billeramount,
      TextView billerdate,
      TextView billerduedate,
      TextView billername,
      TextView billernumber,
      MaterialButton buttonBbpsBillpay,
      ImageButton buttonCancel,
      TextInputLayout editTpin,
      TextView headTitleSection,
      TextInputEditText tpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billeramount = billeramount;
    this.billerdate = billerdate;
    this.billerduedate = billerduedate;
    this.billername = billername;
    this.billernumber = billernumber;
    this.buttonBbpsBillpay = buttonBbpsBillpay;
    this.buttonCancel = buttonCancel;
    this.editTpin = editTpin;
    this.headTitleSection = headTitleSection;
    this.tpin = tpin;
  }

  public abstract void setBbpsfetchViewModel(@Nullable BbpsViewModel bbpsfetchViewModel);

  @Nullable
  public BbpsViewModel getBbpsfetchViewModel() {
    return mBbpsfetchViewModel;
  }

  @NonNull
  public static BbpsFetchResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsFetchResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsFetchResponseBinding>inflateInternal(inflater, R.layout.bbps_fetch_response, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsFetchResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsFetchResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<BbpsFetchResponseBinding>inflateInternal(inflater, R.layout.bbps_fetch_response, null, false, component);
  }

  public static BbpsFetchResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsFetchResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bbps_fetch_response, since the library chooses
    // the binding class from that layout id.
    return (BbpsFetchResponseBinding)bind(component, view, R.layout.bbps_fetch_response);
  }
}
