/*
 * Abstract binding for the activity_dmt_queuery_remitter layout. It holds the apply button, the
 * mobile input layout and its edit text, plus a bindable DmtNewViewModel. Its static inflate and
 * bind helpers go through ViewDataBinding and DataBindingUtil, which return the concrete
 * implementation for that layout.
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
import com.zalveria.aropay.viewmodels.DmtNewViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDmtQueueryRemitterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final TextInputLayout editMobile;

  @NonNull
  public final TextInputEditText mobileNumber;

  /**
   * Set only through the abstract setter, which the implementing subclass provides along with the
   * rebind scheduling.
   */
  @Bindable
  protected DmtNewViewModel mDmtNewViewModel;

  protected ActivityDmtQueueryRemitterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonApply, TextInputLayout editMobile,
      TextInputEditText mobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.editMobile = editMobile;
    this.mobileNumber = mobileNumber;
  }

  public abstract void setDmtNewViewModel(@Nullable DmtNewViewModel dmtNewViewModel);

  @Nullable
  public DmtNewViewModel getDmtNewViewModel() {
    return mDmtNewViewModel;
  }

  @NonNull
  public static ActivityDmtQueueryRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtQueueryRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivityDmtQueueryRemitterBinding>inflateInternal(inflater, R.layout.activity_dmt_queuery_remitter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmtQueueryRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmtQueueryRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityDmtQueueryRemitterBinding>inflateInternal(inflater, R.layout.activity_dmt_queuery_remitter, null, false, component);
  }

  public static ActivityDmtQueueryRemitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmtQueueryRemitterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from this layout.
    return (ActivityDmtQueueryRemitterBinding)bind(component, view, R.layout.activity_dmt_queuery_remitter);
  }
}
