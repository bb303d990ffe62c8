/*
 * Binds the cash collection form to a CollectionViewModel in both directions. Each binding pass
 * copies fourteen of the model's public string fields into text fields and wires the save button
 * to the model. Text watchers copy the user's edits back into those same fields.
 * setCollectionViewModel and invalidateAll set dirty bits and request a rebind, and
 * executeBindings later takes and clears those bits under the object's lock. Bit 0x1 (new model)
 * refreshes text and the click listener only, while bit 0x2 (full refresh) also installs the
 * watchers. Edits written back by the watchers set no bits, so they never start a rebind of their
 * own.
 */
package com.zalveria.aropay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.aropay.R;

/**
 * The superclass holds the view references and mCollectionViewModel; this class decides when and
 * how they are refreshed from the model.
 */
public class ActivityCashCollectionBindingImpl extends ActivityCashCollectionBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array for views that carry no binding expression and
     * can only be found by their ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 24 hold the payment-mode radio group and its buttons, the amount layout, the
        // two card sections and the attach button. Slots 0 to 15 are left for the root and the
        // expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_mode_group, 16);
        sViewsWithIds.put(R.id.mode_cash, 17);
        sViewsWithIds.put(R.id.mode_transfer, 18);
        sViewsWithIds.put(R.id.mode_upi, 19);
        sViewsWithIds.put(R.id.mode_mixed, 20);
        sViewsWithIds.put(R.id.cash_amount_layout, 21);
        sViewsWithIds.put(R.id.denomination_section, 22);
        sViewsWithIds.put(R.id.transfer_proof_section, 23);
        sViewsWithIds.put(R.id.attach_transfer_proof, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl saveCollectionListener;

    /**
     * mapBindings walks the view tree under root and fills a 25-element array, one slot per view
     * this binding knows. The private constructor then unpacks that array.
     */
    public ActivityCashCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 must stay one more than the highest slot used, 24, or the attach-button lookup
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into the superclass fields, then resets tags and schedules the
     * first binding pass.
     */
    private ActivityCashCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which agrees with
        // onFieldChange reacting to none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.RadioGroup) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            );
        // Clears the tags mapBindings used to locate these views, so each bound view ends up with
        // a null tag.
        this.bookNumber.setTag(null);
        this.cashAmount.setTag(null);
        this.coinsAmount.setTag(null);
        this.collectionAmount.setTag(null);
        this.customerRef.setTag(null);
        // The root ScrollView is stored only here because the superclass has no field for it; slot
        // 0 is always the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.note10.setTag(null);
        this.note100.setTag(null);
        this.note20.setTag(null);
        this.note200.setTag(null);
        this.note50.setTag(null);
        this.note500.setTag(null);
        this.receiptNumber.setTag(null);
        this.remarks.setTag(null);
        this.saveCollection.setTag(null);
        this.transferReference.setTag(null);
        // Stores this binding as the root view's tag so the library can later get back from the
        // view to the binding.
        setRootTag(root);
        // Sets the full-refresh bit before any model exists. The first pass then writes null text
        // into every field, gives the button no listener and installs all text watchers.
        invalidateAll();
    }

    /**
     * Requests a full refresh. The field's starting value of all ones is overwritten here with
     * just 0x2, the bit that also reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 already falls inside the 0x3 mask that refreshes text and the
                // listener.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views change later, not during this call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writers in invalidateAll, setCollectionViewModel and
            // executeBindings, so a bit just set or just cleared is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter for code that knows only the variable ID. 22 is the ID this layout uses for its
     * collection view model, matching the notifyPropertyChanged call below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID is ignored and reported by returning false. A value of the wrong type for
        // ID 22 fails the cast with ClassCastException.
        if (22 == variableId) {
            setCollectionViewModel((com.zalveria.aropay.viewmodels.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x1 under the lock, so the pass that consumes the bit
     * reads the new reference.
     */
    @Override
    public void setCollectionViewModel(@Nullable com.zalveria.aropay.viewmodels.CollectionViewModel CollectionViewModel) {
        // Null is accepted; the next pass then writes null into every text field and removes the
        // save button listener.
        this.mCollectionViewModel = CollectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change callbacks registered on this binding that variable 22 changed.
        notifyPropertyChanged(22);
        // Schedules a pass. Several setter calls made before it runs merge into one pass, because
        // they only OR bits together.
        super.requestRebind();
    }

    /**
     * Always false: the model's fields are plain strings, not observables. Changes made to them in
     * code reach the screen only after the model is set again or invalidateAll is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass: takes the dirty bits, reads the model's fields once into locals, then
     * pushes them to the views according to the bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter call arriving during this
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String collectionViewModelCustomerRef = null;
        java.lang.String collectionViewModelCount500 = null;
        java.lang.String collectionViewModelCashAmount = null;
        java.lang.String collectionViewModelCount20 = null;
        java.lang.String collectionViewModelReceiptNumber = null;
        java.lang.String collectionViewModelCount10 = null;
        java.lang.String collectionViewModelCount50 = null;
        java.lang.String collectionViewModelRemarks = null;
        android.view.View.OnClickListener collectionViewModelSaveCollectionDraftAndroidViewViewOnClickListener = null;
        java.lang.String collectionViewModelTransferReference = null;
        // The model reference is read once, so every value in this pass comes from the same model
        // even if a setter swaps it midway.
        com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;
        java.lang.String collectionViewModelCount100 = null;
        java.lang.String collectionViewModelCoinsAmount = null;
        java.lang.String collectionViewModelAmount = null;
        java.lang.String collectionViewModelCount200 = null;
        java.lang.String collectionViewModelBookNumber = null;

        // True for both 0x1 and 0x2. After setCollectionViewModel the bits are 0x1; 0x1 & 0x3 is
        // 1, so the fields are read, but 0x1 & 0x2 is 0, so the watchers stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null. Otherwise the single
                // OnClickListenerImpl is created on first use and reused; setValue points it at
                // the current model and returns it as the listener.
                if (collectionViewModel != null) {
                    // read collectionViewModel.customerRef
                    collectionViewModelCustomerRef = collectionViewModel.customerRef;
                    // read collectionViewModel.count500
                    collectionViewModelCount500 = collectionViewModel.count500;
                    // read collectionViewModel.cashAmount
                    collectionViewModelCashAmount = collectionViewModel.cashAmount;
                    // read collectionViewModel.count20
                    collectionViewModelCount20 = collectionViewModel.count20;
                    // read collectionViewModel.receiptNumber
                    collectionViewModelReceiptNumber = collectionViewModel.receiptNumber;
                    // read collectionViewModel.count10
                    collectionViewModelCount10 = collectionViewModel.count10;
                    // read collectionViewModel.count50
                    collectionViewModelCount50 = collectionViewModel.count50;
                    // read collectionViewModel.remarks
                    collectionViewModelRemarks = collectionViewModel.remarks;
                    // read collectionViewModel::saveCollectionDraft
                    collectionViewModelSaveCollectionDraftAndroidViewViewOnClickListener = (((saveCollectionListener == null) ? (saveCollectionListener = new OnClickListenerImpl()) : saveCollectionListener).setValue(collectionViewModel));
                    // read collectionViewModel.transferReference
                    collectionViewModelTransferReference = collectionViewModel.transferReference;
                    // read collectionViewModel.count100
                    collectionViewModelCount100 = collectionViewModel.count100;
                    // read collectionViewModel.coinsAmount
                    collectionViewModelCoinsAmount = collectionViewModel.coinsAmount;
                    // read collectionViewModel.amount
                    collectionViewModelAmount = collectionViewModel.amount;
                    // read collectionViewModel.count200
                    collectionViewModelCount200 = collectionViewModel.count200;
                    // read collectionViewModel.bookNumber
                    collectionViewModelBookNumber = collectionViewModel.bookNumber;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a field untouched when its current text
            // already matches. Writing back the value the user just typed therefore does not reset
            // the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookNumber, collectionViewModelBookNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashAmount, collectionViewModelCashAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsAmount, collectionViewModelCoinsAmount);
            // The collectionAmount view shows the model's amount field, not a field of its own
            // name, and its watcher writes back to amount as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionAmount, collectionViewModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerRef, collectionViewModelCustomerRef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note10, collectionViewModelCount10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note100, collectionViewModelCount100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note20, collectionViewModelCount20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note200, collectionViewModelCount200);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note50, collectionViewModelCount50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note500, collectionViewModelCount500);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptNumber, collectionViewModelReceiptNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarks, collectionViewModelRemarks);
            // Receives null when the model is null, which leaves the save button with no click
            // handler.
            this.saveCollection.setOnClickListener(collectionViewModelSaveCollectionDraftAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferReference, collectionViewModelTransferReference);
        }
        // Only the full-refresh bit reaches here, so watchers are installed on the first pass and
        // after invalidateAll, never on a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Attaches a text watcher that calls the matching inverse listener whenever the text
            // changes. The before, on and after callbacks are null because only the inverse
            // listener is wanted. A watcher attached by an earlier pass is replaced, not stacked.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookNumberTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cashAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cashAmountTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coinsAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coinsAmountTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.collectionAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, collectionAmountTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerRef, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerRefTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, note10TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note100, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, note100TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, note20TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note200, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, note200TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note50, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, note50TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note500, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, note500TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.receiptNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, receiptNumberTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarksTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.transferReference, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, transferReferenceTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose saveCollectionDraft runs on click; each pass that has a model replaces
         * it.
         */
        private com.zalveria.aropay.viewmodels.CollectionViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one that
         * would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.zalveria.aropay.viewmodels.CollectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through. value is non-null here because executeBindings
            // calls setValue only inside its null check and installs no listener otherwise.
            this.value.saveCollectionDraft(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bookNumberTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edited book number text into the model. With no model set the edit is dropped
        // and stays only in the view.
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.bookNumber
            //         is collectionViewModel.bookNumber = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookNumber);
            // localize variables for thread safety
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;



            // This is the only guard; when a model is present the write always happens, even if
            // the text did not really differ.
            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                // A direct field write sets no dirty bit and calls no notifier, so it neither
                // schedules a rebind nor echoes the value back into the view.
                collectionViewModel.bookNumber = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern for the cash amount: its text goes into the model's cashAmount field, or
     * nowhere when no model is set.
     */
    private androidx.databinding.InverseBindingListener cashAmountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.cashAmount
            //         is collectionViewModel.cashAmount = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cashAmount);
            // localize variables for thread safety
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.cashAmount = callbackArg_0;
            }
        }
    };
    /**
     * Copies the coins amount text into the model's coinsAmount field when a model is present.
     */
    private androidx.databinding.InverseBindingListener coinsAmountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.coinsAmount
            //         is collectionViewModel.coinsAmount = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coinsAmount);
            // localize variables for thread safety
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.coinsAmount = callbackArg_0;
            }
        }
    };
    /**
     * Writes back under a different name: the collectionAmount view feeds the model's amount
     * field, the reverse of the mapping in executeBindings.
     */
    private androidx.databinding.InverseBindingListener collectionAmountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.amount
            //         is collectionViewModel.amount = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(collectionAmount);
            // localize variables for thread safety
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.amount = callbackArg_0;
            }
        }
    };
    /**
     * Copies the customer reference text into the model's customerRef field when a model is
     * present.
     */
    private androidx.databinding.InverseBindingListener customerRefTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.customerRef
            //         is collectionViewModel.customerRef = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerRef);
            // localize variables for thread safety
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.customerRef = callbackArg_0;
            }
        }
    };
    /**
     * The six note listeners share one mapping: the view noteN writes the model's countN field, so
     * note10 feeds count10.
     */
    private androidx.databinding.InverseBindingListener note10TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.count10
            //         is collectionViewModel.count10 = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(note10);
            // localize variables for thread safety
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.count10 = callbackArg_0;
            }
        }
    };
    /**
     * note100 feeds count100. The stored value is the raw text with no parsing to a number here,
     * so the model gets whatever the user typed.
     */
    private androidx.databinding.InverseBindingListener note100TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.count100
            //         is collectionViewModel.count100 = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(note100);
            // localize variables for thread safety
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.count100 = callbackArg_0;
            }
        }
    };
    /**
     * note20 feeds count20 under the same rule: no model, no write.
     */
    private androidx.databinding.InverseBindingListener note20TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.count20
            //         is collectionViewModel.count20 = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(note20);
            // localize variables for thread safety
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.count20 = callbackArg_0;
            }
        }
    };
    /**
     * note200 feeds count200.
     */
    private androidx.databinding.InverseBindingListener note200TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.count200
            //         is collectionViewModel.count200 = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(note200);
            // localize variables for thread safety
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.count200 = callbackArg_0;
            }
        }
    };
    /**
     * note50 feeds count50.
     */
    private androidx.databinding.InverseBindingListener note50TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.count50
            //         is collectionViewModel.count50 = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(note50);
            // localize variables for thread safety
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.count50 = callbackArg_0;
            }
        }
    };
    /**
     * note500 feeds count500. This and the other count fields are pushed back to the views only on
     * a later pass, not after each edit.
     */
    private androidx.databinding.InverseBindingListener note500TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.count500
            //         is collectionViewModel.count500 = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(note500);
            // localize variables for thread safety
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.count500 = callbackArg_0;
            }
        }
    };
    /**
     * Copies the receipt number text into the model's receiptNumber field.
     */
    private androidx.databinding.InverseBindingListener receiptNumberTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.receiptNumber
            //         is collectionViewModel.receiptNumber = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(receiptNumber);
            // localize variables for thread safety
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.receiptNumber = callbackArg_0;
            }
        }
    };
    /**
     * Copies the remarks text into the model's remarks field.
     */
    private androidx.databinding.InverseBindingListener remarksTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.remarks
            //         is collectionViewModel.remarks = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarks);
            // localize variables for thread safety
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.remarks = callbackArg_0;
            }
        }
    };
    /**
     * Copies the transfer reference text into transferReference. As in every listener here, the
     * model reference is read once per call, so the null check and the write use the same object.
     */
    private androidx.databinding.InverseBindingListener transferReferenceTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionViewModel.transferReference
            //         is collectionViewModel.transferReference = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(transferReference);
            // localize variables for thread safety
            // collectionViewModel != null
            boolean collectionViewModelJavaLangObjectNull = false;
            // collectionViewModel
            com.zalveria.aropay.viewmodels.CollectionViewModel collectionViewModel = mCollectionViewModel;



            collectionViewModelJavaLangObjectNull = (collectionViewModel) != (null);
            if (collectionViewModelJavaLangObjectNull) {




                collectionViewModel.transferReference = callbackArg_0;
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
