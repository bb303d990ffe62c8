package com.teldevik.pscashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldevik.pscashout.R;

/**
 * A view binding class for the layout resource `R.layout.activity_ps_upi_cashout`.
 * <p>
 * This class provides direct access to the views without using findViewById, which improves
 * type safety and reduces boilerplate code.
 */
public final class ActivityPsUpiCashoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout main;

    /**
     * rootView and main always refer to the same FrameLayout, because bind passes one view for
     * both, so getRoot() and main are interchangeable.
     */
    private ActivityPsUpiCashoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main) {
        this.rootView = rootView;
        this.main = main;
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
    public static ActivityPsUpiCashoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityPsUpiCashoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply only layout params, and the
        // inflater returns the new root itself. Passing true would return the parent, and bind
        // would then run on the wrong view.
        View root = inflater.inflate(R.layout.activity_ps_upi_cashout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a View to a new instance of ActivityPsUpiCashoutBinding.
     *
     * @param rootView The root view for the binding.
     * @return A new binding instance.
     * @throws NullPointerException if the root view is null.
     */
    @NonNull
    public static ActivityPsUpiCashoutBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with
        // its own message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new ActivityPsUpiCashoutBinding(frameLayout, frameLayout);
    }
}
