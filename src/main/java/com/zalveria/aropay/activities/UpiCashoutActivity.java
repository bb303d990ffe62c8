/*
 * Runs a UPI cashout screen. On a button press it checks location permission and asks the backend
 * for a session token, using a merchant code built from saved settings and the user id. It then
 * opens the imported cashout activity and posts that activity's JSON result back to the backend.
 * When the token reply says the merchant is unknown or awaiting activation, the same button
 * switches to onboarding: sync partner settings, request camera and location, open the onboarding
 * host activity, record success with the backend, then request the token again. Shared fields hold
 * the user, the settings, the current merchant code, the last reference id and the flags that pick
 * the button's path.
 */
package com.zalveria.aropay.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalveria.aropay.R;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.UpdateResponse;
import com.zalveria.aropay.responses.UpiCashoutTokenResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.TeldeVikApi;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.UtilHolder;
import com.teldevik.onboardinglib.activities.HostActivity;
import com.teldevik.pscashout.presentation.ui.PsUpiCashoutActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.HttpException;

public class UpiCashoutActivity extends AppCompatActivity {

    /**
     * Request codes given to requestPermissions so onRequestPermissionsResult can tell the cashout
     * location request apart from the onboarding camera-and-location request.
     */
    private static final int CASHOUT_PERMISSION_REQUEST = 7201;
    private static final int BANK6_ONBOARDING_PERMISSION_REQUEST = 7202;
    /**
     * Passed as the callback URL argument of every token request.
     */
    private static final String UPI_CASHOUT_CALLBACK_URL = "https://payments.example/teldevik_upi_cashout_callback.php";
    /**
     * Sent to the cashout activity as the "sdk_mode" extra.
     */
    private static final String UPI_CASHOUT_SDK_MODE = "Live Native SDK v18";

    private TextView merchantCodeText;
    private TextView statusText;
    private ProgressBar progressBar;
    private Button launchCashoutButton;

    /**
     * Loaded once in onCreate from the local database, and null when no user is stored.
     * startCashoutFlow and startBank6Onboarding stop with a toast in that case, and later steps
     * read it without a check, so they must only run after those guards.
     */
    private User user;
    /**
     * Starts as the cached database row and is replaced by the server copy once a sync returns
     * valid settings. Its merchant code feeds buildFallbackMerchantCode, and its partner id and
     * key feed the onboarding intent.
     */
    private TeldeVikApi sprintApi;
    private RetrofitAPIServices apiServices;
    /**
     * Holds every network subscription so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Merchant code used by the latest token, onboarding and result calls. It is rebuilt before
     * each new flow so a freshly synced settings row takes effect.
     */
    private String selectedMerchantCode = "";
    /**
     * Reference id from the last token reply, used as the refid when the returned result JSON
     * carries none.
     */
    private String latestReferenceId = "";
    /**
     * When true, the button starts onboarding instead of cashout. A token reply naming a missing
     * or inactive merchant sets it, and a good token reply or a saved onboarding clears it.
     */
    private boolean needsBank6Onboarding = false;
    /**
     * Set while the onboarding permission dialog is outstanding and cleared when its answer
     * arrives, whether granted or not.
     */
    private boolean pendingBank6Onboarding = false;
    /**
     * Turns true only after a server sync returns valid settings. So the first onboarding attempt
     * in each activity instance fetches fresh settings, even if the cached row already looks
     * complete.
     */
    private boolean settingsSyncedForOnboarding = false;

