package com.teldevik.pscashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevik.pscashout.R;

/**
 * A view binding class for the layout resource `R.layout.fragment_check_merchant_status`.
 * <p>
 * This class provides direct access to the views without using findViewById, which improves
 * type safety and reduces boilerplate code.
 */
public final class FragmentCheckMerchantStatusBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final TextView tvStatusMessage;

    private FragmentCheckMerchantStatusBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressCircular,
                                               @NonNull TextView tvStatusMessage) {
        this.rootView = rootView;
        this.progressCircular = progressCircular;
        this.tvStatusMessage = tvStatusMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view for this binding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @return The new binding instance.
     */
    @NonNull
    public static FragmentCheckMerchantStatusBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentCheckMerchantStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToParent is false so that the returned view is the layout root and not the parent.
        // Attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_check_merchant_status, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a View to a new instance of FragmentCheckMerchantStatusBinding.
     *
     * @param rootView The root view for the binding.
     * @return A new binding instance.
     * @throws NullPointerException if any required views are missing.
     */
    @NonNull
    public static FragmentCheckMerchantStatusBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block. After a break it still holds the id whose
        // lookup failed, so the message names that exact view.
        int id;
        // Children are checked in order, and the first missing one ends the block. No partial
        // binding is ever returned.
        missingId: {
            id = R.id.progress_circular;
            ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }
            id = R.id.tv_status_message;
            TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusMessage == null) {
                break missingId;
            }
            // The root is cast only after both children are found. A root that is not a
            // FrameLayout throws ClassCastException.
            return new FragmentCheckMerchantStatusBinding((FrameLayout) rootView, progressCircular, tvStatusMessage);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
