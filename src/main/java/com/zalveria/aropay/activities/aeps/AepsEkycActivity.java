/*
 * Collects a merchant's eKYC details, starts an external RD service app to capture a biometric,
 * and posts the returned PID block to the server. onCreate loads the stored user and the API
 * service, then wires the views. The Submit path runs validateAndCapture, then captureBiometric
 * (request code 2), then onActivityResult, then submitEkyc and finally handleResponse. The
 * Discover button sends an INFO intent under request code 1, and its result only shows a toast.
 * selectedBiometricType is set during validation and read at capture and submit time, myCalendar
 * holds the picked date, and ekycDisposable lets onDestroy cancel a request that is still running.
 */
package com.zalveria.aropay.activities.aeps;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class AepsEkycActivity extends AppCompatActivity {

    private EditText etAadhaar, etDob;
    private EditText etAnnualIncome;
    private Spinner spPipeType, spNatureOfBusiness;
    private Spinner spBiometricType, spDeviceName;
    private Button btnDiscover, btnSubmit;
    /**
     * Starts at the current date and holds the last date picked, so reopening the picker shows
     * that date instead of today.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    private RetrofitAPIServices apiServices;
    private User user;
    /**
     * Set only in validateAndCapture. It picks the capture intent in captureBiometric and is also
     * sent as a request field in submitEkyc.
     */
    private String selectedBiometricType = "0"; // 0 for FP, 1 for Iris, face_rd for Face
    /**
     * Assigned in onSubscribe of the eKYC request and disposed in onDestroy if that request has
     * not finished.
     */
    private Disposable ekycDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_ekyc);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Merchant eKYC Activation");

        AppDatabase db = AppDatabase.getAppDatabase(this);
        // The user is loaded once here. submitEkyc reads its id, so the activity relies on a
        // stored regular user being present.
        user = db.getUserDao().getRegularUser();
        // Runs before Retrofitclient() builds the client that apiServices is created from.
        RetrofitInstance.restoreSavedToken(this);
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        // Must come before setupSpinners and setupDatePicker, which use the view fields assigned
        // here.
        initViews();
        setupSpinners();
        setupDatePicker();

        btnDiscover.setOnClickListener(v -> {
            discoverDevice();
        });

        btnSubmit.setOnClickListener(v -> {
            validateAndCapture();
        });
    }

    private void initViews() {
        etAadhaar = findViewById(R.id.et_aadhaar);
        etDob = findViewById(R.id.et_dob);
        etAnnualIncome = findViewById(R.id.et_annual_income);
        spPipeType = findViewById(R.id.sp_pipe_type);
        spNatureOfBusiness = findViewById(R.id.sp_nature_of_business);
        spBiometricType = findViewById(R.id.sp_biometric_type);
        spDeviceName = findViewById(R.id.sp_device_name);
        btnDiscover = findViewById(R.id.btn_discover);
        btnSubmit = findViewById(R.id.btn_submit);
    }

    /**
     * Every list is fixed. The order of the biometric list matters because validateAndCapture maps
     * positions 0 and 1 and treats any other position as face.
     */
    private void setupSpinners() {
        // Setup Pipe Type Spinner
        List<String> pipes = new ArrayList<>();
        pipes.add("bank2");
        pipes.add("bank3");
        pipes.add("bank5");
        pipes.add("bank6");
        ArrayAdapter<String> pipeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, pipes);
        pipeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPipeType.setAdapter(pipeAdapter);

        // Setup Nature of Business Spinner
        ArrayAdapter<String> businessAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getNatureOfBusinessOptions());
        businessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spNatureOfBusiness.setAdapter(businessAdapter);

        // Setup Biometric Type Spinner
        List<String> bioTypes = new ArrayList<>();
        bioTypes.add("Fingerprint");
        bioTypes.add("Iris Scanner");
        bioTypes.add("Face Authentication");
        ArrayAdapter<String> bioAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, bioTypes);
        bioAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBiometricType.setAdapter(bioAdapter);

        // Setup Device Name Spinner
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
    }

    private void setupDatePicker() {
        // DatePicker months are 0-based, like Calendar.MONTH, so monthOfYear is stored unchanged.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };

        // Each tap opens a new dialog at myCalendar's current year, month and day.
        etDob.setOnClickListener(v -> new DatePickerDialog(AepsEkycActivity.this, date,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());
    }

    /**
     * For example, 5 March 1990 becomes "05/03/1990". Locale.US keeps the digits ASCII whatever
     * the device locale is.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
        etDob.setText(dateFormat.format(myCalendar.getTime()));
    }

    /**
     * The result only produces a toast in onActivityResult. Submit does not depend on discovery
     * having run. If no installed app handles the action, startActivityForResult throws, and the
     * catch shows the error as a toast.
     */
    private void discoverDevice() {
        try {
            Intent intent = new Intent();
            intent.setAction("in.gov.uidai.rdservice.fp.INFO");
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            Toast.makeText(this, "Failed to discover device: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void validateAndCapture() {
        String aadhaar = etAadhaar.getText().toString();
        String dob = etDob.getText().toString();
        String pipe = spPipeType.getSelectedItem().toString();

        // Only the number of characters is checked, so any 12-character text passes this step.
        if (aadhaar.length() != 12) {
            Toast.makeText(this, "Enter a valid 12-digit Aadhaar Number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dob.isEmpty()) {
            Toast.makeText(this, "Select your Date of Birth", Toast.LENGTH_SHORT).show();
            return;
        }
        // Annual income and nature of business are required only for bank5, matching the extra
        // fields that submitEkyc sends for that pipe.
        if ("bank5".equalsIgnoreCase(pipe)) {
            // A null result covers empty, non-numeric, zero and negative input.
            if (formatAnnualIncome() == null) {
                Toast.makeText(this, "Enter annual income like 300000.00 for Pipe 5", Toast.LENGTH_SHORT).show();
                return;
            }
            if (getSelectedNatureOfBusiness().isEmpty()) {
                Toast.makeText(this, "Select nature of business for Pipe 5", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Position 0 maps to "0", position 1 to "1", and any other position to "face_rd".
        int bioPos = spBiometricType.getSelectedItemPosition();
        if (bioPos == 0) selectedBiometricType = "0"; // Fingerprint
        else if (bioPos == 1) selectedBiometricType = "1"; // Iris
        else selectedBiometricType = "face_rd"; // Face

        captureBiometric();
    }

    private void captureBiometric() {
        try {
            String pipe = spPipeType.getSelectedItem().toString();
            // The default wadh value applies to every pipe except bank2, which is given its own
            // value before the PID options are built.
            String wadh = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=";
            if ("bank2".equalsIgnoreCase(pipe)) {
                wadh = "18f4CEiXeXcfGXvgWA/blxD+w2pw7hfQPY45JMytkPw=";
            }
            String pidOption = BiometricHelper.getPidOptions(selectedBiometricType, wadh);
            
            // If BiometricHelper returns null, nothing is launched and no message is shown.
            if (pidOption != null) {
                Intent intent = new Intent();
                // Face RD uses its own action and the extra key "request". Fingerprint and iris
                // use the fp and iris CAPTURE actions with "PID_OPTIONS". onActivityResult reads the
                // matching result keys.
                if ("face_rd".equals(selectedBiometricType)) {
                    intent.setAction("in.gov.uidai.rdservice.face.CAPTURE");
                    intent.putExtra("request", pidOption);
                } else {
                    intent.setAction("1".equals(selectedBiometricType) ? "in.gov.uidai.rdservice.iris.CAPTURE" : "in.gov.uidai.rdservice.fp.CAPTURE");
                    intent.putExtra("PID_OPTIONS", pidOption);
                }
                // Request code 2 routes the result to the capture branch of onActivityResult.
                startActivityForResult(intent, 2);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Capture failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Results are dispatched by request code. A cancelled result or one with no data is ignored
     * without a message in both branches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Device Discovery Result
            if (resultCode == RESULT_OK && data != null) {
                String result = data.getStringExtra("DEVICE_INFO");
                if (result != null) {
                    Toast.makeText(this, "Device connected successfully", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 2) {
            // Bio Capture Result
            if (resultCode == RESULT_OK && data != null) {
                String pidData = data.getStringExtra("PID_DATA");
                if (pidData == null) {
                    // Fingerprint and iris return the block under "PID_DATA". Face returns it
                    // under "response", so that key is read as a fallback.
                    pidData = data.getStringExtra("response");
                }
                
                if (pidData != null) {
                    submitEkyc(pidData);
                } else {
                    Toast.makeText(this, "No biometric data captured", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * The pipe, Aadhaar number and date are read again from the views rather than passed in from
     * validation. For pipes other than bank5, income and nature of business are sent as empty
     * strings.
     */
    private void submitEkyc(String biometricBlock){
        String pipe = spPipeType.getSelectedItem().toString();
        String aadhaar = etAadhaar.getText().toString();
        String dob = etDob.getText().toString();
        // The location values are stringified exactly as UtilHolder returns them.
        String lat = String.valueOf(UtilHolder.getLatitude());
        String lng = String.valueOf(UtilHolder.getLongitude());
        String userId = user.getId();
        String annualIncome = "bank5".equalsIgnoreCase(pipe) ? formatAnnualIncome() : "";
        String natureOfBusiness = "bank5".equalsIgnoreCase(pipe) ? getSelectedNatureOfBusiness() : "";

        // The progress dialog stays up until onNext or onError dismisses it, or until onDestroy
        // dismisses it while the request is still pending.
        MyAlertUtils.showProgressAlertDialog(this);

        // The request runs on the io scheduler and callbacks run on the main thread, so the Toast
        // and the dialogs can touch the UI. The Disposable is kept and disposed in onDestroy.
        apiServices.Aeps_Ekyc(pipe, aadhaar, dob, biometricBlock, lat, lng, userId, selectedBiometricType, annualIncome, natureOfBusiness)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) { ekycDisposable = d; }
                    @Override
                    public void onNext(String response) {
                        MyAlertUtils.dismissAlertDialog();
                        handleResponse(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.dismissAlertDialog();
                        Toast.makeText(AepsEkycActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Returns the income with two decimals, or null when the field is empty, not a number, or not
     * above zero. For example, "300000" gives "300000.00" and "1234.567" gives "1234.57". Input
     * such as "abc" throws in parseDouble and falls into the catch, which returns null.
     */
    private String formatAnnualIncome() {
        try {
            String rawIncome = etAnnualIncome.getText().toString().trim();
            if (rawIncome.isEmpty()) {
                return null;
            }
            double parsedIncome = Double.parseDouble(rawIncome);
            if (parsedIncome <= 0) {
                return null;
            }
            return String.format(Locale.US, "%.2f", parsedIncome);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns "" when the spinner has no selection, so the bank5 check in validateAndCapture fails
     * instead of throwing.
     */
    private String getSelectedNatureOfBusiness() {
        Object selectedItem = spNatureOfBusiness.getSelectedItem();
        return selectedItem == null ? "" : selectedItem.toString();
    }

    /**
     * Builds a new list on each call. The selected label text is sent to the server exactly as
     * shown.
     */
    private List<String> getNatureOfBusinessOptions() {
        List<String> natureOfBusinessOptions = new ArrayList<>();
        natureOfBusinessOptions.add("Retail Shop");
        natureOfBusinessOptions.add("Service Provider");
        natureOfBusinessOptions.add("Small vendor");
        natureOfBusinessOptions.add("Kirana shop");
        natureOfBusinessOptions.add("Agriculture");
        natureOfBusinessOptions.add("Antique Dealer");
        natureOfBusinessOptions.add("Arms Dealer");
        natureOfBusinessOptions.add("Art Dealer");
        natureOfBusinessOptions.add("Banking");
        natureOfBusinessOptions.add("Mobility");
        natureOfBusinessOptions.add("Barber");
        natureOfBusinessOptions.add("Parlour");
        natureOfBusinessOptions.add("Salon");
        natureOfBusinessOptions.add("Bullion Dealer and Jeweller");
        natureOfBusinessOptions.add("Casino");
        natureOfBusinessOptions.add("Gaming Application");
        natureOfBusinessOptions.add("Educational Institute");
        natureOfBusinessOptions.add("Financial Institution");
        natureOfBusinessOptions.add("Healthcare");
        natureOfBusinessOptions.add("Pharma");
        natureOfBusinessOptions.add("Import And Export Trader");
        natureOfBusinessOptions.add("Law");
        natureOfBusinessOptions.add("Accountancy firm");
        natureOfBusinessOptions.add("Liquor");
        natureOfBusinessOptions.add("Manufacturing");
        natureOfBusinessOptions.add("Marketing including Multi-level Marketing");
        natureOfBusinessOptions.add("Media");
        natureOfBusinessOptions.add("Pawn Shop");
        natureOfBusinessOptions.add("Money Lender");
        natureOfBusinessOptions.add("Money Changer");
        natureOfBusinessOptions.add("Real Estate");
        natureOfBusinessOptions.add("Restaurant and Hospitality");
        natureOfBusinessOptions.add("Stock Trading");
        natureOfBusinessOptions.add("Brokerage");
        natureOfBusinessOptions.add("Transport");
        natureOfBusinessOptions.add("Logistics");
        natureOfBusinessOptions.add("Wholesale Trading");
        natureOfBusinessOptions.add("Others");
        return natureOfBusinessOptions;
    }

    /**
     * The call is a success if "status" is true or "response_code" equals 1. For example,
     * {"status":false,"response_code":1,"message":"Done"} shows a Success dialog reading "Done".
     * If "message" is absent, the text "Request completed" is shown. A body that is not a JSON
     * object throws in the constructor, and the raw text is shown as a toast instead.
     */
    private void handleResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.optBoolean("status", false);
            String message = jsonObject.optString("message", "Request completed");

            if (status || jsonObject.optInt("response_code", 0) == 1) {
                MyAlertUtils.showAlertDialog(AepsEkycActivity.this, "Success", message, R.drawable.success);
            } else {
                MyAlertUtils.showAlertDialog(AepsEkycActivity.this, "Failed", message, R.drawable.failed);
            }
        } catch (Exception e) {
            Toast.makeText(AepsEkycActivity.this, response, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposal happens only for a request still in flight. That request's progress dialog is
        // dismissed here because its callbacks will no longer run.
        if (ekycDisposable != null && !ekycDisposable.isDisposed()) {
            ekycDisposable.dispose();
            MyAlertUtils.dismissAlertDialog();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the action bar's up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