    /**
     * Only RESULT_OK with a non-blank "data" extra is forwarded to saveSdkResult; a cancel or
     * empty data only updates the status. Loading is cleared in every branch. The launchers are
     * field initializers because registerForActivityResult must run before the activity is
     * started.
     */
    private final ActivityResultLauncher<Intent> cashoutLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String data = result.getData().getStringExtra("data");
                    if (!isBlank(data)) {
                        statusText.setText("Transaction result received.");
                        saveSdkResult(data);
                    } else {
                        statusText.setText("Service closed without transaction data.");
                    }
                } else {
                    statusText.setText("UPI Cashout closed.");
                }
                setLoading(false);
            });

    /**
     * A true "status" extra leads to saveBank6Onboarding, which goes on to request the token.
     * Otherwise the onboarding screen's message is shown with provider names masked, or a default
     * text if it is blank.
     */
    private final ActivityResultLauncher<Intent> onboardingLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                setLoading(false);
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    boolean onboardingStatus = data.getBooleanExtra("status", false);
                    String onboardingMessage = displayMessage(data.getStringExtra("message"), "Merchant onboarding failed.");
                    if (onboardingStatus) {
                        statusText.setText("Merchant onboarding completed. Saving merchant...");
                        saveBank6Onboarding();
                    } else {
                        statusText.setText(onboardingMessage);
                    }
                } else {
                    statusText.setText("Merchant onboarding closed.");
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upi_cashout);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("UPI Cashout");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        merchantCodeText = findViewById(R.id.merchantCodeText);
        statusText = findViewById(R.id.statusText);
        progressBar = findViewById(R.id.progressBar);
        launchCashoutButton = findViewById(R.id.launchCashoutButton);

        // These database reads run synchronously on the main thread during onCreate.
        AppDatabase appDatabase = AppDatabase.getAppDatabase(this);
        user = appDatabase.getUserDao().getRegularUser();
        if (user != null && !isBlank(user.getToken())) {
            // The stored token is copied into the static RetrofitInstance.token before the service
            // interface is created.
            RetrofitInstance.token = user.getToken();
        }
        sprintApi = appDatabase.getTeldeVik().getRegularTeldeVik();
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        selectedMerchantCode = buildFallbackMerchantCode();
        merchantCodeText.setText("Merchant Code: " + selectedMerchantCode);
        // needsBank6Onboarding is read at click time, so a token reply reporting a missing
        // merchant turns the next press into onboarding.
        launchCashoutButton.setOnClickListener(view -> {
            if (needsBank6Onboarding) {
                startBank6Onboarding();
            } else {
                startCashoutFlow();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Disposing pending subscriptions keeps their callbacks from updating views of a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Checks the real grant state rather than grantResults. On success it re-enters the same entry
     * method, which runs all its guards again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CASHOUT_PERMISSION_REQUEST) {
            if (hasRequiredPermissions()) {
                startCashoutFlow();
            } else {
                statusText.setText("Location permission is required for UPI Cashout.");
            }
        } else if (requestCode == BANK6_ONBOARDING_PERMISSION_REQUEST) {
            if (hasOnboardingPermissions()) {
                pendingBank6Onboarding = false;
                startBank6Onboarding();
            } else {
                pendingBank6Onboarding = false;
                statusText.setText("Camera and location permissions are required for merchant onboarding.");
            }
        }
    }

    /**
     * Guards run in order: missing user, then missing location permission. When permission is
     * requested the flow resumes from onRequestPermissionsResult. Otherwise it shows loading,
     * rebuilds the merchant code and asks for a token.
     */
    private void startCashoutFlow() {
        if (user == null) {
            Toast.makeText(this, "Please login again.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!hasRequiredPermissions()) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    CASHOUT_PERMISSION_REQUEST
            );
            return;
        }

        setLoading(true);
        statusText.setText("Starting secure service...");
        selectedMerchantCode = buildFallbackMerchantCode();
        merchantCodeText.setText("Merchant Code: " + selectedMerchantCode);
        requestSdkToken(selectedMerchantCode);
    }

    /**
     * Sends user id, token, merchant code and callback URL on the io scheduler and handles the
     * reply on the main thread. A true status with a non-blank token launches cashout at once. Any
     * other reply shows the masked server message. If that message reads like a missing or
     * inactive merchant, the button switches to onboarding, and activation wording wins for the
     * label. For example, "Please activate the merchant" sets "Complete Merchant eKYC". Callers
     * set loading before calling.
     */
    private void requestSdkToken(String merchantCode) {
        statusText.setText("Starting secure service...");
        apiServices.upiCashoutToken(
                        user.getId(),
                        user.getToken(),
                        merchantCode,
                        UPI_CASHOUT_CALLBACK_URL
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpiCashoutTokenResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull UpiCashoutTokenResponse response) {
                        // Stored before the status check, so every reply, even a failed one,
                        // overwrites the previous reference id, possibly with "".
                        latestReferenceId = clean(response.getReference_id());
                        if (response.isStatus() && !isBlank(response.getToken())) {
                            needsBank6Onboarding = false;
                            launchCashoutButton.setText("Launch UPI Cashout");
                            statusText.setText(displayMessage(response.getMessage(), "Service ready. Launching UPI Cashout..."));
                            launchCashout(response.getToken());
                        } else {
                            setLoading(false);
                            String message = displayMessage(response.getMessage(), "Unable to start UPI Cashout.");
                            statusText.setText(message);
                            if (isMerchantNotFound(message) || isMerchantActivationPending(message)) {
                                needsBank6Onboarding = true;
                                launchCashoutButton.setText(isMerchantActivationPending(message)
                                        ? "Complete Merchant eKYC"
                                        : "Start Merchant Onboarding");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setLoading(false);
                        statusText.setText(tokenErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Each failed guard hands off and returns. A settings sync calls this method again on success,
     * and the permission result calls it again once granted. The intent is built only when
     * settings were synced in this instance, are valid, and permissions are held. Its extras carry
     * the partner credentials, merchant code, pipe "bank6", contact details, location and firm
     * name.
     */
    private void startBank6Onboarding() {
        if (user == null) {
            Toast.makeText(this, "Please login again.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!settingsSyncedForOnboarding || !isTeldeVikSettingsReady()) {
            syncTeldeVikSettingsAndStartOnboarding();
            return;
        }

        if (!hasOnboardingPermissions()) {
            pendingBank6Onboarding = true;
            ActivityCompat.requestPermissions(this, onboardingPermissions(), BANK6_ONBOARDING_PERMISSION_REQUEST);
            return;
        }

        selectedMerchantCode = buildFallbackMerchantCode();
        merchantCodeText.setText("Merchant Code: " + selectedMerchantCode);
        statusText.setText("Starting merchant eKYC...");
        setLoading(true);

        Intent intent = new Intent(this, HostActivity.class);
        // Missing partner id or key become "", but isValidTeldeVikSettings has already required
        // both to be non-blank here.
        intent.putExtra("pId", clean(sprintApi.getPartnerid()));
        intent.putExtra("pApiKey", clean(sprintApi.getJwtkey()));
        intent.putExtra("mCode", selectedMerchantCode);
        intent.putExtra("pipe", "bank6");
        intent.putExtra("mobile", onboardingMobile());
        intent.putExtra("lat", UtilHolder.getLatitude());
        intent.putExtra("lng", UtilHolder.getLongitude());
        intent.putExtra("firm", onboardingFirm());
        intent.putExtra("email", clean(user.getEmail()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // launch can throw when the host activity cannot be started or the launcher is unusable.
        // Loading is reset so the button is not left disabled.
        try {
            onboardingLauncher.launch(intent);
        } catch (ActivityNotFoundException | IllegalStateException e) {
            setLoading(false);
            statusText.setText("Unable to open merchant onboarding: " + clean(e.getMessage(), "Service unavailable."));
        }
    }

    /**
     * Fetches partner settings with a 12 second timeout. A timeout reaches onError and is shown
     * through the generic branch with its message or the fallback.
     */
    private void syncTeldeVikSettingsAndStartOnboarding() {
        setLoading(true);
        statusText.setText("Syncing service settings...");
        apiServices.upiCashoutSettings(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .timeout(12, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeldeVikApi>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull TeldeVikApi teldeVikApi) {
                        // A status of SESSION_INVALID, compared after trimming and ignoring case,
                        // stops the flow before the settings are validated.
                        if ("SESSION_INVALID".equalsIgnoreCase(clean(teldeVikApi.getStatus()))) {
                            setLoading(false);
                            statusText.setText("App session expired. Please logout and login again.");
                            return;
                        }
                        // Valid settings replace the cached row and set the synced flag before
                        // re-entering startBank6Onboarding, which then passes its settings check
                        // and moves on to permissions. The merchant code is rebuilt because the
                        // new row may carry a different prefix.
                        if (isValidTeldeVikSettings(teldeVikApi)) {
                            sprintApi = teldeVikApi;
                            settingsSyncedForOnboarding = true;
                            setLoading(false);
                            selectedMerchantCode = buildFallbackMerchantCode();
                            merchantCodeText.setText("Merchant Code: " + selectedMerchantCode);
                            startBank6Onboarding();
                        } else {
                            setLoading(false);
                            statusText.setText("Service settings are incomplete on server. Please contact support.");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setLoading(false);
                        if (e instanceof HttpException && ((HttpException) e).code() == 404) {
                            statusText.setText("Service route not found. Please update server files and clear cache.");
                            return;
                        }
                        statusText.setText("Unable to sync service settings: " + clean(e.getMessage(), "Please try again."));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Records the finished onboarding with the backend, then requests a token whether the save
     * succeeded or failed. Only success clears needsBank6Onboarding and restores the cashout
     * label. After a failed save, the flag stays set until a good token reply clears it.
     */
    private void saveBank6Onboarding() {
        apiServices.onSuccessOnBoarding(
                onboardingMobile(),
                user.getOwnerstatus(),
                user.getOwnerid(),
                clean(sprintApi.getPartnerid()),
                selectedMerchantCode,
                "bank6",
                "ONBOARDING_KEY_PLACEHOLDER"
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String response) {
                        needsBank6Onboarding = false;
                        launchCashoutButton.setText("Launch UPI Cashout");
                        statusText.setText("Merchant onboarding saved. Starting service...");
                        setLoading(true);
                        requestSdkToken(selectedMerchantCode);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        statusText.setText("Merchant onboarding completed. Starting service...");
                        setLoading(true);
                        requestSdkToken(selectedMerchantCode);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * HTTP 404 maps to the route message, 401 or 403 to session expired, and other HTTP codes to a
     * generic text with the number. For example, 500 gives "Service error HTTP 500. Please try
     * again.". Non-HTTP errors, such as network failures, show their own message with provider
     * names masked.
     */
    private String tokenErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code == 404) {
                return "Service route not found. Please update server files and clear cache.";
            }
            if (code == 401 || code == 403) {
                return "App session expired. Please logout and login again.";
            }
            return "Service error HTTP " + code + ". Please try again.";
        }
        return "Service error: " + displayMessage(e.getMessage(), "Unable to start UPI Cashout.");
    }

    /**
     * The token goes under both the "auth_token" and "token" keys, together with the current
     * merchant code, mobile number and the coordinates held by UtilHolder.
     */
    private void launchCashout(String token) {
        setLoading(false);
        Intent intent = new Intent(this, PsUpiCashoutActivity.class);
        intent.putExtra("auth_token", token);
        intent.putExtra("token", token);
        intent.putExtra("merchant_code", selectedMerchantCode);
        intent.putExtra("mobile", onboardingMobile());
        intent.putExtra("latitude", UtilHolder.getLatitude());
        intent.putExtra("longitude", UtilHolder.getLongitude());
        intent.putExtra("sdk_mode", UPI_CASHOUT_SDK_MODE);
        cashoutLauncher.launch(intent);
    }

    /**
     * Prefers the refid inside the returned JSON and falls back to the token reply's reference id,
     * then posts the raw data string. Only a non-blank server message updates the status.
     */
    private void saveSdkResult(String data) {
        String refid = extractRefid(data);
        if (isBlank(refid)) {
            refid = latestReferenceId;
        }
        apiServices.upiCashoutSdkResult(
                        user.getId(),
                        user.getToken(),
                        selectedMerchantCode,
                        refid,
                        data
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull UpdateResponse response) {
                        if (!isBlank(response.getMessage())) {
                            statusText.setText(displayMessage(response.getMessage(), response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        statusText.setText("Result save failed: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Looks for a top-level "refid" first, then one inside a "data" object. For example,
     * {"data":{"refid":"R1"}} yields "R1". If both exist, the top-level key wins. Text that is not
     * a JSON object makes the constructor throw, and the result is "".
     */
    private String extractRefid(String data) {
        try {
            JSONObject object = new JSONObject(data);
            if (object.has("refid")) {
                return object.optString("refid", "");
            }
            if (object.has("data")) {
                JSONObject nested = object.optJSONObject("data");
                if (nested != null && nested.has("refid")) {
                    return nested.optString("refid", "");
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Cashout needs both fine and coarse location.
     */
    private boolean hasRequiredPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasOnboardingPermissions() {
        for (String permission : onboardingPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Onboarding needs both location permissions plus camera. hasOnboardingPermissions walks this
     * same array, so the check and the request always cover the same set.
     */
    private String[] onboardingPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.CAMERA);
        return permissions.toArray(new String[0]);
    }

    /**
     * Disabling the button while loading keeps a second press from starting another request or
     * launch on top of one in progress.
     */
    private void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        launchCashoutButton.setEnabled(!loading);
    }

    /**
     * The prefix is the settings merchant code, or "CTC" when there are no settings or the code is
     * blank. The user id is appended unless the prefix already ends with it. For example, prefix
     * "MC" with id "42" gives "MC42", and prefix "MC42" stays "MC42". With no user the id is "",
     * so the prefix comes back unchanged.
     */
    private String buildFallbackMerchantCode() {
        String prefix = sprintApi == null ? "" : clean(sprintApi.getMerchantcode());
        if (isBlank(prefix)) {
            prefix = "CTC";
        }
        String ownerId = user == null ? "" : clean(user.getId());
        if (prefix.endsWith(ownerId)) {
            return prefix;
        }
        return prefix + ownerId;
    }

    private String onboardingMobile() {
        return user == null ? "" : clean(user.getMobile());
    }

    /**
     * Uses a fixed firm name when settings or their firm field are missing or blank.
     */
    private String onboardingFirm() {
        if (sprintApi == null || isBlank(sprintApi.getFirm())) {
            return "SampleFirm";
        }
        return clean(sprintApi.getFirm());
    }

    /**
     * Checks only the current settings object; settingsSyncedForOnboarding separately records
     * whether it came from the server.
     */
    private boolean isTeldeVikSettingsReady() {
        return isValidTeldeVikSettings(sprintApi);
    }

    private boolean isValidTeldeVikSettings(TeldeVikApi teldeVikApi) {
        return teldeVikApi != null
                && !isBlank(teldeVikApi.getPartnerid())
                && !isBlank(teldeVikApi.getJwtkey());
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    private boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Turns null into "" and trims, so intent extras and request fields never carry null from
     * here.
     */
    private String clean(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Returns the fallback for null or blank input, otherwise the trimmed value.
     */
    private String clean(String value, String fallback) {
        return isBlank(value) ? fallback : value.trim();
    }

    // Hides provider and pipe names from messages shown to the user.
    private String displayMessage(String value, String fallback) {
        // The fallback goes through the replacements too. They are case-specific and run in order.
        // For example, "Bank6 onboarding pending" becomes "merchant onboarding pending", and only
        // uppercase "SDK" is replaced.
        String message = clean(value, fallback);
        return message
                .replace("TeldeVik", "Service")
                .replace("Teldevik", "Service")
                .replace("teldevik", "service")
                .replace("BANK6", "merchant")
                .replace("Bank6", "merchant")
                .replace("bank6", "merchant")
                .replace("SDK", "service");
    }

    /**
     * Lower-cases and matches substrings. From requestSdkToken the message has already passed
     * through displayMessage, so "Bank6 Onboarding" arrives as "merchant onboarding" and still
     * matches. Any text mentioning merchant onboarding counts.
     */
    private boolean isMerchantNotFound(String message) {
        if (message == null) {
            return false;
        }
        String lower = message.toLowerCase();
        return lower.contains("merchant not found")
                || lower.contains("bank6 onboarding")
                || lower.contains("merchant onboarding")
                || lower.contains("merchant oboarding")
                || lower.contains("onboarding is in process")
                || lower.contains("oboarding is in process");
    }

    /**
     * && binds tighter than ||, so the last clause needs both "onboarding complete" and
     * "activate". "Onboarding completed, activate now" matches through it, while "ekyc" alone
     * matches on its own.
     */
    private boolean isMerchantActivationPending(String message) {
        if (message == null) {
            return false;
        }
        String lower = message.toLowerCase();
        return lower.contains("activate the merchant")
                || lower.contains("ekyc")
                || lower.contains("e-kyc")
                || lower.contains("onboarding complete") && lower.contains("activate");
    }
}
