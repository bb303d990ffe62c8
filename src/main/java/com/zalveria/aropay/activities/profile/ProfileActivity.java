/*
 * Profile hub screen. It hides the action bar and uses the toolbar inside its layout, asks the
 * view model's repository to fetch the user, and observes the User and UserProfile rows of the
 * local Room database to fill in the name, shop name and picture. It also shows a four-entry menu.
 * Taps on that menu arrive in onListItemSelected, which matches the entry's title to open profile
 * details, commissions or Tpin reset, or to log out through the repository.
 */
package com.zalveria.aropay.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zalveria.aropay.R;
import com.zalveria.aropay.adapters.ProfileListAdapter;
import com.zalveria.aropay.databinding.ActivityProfileBinding;
import com.zalveria.aropay.listeners.ProfileListListener;
import com.zalveria.aropay.model.ProfileListModel;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.roomdb.entities.UserProfile;
import com.zalveria.aropay.viewfactories.ProfileViewModelFactory;
import com.zalveria.aropay.viewmodels.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProfileActivity extends Hilt_ProfileActivity implements ProfileListListener {

    ActivityProfileBinding binding;
    ProfileViewModel viewModel;
    @Inject
    ProfileViewModelFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The action bar is hidden because the layout's own toolbar, set up below, carries the
        // title and back button.
        Objects.requireNonNull(getSupportActionBar()).hide();

        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.setProfileViewModel(viewModel);
        binding.toolbar.titleText.setText(getResources().getString(R.string.profile_title));

        binding.toolbar.back.setOnClickListener(view -> onBackPressed());

        // setData starts the fetch and setLiveData attaches observers. The observers redraw
        // whenever the stored rows change, so data that is stored later still reaches the screen.
        setData();
        setLiveData();
        setElementsInList();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These titles must match the case labels in onListItemSelected exactly; renaming one without
     * the other leaves that entry doing nothing.
     */
    private void setElementsInList() {
        List<ProfileListModel> listModels = new ArrayList<>();
        listModels.add(new ProfileListModel(R.drawable.ic_account, "View My Profile"));
        listModels.add(new ProfileListModel(R.drawable.ic_commission, "My Commission"));
        listModels.add(new ProfileListModel(R.drawable.ic_lock, "Forgot Tpin"));
        listModels.add(new ProfileListModel(R.drawable.ic_profile_logout, "Logout"));

        binding.listRecycler.setAdapter(new ProfileListAdapter(listModels, this));
    }


    private void setData(){
        // Calls the view model's repository directly, passing this activity.
        viewModel.profileRepository.bringUser(this);
    }

    private void setLiveData() {
        AppDatabase appDatabase = AppDatabase.getAppDatabase(this);
        LiveData<User> userLiveData = appDatabase.getUserDao().getUser();
        // The observer is tied to this activity's lifecycle. A null user, meaning no row is
        // stored, leaves the name views untouched.
        userLiveData.observe(this, user -> {
            if (user != null){
                binding.setNameNumber(user);
                binding.fullanme.setText(user.getName()+" "+user.getLastname());
            }
        });

        LiveData<UserProfile> userProfileLiveData = appDatabase.getUserProfileDao().getUserProfile();
        userProfileLiveData.observe(this, userProfile -> {
            if (userProfile != null && userProfile.SHOP_NAME != null){
                binding.shopname.setText(userProfile.SHOP_NAME);
            }
            // A null profile, a null image or an empty image string all show the bundled
            // placeholder; any other value is loaded by Glide into the image view.
            if (userProfile != null && userProfile.PROFILE_IMG != null){
                if (userProfile.PROFILE_IMG.isEmpty()){
                    binding.profileImage.setImageResource(R.drawable.ic_profile_img);
                } else {
                    Glide.with(this).load(userProfile.PROFILE_IMG).into(binding.profileImage);
                }
            } else {
                binding.profileImage.setImageResource(R.drawable.ic_profile_img);
            }

        });
    }

    @Override
    public void onListItemSelected(View view, ProfileListModel profileListModel) {
        // The switch is on the display title. A title with no matching case does nothing.
        switch (profileListModel.getTitle()){
            case "View My Profile":
                startActivity(new Intent(ProfileActivity.this, ProfileDetails.class));
                break;
            case "My Commission":
                startActivity(new Intent(ProfileActivity.this, MyCommissionActivity.class));
                break;
            case "Forgot Tpin":
                startActivity(new Intent(ProfileActivity.this, ForgotTpinActivity.class));
                break;
            case "Logout":
                // Logout hands this activity to the repository's deleteUser and starts no screen
                // from here.
                viewModel.profileRepository.deleteUser(this);
                break;
        }
    }
}
