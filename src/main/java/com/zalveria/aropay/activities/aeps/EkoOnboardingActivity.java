/*
 * Drives a staged onboarding flow for the AEPS or DMT service. It asks the server which stage the
 * user is in, shows the layout for that stage, and routes the single action button to the matching
 * request. currentStage is written by parseStatusResponse and read by handleActionButtonClick, so
 * each successful registration, activation or biometric KYC submission calls checkStatus again to
 * move the screen forward. For AEPS, activation uploads three chosen images with device details.
 * KYC then needs an OTP send, an OTP verify and a biometric capture from an external capture app;
 * its result arrives in onActivityResult and is submitted with the OTP reference id and reference
 * tid kept in fields. When the status reports onboarded, the screen opens the service home screen
 * and finishes.
 */
package com.zalveria.aropay.activities.aeps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.dmt.DmtQueryRemitter;
import com.zalveria.aropay.model.AEPSBanksModel;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.BiometricHelper;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.UtilHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EkoOnboardingActivity extends AppCompatActivity {

    private TextView tvTitle, tvStatusDesc, tvServiceActivateTitle, tvPanPath, tvAadhaarFrontPath, tvAadhaarBackPath;
    private LinearLayout layoutNotRegistered, layoutServiceActivation, layoutAepsActivationFields, layoutServiceChecking, layoutKycPending,
            layoutOtpVerify, layoutFingerprintCapture;

    private EditText etDeviceModel, etDeviceSerial, etKycAadhaar, etKycOtp;
    private Spinner spKycBank, spKycDevice;

    private Button btnSelectPan, btnSelectAadhaarFront, btnSelectAadhaarBack, btnSendOtp,
            btnVerifyOtp, btnKycDiscover, btnAction;

    private User user;
    private RetrofitAPIServices apiServices;
    /**
     * Replaced in onCreate by the "serviceType" extra, trimmed and upper-cased, and set to "AEPS"
     * when the extra is absent. Branches test exact strings: activateService treats anything other
     * than "DMT" as the document path, while parseStatusResponse and launchServiceHome treat
     * anything other than "AEPS" as DMT.
     */
    private String serviceType = "AEPS"; // AEPS or DMT
    /**
     * Holds one of the four stage strings matched in parseStatusResponse and
     * handleActionButtonClick. Any other value leaves every stage layout hidden, and clicking the
     * action button then does nothing.
     */
    private String currentStage = "NotRegistered";

    /**
     * Replaced by loadEkoBanks with the server's list. spKycBank positions index straight into
     * this list, so its order must match the adapter built from it.
     */
    private List<AEPSBanksModel> ekoBanksList = new ArrayList<>();
    /**
     * Holds "0", "1" or "face_rd", chosen by spinner position. "face_rd" switches captureBiometric
     * to the face action and the "request" extra. "1" uses the iris action, "0" the fingerprint action.
     */
    private String selectedBiometricType = "0";
    /**
     * Set by sendKycOtp and sent with OTP verification and biometric KYC. Each successful send
     * replaces any earlier value.
     */
    private String otpRefId = "";
    /**
     * Set by verifyKycOtp and checked together with otpRefId before the biometric submission is
     * sent.
     */
    private String referenceTid = "";

    /**
     * Set in onActivityResult for request codes 101, 102 and 103. The AEPS activation path
     * requires all three before it sends anything.
     */
    private Uri panUri, aadhaarFrontUri, aadhaarBackUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be set before initViews looks up its views, and
        // listeners attach to fields that initViews fills. The user row must be loaded before
        // checkStatus, because every request reads user.getId() and user.getMobile().
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eko_onboarding);
        // requireNonNull throws during creation if the theme provides no action bar, so the later
        // setTitle call always has one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        ActionBar actionBar = getSupportActionBar();


        // For example, an extra of " dmt " becomes "DMT", and the title reads "Gateway 2 DMT
        // Onboarding".
        serviceType = getIntent().getStringExtra("serviceType");
        if (serviceType == null) {
            serviceType = "AEPS";
        }
        serviceType = serviceType.trim().toUpperCase();
        actionBar.setTitle("Gateway 2 " + serviceType + " Onboarding");

        user = AppDatabase.getAppDatabase(this).getUserDao().getRegularUser();
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        initViews();
        setupListeners();
        setupDeviceSpinner();
        checkStatus();
    }

    /**
     * Must run after setContentView. A view id missing from the layout leaves its field null, and
     * the first use of that field then throws.
     */
    private void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        tvStatusDesc = findViewById(R.id.tv_status_desc);
        tvServiceActivateTitle = findViewById(R.id.tv_service_activate_title);
        tvPanPath = findViewById(R.id.tv_pan_path);
        tvAadhaarFrontPath = findViewById(R.id.tv_aadhaar_front_path);
        tvAadhaarBackPath = findViewById(R.id.tv_aadhaar_back_path);

        layoutNotRegistered = findViewById(R.id.layout_not_registered);
        layoutServiceActivation = findViewById(R.id.layout_service_activation);
        layoutAepsActivationFields = findViewById(R.id.layout_aeps_activation_fields);
        layoutServiceChecking = findViewById(R.id.layout_service_checking);
        layoutKycPending = findViewById(R.id.layout_kyc_pending);
        layoutOtpVerify = findViewById(R.id.layout_otp_verify);
        layoutFingerprintCapture = findViewById(R.id.layout_fingerprint_capture);

        etDeviceModel = findViewById(R.id.et_device_model);
        etDeviceSerial = findViewById(R.id.et_device_serial);
        etKycAadhaar = findViewById(R.id.et_kyc_aadhaar);
        etKycOtp = findViewById(R.id.et_kyc_otp);

        spKycBank = findViewById(R.id.sp_kyc_bank);
        spKycDevice = findViewById(R.id.sp_kyc_device);

        btnSelectPan = findViewById(R.id.btn_select_pan);
        btnSelectAadhaarFront = findViewById(R.id.btn_select_aadhaar_front);
        btnSelectAadhaarBack = findViewById(R.id.btn_select_aadhaar_back);
        btnSendOtp = findViewById(R.id.btn_send_otp);
        btnVerifyOtp = findViewById(R.id.btn_verify_otp);
        btnKycDiscover = findViewById(R.id.btn_kyc_discover);
        btnAction = findViewById(R.id.btn_action);
    }

    /**
     * The request codes 101, 102 and 103 are how onActivityResult tells the PAN, Aadhaar front and
     * Aadhaar back picks apart.
     */
    private void setupListeners() {
        btnSelectPan.setOnClickListener(v -> selectFile(101));
        btnSelectAadhaarFront.setOnClickListener(v -> selectFile(102));
        btnSelectAadhaarBack.setOnClickListener(v -> selectFile(103));

        btnSendOtp.setOnClickListener(v -> sendKycOtp());
        btnVerifyOtp.setOnClickListener(v -> verifyKycOtp());
        btnKycDiscover.setOnClickListener(v -> discoverDevice());
        btnAction.setOnClickListener(v -> handleActionButtonClick());
    }

    /**
     * The order of the three entries defines the mapping in onItemSelected. Reordering or adding
     * entries needs a matching change there and in captureBiometric.
     */
    private void setupDeviceSpinner() {
        List<String> devices = new ArrayList<>();
        devices.add("Fingerprint");
        devices.add("Iris Scanner");
        devices.add("Face Authentication");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, devices);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spKycDevice.setAdapter(adapter);

        spKycDevice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to "0", position 1 to "1", and position 2 or any later one to
                // "face_rd".
                if (position == 0) {
                    selectedBiometricType = "0";
                } else if (position == 1) {
                    selectedBiometricType = "1";
                } else {
                    selectedBiometricType = "face_rd";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void checkStatus() {
        // The progress dialog is dismissed in onNext or onError, whichever the request ends with.
        MyAlertUtils.showProgressAlertDialog(this);
        apiServices.Check_Eko_Onboard(user.getId(), user.getMobile(), serviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        MyAlertUtils.dismissAlertDialog();
                        // observeOn(AndroidSchedulers.mainThread()) delivers this callback on the
                        // UI thread, so parseStatusResponse can change views directly.
                        parseStatusResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.dismissAlertDialog();
                        Toast.makeText(EkoOnboardingActivity.this, "Check status failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Each key is read from the root object first and from the nested "data" object second. For
     * example, {"data":{"stage":"KycPending","message":"x"}} has no root stage, so "KycPending"
     * comes from data. Onboarded is missing in both places, so it falls back to false, and the KYC
     * layout is shown.
     */
    private void parseStatusResponse(String response) {
        try {
            // A body that is not a JSON object throws here, before any layout is touched, so the
            // previous screen state stays visible.
            JSONObject json = new JSONObject(response);
            JSONObject data = json.optJSONObject("data");
            boolean onboarded = optBoolean(json, data, "onboarded", false);
            currentStage = optString(json, data, "stage", "NotRegistered");
            String message = optString(json, data, "message", "");

            tvStatusDesc.setText("Status: " + message);

            // Every stage layout is hidden first, so repeated status checks leave only the current
            // stage's layout visible.
            layoutNotRegistered.setVisibility(View.GONE);
            layoutServiceActivation.setVisibility(View.GONE);
            layoutAepsActivationFields.setVisibility(View.GONE);
            layoutServiceChecking.setVisibility(View.GONE);
            layoutKycPending.setVisibility(View.GONE);
            layoutOtpVerify.setVisibility(View.GONE);
            layoutFingerprintCapture.setVisibility(View.GONE);

            // The onboarded flag overrides the stage, so a fully active user leaves this screen
            // whatever stage string came with it.
            if (onboarded) {
                Toast.makeText(this, "Service is fully active!", Toast.LENGTH_SHORT).show();
                launchServiceHome();
                return;
            }

            switch (currentStage) {
                case "NotRegistered":
                    layoutNotRegistered.setVisibility(View.VISIBLE);
                    btnAction.setText("REGISTER ACCOUNT");
                    btnAction.setVisibility(View.VISIBLE);
                    break;
                case "ServicePending":
                    layoutServiceActivation.setVisibility(View.VISIBLE);
                    if ("AEPS".equals(serviceType)) {
                        layoutAepsActivationFields.setVisibility(View.VISIBLE);
                        tvServiceActivateTitle.setText("AEPS activation requires document uploads and device details:");
                        btnAction.setText("ACTIVATE AEPS SERVICE");
                    } else {
                        layoutAepsActivationFields.setVisibility(View.GONE);
                        tvServiceActivateTitle.setText("DMT activation does not require documents. Tap below to activate instantly.");
                        btnAction.setText("ACTIVATE DMT SERVICE");
                    }
                    btnAction.setVisibility(View.VISIBLE);
                    break;
                case "ServiceChecking":
                    layoutServiceChecking.setVisibility(View.VISIBLE);
                    btnAction.setText("CHECK STATUS NOW");
                    btnAction.setVisibility(View.VISIBLE);
                    break;
                case "KycPending":
                    layoutKycPending.setVisibility(View.VISIBLE);
                    btnAction.setText("CAPTURE FINGERPRINT & SUBMIT");
                    // The action button stays hidden in this stage until verifyKycOtp succeeds and
                    // shows it. Only then can a click reach captureBiometric.
                    btnAction.setVisibility(View.GONE);
                    // The bank list is fetched only while it is still empty. A failed or empty
                    // load is therefore retried on the next KycPending status.
                    if (ekoBanksList.isEmpty()) {
                        loadEkoBanks();
                    }
                    break;
            }
        } catch (Exception e) {
            Toast.makeText(this, "Error parsing status: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty string at the root counts as absent. For example, root "stage":"" with data
     * "stage":"ServicePending" returns "ServicePending". When data is null and the root value is
     * empty, the fallback is returned.
     */
    private String optString(JSONObject root, JSONObject data, String key, String fallback) {
        String value = root.optString(key, "");
        if (!value.isEmpty()) return value;
        return data == null ? fallback : data.optString(key, fallback);
    }

    /**
     * Unlike optString, presence of the key at the root decides the source, even when its value
     * cannot be read as a boolean. For example, root "onboarded":"yes" returns the fallback
     * without looking at data.
     */
    private boolean optBoolean(JSONObject root, JSONObject data, String key, boolean fallback) {
        if (root.has(key)) return root.optBoolean(key, fallback);
        return data == null ? fallback : data.optBoolean(key, fallback);
    }

    /**
     * Dispatches on the stage from the most recent status parse. Because the same button serves
     * every stage, its label is set in parseStatusResponse.
     */
    private void handleActionButtonClick() {
        switch (currentStage) {
            case "NotRegistered":
                registerUser();
                break;
            case "ServicePending":
                activateService();
                break;
            case "ServiceChecking":
                checkActivationStatus();
                break;
            case "KycPending":
                captureBiometric();
                break;
        }
    }

    /**
     * Registration success triggers a fresh status check, which is what moves the screen to the
     * next stage. A failure leaves the stage unchanged.
     */
    private void registerUser() {
        MyAlertUtils.showProgressAlertDialog(this);
        apiServices.Eko_Agent_Onboard_User(user.getId(), user.getMobile(), serviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        MyAlertUtils.dismissAlertDialog();
                        try {
                            JSONObject json = new JSONObject(response);
                            // Success means a numeric status of 0 or a boolean true. For example,
                            // "status":0 and "status":"0" both pass optInt, and "status":true
                            // gives optInt -1 but passes optBoolean. "status":1 fails both tests.
                            if (json.optInt("status", -1) == 0 || json.optBoolean("status", false)) {
                                Toast.makeText(EkoOnboardingActivity.this,
                                        json.optString("message", "Registration successful!"),
                                        Toast.LENGTH_SHORT).show();
                                checkStatus();
                            } else {
                                MyAlertUtils.showAlertDialog(EkoOnboardingActivity.this, "Failed",
                                        json.optString("message", "Registration failed"), R.drawable.failed);
                            }
                        } catch (Exception e) {
                            // When the body is not JSON, the raw response text is shown as the
                            // message.
                            Toast.makeText(EkoOnboardingActivity.this, response, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.dismissAlertDialog();
                        Toast.makeText(EkoOnboardingActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The DMT path sends only identifiers. Every other service type goes through the AEPS path,
     * which validates device fields and documents before showing the progress dialog.
     */
    private void activateService() {
        if ("DMT".equals(serviceType)) {
            MyAlertUtils.showProgressAlertDialog(this);
            apiServices.Eko_Agent_Service_Activate_No_Doc(user.getId(), user.getMobile(), "24", serviceType) // Service 24 is DMT
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String response) {
                            MyAlertUtils.dismissAlertDialog();
                            try {
                                JSONObject json = new JSONObject(response);
                                if (json.optInt("status", -1) == 0 || json.optBoolean("status", false)) {
                                    Toast.makeText(EkoOnboardingActivity.this,
                                            json.optString("message", "Service Activated successfully!"),
                                            Toast.LENGTH_SHORT).show();
                                    checkStatus();
                                } else {
                                    MyAlertUtils.showAlertDialog(EkoOnboardingActivity.this, "Failed",
                                            json.optString("message", "Activation failed"), R.drawable.failed);
                                }
                            } catch (Exception e) {
                                Toast.makeText(EkoOnboardingActivity.this, response, Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            MyAlertUtils.dismissAlertDialog();
                            Toast.makeText(EkoOnboardingActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            String model = etDeviceModel.getText().toString();
            String serial = etDeviceSerial.getText().toString();

            // Both checks return before the progress dialog is shown, so no dismiss is needed on
            // these paths.
            if (model.isEmpty() || serial.isEmpty()) {
                Toast.makeText(this, "Enter biometric device model and serial number", Toast.LENGTH_SHORT).show();
                return;
            }

            if (panUri == null || aadhaarFrontUri == null || aadhaarBackUri == null) {
                Toast.makeText(this, "Please select all required documents", Toast.LENGTH_SHORT).show();
                return;
            }

            MyAlertUtils.showProgressAlertDialog(this);

            try {
                // Each image is copied into a fixed-name cache file, so a new attempt overwrites
                // the copy from the previous one.
                File panFile = getFileFromUri(panUri, "pan_card.jpg");
                File uidfFile = getFileFromUri(aadhaarFrontUri, "aadhaar_front.jpg");
                File uidbFile = getFileFromUri(aadhaarBackUri, "aadhaar_back.jpg");

                RequestBody panBody = RequestBody.create(panFile, MediaType.parse("image/*"));
                MultipartBody.Part panPart = MultipartBody.Part.createFormData("pan", panFile.getName(), panBody);

                RequestBody uidfBody = RequestBody.create(uidfFile, MediaType.parse("image/*"));
                MultipartBody.Part uidfPart = MultipartBody.Part.createFormData("uidf", uidfFile.getName(), uidfBody);

                RequestBody uidbBody = RequestBody.create(uidbFile, MediaType.parse("image/*"));
                MultipartBody.Part uidbPart = MultipartBody.Part.createFormData("uidb", uidbFile.getName(), uidbBody);

                // The text fields travel as multipart parts beside the three files. The id and
                // user_id parts both carry the user's id.
                Map<String, RequestBody> partMap = new HashMap<>();
                partMap.put("id", RequestBody.create(user.getId(), MediaType.parse("text/plain")));
                partMap.put("user_id", RequestBody.create(user.getId(), MediaType.parse("text/plain")));
                partMap.put("mobile", RequestBody.create(user.getMobile(), MediaType.parse("text/plain")));
                partMap.put("service", RequestBody.create("43", MediaType.parse("text/plain")));
                partMap.put("type", RequestBody.create(serviceType, MediaType.parse("text/plain")));
                partMap.put("model", RequestBody.create(model, MediaType.parse("text/plain")));
                partMap.put("serial", RequestBody.create(serial, MediaType.parse("text/plain")));

                apiServices.Eko_Agent_Service_Activate(partMap, panPart, uidfPart, uidbPart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(String response) {
                                MyAlertUtils.dismissAlertDialog();
                                try {
                                    JSONObject json = new JSONObject(response);
                                    if (json.optInt("status", -1) == 0 || json.optBoolean("status", false)) {
                                        Toast.makeText(EkoOnboardingActivity.this,
                                                "Service Activation request submitted successfully!",
                                                Toast.LENGTH_SHORT).show();
                                        checkStatus();
                                    } else {
                                        MyAlertUtils.showAlertDialog(EkoOnboardingActivity.this, "Failed",
                                                json.optString("message", "Service activation failed"), R.drawable.failed);
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(EkoOnboardingActivity.this, response, Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                MyAlertUtils.dismissAlertDialog();
                                Toast.makeText(EkoOnboardingActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            } catch (Exception e) {
                // Copying a document or building the parts can throw before the request starts.
                // This path closes the dialog shown above, and nothing is sent.
                MyAlertUtils.dismissAlertDialog();
                Toast.makeText(this, "File processing error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every outcome here ends in checkStatus: success, a failure message, a non-JSON body or a
     * network error. The stage shown therefore always comes from the status endpoint, not from
     * this response.
     */
    private void checkActivationStatus() {
        MyAlertUtils.showProgressAlertDialog(this);
        apiServices.Eko_Agent_Service_Status(user.getId(), user.getMobile(), serviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        MyAlertUtils.dismissAlertDialog();
                        try {
                            JSONObject json = new JSONObject(response);
                            // Uses the same success test as the other handlers, with the checks in
                            // the opposite order. The only difference between the branches is the
                            // toast text.
                            if (json.optBoolean("status", false) || json.optInt("status", -1) == 0) {
                                Toast.makeText(EkoOnboardingActivity.this, "Status check completed", Toast.LENGTH_SHORT).show();
                                checkStatus();
                            } else {
                                Toast.makeText(EkoOnboardingActivity.this, json.optString("message", "Status check completed"), Toast.LENGTH_SHORT).show();
                                checkStatus();
                            }
                        } catch (Exception e) {
                            checkStatus();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.dismissAlertDialog();
                        checkStatus();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Only the length is checked here. The Aadhaar number is sent as typed, and the OTP layout
     * appears only after the server reports success.
     */
    private void sendKycOtp() {
        String aadhaar = etKycAadhaar.getText().toString();
        if (aadhaar.length() != 12) {
            Toast.makeText(this, "Enter a valid 12-digit Aadhaar Number", Toast.LENGTH_SHORT).show();
            return;
        }

        MyAlertUtils.showProgressAlertDialog(this);
        apiServices.Eko_Agent_Kyc_Send_Otp(user.getId(), user.getMobile(), serviceType, aadhaar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        MyAlertUtils.dismissAlertDialog();
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.optInt("status", -1) == 0 || json.optBoolean("status", false)) {
                                JSONObject data = json.optJSONObject("data");
                                // Cleared first, so a success response without an id leaves it
                                // empty instead of keeping an older one. The id is then read from
                                // data, then from the root. For example,
                                // {"status":0,"otp_ref_id":"r1"} with no data object sets it to
                                // "r1".
                                otpRefId = "";
                                if (data != null) {
                                    otpRefId = data.optString("otp_ref_id", "");
                                }
                                if (otpRefId.isEmpty()) {
                                    otpRefId = json.optString("otp_ref_id", "");
                                }
                                Toast.makeText(EkoOnboardingActivity.this, "OTP sent successfully!", Toast.LENGTH_SHORT).show();
                                layoutOtpVerify.setVisibility(View.VISIBLE);
                            } else {
                                MyAlertUtils.showAlertDialog(EkoOnboardingActivity.this, "Failed",
                                        json.optString("message", "Failed to send OTP"), R.drawable.failed);
                            }
                        } catch (Exception e) {
                            Toast.makeText(EkoOnboardingActivity.this, response, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.dismissAlertDialog();
                        Toast.makeText(EkoOnboardingActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The Aadhaar number is read from the field again at verify time, so editing it after sending
     * the OTP sends the new value here.
     */
    private void verifyKycOtp() {
        String aadhaar = etKycAadhaar.getText().toString();
        String otp = etKycOtp.getText().toString();

        if (otp.length() != 6) {
            Toast.makeText(this, "Enter valid 6-digit OTP", Toast.LENGTH_SHORT).show();
            return;
        }

        MyAlertUtils.showProgressAlertDialog(this);
        apiServices.Eko_Agent_Kyc_Verify_Otp(user.getId(), user.getMobile(), serviceType, aadhaar, otp, otpRefId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        MyAlertUtils.dismissAlertDialog();
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.optInt("status", -1) == 0 || json.optBoolean("status", false)) {
                                JSONObject data = json.optJSONObject("data");
                                // The first non-empty value wins, in this order:
                                // data.reference_tid, data.tid, root reference_tid, root tid. If
                                // none is present it stays empty, and submitKycBiometric will then
                                // refuse to submit.
                                referenceTid = "";
                                if (data != null) {
                                    referenceTid = data.optString("reference_tid", "");
                                    if (referenceTid.isEmpty()) {
                                        referenceTid = data.optString("tid", "");
                                    }
                                }
                                if (referenceTid.isEmpty()) {
                                    referenceTid = json.optString("reference_tid", "");
                                }
                                if (referenceTid.isEmpty()) {
                                    referenceTid = json.optString("tid", "");
                                }
                                Toast.makeText(EkoOnboardingActivity.this, "OTP verified successfully!", Toast.LENGTH_SHORT).show();
                                // Showing the action button here is what lets the KycPending stage
                                // reach captureBiometric.
                                layoutFingerprintCapture.setVisibility(View.VISIBLE);
                                btnAction.setVisibility(View.VISIBLE);
                            } else {
                                MyAlertUtils.showAlertDialog(EkoOnboardingActivity.this, "Failed",
                                        json.optString("message", "OTP verification failed"), R.drawable.failed);
                            }
                        } catch (Exception e) {
                            Toast.makeText(EkoOnboardingActivity.this, response, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.dismissAlertDialog();
                        Toast.makeText(EkoOnboardingActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Request code 1 routes the result to onActivityResult, which only reports whether a
     * DEVICE_INFO extra came back.
     */
    private void discoverDevice() {
        try {
            Intent intent = new Intent();
            intent.setAction("in.gov.uidai.rdservice.fp.INFO");
            // When no installed app handles this action, startActivityForResult throws, and the
            // catch below reports it as a toast.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            Toast.makeText(this, "Failed to discover device: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Face capture passes options in the "request" extra, while fingerprint and iris use
     * "PID_OPTIONS" on the fingerprint or iris action. If getPidOptions returns null, nothing is launched
     * and no message is shown.
     */
    private void captureBiometric() {
        // Request code 2 routes the capture result to onActivityResult, which passes the returned
        // data to submitKycBiometric.
        try {
            String wadh = "18f4CEiXeXcfGXvgWA/blxD+w2pw7hfQPY45JMytkPw=";
            // The selected type and the fixed wadh value both go to BiometricHelper, which builds
            // the options string.
            String pidOption = BiometricHelper.getPidOptions(selectedBiometricType, wadh);
            if (pidOption != null) {
                Intent intent = new Intent();
                if ("face_rd".equals(selectedBiometricType)) {
                    intent.setAction("in.gov.uidai.rdservice.face.CAPTURE");
                    intent.putExtra("request", pidOption);
                } else {
                    // A type of "1" picks the iris action. Any other non-face type falls through
                    // to the fingerprint action.
                    intent.setAction("1".equals(selectedBiometricType) ? "in.gov.uidai.rdservice.iris.CAPTURE" : "in.gov.uidai.rdservice.fp.CAPTURE");
                    intent.putExtra("PID_OPTIONS", pidOption);
                }
                startActivityForResult(intent, 2);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Capture failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the captured data string from onActivityResult. Both ids must have been filled by
     * earlier successful OTP send and verify calls, or the submission stops here. Latitude and
     * longitude are read from UtilHolder and sent as strings.
     */
    private void submitKycBiometric(String biometricBlock) {
        String aadhaar = etKycAadhaar.getText().toString();
        String lat = String.valueOf(UtilHolder.getLatitude());
        String lng = String.valueOf(UtilHolder.getLongitude());
        if (otpRefId.isEmpty() || referenceTid.isEmpty()) {
            Toast.makeText(this, "Please verify Aadhaar OTP again before biometric KYC", Toast.LENGTH_SHORT).show();
            return;
        }

        // A position of -1 means no bank is selected. Because loadEkoBanks builds the spinner from
        // ekoBanksList in order, the selected position indexes the matching bank.
        if (spKycBank.getSelectedItemPosition() == -1 || ekoBanksList.isEmpty()) {
            Toast.makeText(this, "Select your linked bank", Toast.LENGTH_SHORT).show();
            return;
        }
        String bankIin = ekoBanksList.get(spKycBank.getSelectedItemPosition()).getIinno();

        MyAlertUtils.showProgressAlertDialog(this);
        // selectedBiometricType is sent unchanged as "0", "1" or "face_rd", together with the
        // bank's IIN and both reference ids.
        apiServices.Eko_Agent_Kyc_Biometric(user.getId(), user.getMobile(), serviceType, aadhaar, otpRefId, referenceTid, bankIin, biometricBlock, lat, lng, selectedBiometricType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        MyAlertUtils.dismissAlertDialog();
                        try {
                            JSONObject json = new JSONObject(response);
                            if (json.optInt("status", -1) == 0 || json.optBoolean("status", false)) {
                                Toast.makeText(EkoOnboardingActivity.this, "Biometric KYC onboarding completed successfully!", Toast.LENGTH_LONG).show();
                                checkStatus();
                            } else {
                                MyAlertUtils.showAlertDialog(EkoOnboardingActivity.this, "KYC Failed",
                                        json.optString("message", "KYC submission failed"), R.drawable.failed);
                            }
                        } catch (Exception e) {
                            Toast.makeText(EkoOnboardingActivity.this, response, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.dismissAlertDialog();
                        Toast.makeText(EkoOnboardingActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Opens a chooser for any image-returning app. The request code comes back to onActivityResult
     * so it can tell which document slot to fill.
     */
    private void selectFile(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Image Document"), requestCode);
    }

    /**
     * Copies the content in 1024-byte chunks into a cache file named tempName, replacing any
     * earlier file of that name. Try-with-resources closes both streams even when a read or write
     * throws, and the exception then reaches the caller.
     */
    private File getFileFromUri(Uri uri, String tempName) throws Exception {
        File tempFile = new File(getCacheDir(), tempName);
        try (InputStream is = getContentResolver().openInputStream(uri);
             FileOutputStream fos = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[1024];
            int len;
            // The loop ends when read returns 0 or -1 at the end of the stream.
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
        }
        return tempFile;
    }

    /**
     * Runs without a progress dialog, so the KYC layout stays usable while the list loads.
     */
    private void loadEkoBanks() {
        apiServices.getBankList("786")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AEPSBanksModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<AEPSBanksModel> aepsBanksModels) {
                        // The field and the spinner names are built from the same list in the same
                        // order, which keeps spinner positions valid as indexes into ekoBanksList.
                        ekoBanksList = aepsBanksModels;
                        List<String> bankNames = new ArrayList<>();
                        for (AEPSBanksModel bank : aepsBanksModels) {
                            bankNames.add(bank.getBankname());
                        }

                        ArrayAdapter<String> bankAdapter = new ArrayAdapter<>(EkoOnboardingActivity.this, android.R.layout.simple_spinner_item, bankNames);
                        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spKycBank.setAdapter(bankAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(EkoOnboardingActivity.this, "Failed to load bank list: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Both targets receive "Server2" in the "Server" extra. finish() then removes this screen, so
     * Back from the service screen does not return here.
     */
    private void launchServiceHome() {
        if ("AEPS".equals(serviceType)) {
            Intent intent = new Intent(this, AepsHome.class);
            intent.putExtra("Server", "Server2");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DmtQueryRemitter.class);
            intent.putExtra("Server", "Server2");
            // The cast makes the null go to the String overload of putExtra, so the extra is
            // present with a null value.
            intent.putExtra("message", (String) null);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Results are matched by request code: 1 is device info, 2 is biometric capture, and 101 to
     * 103 are document picks. Cancelled results, or results with no data intent, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                // device discovery info
                String result = data.getStringExtra("DEVICE_INFO");
                if (result != null) {
                    Toast.makeText(this, "Device connected successfully", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 2) {
                // biometric capture data
                String pidData = data.getStringExtra("PID_DATA");
                if (pidData == null) {
                    // captureBiometric sends face options in "request", and this fallback reads
                    // the capture result from "response" when "PID_DATA" is absent.
                    pidData = data.getStringExtra("response");
                }
                if (pidData != null) {
                    submitKycBiometric(pidData);
                } else {
                    Toast.makeText(this, "No biometric data captured", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 101) {
                // The path text is for display only. activateService later reads the Uri itself
                // through the content resolver.
                panUri = data.getData();
                tvPanPath.setText(panUri.getPath());
            } else if (requestCode == 102) {
                aadhaarFrontUri = data.getData();
                tvAadhaarFrontPath.setText(aadhaarFrontUri.getPath());
            } else if (requestCode == 103) {
                aadhaarBackUri = data.getData();
                tvAadhaarBackPath.setText(aadhaarBackUri.getPath());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow is handled like Back and also finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
