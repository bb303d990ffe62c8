/*
 * Binds the views of the fragment_ps_upi_generate_qr layout to typed, final fields so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind, or a caller passes an existing root to bind directly. bind resolves every
 * required child id in a fixed order and calls the private constructor only when all are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. After that the
 * object holds no changing state: callers read the public fields and getRoot for as long as the
 * view tree lives.
 */
package com.teldevik.pscashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevik.pscashout.R;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to
 * exactly one inflated tree; a new tree needs a new bind call.
 */
public final class FragmentPsUpiGenerateQrBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to FrameLayout, so a layout
   * whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView rather than a button type, so whatever click behaviour it has comes
   * from listeners the caller attaches.
   */
  @NonNull
  public final TextView btnGenerateQr;

  @NonNull
  public final TextView btnQuick1000;

  @NonNull
  public final TextView btnQuick2000;

  @NonNull
  public final TextView btnQuick3000;

  @NonNull
  public final TextView btnQuick5000;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etCustomerMobile;

  @NonNull
  public final TextInputEditText etCustomerName;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView imgQr;

  /**
   * Filled from the id iv_partner_logo, the one id here whose spelling differs from its field
   * name; renaming that id in the layout changes this lookup.
   */
  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final LinearLayout locationLoadingOverlay;

  @NonNull
  public final CircularProgressIndicator locationProgressIndicator;

  @NonNull
  public final LinearLayout lyCustomerMobile;

  @NonNull
  public final LinearLayout lyCustomerName;

  @NonNull
  public final LinearLayout lyDisclaimer;

  @NonNull
  public final LinearLayout lyInfoSection;

  @NonNull
  public final LinearLayout lyProcessingSection;

  @NonNull
  public final LinearLayout lySupportedApps;

  @NonNull
  public final LinearLayout lySupportedBanks;

  /**
   * One of three CircularProgressIndicator fields, each bound to its own id; progressCircular,
   * psUpiCircularProgress and locationProgressIndicator are separate views and are not
   * interchangeable.
   */
  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final CircularProgressIndicator psUpiCircularProgress;

  @NonNull
  public final LinearLayout qrResultLayout;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilCustomerMobile;

  @NonNull
  public final TextInputLayout tilCustomerName;

  @NonNull
  public final TextView tvAmountRangeHint;

  @NonNull
  public final TextView tvDisclaimerNote;

  @NonNull
  public final TextView tvProcessingTimer;

  @NonNull
  public final TextView tvQrAmount;

  @NonNull
  public final TextView tvSupportedApps;

  @NonNull
  public final TextView tvSupportedBanks;

  @NonNull
  public final TextView tvTimer;

  private FragmentPsUpiGenerateQrBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnGenerateQr, @NonNull TextView btnQuick1000,
      @NonNull TextView btnQuick2000, @NonNull TextView btnQuick3000,
      @NonNull TextView btnQuick5000, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etCustomerMobile, @NonNull TextInputEditText etCustomerName,
      @NonNull LinearLayout formLayout, @NonNull ImageView imgQr, @NonNull ImageView ivPartnerLogo,
      @NonNull LinearLayout locationLoadingOverlay,
      @NonNull CircularProgressIndicator locationProgressIndicator,
      @NonNull LinearLayout lyCustomerMobile, @NonNull LinearLayout lyCustomerName,
      @NonNull LinearLayout lyDisclaimer, @NonNull LinearLayout lyInfoSection,
      @NonNull LinearLayout lyProcessingSection, @NonNull LinearLayout lySupportedApps,
      @NonNull LinearLayout lySupportedBanks,
      @NonNull CircularProgressIndicator progressCircular,
      @NonNull CircularProgressIndicator psUpiCircularProgress,
      @NonNull LinearLayout qrResultLayout, @NonNull TextInputLayout tilAmount,
      @NonNull TextInputLayout tilCustomerMobile, @NonNull TextInputLayout tilCustomerName,
      @NonNull TextView tvAmountRangeHint, @NonNull TextView tvDisclaimerNote,
      @NonNull TextView tvProcessingTimer, @NonNull TextView tvQrAmount,
      @NonNull TextView tvSupportedApps, @NonNull TextView tvSupportedBanks,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnGenerateQr = btnGenerateQr;
    this.btnQuick1000 = btnQuick1000;
    this.btnQuick2000 = btnQuick2000;
    this.btnQuick3000 = btnQuick3000;
    this.btnQuick5000 = btnQuick5000;
    this.etAmount = etAmount;
    this.etCustomerMobile = etCustomerMobile;
    this.etCustomerName = etCustomerName;
    this.formLayout = formLayout;
    this.imgQr = imgQr;
    this.ivPartnerLogo = ivPartnerLogo;
    this.locationLoadingOverlay = locationLoadingOverlay;
    this.locationProgressIndicator = locationProgressIndicator;
    this.lyCustomerMobile = lyCustomerMobile;
    this.lyCustomerName = lyCustomerName;
    this.lyDisclaimer = lyDisclaimer;
    this.lyInfoSection = lyInfoSection;
    this.lyProcessingSection = lyProcessingSection;
    this.lySupportedApps = lySupportedApps;
    this.lySupportedBanks = lySupportedBanks;
    this.progressCircular = progressCircular;
    this.psUpiCircularProgress = psUpiCircularProgress;
    this.qrResultLayout = qrResultLayout;
    this.tilAmount = tilAmount;
    this.tilCustomerMobile = tilCustomerMobile;
    this.tilCustomerName = tilCustomerName;
    this.tvAmountRangeHint = tvAmountRangeHint;
    this.tvDisclaimerNote = tvDisclaimerNote;
    this.tvProcessingTimer = tvProcessingTimer;
    this.tvQrAmount = tvQrAmount;
    this.tvSupportedApps = tvSupportedApps;
    this.tvSupportedBanks = tvSupportedBanks;
    this.tvTimer = tvTimer;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, returning the same root object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a parent; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentPsUpiGenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called
   * directly; with a null parent that call throws.
   */
  @NonNull
  public static FragmentPsUpiGenerateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted, so this call returns the
    // layout's own root rather than the parent; bind needs that root, and the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_ps_upi_generate_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so the view is already in the parent if bind then throws for a
    // missing id.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or an equivalent tree containing every id below with
   * a matching view type; a view found under an id but of another type fails with a
   * ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentPsUpiGenerateQrBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed and the
    // error below can name it.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw, so the
    // first missing view ends the method and later ids are never checked.
    missingId: {
      // Lookups run in field order; if both btnGenerateQr and tvTimer were missing, the error
      // would name btnGenerateQr because it is checked first.
      id = R.id.btnGenerateQr;
      // Searches the descendants of rootView for the id and returns null when none matches, which
      // is the only case that triggers a break.
      TextView btnGenerateQr = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateQr == null) {
        break missingId;
      }

      id = R.id.btnQuick1000;
      TextView btnQuick1000 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuick1000 == null) {
        break missingId;
      }

      id = R.id.btnQuick2000;
      TextView btnQuick2000 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuick2000 == null) {
        break missingId;
      }

      id = R.id.btnQuick3000;
      TextView btnQuick3000 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuick3000 == null) {
        break missingId;
      }

      id = R.id.btnQuick5000;
      TextView btnQuick5000 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuick5000 == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etCustomerMobile;
      TextInputEditText etCustomerMobile = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerMobile == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      TextInputEditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.iv_partner_logo;
      ImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.locationLoadingOverlay;
      LinearLayout locationLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (locationLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.locationProgressIndicator;
      CircularProgressIndicator locationProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (locationProgressIndicator == null) {
        break missingId;
      }

      id = R.id.lyCustomerMobile;
      LinearLayout lyCustomerMobile = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomerMobile == null) {
        break missingId;
      }

      id = R.id.lyCustomerName;
      LinearLayout lyCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomerName == null) {
        break missingId;
      }

      id = R.id.lyDisclaimer;
      LinearLayout lyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (lyDisclaimer == null) {
        break missingId;
      }

      id = R.id.lyInfoSection;
      LinearLayout lyInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (lyInfoSection == null) {
        break missingId;
      }

      id = R.id.lyProcessingSection;
      LinearLayout lyProcessingSection = ViewBindings.findChildViewById(rootView, id);
      if (lyProcessingSection == null) {
        break missingId;
      }

      id = R.id.lySupportedApps;
      LinearLayout lySupportedApps = ViewBindings.findChildViewById(rootView, id);
      if (lySupportedApps == null) {
        break missingId;
      }

      id = R.id.lySupportedBanks;
      LinearLayout lySupportedBanks = ViewBindings.findChildViewById(rootView, id);
      if (lySupportedBanks == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.psUpiCircularProgress;
      CircularProgressIndicator psUpiCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (psUpiCircularProgress == null) {
        break missingId;
      }

      id = R.id.qrResultLayout;
      LinearLayout qrResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrResultLayout == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tilCustomerMobile;
      TextInputLayout tilCustomerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomerMobile == null) {
        break missingId;
      }

      id = R.id.tilCustomerName;
      TextInputLayout tilCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomerName == null) {
        break missingId;
      }

      id = R.id.tvAmountRangeHint;
      TextView tvAmountRangeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRangeHint == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerNote;
      TextView tvDisclaimerNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerNote == null) {
        break missingId;
      }

      id = R.id.tvProcessingTimer;
      TextView tvProcessingTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTimer == null) {
        break missingId;
      }

      id = R.id.tvQrAmount;
      TextView tvQrAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvQrAmount == null) {
        break missingId;
      }

      id = R.id.tvSupportedApps;
      TextView tvSupportedApps = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportedApps == null) {
        break missingId;
      }

      id = R.id.tvSupportedBanks;
      TextView tvSupportedBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportedBanks == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeed; the FrameLayout cast is where a root of another
      // type would fail.
      return new FragmentPsUpiGenerateQrBinding((FrameLayout) rootView, btnGenerateQr,
          btnQuick1000, btnQuick2000, btnQuick3000, btnQuick5000, etAmount, etCustomerMobile,
          etCustomerName, formLayout, imgQr, ivPartnerLogo, locationLoadingOverlay,
          locationProgressIndicator, lyCustomerMobile, lyCustomerName, lyDisclaimer, lyInfoSection,
          lyProcessingSection, lySupportedApps, lySupportedBanks, progressCircular,
          psUpiCircularProgress, qrResultLayout, tilAmount, tilCustomerMobile, tilCustomerName,
          tvAmountRangeHint, tvDisclaimerNote, tvProcessingTimer, tvQrAmount, tvSupportedApps,
          tvSupportedBanks, tvTimer);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // com.teldevik.pscashout:id/tvTimer when tvTimer is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message then reads "Missing required view with ID: " followed by that name, which points
    // straight to the id to restore in the layout or remove from this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
