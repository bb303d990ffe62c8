/*
 * Binds three models onto a profile details screen of text inputs. A User fills the first name,
 * last name, email, mobile, PIN and address fields, and a UserProfile fills partner ID, state,
 * user type, date of birth and shop. A ProfileViewModel supplies the click handler for the
 * date-of-birth field. Each setter sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings then takes and clears those bits and updates only the views whose source
 * changed. Text changes in a field flow back through one InverseBindingListener per field into
 * whichever model is current at that moment.
 */
package com.zalveria.aropay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.roomdb.entities.UserProfile;
import com.zalveria.aropay.viewmodels.ProfileViewModel;

/**
 * Concrete binding for the profile details layout; its view fields and model fields come from
 * ActivityProfileDetailsBinding, and this class fills and refreshes them.
 */
public class ActivityProfileDetailsBindingImpl extends ActivityProfileDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only infoSection is looked up by id, landing at index 12 of the 13-slot bindings array;
        // slots 0 to 11 hold the root RelativeLayout and the eleven text inputs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoSection, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mProfileDetailsModelSelectDOBAndroidViewViewOnClickListener;

    public ActivityProfileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-element array; the private
        // constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast must match the view type found at that index, or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        // The tags were only needed to find these views in mapBindings; they are cleared now that
        // every view is held in a field.
        this.editAddress.setTag(null);
        this.editEmail.setTag(null);
        this.editFirstName.setTag(null);
        this.editLastName.setTag(null);
        this.editMobileNumber.setTag(null);
        this.editPartnerid.setTag(null);
        this.editPin.setTag(null);
        this.editState.setTag(null);
        this.editUserType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedDOB.setTag(null);
        this.shop.setTag(null);
        // Marks root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is -1 at this point;
        // invalidateAll replaces that with 8 so the first pass fills every field and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask checked in executeBindings (0x9, 0xa, 0xc,
                // 0x8) contains 0x8, so with this bit set any other pending bits would select
                // nothing more.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by id to its typed setter; an id other than 53, 41 or 55 changes nothing
        // and returns false. A value of the wrong type for a matched id throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (53 == variableId) {
            setUserModel((User) variable);
        }
        else if (41 == variableId) {
            setProfileDetailsModel((ProfileViewModel) variable);
        }
        else if (55 == variableId) {
            setUserProfileModel((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable User UserModel) {
        // Each setter stores the reference, sets its own bit (0x1 user, 0x2 view model, 0x4
        // profile) under the lock that executeBindings also takes, then notifies observers and
        // requests a rebind; bits from several setter calls accumulate until the next pass reads
        // them.
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setProfileDetailsModel(@Nullable ProfileViewModel ProfileDetailsModel) {
        this.mProfileDetailsModel = ProfileDetailsModel;
        synchronized(this) {
            // Bit 0x2 affects only the click listener on selectedDOB, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setUserProfileModel(@Nullable UserProfile UserProfileModel) {
        this.mUserProfileModel = UserProfileModel;
        synchronized(this) {
            // Bit 0x4 refreshes the five profile fields through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is no field change to react to, so no rebind
        // is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfileModelUSERTYPENAME = null;
        // Each model is read once into a local, so all views in this pass see the same references
        // even if a setter swaps one meanwhile.
        com.zalveria.aropay.roomdb.entities.User userModel = mUserModel;
        java.lang.String userProfileModelSTATE = null;
        java.lang.String userProfileModelSHOPNAME = null;
        java.lang.String userModelName = null;
        java.lang.String userProfileModelPARTNERID = null;
        java.lang.String userModelEmail = null;
        java.lang.String userProfileModelDOB = null;
        android.view.View.OnClickListener profileDetailsModelSelectDOBAndroidViewViewOnClickListener = null;
        com.zalveria.aropay.viewmodels.ProfileViewModel profileDetailsModel = mProfileDetailsModel;
        java.lang.String userModelPin = null;
        java.lang.String userModelMobile = null;
        com.zalveria.aropay.roomdb.entities.UserProfile userProfileModel = mUserProfileModel;
        java.lang.String userModelLastname = null;
        java.lang.String userModelAddress = null;

        // Mask 0x9 is the user bit or the full-refresh bit. Example: after only setUserModel the
        // flags are 0x1; 0x1 & 0x9 is nonzero, so the user strings are read, while 0x1 & 0xc is
        // zero, so the profile fields keep their current text.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null user leaves all six strings null, and those nulls are still written to the
            // fields below.
            if (userModel != null) {
                // read UserModel.name
                userModelName = userModel.getName();
                // read UserModel.email
                userModelEmail = userModel.getEmail();
                // read UserModel.pin
                userModelPin = userModel.getPin();
                // read UserModel.mobile
                userModelMobile = userModel.getMobile();
                // read UserModel.lastname
                userModelLastname = userModel.getLastname();
                // read UserModel.address
                userModelAddress = userModel.getAddress();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null view model the listener local stays null, and the last block of this
            // method then sets a null click listener on selectedDOB.
            if (profileDetailsModel != null) {
                // read ProfileDetailsModel::selectDOB
                OnClickListenerImpl mProfileDetailsModelSelectDOBAndroidViewViewOnClickListener = this.mProfileDetailsModelSelectDOBAndroidViewViewOnClickListener;
                if (mProfileDetailsModelSelectDOBAndroidViewViewOnClickListener == null) {
                    mProfileDetailsModelSelectDOBAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mProfileDetailsModelSelectDOBAndroidViewViewOnClickListener = mProfileDetailsModelSelectDOBAndroidViewViewOnClickListener;
                }
                profileDetailsModelSelectDOBAndroidViewViewOnClickListener = mProfileDetailsModelSelectDOBAndroidViewViewOnClickListener.setValue(profileDetailsModel);
            }
        }
        // Mask 0xc is the profile bit or the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {
            if (userProfileModel != null) {
                // read UserProfileModel.USER_TYPE_NAME
                userProfileModelUSERTYPENAME = userProfileModel.getUSER_TYPE_NAME();
                // read UserProfileModel.STATE
                userProfileModelSTATE = userProfileModel.getSTATE();
                // read UserProfileModel.SHOP_NAME
                userProfileModelSHOPNAME = userProfileModel.getSHOP_NAME();
                // read UserProfileModel.PARTNER_ID
                userProfileModelPARTNERID = userProfileModel.getPARTNER_ID();
                // read UserProfileModel.DOB
                userProfileModelDOB = userProfileModel.getDOB();
            }
        }
        // Writes the user strings under the same mask used to read them, so a field is only set
        // from a value fetched in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, userModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, userModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirstName, userModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLastName, userModelLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMobileNumber, userModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPin, userModelPin);
        }
        // Only bit 0x8 installs the text watchers, so they go on during the first pass and again
        // only after another invalidateAll; the model setters never reinstall them. Each watcher
        // passes just the after-change listener for its field.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPartnerid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPartneridandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectedDOB, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectedDOBandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shop, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopandroidTextAttrChanged);
        }
        // The five profile strings, all null when no profile is set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPartnerid, userProfileModelPARTNERID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editState, userProfileModelSTATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserType, userProfileModelUSERTYPENAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedDOB, userProfileModelDOB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shop, userProfileModelSHOPNAME);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener here, from a null view model, removes the date-of-birth click
            // handler.
            this.selectedDOB.setOnClickListener(profileDetailsModelSelectDOBAndroidViewViewOnClickListener);
        }
    }
    /**
     * Reusable click adapter that forwards a click, with the clicked view, to selectDOB on the
     * view model it holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfileViewModel value;
        public OnClickListenerImpl setValue(ProfileViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller attaches no listener rather than one
            // with nothing to forward to; in this class it is only attached after a non-null model
            // has been set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectDOB(arg0); 
        }
    }
    /**
     * Fires when the address text changes and copies the text into the current user through
     * setAddress; while no user is set, the text is not stored anywhere.
     */
    private InverseBindingListener editAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserModel.address
            //         is UserModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAddress);
            // localize variables for thread safety
            // UserModel != null
            boolean UserModelJavaLangObjectNull = false;
            // UserModel
            com.zalveria.aropay.roomdb.entities.User userModel = mUserModel;



            // mUserModel is read once into a local, so the null check and the setter call act on
            // the same object even if setUserModel runs in between.
            UserModelJavaLangObjectNull = (userModel) != (null);
            if (UserModelJavaLangObjectNull) {




                userModel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies email text into the current user through setEmail; skipped while no user is set.
     */
    private InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserModel.email
            //         is UserModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // UserModel != null
            boolean UserModelJavaLangObjectNull = false;
            // UserModel
            com.zalveria.aropay.roomdb.entities.User userModel = mUserModel;



            UserModelJavaLangObjectNull = (userModel) != (null);
            if (UserModelJavaLangObjectNull) {




                userModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The first-name field writes through User.setName, the same property that fills it on rebind.
     */
    private InverseBindingListener editFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserModel.name
            //         is UserModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFirstName);
            // localize variables for thread safety
            // UserModel != null
            boolean UserModelJavaLangObjectNull = false;
            // UserModel
            com.zalveria.aropay.roomdb.entities.User userModel = mUserModel;



            UserModelJavaLangObjectNull = (userModel) != (null);
            if (UserModelJavaLangObjectNull) {




                userModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies last-name text into the current user through setLastname.
     */
    private InverseBindingListener editLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserModel.lastname
            //         is UserModel.setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editLastName);
            // localize variables for thread safety
            // UserModel != null
            boolean UserModelJavaLangObjectNull = false;
            // UserModel
            com.zalveria.aropay.roomdb.entities.User userModel = mUserModel;



            UserModelJavaLangObjectNull = (userModel) != (null);
            if (UserModelJavaLangObjectNull) {




                userModel.setLastname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mobile text into the current user through setMobile; the text is stored as typed,
     * with no format check here.
     */
    private InverseBindingListener editMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserModel.mobile
            //         is UserModel.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMobileNumber);
            // localize variables for thread safety
            // UserModel != null
            boolean UserModelJavaLangObjectNull = false;
            // UserModel
            com.zalveria.aropay.roomdb.entities.User userModel = mUserModel;



            UserModelJavaLangObjectNull = (userModel) != (null);
            if (UserModelJavaLangObjectNull) {




                userModel.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Partner ID text goes to the UserProfile, not the User, and is skipped while no profile is
     * set.
     */
    private InverseBindingListener editPartneridandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserProfileModel.PARTNER_ID
            //         is UserProfileModel.setPARTNER_ID((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPartnerid);
            // localize variables for thread safety
            // UserProfileModel != null
            boolean UserProfileModelJavaLangObjectNull = false;
            // UserProfileModel
            com.zalveria.aropay.roomdb.entities.UserProfile userProfileModel = mUserProfileModel;



            UserProfileModelJavaLangObjectNull = (userProfileModel) != (null);
            if (UserProfileModelJavaLangObjectNull) {




                userProfileModel.setPARTNER_ID(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies PIN text into the current user through setPin.
     */
    private InverseBindingListener editPinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserModel.pin
            //         is UserModel.setPin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPin);
            // localize variables for thread safety
            // UserModel != null
            boolean UserModelJavaLangObjectNull = false;
            // UserModel
            com.zalveria.aropay.roomdb.entities.User userModel = mUserModel;



            UserModelJavaLangObjectNull = (userModel) != (null);
            if (UserModelJavaLangObjectNull) {




                userModel.setPin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies state text into the current profile through setSTATE.
     */
    private InverseBindingListener editStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserProfileModel.STATE
            //         is UserProfileModel.setSTATE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editState);
            // localize variables for thread safety
            // UserProfileModel != null
            boolean UserProfileModelJavaLangObjectNull = false;
            // UserProfileModel
            com.zalveria.aropay.roomdb.entities.UserProfile userProfileModel = mUserProfileModel;



            UserProfileModelJavaLangObjectNull = (userProfileModel) != (null);
            if (UserProfileModelJavaLangObjectNull) {




                userProfileModel.setSTATE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies user-type text into the current profile through setUSER_TYPE_NAME.
     */
    private InverseBindingListener editUserTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserProfileModel.USER_TYPE_NAME
            //         is UserProfileModel.setUSER_TYPE_NAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUserType);
            // localize variables for thread safety
            // UserProfileModel != null
            boolean UserProfileModelJavaLangObjectNull = false;
            // UserProfileModel
            com.zalveria.aropay.roomdb.entities.UserProfile userProfileModel = mUserProfileModel;



            UserProfileModelJavaLangObjectNull = (userProfileModel) != (null);
            if (UserProfileModelJavaLangObjectNull) {




                userProfileModel.setUSER_TYPE_NAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies date-of-birth text into the current profile through setDOB; it fires on any text
     * change in selectedDOB, including text set by the binding itself.
     */
    private InverseBindingListener selectedDOBandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserProfileModel.DOB
            //         is UserProfileModel.setDOB((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectedDOB);
            // localize variables for thread safety
            // UserProfileModel
            com.zalveria.aropay.roomdb.entities.UserProfile userProfileModel = mUserProfileModel;
            // UserProfileModel != null
            boolean UserProfileModelJavaLangObjectNull = false;



            UserProfileModelJavaLangObjectNull = (userProfileModel) != (null);
            if (UserProfileModelJavaLangObjectNull) {




                userProfileModel.setDOB(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies shop text into the current profile through setSHOP_NAME; skipped while no profile is
     * set.
     */
    private InverseBindingListener shopandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserProfileModel.SHOP_NAME
            //         is UserProfileModel.setSHOP_NAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shop);
            // localize variables for thread safety
            // UserProfileModel != null
            boolean UserProfileModelJavaLangObjectNull = false;
            // UserProfileModel
            com.zalveria.aropay.roomdb.entities.UserProfile userProfileModel = mUserProfileModel;



            UserProfileModelJavaLangObjectNull = (userProfileModel) != (null);
            if (UserProfileModelJavaLangObjectNull) {




                userProfileModel.setSHOP_NAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
}
