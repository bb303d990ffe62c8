/*
 * Binds the views of the layout `R.layout.fragment_ps_upi_device`, which holds radio buttons,
 * their radio group, five dividers and a proceed text view. Both `inflate` overloads end in
 * `bind`, which looks up each child by id in a fixed order. The first missing id stops the lookup
 * with an exception, so a returned binding always has every field set. The root is cast to
 * ConstraintLayout only after every child has been found.
 */
package com.teldevik.pscashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldevik.pscashout.R;

/**
 * A view binding class for the layout resource `R.layout.fragment_ps_upi_device`.
 * <p>
 * This class provides direct access to the views without using findViewById, which improves
 * type safety and reduces boilerplate code.
 */
public final class FragmentPsUpiDeviceBinding implements ViewBinding {
    /**
     * This is the same object that `bind` received, so the layout's root element must be a
     * ConstraintLayout or the cast in `bind` throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnProceedDeviceLayout;

    /**
     * The dividers are typed as plain View, so any widget type under these ids is accepted; `bind`
     * only checks that the view exists.
     */
    @NonNull
    public final View dividerFaceRdMantra;

    @NonNull
    public final View dividerMantraMorpho;

    @NonNull
    public final View dividerMarc11MantraIris;

    @NonNull
    public final View dividerMorphoStartek;

    @NonNull
    public final View dividerStartekMarc11;

    @NonNull
    public final RadioButton mantraDevice;

    @NonNull
    public final RadioButton mantraIrisDevice;

    @NonNull
    public final RadioButton morphoDevice;

