/*
 * Sends stored GPS coordinates, the signed-in user's mobile number and a chosen AEPS pipe name to
 * the backend through a Retrofit call run on RxJava. onCreate loads the Room user and restores the
 * saved token before it builds the API service, then looks up the views, fills the pipe spinner
 * and parses the coordinates once; later changes in UtilHolder are not picked up until the
 * activity is created again. The submit button starts the request, and handleResponse turns the
 * reply into a success or failure dialog. The subscription is held in a CompositeDisposable that
 * onDestroy clears.
 */
package com.zalveria.aropay.activities.aeps;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveria.aropay.R;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.UtilHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * AEPS Location Update Activity
 * Sends the current GPS coordinates for the selected AEPS pipe to the backend.
 */
public class AepsLocationUpdateActivity extends AppCompatActivity {

    private TextView tvCoordinates;
    private Spinner spPipeType;
    private Button btnSubmit;

    private RetrofitAPIServices apiServices;
    private User user;
    /**
     * Collects the request subscription so onDestroy can drop it and no callback reaches a
     * destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A value of 0.0 means "not available"; submitLocationUpdate refuses to send when either
     * coordinate is exactly 0.0.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_location_update);

        // requireNonNull fails fast if the theme provides no action bar, which also covers the
        // unchecked getSupportActionBar call on the next line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Location Update");

        // Load user from Room DB
        user = AppDatabase.getAppDatabase(this).getUserDao().getRegularUser();

        // Load token for API call
        RetrofitInstance.restoreSavedToken(this);
        // Built after restoreSavedToken; keep that order because the token is loaded for the calls
        // made through this service.
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        // initViews must run first because setupSpinner and loadCoordinates write into the views
        // it looks up, and those fields are null until then.
        initViews();
        setupSpinner();
        loadCoordinates();

        // Handle submit
        btnSubmit.setOnClickListener(view -> submitLocationUpdate());
    }

    /**
     * Initialize views.
     */
    private void initViews() {
        tvCoordinates = findViewById(R.id.tv_coordinates);
        spPipeType = findViewById(R.id.sp_pipe_type);
        btnSubmit = findViewById(R.id.btn_submit);
    }

    /**
     * Setup pipe type spinner.
     */
    private void setupSpinner() {
        // These strings are sent unchanged as the pipe type, and the first entry, "bank2", is the
        // selection shown by default.
        List<String> pipes = new ArrayList<>();
        pipes.add("bank2");
        pipes.add("bank3");
        pipes.add("bank5");
        pipes.add("bank6");

        ArrayAdapter<String> pipeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, pipes);
        pipeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPipeType.setAdapter(pipeAdapter);
    }

    /**
     * Load GPS coordinates stored in UtilHolder.
     */
    private void loadCoordinates() {
        String latStr = UtilHolder.getLatitude();
        String lngStr = UtilHolder.getLongitude();

        // Each coordinate is parsed separately so one bad value does not zero the other: "12.5"
        // and "abc" give 12.5 and 0.0, and submit is then blocked.
        try {
            latitude = Double.parseDouble(latStr);
        } catch (NumberFormatException e) {
            latitude = 0.0;
        }
        try {
            longitude = Double.parseDouble(lngStr);
        } catch (NumberFormatException e) {
            longitude = 0.0;
        }

        // Locale.US keeps a dot as the decimal separator, and %.6f shows six decimals, so 12.5 is
        // displayed as "12.500000".
        tvCoordinates.setText(String.format(Locale.US,
                "GPS Coordinates:\nLatitude: %.6f\nLongitude: %.6f",
                latitude, longitude));
    }

    /**
     * Submit location update to backend API.
     */
    private void submitLocationUpdate() {
        // A failed parse and a real reading of exactly 0.0 both land here, so either one stops the
        // request.
        if (latitude == 0.0 || longitude == 0.0) {
            Toast.makeText(this, "Coordinates not available. Please turn on GPS.", Toast.LENGTH_LONG).show();
            return;
        }

        String mobile = user.getMobile();
        // The adapter always holds four entries, so there is always a selected item to read.
        String pipeType = spPipeType.getSelectedItem().toString();
        // String.valueOf sends the full double value, not the six-decimal text shown on screen.
        String latStr = String.valueOf(latitude);
        String lngStr = String.valueOf(longitude);

        // Both onNext and onError dismiss this progress dialog; onComplete does not.
        MyAlertUtils.showProgressAlertDialog(this);

        // The request runs on the io scheduler and its callbacks are moved to the main thread, so
        // the toasts and dialogs are created on the UI thread.
        apiServices.Aeps_Location_Update(mobile, latStr, lngStr, pipeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        MyAlertUtils.dismissAlertDialog();
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.dismissAlertDialog();
                        Toast.makeText(AepsLocationUpdateActivity.this,
                                "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        // Not used
                    }
                });
    }

    /**
     * Parse the API response JSON.
     */
    private void handleResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A reply counts as success when "status" is true or "response_code" is 1, so
            // {"status":false,"response_code":1} shows Success; a missing "message" falls back to
            // "Request completed".
            boolean status = json.optBoolean("status", false);
            String message = json.optString("message", "Request completed");

            if (status || json.optInt("response_code", 0) == 1) {
                MyAlertUtils.showAlertDialog(this, "Success", message, R.drawable.success);
            } else {
                MyAlertUtils.showAlertDialog(this, "Failed", message, R.drawable.failed);
            }
        } catch (Exception e) {
            // If response is not JSON, just show it directly
            Toast.makeText(this, response, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every held subscription, so a reply that arrives later does not run
        // handleResponse on a finished screen.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow behaves like Back and then finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
