/*
 * Runs a micro ATM balance enquiry or cash withdrawal for the stored user. A button press checks
 * the device choice, the amount and the Bluetooth and location permissions, then refreshes the
 * partner configuration, verifies the merchant with the server, signs an HS256 JWT and launches
 * MatmHostActivity with the transaction extras. Before the launch, a report row is inserted on the
 * server under a generated reference id. When the host activity returns, success, failure or
 * cancellation is reported for that same reference through a three-way update call. The pending
 * fields carry the type, amount and reference across the permission prompt and the activity
 * result.
 */
package com.zalveria.aropay.activities.matm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.matm.MatmHostActivity;
import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityFinoMatmBinding;
import com.zalveria.aropay.listeners.MatmUserListener;
import com.zalveria.aropay.model.AtmDeviceModels;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.GetMatmUserResponse;
import com.zalveria.aropay.responses.TeldeVikMerchant;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.TeldeVikApi;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MatmTokenHolder;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.UtilHolder;
import com.zalveria.aropay.util.ViewUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class FinoMatmActivity extends AppCompatActivity {

    private static final String TAG = "FinoMatmActivity";
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult,
     * so that only this prompt resumes a transaction.
     */
    private static final int MATM_PERMISSION_REQUEST = 734;

    ActivityFinoMatmBinding binding;
    /**
     * Selected device id as text. The value "0" blocks both buttons. onCreate, onResume and a list
     * pick in onSpinnerClick set it, and the only listed device has id 3, so it arrives here as
     * "3".
     */
    String atm = "3";
    AppDatabase appDatabase;
    User user;
    TextToSpeech textToSpeech;
    RetrofitAPIServices apiServices;
    MatmUserListener listener;
    /**
     * Partner id and JWT key used to sign the token. It is loaded from Room in onCreate and
     * replaced by the server copy in validateMerchantAndStart only when that copy is complete. It
     * stays null if neither source supplied one.
     */
    TeldeVikApi sprintApi = null;
    /**
     * These three values are kept across asynchronous steps. Type and amount are replayed after
     * the permission dialog, and the reference id is reused when the host activity's result is
     * acknowledged.
     */
    private String pendingTxnType = "";
    private String pendingAmount = "";
    private String pendingReferenceId = "";
    /**
     * Filled by checkMerchantAndStart from the merchant check. Do_Transaction reads them, and
     * blank values fall back to "CTC" plus the user id and to the configured partner id.
     */
    private String verifiedMerchantCode = "";
    private String verifiedPartnerId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFinoMatmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Micro ATM");

        //room initialisation
        appDatabase = AppDatabase.getAppDatabase(this);
        // May be null when no user row exists. prepareTransaction stops on null before any network
        // call dereferences it.
        user = appDatabase.getUserDao().getRegularUser();
        RetrofitInstance.restoreSavedToken(this);

        // The cached copy lets validateMerchantAndStart continue offline. If the server call fails
        // but this row has both a partner id and a key, the transaction still proceeds.
        sprintApi = appDatabase.getTeldeVik().getRegularTeldeVik();

        onClick();

        // The default label matches the single device offered by onSpinnerClick and is restored in
        // onResume.
        binding.selectedBankName.setText("AF60S");
        ViewUtils.setFocusable(binding.edAmount, this);

        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Language and pitch are set only after a successful engine start. Speech
                // requested before init completes depends on engine state.
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.ENGLISH);
                    textToSpeech.setPitch(1.0f);
                }
            }
        });

    }

    private void onClick() {
        binding.btnSubmit.setOnClickListener(v -> {
            if (atm.equals("0")) {
                MyAlertUtils.showAlertDialog(this, "Warning", "Select your ATM Device", R.drawable.warning);
            } else {
                // The ATMBE type reads no amount field and always sends "0" as the amount.
                prepareTransaction("ATMBE", "0");
            }

        });

        binding.btnWithdraw.setOnClickListener(v -> {
            // Only emptiness is checked. Any non-empty text, such as spaces, is passed on
            // unchanged as the amount string.
            if (Objects.requireNonNull(binding.edAmount.getText()).toString().isEmpty()) {
                MyAlertUtils.showAlertDialog(this, "Warning", "Enter a valid amount", R.drawable.warning);
            } else if (atm.equals("0")) {
                MyAlertUtils.showAlertDialog(this, "Warning", "Select your ATM Device", R.drawable.warning);
            } else {
                String amount = Objects.requireNonNull(binding.edAmount.getText().toString());
                prepareTransaction("ATMCW", amount);
            }


        });

        binding.selectedBankName.setOnClickListener(v -> {
            onSpinnerClick();
        });
    }

    /**
     * Entry point for both buttons. The user must exist, and then the transaction either starts
     * now or waits for the permission result, which calls validateMerchantAndStart with the stored
     * pending values.
     */
    private void prepareTransaction(String txntype, String amount) {
        if (user == null) {
            MyAlertUtils.showAlertDialog(this, "Warning", "User session not found. Please login again.", R.drawable.warning);
            return;
        }

        // Stored before requesting permissions, because onRequestPermissionsResult cannot receive
        // the arguments and replays the transaction from these fields.
        pendingTxnType = txntype;
        pendingAmount = amount;

        if (hasMatmPermissions()) {
            validateMerchantAndStart(txntype, amount);
        } else {
            ActivityCompat.requestPermissions(this, getMatmPermissions(), MATM_PERMISSION_REQUEST);
        }
    }

    /**
     * Returns false at the first permission not granted and true only when every permission from
     * getMatmPermissions is granted.
     */
    private boolean hasMatmPermissions() {
        for (String permission : getMatmPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private String[] getMatmPermissions() {
        // From API 31 (S), Bluetooth access needs the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // permissions. Older releases use the legacy BLUETOOTH and BLUETOOTH_ADMIN pair. Fine
        // location is requested on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH_CONNECT
            };
        }

        return new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.BLUETOOTH_ADMIN
        };
    }

    /**
     * Treats null, "" and whitespace-only strings alike. For example, "  " counts as blank.
     */
    private boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private String clean(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
     * doubled again. For example, a"b becomes a\"b. Only these two characters are escaped.
     */
    private String jsonEscape(String value) {
        return clean(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * First of three chained steps: sync configuration, then verify the merchant in
     * checkMerchantAndStart, then launch in Do_Transaction. The saved token is restored before
     * each client is built so the request carries it.
     */
    private void validateMerchantAndStart(String txntype, String amount) {
        RetrofitInstance.restoreSavedToken(this);
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        apiServices.getTeldeVikApi("teldevik_datainsert").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TeldeVikApi>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TeldeVikApi paysprintapi) {
                        // A server row missing either the partner id or the key is ignored, and
                        // the previously cached row is kept. Only a complete row replaces
                        // sprintApi and is written back to Room.
                        if (!isBlank(paysprintapi.getPartnerid()) && !isBlank(paysprintapi.getJwtkey())) {
                            sprintApi = paysprintapi;
                            appDatabase.getTeldeVik().insert(paysprintapi);
                        }
                        // Null here means neither Room nor the server gave a configuration. An
                        // incomplete cached row still passes, and Do_Transaction's blank check
                        // catches it.
                        if (sprintApi == null) {
                            MyAlertUtils.showAlertDialog(FinoMatmActivity.this, "Warning", "Micro ATM configuration is incomplete. Please sync merchant settings again.", R.drawable.warning);
                            return;
                        }
                        checkMerchantAndStart(txntype, amount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On network failure the flow continues only with a complete cached
                        // configuration. Otherwise the error message is shown and nothing is
                        // launched.
                        if (sprintApi != null && !isBlank(sprintApi.getPartnerid()) && !isBlank(sprintApi.getJwtkey())) {
                            checkMerchantAndStart(txntype, amount);
                            return;
                        }
                        MyAlertUtils.showAlertDialog(FinoMatmActivity.this, "Warning", "Unable to sync Micro ATM settings: " + e.getMessage(), R.drawable.warning);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Verifies the user's mobile against the server under the literal "bank2". A positive result
     * stores the merchant code and partner id, and then the launch step runs on the main thread.
     */
    private void checkMerchantAndStart(String txntype, String amount) {
        RetrofitInstance.restoreSavedToken(this);
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        apiServices.Check_Aeps_User(user.getMobile(), "bank2").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TeldeVikMerchant>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TeldeVikMerchant merchant) {
                        if (merchant.isResult()) {
                            String serverMerchantCode = clean(merchant.getMerchantcode());
                            String serverPartnerId = clean(merchant.getPartnerid());
                            // A blank server merchant code falls back to "CTC" plus the user id.
                            // For example, user id 42 gives "CTC42".
                            verifiedMerchantCode = isBlank(serverMerchantCode) ? "CTC" + user.getId() : serverMerchantCode;
                            verifiedPartnerId = isBlank(serverPartnerId) ? clean(sprintApi.getPartnerid()) : serverPartnerId;
                            Do_Transaction(txntype, amount);
                        } else {
                            // A rejection with no server message shows a fixed onboarding hint
                            // instead.
                            String message = isBlank(merchant.getMessage()) ? "Micro ATM merchant authentication failed. Please complete merchant onboarding again." : merchant.getMessage();
                            MyAlertUtils.showAlertDialog(FinoMatmActivity.this, "Warning", message, R.drawable.warning);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.showAlertDialog(FinoMatmActivity.this, "Warning", "Unable to verify MATM merchant: " + e.getMessage(), R.drawable.warning);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the reference id, resolves the credentials and signs the token. It then records the
     * report and starts the host activity. It needs user and sprintApi to be non-null, which the
     * earlier steps ensure.
     */
    private void Do_Transaction(String txntype, String amount) {
        // Reference id is "ARO", the user id, "PSP" and ten random characters. For example, user
        // 42 with "7QK2M0ZB1C" gives "ARO42PSP7QK2M0ZB1C".
        String Ref_id = "ARO" + user.getId() + "PSP" + generatedReferenceID();
        // Saved so that onActivityResult acknowledges the same reference that the report insert
        // used.
        pendingReferenceId = Ref_id;
        String merchantCode = isBlank(verifiedMerchantCode) ? "CTC" + user.getId() : clean(verifiedMerchantCode);
        String partnerId = clean(isBlank(verifiedPartnerId) ? sprintApi.getPartnerid() : verifiedPartnerId);
        String jwtKey = clean(sprintApi.getJwtkey());
        // Final guard before signing. An empty key would make SecretKeySpec throw, and a blank
        // partner id or merchant code would be sent to the host activity.
        if (isBlank(merchantCode) || isBlank(partnerId) || isBlank(jwtKey)) {
            MyAlertUtils.showAlertDialog(this, "Warning", "Micro ATM configuration is incomplete. Please sync merchant settings again.", R.drawable.warning);
            return;
        }
        // An empty return means signing threw an exception. The check below turns that into an
        // alert rather than a launch.
        String jwtToken = generateJwtToken(jwtKey, partnerId);

        if (isBlank(jwtToken)) {
            MyAlertUtils.showAlertDialog(this, "Warning", "Unable to create Micro ATM token. Please sync merchant settings again.", R.drawable.warning);
            return;
        }

        // The signed token goes into the static MatmTokenHolder.token before the launch. It is not
        // added to the intent extras.
        MatmTokenHolder.token = jwtToken;
        Log.d(TAG, "Launching Micro ATM: partnerid=" + partnerId
                + ", submerchantid=" + merchantCode
                + ", txnid=" + Ref_id
                + ", ttype=" + txntype);

        Intent intent = new Intent(getApplicationContext(), MatmHostActivity.class);
        intent.putExtra("partnerid", partnerId);
        intent.putExtra("partnerapikey", jwtKey);
        intent.putExtra("submerchantid", merchantCode);
        intent.putExtra("mobile", user.getMobile());
        intent.putExtra("amount", amount);
        intent.putExtra("remarks", "Matm Transaction");
        intent.putExtra("latitude", UtilHolder.getLatitude());
        intent.putExtra("longitude", UtilHolder.getLongitude());
        intent.putExtra("txnid", Ref_id);
        intent.putExtra("ttype", txntype);

        // The report insert is asynchronous and not awaited, so the host activity starts whether
        // or not the insert succeeds.
        MatmReportinsert(this, Ref_id, amount, txntype);
        // Request code 999 is the value onActivityResult checks.
        startActivityForResult(intent, 999);
    }
    /**
     * Builds a compact JWT of the form header.payload.signature, each part base64url without
     * padding or line breaks. The HMAC-SHA256 signature covers "header.payload". The payload holds
     * epoch seconds, the JSON-escaped partner id and a random reqid. Any exception is logged and
     * returns "".
     */
    private String generateJwtToken(String jwtKey, String partnerId) {
        try {
            String header = "{\"typ\":\"JWT\",\"alg\":\"HS256\"}";
            long timestamp = System.currentTimeMillis() / 1000L;
            // nextInt(900000000) yields 0 to 899999999, so reqid always has nine digits, from
            // 100000000 to 999999999.
            int reqid = new Random().nextInt(900000000) + 100000000;
            String payload = "{\"timestamp\":" + timestamp +
                    ",\"partnerId\":\"" + jsonEscape(partnerId) +
                    "\",\"reqid\":" + reqid + "}";

            String b64Header = Base64.encodeToString(header.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            String b64Payload = Base64.encodeToString(payload.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            String signingInput = b64Header + "." + b64Payload;

            Mac mac = Mac.getInstance("HmacSHA256");
            // The key bytes are the UTF-8 bytes of the trimmed key string, used directly as the
            // HMAC secret.
            SecretKeySpec secretKeySpec = new SecretKeySpec(clean(jwtKey).getBytes("UTF-8"), "HmacSHA256");
            mac.init(secretKeySpec);
            byte[] signature = mac.doFinal(signingInput.getBytes("UTF-8"));
            String b64Signature = Base64.encodeToString(signature, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            return signingInput + "." + b64Signature;
        } catch (Exception e) {
            Log.e(TAG, "Micro ATM token generation failed: " + e.getMessage());
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the launch in Do_Transaction are handled. Each branch below reports
        // one outcome for pendingReferenceId.
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    boolean status = data.getBooleanExtra("status", false);
                    int response = data.getIntExtra("response", 0);
                    String message = data.getStringExtra("message");

                    if (status) {
                        // SUCCESS
                        try {
                            String jsonData = data.getStringExtra("data");
                            String acknowledgementData = jsonData;
                            // With null data the status is still true, and the acknowledgement
                            // sends the text "Transaction success".
                            if (jsonData != null) {
                                JSONObject json = new JSONObject(jsonData);
                                // Parsing and re-serialising the data validates it as JSON.
                                // Invalid data throws JSONException, which skips straight to the
                                // catch block, so no acknowledgement is sent for that case.
                                acknowledgementData = json.toString();
                                String name = "Dear " + user.getName() + " Thank You Your Payment Successfully Completed";
                                textToSpeech.speak(name, TextToSpeech.QUEUE_FLUSH, null);
                                Log.d(TAG, "RESULTS: " + json.toString());
                            }
                            acknowledgeMatmResult("success", acknowledgementData != null ? acknowledgementData : "Transaction success");
                            binding.edAmount.setText("");

                        } catch (JSONException e) {
                            Log.d(TAG, "JSON Error: " + e.toString());
                            e.printStackTrace();
                        }
                    } else {
                        // FAILURE
                        String msg = message != null ? message : "Transaction failed";
                        acknowledgeMatmResult("failed", msg);
                        MyAlertUtils.showAlertDialog(this, "Result", msg, R.drawable.failed);
                        textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null);
                        Log.d(TAG, "RESULTS: " + msg);
                    }
                } else {
                    acknowledgeMatmResult("failed", "No response data");
                    MyAlertUtils.showAlertDialog(this, "Result", "No response data", R.drawable.failed);
                    Log.d(TAG, "No data returned");
                }

            } else {
                // Any non-OK result code, such as the user backing out of the host activity, is
                // acknowledged as "failed" with the text "Transaction cancelled".
                acknowledgeMatmResult("failed", "Transaction cancelled");
            }

            // CLEAR INPUTS
            binding.edAmount.setText("");

        }
    }

    /**
     * Forwards the outcome to MatmThreewayUpdate under the stored reference. The reference is
     * blank when no launch happened in this instance, since it is not saved in instance state, so
     * a recreated activity logs and skips.
     */
    private void acknowledgeMatmResult(String status, String response) {
        if (isBlank(pendingReferenceId)) {
            Log.e(TAG, "Cannot acknowledge MATM result: missing reference id");
            return;
        }

        Log.d(TAG, "MATM three-way acknowledgement pending: reference=" + pendingReferenceId
                + ", status=" + status + ", response=" + response);
        MatmThreewayUpdate(this, pendingReferenceId, status, response);
    }

    /**
     * Records the pending transaction on the server before the launch. When the response's status
     * is false, a toast shows the response's getLogin_id text, and network errors show the
     * exception message.
     */
    public void MatmReportinsert(Context context, String Ref_id, String amount, String txntype) {
        RetrofitInstance.restoreSavedToken(context);
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        apiServices.finomatmreportinsert(Ref_id, user.getId(), amount, txntype).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()). //When the result comes show it in Main Thread (UI thread)
                subscribe(new Observer<GetMatmUserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetMatmUserResponse getMatmUserResponse) {

                        if (!getMatmUserResponse.isStatus()) {
                            ViewUtils.showToast(context, getMatmUserResponse.getLogin_id());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewUtils.showToast(context, "Failed due to\n" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Sends status and response text for the reference id and user id. The body is read as a plain
     * String and only logged, while a failed call shows a toast.
     */
    public void MatmThreewayUpdate(Context context, String refId, String status, String response) {
        RetrofitInstance.restoreSavedToken(context);
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        apiServices.finomatmthreewayupdate(refId, user.getId(), status, response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        Log.d(TAG, "MATM three-way acknowledgement response: " + response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "MATM three-way acknowledgement failed", e);
                        ViewUtils.showToast(context, "MATM acknowledgement failed. Please contact support.");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All permissions are checked again rather than reading grantResults, so partial grants
        // are refused. On success the transaction resumes with the pending type and amount.
        if (requestCode == MATM_PERMISSION_REQUEST) {
            if (hasMatmPermissions()) {
                validateMerchantAndStart(pendingTxnType, pendingAmount);
            } else {
                MyAlertUtils.showAlertDialog(this, "Warning", "Bluetooth and location permissions are required for Micro ATM device connection.", R.drawable.warning);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up arrow behaves like Back and then finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks 10 characters uniformly from the 36 digits and uppercase letters, giving a string such
     * as "7QK2M0ZB1C".
     */
    private static String generatedReferenceID() {
        String SALTCHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder salt = new StringBuilder();
        Random rnd = new Random();
        while (salt.length() < 10) { // length of the random string.
            int index = rnd.nextInt(SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
        }
        String saltStr = salt.toString();
        return saltStr;

    }

    /**
     * Shows a searchable dialog listing the devices, with one entry, AF60S with id 3. Choosing an
     * entry sets the label and atm, then closes the dialog.
     */
    public void onSpinnerClick() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.my_spinner_row);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView head_title_section = dialog.findViewById(R.id.head_title_section);
        EditText search_operator = dialog.findViewById(R.id.SearchOperator);
        ListView my_operator_list_view = dialog.findViewById(R.id.MyOperatorListView);
        List<AtmDeviceModels> operator_list = new ArrayList<>();

        head_title_section.setText("Micro ATM Device");

        operator_list.add(new AtmDeviceModels("AF60S", 3));

        final ArrayAdapter<AtmDeviceModels> adapter = new ArrayAdapter<AtmDeviceModels>(this, android.R.layout.simple_list_item_1, operator_list);
        my_operator_list_view.setAdapter(adapter);

        /**
         * Filters the device list as the user types in the search field.
         */
        search_operator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ArrayAdapter's built-in filter compares the typed text with each item's
                // toString().
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        my_operator_list_view.setOnItemClickListener((parent, view, position, id) -> {
            // getItem reads from the adapter's current, possibly filtered list, so the position
            // matches what the user tapped.
            binding.selectedBankName.setText(adapter.getItem(position).getName());
            // The device id is stored as text. For example, id 3 becomes "3", which passes the "0"
            // checks on both buttons.
            atm = adapter.getItem(position).getId().toString();
            dialog.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        // Stops any speech and releases the engine. It is null-checked before use.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Runs each time the activity comes back, including after the host activity returns, and
        // resets the device selection to AF60S with id "3".
        super.onResume();
        atm = "3";
        binding.selectedBankName.setText("AF60S");
    }
}
