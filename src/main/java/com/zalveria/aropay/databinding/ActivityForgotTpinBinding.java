/*
 * Declares the id-carrying views of the activity_forgot_tpin layout, the ProfileViewModel variable
 * the layout binds against, and static factories that inflate the layout or attach to an existing
 * tree. The concrete subclass fills the final view fields from its constructor. It also implements
 * setTpinViewModel, which stores the model in mTpinViewModel and schedules a rebind;
 * getTpinViewModel just returns that field. A caller inflates or binds first, then sets the view
 * model. After that, text and clicks flow between the three edit texts, the two buttons and the
 * model.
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
import com.zalveria.aropay.viewmodels.ProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgotTpinBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonResetOtp;

    @NonNull
    public final MaterialButton buttonSendOtp;

    @NonNull
    public final TextInputLayout editPan;

    @NonNull
    public final TextInputLayout editTpin;

    @NonNull
    public final TextInputLayout enterOtp;

    @NonNull
    public final TextInputEditText otp;

    @NonNull
    public final TextInputEditText pan;

    @NonNull
    public final TextInputEditText tpin;

    @Bindable
    protected ProfileViewModel mTpinViewModel;

    /**
     * Reached only from the subclass constructor, which passes views already cast to these types.
     */
    protected ActivityForgotTpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonResetOtp, MaterialButton buttonSendOtp, TextInputLayout editPan,
        TextInputLayout editTpin, TextInputLayout enterOtp, TextInputEditText otp,
        TextInputEditText pan, TextInputEditText tpin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonResetOtp = buttonResetOtp;
        this.buttonSendOtp = buttonSendOtp;
        this.editPan = editPan;
        this.editTpin = editTpin;
        this.enterOtp = enterOtp;
        this.otp = otp;
        this.pan = pan;
        this.tpin = tpin;
    }

    /**
     * The subclass stores the model and requests a rebind. Passing null makes the next pass empty
     * the three texts and remove both click listeners.
     */
    public abstract void setTpinViewModel(@Nullable ProfileViewModel tpinViewModel);

    @Nullable
    public ProfileViewModel getTpinViewModel() {
        // Returns the model last set, or null if none has been set.
        return mTpinViewModel;
    }

    @NonNull
    public static ActivityForgotTpinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotTpinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_forgot_tpin into root; when attachToRoot is false, root only lends its
        // layout parameters.
        return ViewDataBinding.<ActivityForgotTpinBinding>inflateInternal(inflater, R.layout.activity_forgot_tpin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotTpinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotTpinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller adds the returned root to a container itself.
        return ViewDataBinding.<ActivityForgotTpinBinding>inflateInternal(inflater, R.layout.activity_forgot_tpin, null, false, component);
    }

    public static ActivityForgotTpinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotTpinBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated activity_forgot_tpin tree; the cast holds only if the view
        // came from that layout.
        return (ActivityForgotTpinBinding)bind(component, view, R.layout.activity_forgot_tpin);
    }
}
