package com.teldevik.pscashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
 * A view binding class for the layout resource `R.layout.fragment_ps_upi_daily_authentication`.
 * <p>
 * This class provides direct access to the views without using findViewById, which improves
 * type safety and reduces boilerplate code.
 */
public final class FragmentPsUpiDailyAuthenticationBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * All nine child views are required. Removing any of these ids from the layout makes bind
     * throw instead of leaving a field null.
     */
    @NonNull
    public final LinearLayout bottomActionLayout;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final TextInputEditText etAadhaarNumber;

    @NonNull
    public final ImageView imgDevice;

    @NonNull
    public final ImageView ivAuthentication;

    @NonNull
    public final CircularProgressIndicator progressCircular;

    @NonNull
    public final TextInputLayout tilAadhaarNumber;

    @NonNull
    public final TextView titleTv;

    private FragmentPsUpiDailyAuthenticationBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bottomActionLayout,
                                                    @NonNull TextView btnSubmit, @NonNull LinearLayout cardContainer,
                                                    @NonNull TextInputEditText etAadhaarNumber, @NonNull ImageView imgDevice,
                                                    @NonNull ImageView ivAuthentication,
                                                    @NonNull CircularProgressIndicator progressCircular,
                                                    @NonNull TextInputLayout tilAadhaarNumber, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.bottomActionLayout = bottomActionLayout;
        this.btnSubmit = btnSubmit;
        this.cardContainer = cardContainer;
        this.etAadhaarNumber = etAadhaarNumber;
        this.imgDevice = imgDevice;
        this.ivAuthentication = ivAuthentication;
        this.progressCircular = progressCircular;
        this.tilAadhaarNumber = tilAadhaarNumber;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates the view for this binding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @return The new binding instance.
     */
    @NonNull
    public static FragmentPsUpiDailyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view for this binding from a LayoutInflater and a parent ViewGroup.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The ViewGroup to attach the new view to.
     * @param attachToParent Whether to attach the newly created View to the parent ViewGroup.
     * @return The new binding instance.
     */
    @NonNull
    public static FragmentPsUpiDailyAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflates without attaching so the returned view is the ScrollView root. If attached
        // here, the parent would be returned and bound instead.
        View root = inflater.inflate(R.layout.fragment_ps_upi_daily_authentication, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a View to a new instance of FragmentPsUpiDailyAuthenticationBinding.
     *
     * @param rootView The root view for the binding.
     * @return A new binding instance.
     * @throws NullPointerException if any required views are missing.
     */
    @NonNull
    public static FragmentPsUpiDailyAuthenticationBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so the thrown message names the first view that could not be
        // found.
        int id;
        // Lookups run in field order. If several views are missing, only the earliest in this
        // sequence is reported.
        missingId: {
            id = R.id.bottomActionLayout;
            LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionLayout == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.cardContainer;
            LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            // The edit text is looked up by its own id rather than taken from tilAadhaarNumber.
            // Both ids must exist in the layout.
            id = R.id.etAadhaarNumber;
            TextInputEditText etAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
            if (etAadhaarNumber == null) {
                break missingId;
            }
            // The resource id is snake case (img_device) while the field is camel case. Renaming
            // either one in the layout must be matched here.
            id = R.id.img_device;
            ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
            if (imgDevice == null) {
                break missingId;
            }
            id = R.id.ivAuthentication;
            ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthentication == null) {
                break missingId;
            }
            // findChildViewById is generic, so a view with this id that is not a
            // CircularProgressIndicator fails with ClassCastException on this assignment. It does
            // not return null.
            id = R.id.progressCircular;
            CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }
            id = R.id.tilAadhaarNumber;
            TextInputLayout tilAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilAadhaarNumber == null) {
                break missingId;
            }
            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            // The root is cast to ScrollView only after all children are found. A different root
            // type throws ClassCastException.
            return new FragmentPsUpiDailyAuthenticationBinding((ScrollView) rootView, bottomActionLayout, btnSubmit,
                    cardContainer, etAadhaarNumber, imgDevice, ivAuthentication, progressCircular, tilAadhaarNumber,
                    titleTv);
        }
        // getResourceName gives the package:id/name form, which identifies the missing view in the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
