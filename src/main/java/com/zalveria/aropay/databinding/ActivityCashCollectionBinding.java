/*
 * Declares the typed handle for the activity_cash_collection layout. It holds final references to
 * its two buttons, the payment-mode radio group and its four radio buttons, the text inputs for
 * amounts, references and the note values 10 to 500, and two card sections, plus one bindable
 * CollectionViewModel slot. Each static inflate and bind method hands the layout id to
 * ViewDataBinding, which builds the concrete subclass that supplies these views.
 * setCollectionViewModel is abstract, so how the view model reaches the views is decided in that
 * subclass; the getter only reads the protected field it stores.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.viewmodels.CollectionViewModel;

public abstract class ActivityCashCollectionBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor. Callers read them directly,
     * e.g. binding.saveCollection.setOnClickListener(...), with no findViewById, and cannot
     * repoint them later.
     */
    @NonNull
    public final Button attachTransferProof;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText bookNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cashAmount;
    /**
     * cashAmountLayout is the TextInputLayout wrapper, not an input. Calls such as setError belong
     * on it, while the typed text is read from cashAmount.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cashAmountLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText coinsAmount;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText collectionAmount;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText customerRef;
    @NonNull
    public final androidx.cardview.widget.CardView denominationSection;
    /**
     * The four RadioButton references are held separately from paymentModeGroup. The group reports
     * the checked id, and these fields let code compare against or check a specific option.
     */
    @NonNull
    public final android.widget.RadioButton modeCash;
    @NonNull
    public final android.widget.RadioButton modeMixed;
    @NonNull
    public final android.widget.RadioButton modeTransfer;
    @NonNull
    public final android.widget.RadioButton modeUpi;
    /**
     * There is one input per note value, declared in the order 10, 100, 20, 200, 50, 500. The
     * constructor parameters follow the same order, so adding a field means updating both lists in
     * step.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText note10;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText note100;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText note20;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText note200;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText note50;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText note500;
    @NonNull
    public final android.widget.RadioGroup paymentModeGroup;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText receiptNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText remarks;
    @NonNull
    public final Button saveCollection;
    @NonNull
    public final androidx.cardview.widget.CardView transferProofSection;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText transferReference;
    /**
     * Null until the subclass setter runs; getCollectionViewModel returns it exactly as stored,
     * null included.
     */
    @Bindable
    protected CollectionViewModel mCollectionViewModel;

    /**
     * Parameters come in the same name-sorted order as the fields and are assigned by position.
     * Two arguments of the same type swapped by a caller would still compile but wire the wrong
     * view.
     */
    protected ActivityCashCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
, Button attachTransferProof
, com.google.android.material.textfield.TextInputEditText bookNumber
, com.google.android.material.textfield.TextInputEditText cashAmount
, com.google.android.material.textfield.TextInputLayout cashAmountLayout
, com.google.android.material.textfield.TextInputEditText coinsAmount
, com.google.android.material.textfield.TextInputEditText collectionAmount
, com.google.android.material.textfield.TextInputEditText customerRef
, androidx.cardview.widget.CardView denominationSection
, android.widget.RadioButton modeCash
, android.widget.RadioButton modeMixed
, android.widget.RadioButton modeTransfer
, android.widget.RadioButton modeUpi
, com.google.android.material.textfield.TextInputEditText note10
, com.google.android.material.textfield.TextInputEditText note100
, com.google.android.material.textfield.TextInputEditText note20
, com.google.android.material.textfield.TextInputEditText note200
, com.google.android.material.textfield.TextInputEditText note50
, com.google.android.material.textfield.TextInputEditText note500
, android.widget.RadioGroup paymentModeGroup
, com.google.android.material.textfield.TextInputEditText receiptNumber
, com.google.android.material.textfield.TextInputEditText remarks
, Button saveCollection
, androidx.cardview.widget.CardView transferProofSection
, com.google.android.material.textfield.TextInputEditText transferReference
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachTransferProof = attachTransferProof;
        this.bookNumber = bookNumber;
        this.cashAmount = cashAmount;
        this.cashAmountLayout = cashAmountLayout;
        this.coinsAmount = coinsAmount;
        this.collectionAmount = collectionAmount;
        this.customerRef = customerRef;
        this.denominationSection = denominationSection;
        this.modeCash = modeCash;
        this.modeMixed = modeMixed;
        this.modeTransfer = modeTransfer;
        this.modeUpi = modeUpi;
        this.note10 = note10;
        this.note100 = note100;
        this.note20 = note20;
        this.note200 = note200;
        this.note50 = note50;
        this.note500 = note500;
        this.paymentModeGroup = paymentModeGroup;
        this.receiptNumber = receiptNumber;
        this.remarks = remarks;
        this.saveCollection = saveCollection;
        this.transferProofSection = transferProofSection;
        this.transferReference = transferReference;
    }
    public abstract void setCollectionViewModel(@Nullable CollectionViewModel CollectionViewModel);
    @Nullable
    public CollectionViewModel getCollectionViewModel() {
        return mCollectionViewModel;
    }

    /**
     * attachToRoot true adds the inflated tree to root. With a null root nothing is attached
     * whatever the flag says, which is the case in the single-argument overload.
     */
    @NonNull
    public static ActivityCashCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCashCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashCollectionBinding>inflateInternal(inflater, R.layout.activity_cash_collection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCashCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated forms that take an explicit binding component; the non-deprecated overloads pass
     * DataBindingUtil's default component into these.
     */
    @NonNull
    @Deprecated
    public static ActivityCashCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashCollectionBinding>inflateInternal(inflater, R.layout.activity_cash_collection, null, false, component);
    }
    public static ActivityCashCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of activity_cash_collection, because the layout id is fixed here
     * and the result is cast to this type.
     */
    @Deprecated
    public static ActivityCashCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCashCollectionBinding)bind(component, view, R.layout.activity_cash_collection);
    }
}
