/*
 * Offers typed access to the views of a beneficiary list row: the bank card, two linear sections,
 * four text views, the delete ImageButton and the verify MaterialButton. It also holds the
 * BeneficiaryBank shown in them. The fields are assigned once in the constructor, from views the
 * concrete subclass locates for this layout. Instances come from the static inflate overloads or
 * from bind on an existing view, all routed through the data binding library with this layout id.
 * The bound beneficiary is written through the abstract setter and read through the getter.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.button.MaterialButton;
import com.zalveria.aropay.responses.BeneficiaryBank;

/**
 * Binding for R.layout.beneficiary_list_layout: its views as fields and its variables; the Impl binds them.
 */
public abstract class BeneficiaryListLayoutBinding extends ViewDataBinding {
  /**
   * The field name starts with a capital letter, so code referring to it must use BankSection
   * exactly.
   */
  @NonNull
  public final CardView BankSection;

  @NonNull
  public final LinearLayout beneDetails;

  @NonNull
  public final ImageButton benedelete;

  @NonNull
  public final TextView beneficiaryAccountNo;

  @NonNull
  public final TextView beneficiaryBankName;

  @NonNull
  public final TextView beneficiaryIfsc;

  @NonNull
  public final TextView beneficiaryName;

  @NonNull
  public final MaterialButton beneverify;

  @NonNull
  public final LinearLayout nameSection;

  /**
   * Null until setBeneficiaryModel runs, so readers of getBeneficiaryModel must handle null.
   */
  @Bindable
  protected BeneficiaryBank mBeneficiaryModel;

  /**
   * Arguments map to fields by position. The four TextView arguments and the two LinearLayout
   * arguments can be swapped without a compile error, which would wire views to the wrong fields.
   */
  protected BeneficiaryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView BankSection,
      LinearLayout beneDetails,
      ImageButton benedelete,
      TextView beneficiaryAccountNo,
      TextView beneficiaryBankName,
      TextView beneficiaryIfsc,
      TextView beneficiaryName,
      MaterialButton beneverify,
      LinearLayout nameSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BankSection = BankSection;
    this.beneDetails = beneDetails;
    this.benedelete = benedelete;
    this.beneficiaryAccountNo = beneficiaryAccountNo;
    this.beneficiaryBankName = beneficiaryBankName;
    this.beneficiaryIfsc = beneficiaryIfsc;
    this.beneficiaryName = beneficiaryName;
    this.beneverify = beneverify;
    this.nameSection = nameSection;
  }

  public abstract void setBeneficiaryModel(@Nullable BeneficiaryBank beneficiaryModel);

  @Nullable
  public BeneficiaryBank getBeneficiaryModel() {
    return mBeneficiaryModel;
  }

  @NonNull
  public static BeneficiaryListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeneficiaryListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeneficiaryListLayoutBinding>inflateInternal(inflater, R.layout.beneficiary_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BeneficiaryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeneficiaryListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<BeneficiaryListLayoutBinding>inflateInternal(inflater, R.layout.beneficiary_list_layout, null, false, component);
  }

  public static BeneficiaryListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeneficiaryListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from beneficiary_list_layout, because the library
    // picks the binding class by that layout id.
    return (BeneficiaryListLayoutBinding)bind(component, view, R.layout.beneficiary_list_layout);
  }
}
