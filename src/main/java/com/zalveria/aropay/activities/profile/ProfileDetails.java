/*
 * The layout gets a ProfileViewModel together with the user and profile rows read from
 * AppDatabase. Each LiveData emission replaces the bound row, and the binding then redraws the
 * views.
 */
package com.zalveria.aropay.activities.profile;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityProfileDetailsBinding;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.viewfactories.ProfileViewModelFactory;
import com.zalveria.aropay.viewmodels.ProfileViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the stored user and profile rows; both follow later changes in Room.
 */
@AndroidEntryPoint
public class ProfileDetails extends Hilt_ProfileDetails {

    ActivityProfileDetailsBinding binding;
    @Inject
    ProfileViewModelFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the content view and returns the binding. The binding must exist
        // before the observers below write into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_details);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("My Profile");

        binding.setProfileDetailsModel(new ViewModelProvider(this).get(ProfileViewModel.class));

        AppDatabase appDatabase = AppDatabase.getAppDatabase(this);
        // With the activity as owner, updates arrive only while it is started and stop when it is
        // destroyed. Each emitted row is passed to the binding unchanged.
        appDatabase.getUserDao().getUser().observe(this, user -> binding.setUserModel(user));
        appDatabase.getUserProfileDao().getUserProfile().observe(this, profile -> binding.setUserProfileModel(profile));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