    /**
     * Bound as its own field; `bind` does not check that the radio buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup radioGroupDeviceList;

    @NonNull
    public final RadioButton rbFaceRd;

    @NonNull
    public final RadioButton rbMarc11;

    @NonNull
    public final RadioButton rbStartek;

    @NonNull
    public final TextView tvSubHeading;

    private FragmentPsUpiDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnProceedDeviceLayout,
                                       @NonNull View dividerFaceRdMantra, @NonNull View dividerMantraMorpho,
                                       @NonNull View dividerMarc11MantraIris, @NonNull View dividerMorphoStartek,
                                       @NonNull View dividerStartekMarc11, @NonNull RadioButton mantraDevice,
                                       @NonNull RadioButton mantraIrisDevice, @NonNull RadioButton morphoDevice,
                                       @NonNull RadioGroup radioGroupDeviceList, @NonNull RadioButton rbFaceRd,
                                       @NonNull RadioButton rbMarc11, @NonNull RadioButton rbStartek,
                                       @NonNull TextView tvSubHeading) {
        this.rootView = rootView;
        this.btnProceedDeviceLayout = btnProceedDeviceLayout;
        this.dividerFaceRdMantra = dividerFaceRdMantra;
        this.dividerMantraMorpho = dividerMantraMorpho;
        this.dividerMarc11MantraIris = dividerMarc11MantraIris;
        this.dividerMorphoStartek = dividerMorphoStartek;
        this.dividerStartekMarc11 = dividerStartekMarc11;
        this.mantraDevice = mantraDevice;
        this.mantraIrisDevice = mantraIrisDevice;
        this.morphoDevice = morphoDevice;
        this.radioGroupDeviceList = radioGroupDeviceList;
        this.rbFaceRd = rbFaceRd;
        this.rbMarc11 = rbMarc11;
        this.rbStartek = rbStartek;
        this.tvSubHeading = tvSubHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view for this binding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @return The new binding instance.
     */
    @NonNull
    public static FragmentPsUpiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_* attributes have no parent to be resolved
        // against, so the caller must set layout params when adding the view somewhere.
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
    public static FragmentPsUpiDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asks to attach. Passing
        // true would make inflate return the parent rather than the new root. The parent is still
        // passed so the root's layout params are generated for it.
        View root = inflater.inflate(R.layout.fragment_ps_upi_device, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; this call is reached only when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a View to a new instance of FragmentPsUpiDeviceBinding.
     *
     * @param rootView The root view for the binding.
     * @return A new binding instance.
     * @throws NullPointerException if any required views are missing.
     */
    @NonNull
    public static FragmentPsUpiDeviceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup breaks out of this labeled block on null, so the return inside is reached
        // only when all fourteen children are found. findChildViewById searches the children of
        // rootView, not rootView itself.
        missingId: {
            id = R.id.btnProceedDeviceLayout;
            // The generic result type is inferred from the variable. A view of the wrong widget
            // type under this id throws ClassCastException here instead of producing the
            // missing-view message.
            TextView btnProceedDeviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnProceedDeviceLayout == null) {
                break missingId;
            }
            id = R.id.divider_face_rd_mantra;
            View dividerFaceRdMantra = ViewBindings.findChildViewById(rootView, id);
            if (dividerFaceRdMantra == null) {
                break missingId;
            }
            // Worked example: if this view is absent, the first two lookups succeed, the break
            // leaves id equal to R.id.divider_mantra_morpho, and the message ends with the full
            // resource name, such as "<package>:id/divider_mantra_morpho".
            id = R.id.divider_mantra_morpho;
            View dividerMantraMorpho = ViewBindings.findChildViewById(rootView, id);
            if (dividerMantraMorpho == null) {
                break missingId;
            }
            id = R.id.divider_marc11_mantra_iris;
            View dividerMarc11MantraIris = ViewBindings.findChildViewById(rootView, id);
            if (dividerMarc11MantraIris == null) {
                break missingId;
            }
            id = R.id.divider_morpho_startek;
            View dividerMorphoStartek = ViewBindings.findChildViewById(rootView, id);
            if (dividerMorphoStartek == null) {
                break missingId;
            }
            id = R.id.divider_startek_marc11;
            View dividerStartekMarc11 = ViewBindings.findChildViewById(rootView, id);
            if (dividerStartekMarc11 == null) {
                break missingId;
            }
            id = R.id.mantraDevice;
            RadioButton mantraDevice = ViewBindings.findChildViewById(rootView, id);
            if (mantraDevice == null) {
                break missingId;
            }
            id = R.id.mantraIrisDevice;
            RadioButton mantraIrisDevice = ViewBindings.findChildViewById(rootView, id);
            if (mantraIrisDevice == null) {
                break missingId;
            }
            id = R.id.morphoDevice;
            RadioButton morphoDevice = ViewBindings.findChildViewById(rootView, id);
            if (morphoDevice == null) {
                break missingId;
            }
            id = R.id.radioGroupDeviceList;
            RadioGroup radioGroupDeviceList = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupDeviceList == null) {
                break missingId;
            }
            id = R.id.rb_face_rd;
            RadioButton rbFaceRd = ViewBindings.findChildViewById(rootView, id);
            if (rbFaceRd == null) {
                break missingId;
            }
            id = R.id.rb_marc_11;
            RadioButton rbMarc11 = ViewBindings.findChildViewById(rootView, id);
            if (rbMarc11 == null) {
                break missingId;
            }
            id = R.id.rb_startek;
            RadioButton rbStartek = ViewBindings.findChildViewById(rootView, id);
            if (rbStartek == null) {
                break missingId;
            }
            id = R.id.tv_sub_heading;
            TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading == null) {
                break missingId;
            }
            // The root cast happens only here, after every child lookup has succeeded, so a
            // missing child is reported before a wrong root type is.
            return new FragmentPsUpiDeviceBinding((ConstraintLayout) rootView, btnProceedDeviceLayout, dividerFaceRdMantra,
                    dividerMantraMorpho, dividerMarc11MantraIris, dividerMorphoStartek, dividerStartekMarc11, mantraDevice,
                    mantraIrisDevice, morphoDevice, radioGroupDeviceList, rbFaceRd, rbMarc11, rbStartek, tvSubHeading);
        }
        // getResourceName returns the full "package:type/entry" form, which is why the message
        // identifies the layout id and not just the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
