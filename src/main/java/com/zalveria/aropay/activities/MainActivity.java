/*
 * Main screen that chooses between login and the main menu from the signed-in user the repository
 * reports, and shows its menu items only while a user is signed in. signedIn is the shared state:
 * the observer sets it, onSaveInstanceState carries it across recreation and onPrepareOptionsMenu
 * reads it. onCreate also hands the interceptor and the saved token to RetrofitInstance and asks
 * for the location, which may instead finish in onRequestPermissionsResult.
 */
package com.zalveria.aropay.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.profile.ProfileActivity;
import com.zalveria.aropay.activities.wallet.DQRRequestActivity;
import com.zalveria.aropay.activities.wallet.QRGeneratorActivity;
import com.zalveria.aropay.databinding.ActivityMainBinding;
import com.zalveria.aropay.fragments.LoginFragment;
import com.zalveria.aropay.fragments.MainMenuFragments;
import com.zalveria.aropay.network.NetworkConnectionInterceptor;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.repositories.UserRepository;
import com.zalveria.aropay.util.UtilHolder;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * The main screen. Its ScreenFrame shows the main menu while a user is signed in (Room's current
 * user) and the login screen otherwise; the login fragments swap themselves in it. The device's
 * location is fetched here and kept in UtilHolder for the requests.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {

    /**
     * Lets onRequestPermissionsResult tell the location request apart from other permission
     * requests.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 1001;
    /**
     * All four items go into group Menu.NONE, so onPrepareOptionsMenu can show or hide them
     * together.
     */
    private static final int MENU_ANALYTICS = 1;
    private static final int MENU_PROFILE = 2;
    private static final int MENU_QR = 3;
    private static final int MENU_DYNAMIC_QR = 4;
    private static final String KEY_SIGNED_IN = "signed_in";

    ActivityMainBinding binding;
    /**
     * Three states: null until the first answer when nothing was restored, TRUE when signed in,
     * FALSE when signed out; only null lets the first answer choose the screen.
     */
    private Boolean signedIn = null;

    @Inject
    UserRepository userRepository;
    @Inject
    NetworkConnectionInterceptor networkConnectionInterceptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // A restored value stops the observer from replacing the fragment the fragment manager
        // brought back; without the key, signedIn stays null.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SIGNED_IN)) {
            signedIn = savedInstanceState.getBoolean(KEY_SIGNED_IN);
        }
        // Both @Inject fields are already set here, because Hilt injects during super.onCreate.
        RetrofitInstance.addNetworkConnectionInterceptor(networkConnectionInterceptor);
        RetrofitInstance.restoreSavedToken(this);
        fetchLocation();

        // The first answer picks the screen unless one was restored. A login saves the user and restarts this activity
        // itself, so later answers only bring back login once the user is gone (logout).
        userRepository.getSignedInUser().observe(this, user -> {
            // Trace: a first answer of null gives login, TRUE followed by null (logout) gives
            // login, and a restored FALSE followed by null keeps the restored screen.
            if (user == null && !Boolean.FALSE.equals(signedIn)) {
                setFragment(new LoginFragment());
            } else if (user != null && signedIn == null) {
                setFragment(new MainMenuFragments());
            }
            signedIn = user != null;
            // Re-runs onPrepareOptionsMenu so the items follow the new state.
            invalidateOptionsMenu();
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before the first answer, so after recreation that answer still chooses
        // the screen.
        if (signedIn != null) {
            outState.putBoolean(KEY_SIGNED_IN, signedIn);
        }
    }

    public void setFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ScreenFrame, fragment)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ANALYTICS, Menu.NONE, "Analytics");
        menu.add(Menu.NONE, MENU_PROFILE, Menu.NONE, "Profile");
        menu.add(Menu.NONE, MENU_QR, Menu.NONE, "My QR");
        menu.add(Menu.NONE, MENU_DYNAMIC_QR, Menu.NONE, "Amount QR");
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides every item while signedIn is null or FALSE.
        menu.setGroupVisible(Menu.NONE, Boolean.TRUE.equals(signedIn));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == MENU_ANALYTICS) {
            startActivity(new Intent(this, FragmentActivity.class));
            return true;
        } else if (item.getItemId() == MENU_PROFILE) {
            startActivity(new Intent(this, ProfileActivity.class));
            return true;
        } else if (item.getItemId() == MENU_QR) {
            startActivity(new Intent(this, QRGeneratorActivity.class));
            return true;
        } else if (item.getItemId() == MENU_DYNAMIC_QR) {
            startActivity(new Intent(this, DQRRequestActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchLocation() {
        // Without fine location it asks for fine and coarse together and stops;
        // onRequestPermissionsResult calls this method again once fine is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return;
        }
        // A one-shot high-accuracy fix; the token is never cancelled, and a null result leaves the
        // earlier UtilHolder values in place.
        LocationServices.getFusedLocationProviderClient(this)
                .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, new CancellationTokenSource().getToken())
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        UtilHolder.setLatitude(String.valueOf(location.getLatitude()));
                        UtilHolder.setLongitude(String.valueOf(location.getLongitude()));
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults[0] is the fine-location answer because fine was asked first; if only coarse
        // is granted, no location is fetched.
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchLocation();
        }
    }
}
