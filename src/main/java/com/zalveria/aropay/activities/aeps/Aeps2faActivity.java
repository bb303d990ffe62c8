/*
 * Runs a merchant two-factor check: it reads an Aadhaar and mobile number, has an external RD
 * service app capture a biometric, then posts the captured block to one of three remote calls and
 * saves the returned transaction id. onCreate loads the stored user, builds the Retrofit service
 * and reads the "Server" extra, and isEkoServer uses that extra to decide which spinners and which
 * request path apply. The submit button leads to validateAndCapture, then captureBiometric, then
 * onActivityResult with request code 2, then submit2fa, and finally handleResponse. submit2fa
 * stores the chosen pipe under "last_2fa_pipe" before sending, and handleResponse reads it back to
 * file the transaction id under a pipe-specific key. The field selectedBiometricType is set during
 * validation and is reused both when launching the capture and when building the request.
 */
package com.zalveria.aropay.activities.aeps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveria.aropay.R;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.BiometricHelper;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.UtilHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class Aeps2faActivity extends AppCompatActivity {

    private User user;
    private RetrofitAPIServices apiServices;
    
    private EditText etAadhaar, etMobile;
    private Spinner sp2faType, spBiometricType, spDeviceName, spBankList;
    private TextView tvBankLabel;
    private Button btnDiscover, btnSubmit;

    /**
     * Set in validateAndCapture; captureBiometric uses it to pick the intent action, and every
     * submit request sends it as a parameter.
     */
    private String selectedBiometricType = "0"; // 0: Fingerprint, 1: Iris, face_rd: Face
    /**
     * Replaced in onCreate by the "Server" extra, which may be null when the extra is absent;
     * isEkoServer treats null as the non-eko case.
     */
    private String server = "";
    /**
     * Each request's Disposable is added here in onSubscribe, so onDestroy can drop every pending
     * call at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_2fa);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Merchant 2FA Verification");

        AppDatabase appDatabase = AppDatabase.getAppDatabase(this);
        // May be null; initViews then leaves the mobile field empty, and submit2fa sends a null
        // userId.
        user = appDatabase.getUserDao().getRegularUser();
        
        RetrofitInstance.restoreSavedToken(this);
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        // Must be read before setupSpinners, because the spinner contents and the visibility of
        // the bank list depend on isEkoServer.
        server = getIntent().getStringExtra("Server");

        initViews();
        setupSpinners();

        btnDiscover.setOnClickListener(v -> discoverDevice());
        btnSubmit.setOnClickListener(v -> validateAndCapture());
    }

    private void initViews() {
        etAadhaar = findViewById(R.id.et_aadhaar);
        etMobile = findViewById(R.id.et_mobile);
        sp2faType = findViewById(R.id.sp_2fa_type);
        spBiometricType = findViewById(R.id.sp_biometric_type);
        spDeviceName = findViewById(R.id.sp_device_name);
        spBankList = findViewById(R.id.sp_bank_list);
        tvBankLabel = findViewById(R.id.tv_bank_label);
        btnDiscover = findViewById(R.id.btn_discover);
        btnSubmit = findViewById(R.id.btn_submit);

        // Prefills the mobile number from the stored user; the field stays editable, and submit2fa
        // reads the edited value.
        if (user != null) {
            etMobile.setText(user.getMobile());
        }
    }

    private void setupSpinners() {
        // 2FA Types
        List<String> types = new ArrayList<>();
        // The display order here must match the switch in getSelectedTwoFactorType, which turns
        // positions into request strings; for example position 3, "Service 2 2FA", is sent as
        // "Bank3 2FA".
        if (isEkoServer()) {
            types.add("Daily 2FA");
        } else {
            types.add("Service 1 2FA");     // Bank 2
            types.add("Service 1 2FR");     // Bank 2
            types.add("Service 1 2FACW");   // Bank 2
            types.add("Service 2 2FA");     // Bank 3
            types.add("Service 2 2FR");     // Bank 3
            types.add("Service 2 2FACW");   // Bank 3
            types.add("Service 3 2FACW");   // Bank 6
            types.add("Service 5 2FA");     // Bank 5
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, types);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp2faType.setAdapter(typeAdapter);

        // Biometric Types
        List<String> bioTypes = new ArrayList<>();
        bioTypes.add("Fingerprint");
        bioTypes.add("Iris Scanner");
        bioTypes.add("Face Authentication");
        ArrayAdapter<String> bioAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, bioTypes);
        bioAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBiometricType.setAdapter(bioAdapter);

        // Devices
        List<String> devices = new ArrayList<>();
        devices.add("Mantra");
        devices.add("Morpho");
        devices.add("Secugen");
        devices.add("Precision");
        devices.add("Startek");
        devices.add("Nextrd");
        ArrayAdapter<String> deviceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, devices);
        deviceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDeviceName.setAdapter(deviceAdapter);

        // Only in eko mode does the bank list appear, and there it holds the two services whose
        // position getSelectedEkoPipe reads.
        if (isEkoServer()) {
            tvBankLabel.setText("Select Service");
            tvBankLabel.setVisibility(View.VISIBLE);
            spBankList.setVisibility(View.VISIBLE);
            List<String> ekoPipes = new ArrayList<>();
            ekoPipes.add("Service 1"); // fingpay
            ekoPipes.add("Service 2"); // fino
            ArrayAdapter<String> ekoPipeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ekoPipes);
            ekoPipeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spBankList.setAdapter(ekoPipeAdapter);
        } else {
            tvBankLabel.setVisibility(View.GONE);
            spBankList.setVisibility(View.GONE);
        }
    }

    private boolean isEkoServer() {
        // Matching ignores case, so "EKO" or "server2" also select the eko path.
        return server != null && (server.equalsIgnoreCase("Server2") || server.equalsIgnoreCase("eko"));
    }

    private String getSelectedEkoPipe() {
        // Only position 1 maps to "fino"; any other position, including -1 when nothing is
        // selected, falls back to "fingpay".
        return spBankList.getSelectedItemPosition() == 1 ? "fino" : "fingpay";
    }

    /**
     * Sends an INFO request with request code 1; the only effect of its result is a toast in
     * onActivityResult.
     */
    private void discoverDevice() {
        try {
            Intent intent = new Intent();
            intent.setAction("in.gov.uidai.rdservice.fp.INFO");
            // Throws ActivityNotFoundException when no installed app handles the action, which the
            // catch turns into a toast.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            Toast.makeText(this, "Failed to discover device: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void validateAndCapture() {
        String aadhaar = etAadhaar.getText().toString();
        String mobile = etMobile.getText().toString();

        // Only the length is checked here; the content of the string is not.
        if (aadhaar.length() != 12) {
            Toast.makeText(this, "Enter a valid 12-digit Aadhaar Number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mobile.length() != 10) {
            Toast.makeText(this, "Enter a valid 10-digit Mobile Number", Toast.LENGTH_SHORT).show();
            return;
        }

        // Determine biometric capture slot type based on selected spBiometricType position
        int bioPos = spBiometricType.getSelectedItemPosition();
        // Spinner positions 0, 1 and 2 map to "0", "1" and "face_rd"; any other position also
        // falls into the face branch.
        if (bioPos == 0) {
            selectedBiometricType = "0"; // Fingerprint (index 0)
        } else if (bioPos == 1) {
            selectedBiometricType = "1"; // Iris (index 1)
        } else { // bioPos == 2 (Face)
            selectedBiometricType = "face_rd"; // Face (index 2)
        }

        captureBiometric();
    }

    private void captureBiometric() {
        try {
            // When no options are returned, no capture is launched and the user sees no message.
            String pidOption = BiometricHelper.getPidOptions(selectedBiometricType, null);
            if (pidOption != null) {
                Intent intent = new Intent();
                // The face RD service uses its own action and reads the options from "request".
                // Fingerprint and iris use their own actions and read from "PID_OPTIONS".
                if ("face_rd".equals(selectedBiometricType)) {
                    intent.setAction("in.gov.uidai.rdservice.face.CAPTURE");
                    intent.putExtra("request", pidOption);
                } else {
                    // Iris ("1") gets the iris action; fingerprint ("0") gets the fingerprint
                    // action.
                    intent.setAction("1".equals(selectedBiometricType) ? "in.gov.uidai.rdservice.iris.CAPTURE" : "in.gov.uidai.rdservice.fp.CAPTURE");
                    intent.putExtra("PID_OPTIONS", pidOption);
                }
                startActivityForResult(intent, 2);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Capture failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 match the ones passed in discoverDevice and captureBiometric;
        // cancelled or non-OK results are ignored without a message.
        if (requestCode == 1) { // Discover device result
            if (resultCode == RESULT_OK && data != null) {
                String result = data.getStringExtra("DEVICE_INFO");
                if (result != null) {
                    Toast.makeText(this, "Device connected successfully", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 2) { // Capture result
            if (resultCode == RESULT_OK && data != null) {
                // Checks "PID_DATA" first and falls back to "response", which matches the two
                // extra names used when the capture was launched.
                String pidData = data.getStringExtra("PID_DATA");
                if (pidData == null) {
                    pidData = data.getStringExtra("response");
                }
                if (pidData != null) {
                    submit2fa(pidData);
                } else {
                    Toast.makeText(this, "No biometric data captured", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void submit2fa(String biometricBlock) {
        String type = getSelectedTwoFactorType();
        String aadhaar = etAadhaar.getText().toString();
        String mobile = etMobile.getText().toString();
        String lat = String.valueOf(UtilHolder.getLatitude());
        String lng = String.valueOf(UtilHolder.getLongitude());
        String userId = user != null ? user.getId() : null;
        
        // Worked out for both paths, though the eko path passes getSelectedEkoPipe instead; for
        // example "Bank3 2FR" gives "bank3".
        String targetPipe = getTeldeVikPipeFromType(type);

        if (isEkoServer()) {
            // The pipe is saved before the call so that handleResponse can file the id under, for
            // example, "MerAuthTxnId_fino".
            getSharedPreferences("AropayPrefs", MODE_PRIVATE).edit().putString("last_2fa_pipe", getSelectedEkoPipe()).apply();
            submitEko2fa(aadhaar, biometricBlock, mobile, lat, lng, userId, getSelectedEkoPipe());
            return;
        }

        // Remember the pipe used so the response handler can store its session key
        SharedPreferences prefs = getSharedPreferences("AropayPrefs", MODE_PRIVATE);
        // apply() writes asynchronously, but the in-memory value is visible at once, so
        // handleResponse reads this pipe even if the response arrives quickly.
        prefs.edit().putString("last_2fa_pipe", targetPipe).apply();

        MyAlertUtils.showProgressAlertDialog(this);
        // Only types containing "2FR" go to registration; "2FA" and "2FACW" types both go to
        // authentication, for example "Bank2 2FR" registers and "Bank6 2FACW" authenticates.
        if (type.contains("2FR")) {
            // Register 2FA
            apiServices.Aeps_Two_Factor_Registration(type, aadhaar, biometricBlock, mobile, lat, lng, userId, selectedBiometricType, targetPipe)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        // Registering the Disposable lets onDestroy cancel the request if the
                        // activity closes while it is still pending.
                        @Override
                        public void onSubscribe(Disposable d) { disposables.add(d); }

                        @Override
                        public void onNext(String response) {
                            MyAlertUtils.dismissAlertDialog();
                            handleResponse(response);
                        }

                        // On failure handleResponse is not called, so "last_2fa_pipe" stays
                        // updated but no transaction id or active pipe is stored.
                        @Override
                        public void onError(Throwable e) {
                            MyAlertUtils.dismissAlertDialog();
                            Toast.makeText(Aeps2faActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onComplete() {}
                    });
        } else {
            // Normal 2FA Authentication
            apiServices.Aeps_Two_Factor_Authentication(type, aadhaar, biometricBlock, mobile, lat, lng, userId, selectedBiometricType, targetPipe)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        // Registering the Disposable lets onDestroy cancel the request if the
                        // activity closes while it is still pending.
                        @Override
                        public void onSubscribe(Disposable d) { disposables.add(d); }

                        @Override
                        public void onNext(String response) {
                            MyAlertUtils.dismissAlertDialog();
                            handleResponse(response);
                        }

                        // As with registration, a failed request only dismisses the progress
                        // dialog and shows the error text.
                        @Override
                        public void onError(Throwable e) {
                            MyAlertUtils.dismissAlertDialog();
                            Toast.makeText(Aeps2faActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onComplete() {}
                    });
        }
    }

    /**
     * Always sends the fixed type "2FA" with the selected pipe repeated in both trailing
     * arguments, whatever the 2FA spinner shows.
     */
    private void submitEko2fa(String aadhaar, String biometricBlock, String mobile, String lat, String lng, String userId, String pipe) {
        MyAlertUtils.showProgressAlertDialog(this);
        apiServices.Eko_Aeps_Daily_2fa(
                userId,
                "2FA",
                aadhaar,
                biometricBlock,
                lat,
                lng,
                mobile,
                selectedBiometricType,
                pipe,
                pipe
        ).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<String>() {
             // Registering the Disposable lets onDestroy cancel the request if the activity closes
             // while it is still pending.
             @Override
             public void onSubscribe(Disposable d) { disposables.add(d); }

             @Override
             public void onNext(String response) {
                 MyAlertUtils.dismissAlertDialog();
                 handleResponse(response);
             }

             // A failed request only dismisses the progress dialog and shows the error text; no
             // preferences change beyond "last_2fa_pipe".
             @Override
             public void onError(Throwable e) {
                 MyAlertUtils.dismissAlertDialog();
                 Toast.makeText(Aeps2faActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
             }

             @Override
             public void onComplete() {}
         });
    }

    private String getSelectedTwoFactorType() {
        // Eko mode offers a single "Daily 2FA" entry, so the spinner position is not consulted.
        if (isEkoServer()) return "Daily 2FA";
        
        int pos = sp2faType.getSelectedItemPosition();
        switch (pos) {
            case 0: return "Bank2 2FA";
            case 1: return "Bank2 2FR";
            case 2: return "Bank2 2FACW";
            case 3: return "Bank3 2FA";
            case 4: return "Bank3 2FR";
            case 5: return "Bank3 2FACW";
            case 6: return "Bank6 2FACW";
            case 7: return "Bank5 2FA";
            // Covers -1 and any position past the list, sending the first entry's type.
            default: return "Bank2 2FA";
        }
    }

    private String getTeldeVikPipeFromType(String type) {
        // Bank3 is tested before Bank5 and Bank6, and anything unmatched falls through; for
        // example "Bank5 2FA" gives "bank5", while "Daily 2FA" and null give "bank2".
        if (type == null) return "bank2";
        // The "Service N" tests match the raw spinner labels, but getSelectedTwoFactorType already
        // turns them into "BankN" strings.
        if (type.contains("Bank3") || type.contains("Service 2")) return "bank3";
        if (type.contains("Bank5") || type.contains("Service 5")) return "bank5";
        if (type.contains("Bank6") || type.contains("Service 3")) return "bank6";
        return "bank2"; // Default to Service 1 (Bank 2)
    }

    private void handleResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            boolean status = json.optBoolean("status", false);
            String message = json.optString("message", "Request completed");
            // A reply counts as success when either "status" is true or "response_code" equals 1;
            // a missing field falls back to false or 0 respectively.
            if (status || json.optInt("response_code", 0) == 1) {
                String merAuthTxnId = json.optString("MerAuthTxnId", "");
                // Falls back to "txnId" when "MerAuthTxnId" is absent or empty.
                if (merAuthTxnId.isEmpty()) {
                    merAuthTxnId = json.optString("txnId", "");
                }
                
                // Persist the authenticated 2FA session keys in Shared Preferences
                SharedPreferences prefs = getSharedPreferences("AropayPrefs", MODE_PRIVATE);
                // Falls back to "bank2" if no pipe was saved, for example when the preference was
                // cleared between sending and the response.
                String lastPipe = prefs.getString("last_2fa_pipe", "bank2");
                
                SharedPreferences.Editor editor = prefs.edit();
                // With no id in the reply, the stored ids from earlier runs stay untouched, while
                // "active_pipe" is still updated.
                if (!merAuthTxnId.isEmpty()) {
                    editor.putString("MerAuthTxnId", merAuthTxnId);
                    // Also save under the pipe-specific key
                    editor.putString("MerAuthTxnId_" + lastPipe, merAuthTxnId);
                }
                // Updated on every success, whether or not an id came back.
                editor.putString("active_pipe", lastPipe);
                editor.apply();
                
                MyAlertUtils.showAlertDialog(this, "Success", message, R.drawable.success);
            } else {
                MyAlertUtils.showAlertDialog(this, "Failed", message, R.drawable.failed);
            }
        } catch (Exception e) {
            // A reply that is not valid JSON is shown as raw text instead of a dialog.
            Toast.makeText(this, response, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // clear() disposes every subscription added in onSubscribe, so no callback runs against a
        // destroyed activity; the container stays usable afterwards.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() follows the back handling so the activity is closed whatever onBackPressed
            // does.
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
