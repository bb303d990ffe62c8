/*
 * Holds the view references of the bene_confirmation_modal layout: three CardViews and six
 * TextViews, including yes and no choices, each wrapped in a card. It declares no bindable
 * variables, so callers fill the text and attach listeners on these fields themselves. Every
 * inflate and bind overload targets R.layout.bene_confirmation_modal, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

public abstract class BeneConfirmationModalBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteData;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final CardView infoSection;

  @NonNull
  public final TextView no;

  @NonNull
  public final CardView noLayout;

  @NonNull
  public final TextView verifyData;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView yes;

  @NonNull
  public final CardView yesLayout;

  /**
   * Stores each view passed in as a final field. _localFieldCount is handed to the base binding
   * unchanged.
   */
  protected BeneConfirmationModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteData, TextView disclaimerText, CardView infoSection, TextView no,
      CardView noLayout, TextView verifyData, TextView warningText, TextView yes,
      CardView yesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteData = deleteData;
    this.disclaimerText = disclaimerText;
    this.infoSection = infoSection;
    this.no = no;
    this.noLayout = noLayout;
    this.verifyData = verifyData;
    this.warningText = warningText;
    this.yes = yes;
    this.yesLayout = yesLayout;
  }

  /**
   * Adds the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static BeneConfirmationModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeneConfirmationModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bene_confirmation_modal and casts the result to this binding type.
    return ViewDataBinding.<BeneConfirmationModalBinding>inflateInternal(inflater, R.layout.bene_confirmation_modal, root, attachToRoot, component);
  }

  @NonNull
  public static BeneConfirmationModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeneConfirmationModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must place the root view.
    return ViewDataBinding.<BeneConfirmationModalBinding>inflateInternal(inflater, R.layout.bene_confirmation_modal, null, false, component);
  }

  public static BeneConfirmationModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeneConfirmationModalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view tree against R.layout.bene_confirmation_modal.
    return (BeneConfirmationModalBinding)bind(component, view, R.layout.bene_confirmation_modal);
  }
}
