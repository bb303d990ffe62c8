/*
 * Runs a payment flow driven by launch extras and ends it with a result code and extras for the
 * caller. storeIntentData copies the extras into shared singletons, and navigatePaymentScreen then
 * routes by transaction type. Type 20 opens a UPI QR dialog that waits for a status event on a
 * socket and falls back to polling. Types 22 to 27 open an AEPS fingerprint flow, whose scanner
 * returns PID XML that is parsed and passed to PaymentManager. Other types go to card detection.
 * Outcomes collect in transactionSuccessResultData, which transactionSuccess turns into extras,
 * and callbacks that may arrive off the UI thread are posted back with runOnUiThread before they
 * touch views.
 */
package in.raltevik.payment.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import in.raltevik.payment.sdk.aeps.AepsDetectFragment;
import in.raltevik.payment.sdk.aeps.AepsTransactionListener;
import in.raltevik.payment.sdk.aeps.Tools;
import in.raltevik.payment.sdk.aeps.TransactionAmountParameters;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CommonPaymentActivity extends AppCompatActivity {

    PaymentActivity paymentActivity;
    /**
     * Holds the AMOUNT extra undivided. The AEPS path overwrites it with the value divided by 100
     * through setTransactionamount. The UPI dialog divides a copy on each QR request, so 12550 is
     * sent as 125.5.
     */
    double transactionAmount;
    /**
     * The divided amount sent in the most recent QR request, reused when upiSuccessCallback builds
     * the success screen.
     */
    double upiAmount;
    String mobileNumber;
    LinearLayout splashScreen;
    ImageView splashScreenLogo;
    ProgressBar round_progress_bar;
    TextView progressBarText;
    /**
     * Raw bytes of the LOGO extra, kept so they can be handed to the success fragment as well as
     * decoded for the splash.
     */
    byte[] logo;
    RelativeLayout closeTransaction;
    /**
     * The UPI QR dialog. Its dismiss listener disconnects upiSocket, and the cancel and UPI result
     * paths dismiss it only while it is showing.
     */
    Dialog upiDialog;

    /**
     * Rebuilt for every QR code by initSocketConnection. It is closed when a status event arrives
     * and disconnected when the dialog is dismissed.
     */
    Socket upiSocket;
    String transaction_id;


    /**
     * Fields parsed from the last scanner reply. The values under errCode and errInfo decide what
     * parsePidDataWithHashmap does next.
     */
    HashMap<String, String> pidMapData = new HashMap<String, String>();

    /**
     * Each flag is set once a UPI outcome is known. The socket disconnect handler starts a status
     * poll only while both are still false, so a finished payment is not polled again.
     */
    boolean isUpiSuccess = false;
    boolean isUpiFailed = false;

    // AEPS
    HashMap<String, String> transactionSuccessResultData;
    /**
     * Replaced each time an AEPS flow is entered. initiateAepsTransaction reports progress and
     * results to it, so it must exist before a scanner result arrives.
     */
    AepsDetectFragment aepsDetectFragment;
    CardDetectFragment cardDetectionFragment;
    /**
     * Handles the reply of every scanner capture intent. It is registered in onCreate because
     * activity result launchers must be registered before the activity is started.
     */
    ActivityResultLauncher<Intent> scannerResultLauncher;

    LinearLayout transactionListLayout;
    /**
     * Log tag used only by dumpIntent.
     */
    public static String LOG_TAG = "intent_dump_raltevik";

    /**
     * Writes each extra's key at error level between start and end markers. It writes nothing when
     * the intent carries no extras.
     */
    public static void dumpIntent(Intent i) {

        Bundle bundle = i.getExtras();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            Iterator<String> it = keys.iterator();
            Log.e(LOG_TAG, "Dumping Intent start");
            while (it.hasNext()) {
                String key = it.next();
                // only the key names are written to the log, never the values
                Log.e(LOG_TAG, "[" + key + "]");
            }
            Log.e(LOG_TAG, "Dumping Intent end");
        }
    }

    /**
     * Binds the views and registers the scanner launcher. TerminalParameters is initialised before
     * any of this.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raltevik_activity_payment);
        TerminalParameters.getInstance().init(this);

        this.splashScreen = findViewById(R.id.splash);
        this.splashScreenLogo = findViewById(R.id.splashScreenLogo);
        this.progressBarText = findViewById(R.id.progressBarText);
        this.round_progress_bar = findViewById(R.id.progressBar);
        transactionListLayout = findViewById(R.id.transaction_list_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling here goes through cancelTransaction. For a launch that carried a
                // transaction type, that finishes the activity with an error result.
                transactionListLayout.setVisibility(View.GONE);
                CommonPaymentActivity.this.cancelTransaction("Transaction Cancelled");
            }
        });

        // Keeps the soft keyboard from opening when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.closeTransaction = findViewById(R.id.closeTransaction);
        // Stays hidden until cancelTransaction reveals it on the path without a launch type.
        closeTransaction.setVisibility(View.GONE);
        closeTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonPaymentActivity.this.confirmTransactionDialog();
            }
        });

        scannerResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled capture, or an OK result with no data, is ignored without a
                    // message.
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        Intent data = result.getData();
                        if (data != null) {
                            String pidDataXML = data.getStringExtra("PID_DATA");

                            if (pidDataXML != null) {
                                try {
                                    // Parse errors land in the catch below and are shown as a
                                    // toast. This includes the NullPointerException from
                                    // requireNonNull when errCode or errInfo is missing.
                                    parsePidDataWithHashmap(pidDataXML);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                    Timber.tag("ActivityResultLauncher:").d("ERROR_ : %s", exception.getMessage());
                                    Toast.makeText(paymentActivity, "Error : " + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Timber.tag("ActivityResultLauncher:").d("ERROR_ : %s", "PID_DATA_NULL");
                                // An OK reply without PID_DATA is treated as a disconnected
                                // scanner.
                                Toast.makeText(paymentActivity, "Please connect the Scanner", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Converts the scanner's PID XML to a map and branches on it. An errCode of "0" sends the XML
     * on to the AEPS transaction. An errInfo of "Capture timed out" is shown as is, and any other
     * errInfo is shown after "Error : ". A missing key makes requireNonNull throw, so the caller
     * has to catch.
     */
    private void parsePidDataWithHashmap(String pidDataXML) throws XmlPullParserException {

        pidMapData = Tools.convertPidDataToXml(pidDataXML);

        if (Objects.requireNonNull(pidMapData.get("errCode")).equalsIgnoreCase("0")) {

            Timber.tag("parsePidDataWithHashmap").d("success : 0");
            // The unparsed XML, not the map, is what goes to the transaction.
            initiateAepsTransaction(pidDataXML);

        } else if (Objects.requireNonNull(pidMapData.get("errInfo")).equalsIgnoreCase("Capture timed out")) {

            Timber.tag("parsePidDataWithHashmap").d(pidMapData.get("errInfo"));
            Toast.makeText(paymentActivity, "" + pidMapData.get("errInfo"), Toast.LENGTH_SHORT).show();

        } else {

            Toast.makeText(paymentActivity, "Error : " + pidMapData.get("errInfo"), Toast.LENGTH_SHORT).show();
            Timber.tag("parsePidDataWithHashmap").d(pidMapData.get("errInfo"));
        }
    }

    /**
     * Shows a progress screen and hands the PID XML to PaymentManager. The listener routes each
     * outcome to aepsDetectFragment. A success map is also kept in transactionSuccessResultData so
     * transactionSuccess can return it as extras later.
     */
    private void initiateAepsTransaction(String pidData){

        System.out.println("Init_Aeps_Transaction");
        // A latch created with a count of zero is already open, so the await below returns at
        // once. This method therefore does not wait for the transaction.
        CountDownLatch countDownLatch = new CountDownLatch(0);
        aepsDetectFragment.showProgressScreen("Please wait...");
        PaymentManager.getInstance().doAepsTransaction(countDownLatch, pidData, new AepsTransactionListener() {
            @Override
            public void transactionSuccess(HashMap<String, String> resultData, String balance) {
                // Posted to the UI thread because the fragment updates views. The map is stored
                // before the fragment is told, so it is in place for a later transactionSuccess.
                CommonPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonPaymentActivity.this.transactionSuccessResultData = resultData;
                        aepsDetectFragment.transactionSuccess(transactionSuccessResultData, balance);
                    }
                });
            }

            @Override
            public void transactionFailed(String error, String tid) {
                // Passed to the fragment directly, without runOnUiThread, unlike the success and
                // key-exchange callbacks.
                aepsDetectFragment.transactionFailed(error, tid);
            }

            @Override
            public void transactionCompleted(String data) {

            }

            @Override
            public void transactionStarted() {
                aepsDetectFragment.showProgressScreen("Please wait...");
            }

            @Override
            public void keyExchangeRequired(String msg) {
                CommonPaymentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows a prompt that logs out and either returns an error to the caller
                        // or opens LoginActivity.
                        CommonPaymentActivity.this.confirmKeyExchangeLogout();
                    }
                });
            }
        });
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes sure AEPS keys are in place, then opens the capture intent for the device. Each branch
     * compares two string literals, so the choice is fixed: only the "vm30" test matches, and it
     * leads to the scanner-type picker.
     */
    public void startFingerPrintScanner() {
        System.out.println("CommonPaymentActivity : startFingerPrintScanner");
        // When a key exchange is needed, its success listener calls this method again, and that
        // second call passes this check.
        boolean val = checkAepsKeyInjection();
        System.out.println("CommonPaymentActivity : " + val);

        if (val) {

            if ("vm30".equalsIgnoreCase("wpos")) {

                Intent intentCap = Tools.wposPidRequest();
                if (intentCap != null) {
                    try {
                        scannerResultLauncher.launch(intentCap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("EXC:" + e.getMessage());
                        Toast.makeText(paymentActivity, "Scanner not found!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    System.out.println("Scanner device not found!");

                }

            }else if("vm30".equalsIgnoreCase("a75")){

                Intent intentCap = Tools.a75PidRequest();
                if (intentCap != null) {
                    try {
                        scannerResultLauncher.launch(intentCap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("EXC:" + e.getMessage());
                        Toast.makeText(paymentActivity, "Scanner not found!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    System.out.println("Scanner device not found!");

                }
            }
            else if ("vm30".equalsIgnoreCase("vm30")) {
                selectScannerTypeForVM30();
            }
        } else {
            System.out.println("CommonPaymentActivity : False");
        }
    }

    /**
     * Lets the user pick one of three scanner models. Item 0 starts checked and a single-choice
     * list cannot be unchecked, so selectedPosition always indexes types. It is wrapped in
     * runOnUiThread so it can be called from a background callback. Cancel only closes the picker.
     */
    public void selectScannerTypeForVM30() {

        final String[] types = new String[]{"ARATEK-600", "MANTRA MFS-100", "MORPHO MSO-1300"};

        runOnUiThread(() -> new AlertDialog.Builder(this).setCancelable(false).setTitle("Select scanner type")
                .setSingleChoiceItems(types, 0, null)
                .setPositiveButton("continue", (dialog, which) -> {
                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    dialog.dismiss();
                    selectedScannerTypeForVM30(types[selectedPosition]);
                })
                .setNegativeButton("cancel", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show());

    }


    /**
     * Maps the chosen model name to its capture intent builder and launches it. An unknown name, a
     * null intent, or an exception from launch, such as no app handling the intent, ends in a
     * "Scanner not found!" toast.
     */
    private void selectedScannerTypeForVM30(String type) {

        Timber.d("vm30SelectedScannerType : %s", type);
        Intent intentCap = null;
        if (type.equalsIgnoreCase("ARATEK-600")) {

            intentCap = Tools.aratekA600PidRequest();

        } else if (type.equalsIgnoreCase("MANTRA MFS-100")) {

            intentCap = Tools.mantraPidRequest();

        } else if (type.equalsIgnoreCase("MORPHO MSO-1300")) {

            intentCap = Tools.morphoPidRequest();

        } else {

            System.out.println("SCANNER_NOT_FOUND! : " + type);

        }
        if (intentCap != null) {
            try {
                scannerResultLauncher.launch(intentCap);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("EXC:" + e.getMessage());
                Toast.makeText(paymentActivity, "Scanner not found!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(paymentActivity, "Scanner not found!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the splash while it checks whether the AEPS key exchange flag is set and a secret key
     * is stored. If both hold, it hides the splash and returns true. Otherwise it starts a key
     * exchange with the login token. On success the listener records the exchange, hides the
     * splash and calls startFingerPrintScanner again. On failure it shows the error and hides the
     * splash.
     */
    private boolean checkAepsKeyInjection() {
        final boolean[] ret = {false};

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonPaymentActivity.this.splashScreen.setVisibility(View.VISIBLE);
            }
        });
        String data;
        try {
            data = TerminalParameters.getInstance().getSecretKey();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("CheckSecretKeyExc :" + e.getMessage());
            // A key that cannot be read counts as empty, which forces a key exchange below.
            data = "";
        }

        // Either condition alone is enough to start a new exchange.
        if (!TerminalParameters.getInstance().getAepsKeyExchangeCompleted() || data.isEmpty()) {
            PaymentManager.getInstance().startAepsKeyExchange(new KeyExchangeListener() {
                @Override
                public void onSuccess() {
                    TerminalParameters.getInstance().setAepsKeyExchangeCompleted(true);
                    CommonPaymentActivity.this.splashScreen.setVisibility(View.GONE);
                    CommonPaymentActivity.this.startFingerPrintScanner();
                    ret[0] = true;
                }

                @Override
                public void onFailure(String error) {
                    ret[0] = false;
                    // The error text is shown as is, and "" + error turns a null error into the
                    // text "null".
                    Toast.makeText(paymentActivity, "" + error, Toast.LENGTH_SHORT).show();
                    CommonPaymentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonPaymentActivity.this.splashScreen.setVisibility(View.GONE);
                        }
                    });
                }
            }, TerminalParameters.getInstance().getLoginToken());
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonPaymentActivity.this.splashScreen.setVisibility(View.GONE);
                }
            });
            ret[0] = true;
        }

        return ret[0];

    }


    /**
     * Copies the launch extras into RaltevikPaymentConstants. The amount, mobile number and
     * settings are stored only when TRANSACTION_TYPE is given. -1 means no type.
     */
    public Intent storeIntentData() {
        // Returns the same launch intent after copying its extras. Without extras nothing is
        // stored and transactionAmount keeps its previous value.
        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();
        if (bundle != null) {

            boolean debug = intent.getBooleanExtra("DEBUG_MODE", false);
            boolean production = intent.getBooleanExtra("PRODUCTION", false);
            boolean retryTxn = intent.getBooleanExtra("RETRY_TXN", false);
            // Auto-dismiss delay for the success screen, in milliseconds; 15000 when the extra is
            // absent.
            long successDismissTimeout = intent.getLongExtra("SUCCESS_DISMISS_TIMEOUT", 15000);
            int transactionType = intent.getIntExtra("TRANSACTION_TYPE", -1);
            boolean printReceipt = intent.getBooleanExtra("PRINT_RECEIPT", false);
            boolean reprintReceipt = intent.getBooleanExtra("REPRINT_RECEIPT", false);
            // The logo is decoded once and shared through RaltevikPaymentConstants as well as
            // shown on the splash.
            logo = bundle.getByteArray("LOGO");
            if (logo != null) {
                Bitmap bmp = BitmapFactory.decodeByteArray(logo, 0, logo.length);
                RaltevikPaymentConstants.getInstance().setBitmap(bmp);
                splashScreenLogo.setImageBitmap(bmp);
            }
            String loginId = intent.getStringExtra("LOGIN_ID");
            String loginPassword = intent.getStringExtra("LOGIN_PASSWORD");
            String customField1 = intent.getStringExtra("CUSTOM_FIELD1");
            String customField2 = intent.getStringExtra("CUSTOM_FIELD2");
            String customField3 = intent.getStringExtra("CUSTOM_FIELD3");
            String customField4 = intent.getStringExtra("CUSTOM_FIELD4");
            String customField5 = intent.getStringExtra("CUSTOM_FIELD5");
            String customField6 = intent.getStringExtra("CUSTOM_FIELD6");
            String customField7 = intent.getStringExtra("CUSTOM_FIELD7");
            String customField8 = intent.getStringExtra("CUSTOM_FIELD8");
            String customField9 = intent.getStringExtra("CUSTOM_FIELD9");
            String customField10 = intent.getStringExtra("CUSTOM_FIELD10");
            String crnu = intent.getStringExtra("CRN_U");

            // Only a launch that names a type, 0 or higher, has its amount, flags and fields
            // stored.
            if (transactionType > -1) {

                // AMOUNT is read as an int extra, so a missing key gives 0. It is stored undivided
                // here and divided by 100 later.
                transactionAmount = intent.getIntExtra("AMOUNT", 0);
                mobileNumber = intent.getStringExtra("MOBILE_NUMBER");

                RaltevikPaymentConstants raltevikPaymentConstants = RaltevikPaymentConstants.getInstance()
                        .setIsDebug(debug)
                        .setIsProduction(production)
                        .setExtApp(true)
                        .setRetryTxn(retryTxn)
                        .setPrintReceipt(printReceipt)
                        .setRePrintReceipt(reprintReceipt)
                        .setSuccessDismissTimeout(successDismissTimeout)
                        .setTransactionType(transactionType);
                // Credentials are stored only when both are non-empty, so blank extras leave
                // earlier stored credentials as they were.
                if (loginId != null && loginPassword != null && !loginId.isEmpty() && !loginPassword.isEmpty()) {
                    raltevikPaymentConstants
                            .setLoginId(loginId)
                            .setLoginPassword(loginPassword);
                }
                // Logs only the key names, before the custom fields are stored.
                dumpIntent(intent);
                raltevikPaymentConstants
                        .setCustomField1(customField1)
                        .setCustomField2(customField2)
                        .setCustomField3(customField3)
                        .setCustomField4(customField4)
                        .setCustomField5(customField5)
                        .setCustomField6(customField6)
                        .setCustomField7(customField7)
                        .setCustomField8(customField8)
                        .setCustomField9(customField9)
                        .setCustomField10(customField10)
                        .setCRN_U(crnu);
            }
        }
        return intent;
    }

    public void navigatePaymentScreen() throws JSONException {
        // The type stored by storeIntentData, or -1 when the launch did not supply one.
        int transactionType = RaltevikPaymentConstants.getInstance().TRANSACTION_TYPE;
        System.out.println("transactionType : " + transactionType);
        if (transactionType > -1) {

            // PaymentManager must hold the type before the checks below read it back through
            // getTransactionType.
            PaymentManager.getInstance().setTransactionType(transactionType);

            // A type the terminal does not allow ends the activity with result 99 and an error
            // extra.
            boolean isTransactionEnabled = TerminalParameters.getInstance().checkIfTransactionisAllowed(transactionType);
            if (isTransactionEnabled) {
                splashScreen.setVisibility(View.GONE);
                // Type 20 is the UPI QR flow. The six types accepted by isAePSTransactionType go
                // to AEPS, and any other allowed type goes to card detection.
                if (transactionType == 20) {
                    showUpiScanToPayDialog();
                } else if (isAePSTransactionType(PaymentManager.getInstance().getTransactionType())) {

                    // An AMOUNT of 12550 becomes 125.5 here.
                    setTransactionamount(transactionAmount / 100);

                    // Any earlier AEPS session is cleared before a new detect fragment is shown.
                    TransactionAmountParameters.getInstance().clearAepsSession();
                    aepsDetectFragment = new AepsDetectFragment(CommonPaymentActivity.this, Utils.getTransactionTypeForHeading(PaymentManager.getInstance().getTransactionType()));
                    loadFragment(aepsDetectFragment);

                } else {
                    startCardDetection(false);
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("error", "transaction not permitted");
                setResult(99, intent);
                finish();
            }
        } else {
            // Without a launch type, the type already held by PaymentManager decides between AEPS
            // and the amount-entry screen.
            System.out.println("PAYMENT_TYPE_FROM_APP : " + PaymentManager.getInstance().getTransactionType());
            splashScreen.setVisibility(View.GONE);

            if (isAePSTransactionType(PaymentManager.getInstance().getTransactionType())) {
                TransactionAmountParameters.getInstance().clearAepsSession();
                aepsDetectFragment = new AepsDetectFragment(CommonPaymentActivity.this, Utils.getTransactionTypeForHeading(PaymentManager.getInstance().getTransactionType()));
                loadFragment(aepsDetectFragment);
            } else {
                loadFragment(new AmountFragment());
            }

        }
    }


    /**
     * True for the codes 22 to 27 inclusive, six values in all.
     */
    public boolean isAePSTransactionType(int type) {
        return type == 22 || type == 24
                || type == 23 || type == 25
                || type == 26 || type == 27;
    }


    /**
     * Trims an amount field as it is typed: at most 7 digits with no point, at most two digits
     * after a point, and no lone point. Parse errors are caught and ignored.
     */
    static void amountEditTextWatch(final EditText editText) {
        try {
            editText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        // Each setText below fires this listener again with the trimmed text, and
                        // that text then passes through unchanged. For example, "1234567" is 7
                        // digits and not above the limit.
                        if (charSequence.toString().length() > 0) {
                            if (charSequence.toString().length() <= 3 || !charSequence.toString().contains(".")) {
                                // A lone "." is cleared.
                                if (charSequence.toString().contains(".") && charSequence.toString().length() == 1) {
                                    editText.setText("");
                                } else if (Double.parseDouble(charSequence.toString()) > 9999999.0d) {
                                    editText.setText(charSequence.toString().substring(0, 7));
                                    editText.setSelection(editText.getText().length());
                                }
                            } else if (charSequence.toString().length() - charSequence.toString().indexOf(".") > 3) {
                                editText.setText(charSequence.toString().substring(0, charSequence.length() - 1));
                                editText.setSelection(editText.getText().length());
                            } else if (Double.parseDouble(charSequence.toString()) > 9999999.0d) {
                                editText.setText("9999999");
                                editText.setSelection(editText.getText().length());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the fragment in the payment container and adds it to the back stack.
     * commitAllowingStateLoss lets this run from callbacks that arrive after the activity state is
     * saved, without throwing.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.payment_frame_container, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Logs in, or changes the password instead when PaymentManager reports that a change was
     * requested. The listener maps each outcome to a result code for the caller: 3 for a failure,
     * 4 when a password change is requested, 5 for a successful change and 6 for a failed change.
     */
    public void terminalLogin(String usernameStr, String passwordStr) throws JSONException {
        LoginListener loginListener = new LoginListener() {
            @Override
            public void onSuccess() {
                // The new thread only posts back to the UI thread, where the snackbar and the
                // navigation run.
                new Thread(new Runnable() {
                    public void run() {
                        CommonPaymentActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                CommonPaymentActivity.this.showSnakBar("Login Successful");
                                try {
                                    navigatePaymentScreen();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A navigation error is reported through onFailure, so the
                                    // caller gets result 3.
                                    onFailure("Failed to open payment screen");
                                }
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onFailure(String error) {
                CommonPaymentActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("error", error);
                        CommonPaymentActivity.this.setResult(3, intent);
                        CommonPaymentActivity.this.finish();
                    }
                });
            }

            @Override
            public void requestVerifyOtp() {

            }

            @Override
            public void onVerifyOtpFailure(String error) {

            }

            @Override
            public void requestChangePassword(boolean isForgot) {
                Intent intent = new Intent();
                setResult(4, intent);
                CommonPaymentActivity.this.finish();
            }

            @Override
            public void onChangePasswordSuccess() {
                setResult(5);
                CommonPaymentActivity.this.finish();
            }

            @Override
            public void onChangePasswordFailure(String error) {
                Intent intent = new Intent();
                intent.putExtra("error", error);
                setResult(6, intent);
                CommonPaymentActivity.this.finish();
            }
        };
        // In change-password mode the username is not sent.
        if (PaymentManager.getInstance().isChangePasswordRequested()) {
            PaymentManager.getInstance().changePassword(passwordStr, loginListener);
        } else {
            PaymentManager.getInstance().login(usernameStr, passwordStr, loginListener);
        }
    }

    /**
     * A LOGIN_SUCCESS reply to request 0 opens HomeActivity. Request 1200 restarts card detection
     * without fallback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RaltevikPaymentConstants.LOGIN_SUCCESS) {
            showSnakBar("Login Successful");
            goActivity(HomeActivity.class, null);
        }

        if (requestCode == 1200) {
            startCardDetection(false);
        }
    }

    /**
     * Starts the given activity with a fresh intent.
     */
    public void goActivity(Class<?> activity, Integer code) {
        Intent i = new Intent(this, activity);
        goActivity(activity, code, i);
    }

    /**
     * A non-null code starts the activity for a result with request code 0, whatever the value of
     * code. A null code forwards this activity's pending result to the new one and finishes this
     * one.
     */
    public void goActivity(Class<?> activity, Integer code, Intent i) {
        i.setClass(this, activity);
        if (code != null) {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(i, 0);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(i);
            finish();
        }
    }

    public void returnTransaction(TransactionModel transactionModel){
        // Passes the transaction to PaymentManager for a void.
        PaymentManager.getInstance().doVoid(transactionModel);
    }

    public boolean isValidData() {
        boolean amount = true;
        boolean mobileNumber = true;
        return amount && mobileNumber;
    }

    /**
     * Starts card detection with no preset amount. Both literals match, so it always runs on a new
     * background thread, and any exception is only logged.
     */
    public void startCardDetection(final boolean isFallback){

        if ("vm30".equalsIgnoreCase("VM30")) {
            Timber.i("BUILD_FLAVOUR : VM30");
            new Thread(new Runnable() {
                public void run() {
                    try{
                        startCardDetection(isFallback, 0);
                    }
                    catch (Exception e){
                        Timber.i(e.toString());
                    }
                }
            }).start();
        } else {
            Timber.i("BUILD_FLAVOUR : OTHERS");
            CommonPaymentActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    try{
                        startCardDetection(isFallback, 0);
                    }
                    catch (Exception e){
                        Timber.i(e.toString());
                    }
                }
            });
        }
    }


    public void startCardDetection(boolean isFallback, long amount){
    }

    /**
     * Asks for an amount in a non-cancelable dialog. The entered value is converted to hundredths
     * and passed to card detection on a background thread.
     */
    public void showOtherAmountForm() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout1 = inflater.inflate(R.layout.raltevik_layout_other_amount_form, null);
        final EditText otherAmountField = layout1.findViewById(R.id.otherAmount);
        Button cancelBtn = layout1.findViewById(R.id.cancel_cashback_amount);
        Button submitBtn = layout1.findViewById(R.id.submit_cashback_amount);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout1);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        amountEditTextWatch(otherAmountField);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String amtStr = otherAmountField.getText().toString();
                if (amtStr != null && !amtStr.isEmpty()) {
                    double amountDouble;
                    try {
                        // Rounding after multiplying matters: "0.29" times 100 gives
                        // 28.999999999999996, and Math.round makes it 29.
                        amountDouble = Double.parseDouble(otherAmountField.getText().toString()) * 100.0d;
                    } catch (NumberFormatException e) {
                        otherAmountField.setError("Please enter a valid amount");
                        return;
                    }
                    Integer amount = (int) Math.round(amountDouble);
                    // An entry that rounds to 0, such as "0.001", is rejected and the dialog stays
                    // open.
                    if (amount > 0) {
                        dialog.dismiss();
                        new Thread(new Runnable() {
                            public void run() {
                                CommonPaymentActivity.this.startCardDetection(false, amount.longValue());
                            }
                        }).start();
                        return;
                    }
                    otherAmountField.setError("Please enter a valid amount");
                    return;
                }
                otherAmountField.setError("Please enter a valid amount");
            }
        });
    }

    /**
     * Posted to the UI thread so it can be called from background callbacks.
     */
    public void disableForm() {
        runOnUiThread(new Runnable() {
            public void run() {
                CommonPaymentActivity.this.closeTransaction.setVisibility(View.GONE);
            }
        });
    }

    /**
     * When PaymentManager holds a type, it finishes with result 2 for type 3 and 99 for any other
     * type, with the message as the error extra. Without a type, it shows the close button and
     * returns to HomeFragment.
     */
    public void cancelTransaction(String message) {
        int type = PaymentManager.getInstance().getTransactionType();
        if (type > -1) {
            Intent intent = new Intent();
            intent.putExtra("error", message);
            if (type == 3)
                setResult(2, intent);
            else
                setResult(99, intent);
            finish();
            return;
        }
        closeTransaction.setVisibility(View.VISIBLE);
        loadFragment(new HomeFragment());
    }

    /**
     * With autoDismiss on, transactionSuccess runs after time milliseconds on the Timer's own
     * thread, not the UI thread. Otherwise it runs at once.
     */
    public void completeTransaction(long time, boolean autoDismiss) {
        if (autoDismiss) {
            new Timer().schedule(new TimerTask() {
                public void run() {
                    CommonPaymentActivity.this.transactionSuccess();
                }
            }, time);
            return;
        }
        transactionSuccess();
    }

    /**
     * Returns the collected result map as string extras with result code 1. Null or empty values
     * are left out, and a null map yields an intent with no extras.
     */
    public void transactionSuccess() {
        Intent intent = new Intent();
        try {
            HashMap<String, String> successData = transactionSuccessResultData;
            if (successData != null) {
                for (String key : successData.keySet()) {
                    try {
                        if (transactionSuccessResultData.get(key) == null || transactionSuccessResultData.get(key).isEmpty())
                            System.out.println("successData-KEY_NULL "+key);
                        else
                            intent.putExtra(key, transactionSuccessResultData.get(key));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Timber.i("successDataErr "+e.getMessage());
        }
        // Cleared so that a later success does not carry old entries.
        transactionSuccessResultData = null;
        setResult(1, intent);
        finish();
    }

    public void retryTransaction(boolean isFallback) {
        // Retrying reuses card detection with the given fallback flag.
        startCardDetection(isFallback);
    }

    /**
     * Confirming dismisses the UPI dialog first, which disconnects its socket through the dismiss
     * listener. It sets result 99 only when EXT_APP is set, and finishes in every case. The
     * negative button simply closes the prompt.
     */
    public void confirmTransactionDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle((CharSequence) "Cancel Transaction").setMessage((CharSequence) "Are you sure you don't want to continue the transaction?").setIcon(17301543).setPositiveButton(17039379, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (CommonPaymentActivity.this.upiDialog != null && CommonPaymentActivity.this.upiDialog.isShowing()) {
                    CommonPaymentActivity.this.upiDialog.dismiss();
                }
                if (RaltevikPaymentConstants.getInstance().EXT_APP) {
                    Intent intent = new Intent();
                    intent.putExtra("error", "Transaction Cancelled");
                    CommonPaymentActivity.this.setResult(99, intent);
                }
                CommonPaymentActivity.this.finish();
            }
        }).setNegativeButton(17039369, (DialogInterface.OnClickListener) null).show();
    }

    /**
     * Index 0 is Card and 1 is Cash, and that index is what is passed to setMoneyAddSource.
     * Nothing starts selected, and the first tap starts card detection at once.
     */
    public void showMoneyAddSource() {
        String[] list = {"Card", "Cash"};
        new AlertDialog.Builder(this).setSingleChoiceItems(list, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                PaymentManager.getInstance().setMoneyAddSource(which);
                CommonPaymentActivity.this.startCardDetection(false);
                dialog.dismiss();
            }
        }).setCancelable(false).show();
    }

    /**
     * A non-cancelable prompt. Its OK button logs out, then either finishes with result 99 when
     * EXT_APP is set or opens LoginActivity, which also finishes this activity.
     */
    public void confirmKeyExchangeLogout() {
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle((CharSequence) "Key Exchange Required").setMessage((CharSequence) "Key Exchange is not completed or either resetted").setIcon(17301543).setCancelable(false).setPositiveButton(17039370, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                PaymentManager.getInstance().logout();
                if (RaltevikPaymentConstants.getInstance().EXT_APP) {
                    Intent intent = new Intent();
                    intent.putExtra("error", "Key Exchange is not completed or either resetted");
                    CommonPaymentActivity.this.setResult(99, intent);
                    CommonPaymentActivity.this.finish();
                    return;
                }
                CommonPaymentActivity.this.goActivity(LoginActivity.class, (Integer) null);
            }
        }).show();
    }
    /**
     * Shows the text in a non-cancelable alert; "" + data shows a null argument as "null".
     */
    public void errorAlertDialog(String data) {
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle( "Alert").setMessage("" + data)
                .setIcon(17301543).setCancelable(false).setPositiveButton(android.R.string.cancel, (dialog, whichButton) -> {
            dialog.dismiss();
        }).show();

    }

    public void showSnakBar(String msg) {
        Snackbar.make(findViewById(android.R.id.content), (CharSequence) msg, 0).show();
    }

    /**
     * Callers pass the divided amount, as navigatePaymentScreen does with AMOUNT / 100.
     */
    public void setTransactionamount(double value) {
        System.out.println("setTransactionamount : "+value);
        transactionAmount = value;
    }

    /**
     * Returns whatever was last stored, whether undivided from storeIntentData or divided through
     * setTransactionamount.
     */
    public double getTrasactionamount() {
        System.out.println("getTrasactionamount : "+transactionAmount);
        return transactionAmount;
    }

    /**
     * Opens a full-screen UPI dialog. Showing it requests a QR code, loads the QR image, then
     * starts a three-minute countdown and a status socket. Error states offer a refresh that
     * repeats the request.
     */
    public void showUpiScanToPayDialog() {

        // A fresh map, so entries from an earlier payment are not returned with this one.
        transactionSuccessResultData = new HashMap<String, String>();

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout1 = inflater.inflate(R.layout.raltevik_layout_upi, null);
        upiDialog = new Dialog(this, R.style.RaltevikTheme);
        upiDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            // swallow the back key so the dialog cannot be dismissed with it
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // The views found below belong to this layout and are shared by the listeners that follow.
        upiDialog.setContentView(layout1);

        ProgressBar progressBar = layout1.findViewById(R.id.progressBarUpi);
        LinearLayout errorState = layout1.findViewById(R.id.upiErrorState);
        TextView errorStateText = layout1.findViewById(R.id.errorStateText);
        Button errorStateRefresh = layout1.findViewById(R.id.errorStateRefresh);

        ScrollView upiQrCodeScan = layout1.findViewById(R.id.upiQrCodeScan);
        TextView upiVpaId = layout1.findViewById(R.id.upiVpaId);
        ImageView upiQrCode = layout1.findViewById(R.id.upiQrCode);

        RelativeLayout closeUpi = layout1.findViewById(R.id.closeUpi);
        TextView upiCountDownTimer = layout1.findViewById(R.id.upiCountDownTimer);

        // Builds the QR request from the terminal id and the divided amount. The dialog argument
        // is never read, which lets the refresh button call this with null.
        DialogInterface.OnShowListener onShowListener = new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                ApiRequest apiRequest = new ApiRequest();
                apiRequest.tid = TerminalParameters.getInstance().getTid();
                // An undivided 12550 is sent as 125.5.
                double amountDouble = CommonPaymentActivity.this.transactionAmount / 100;
                upiAmount = amountDouble;
                apiRequest.amount = amountDouble;
                apiRequest.transaction_group = "upi";
                apiRequest.payment_method = "upi";
                apiRequest.transaction_type = "purchase";
                apiRequest.network = "other";

                ApiClient.getInstance().getUpiQrCode(apiRequest, new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // A non-200 reply shows the QR error state, as a failed call does below.
                        if (response.code() == 200) {
                            ApiResponse apiResponse = response.body();

                            // Upi QR Code
                            upiVpaId.setText(apiResponse.vpa_id);
                            String qrCodeUrl = apiResponse.qr_code_url;

                            // Saved now so the success screen has the amount and group whichever
                            // path reports success.
                            transactionSuccessResultData.put("amount", String.valueOf(amountDouble));
                            transactionSuccessResultData.put("transaction_group", apiRequest.transaction_group);

                            // The image is fetched on its own thread because Android forbids
                            // network access on the main thread.
                            new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        URL imageUrl = new URL(qrCodeUrl);
                                        URLConnection connection = imageUrl.openConnection();
                                        final Bitmap image;
                                        try (InputStream inputStream = connection.getInputStream()) {
                                            image = BitmapFactory.decodeStream(inputStream);
                                        } finally {
                                            // The connection is released whether or not decoding
                                            // succeeded.
                                            if (connection instanceof HttpURLConnection) {
                                                ((HttpURLConnection) connection).disconnect();
                                            }
                                        }
                                        CommonPaymentActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                upiQrCode.setImageBitmap(image);
                                                upiQrCodeScan.setVisibility(View.VISIBLE);
                                                progressBar.setVisibility(View.GONE);

                                                // start timer
                                                CountDownTimer countDownTimer = new CountDownTimer(3 * 60 * 1000, 1000) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                        Timber.i("Timer Tick!");
                                                        // For 125000 ms left, minutes is 2 and seconds is
                                                        // 125 minus 120, so the label reads "02:05".
                                                        upiCountDownTimer.setText("" + String.format("%02d:%02d",
                                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        Timber.i("Timer Finish!");
                                                        new Thread(new Runnable() {
                                                            public void run() {
                                                                try {
                                                                    // When the countdown ends, the status endpoint is
                                                                    // polled with retry 2, so up to three requests are
                                                                    // made. It runs on a new thread because the check
                                                                    // blocks while it waits.
                                                                    checkUpiTransactionStatus(apiResponse.transaction_id, 2);
                                                                } catch (InterruptedException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }).start();
                                                    }
                                                };

                                                // The countdown is started inside
                                                // initSocketConnection together with the socket.
                                                initSocketConnection(apiResponse.transaction_id, countDownTimer);
                                            }
                                        });
                                    } catch (Exception e) {
                                        // Any failure building the URL, connecting or reading
                                        // shows the QR error state on the UI thread.
                                        e.printStackTrace();
                                        CommonPaymentActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressBar.setVisibility(View.GONE);
                                                errorStateText.setText(R.string.dynamic_qr_failed);
                                                errorState.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    }
                                }
                            }).start();


                        } else {
                            progressBar.setVisibility(View.GONE);
                            errorStateText.setText(R.string.dynamic_qr_failed);
                            errorState.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        // The message tells a lost connection apart from other failures.
                        if (!Utils.isNetworkConnected(CommonPaymentActivity.this)) {
                            errorStateText.setText(R.string.no_internet_connection);
                        } else {
                            errorStateText.setText(R.string.something_went_wrong);
                        }
                        errorState.setVisibility(View.VISIBLE);
                    }
                });

            }
        };

        closeUpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonPaymentActivity.this.confirmTransactionDialog();
            }
        });

        errorStateRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the views to the loading state before asking for a new QR code.
                progressBar.setVisibility(View.VISIBLE);
                errorState.setVisibility(View.GONE);
                upiQrCodeScan.setVisibility(View.GONE);
                onShowListener.onShow(null);
            }
        });


        // The request starts only once the dialog is on screen.
        upiDialog.setOnShowListener(onShowListener);

        upiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Closes the status socket so no further events reach a closed dialog.
                if (upiSocket != null) upiSocket.disconnect();
            }
        });
        upiDialog.show();
    }




    /**
     * Starts the countdown, resets both outcome flags and opens a socket on the "/upi" path. The
     * login token is sent as auth and the transaction id in the query. Every listener is
     * registered with once, so each handles at most one event.
     */
    public void initSocketConnection(final String transactionId, CountDownTimer countDownTimer) {
        countDownTimer.start();

        isUpiSuccess = false;
        isUpiFailed = false;

        // Socket
        URI uri = URI.create(RaltevikPaymentConstants.getInstance().getSocketUrl() +  "/upi");
        IO.Options options = IO.Options.builder()
                .setAuth(Collections.singletonMap("token", TerminalParameters.getInstance().getLoginToken()))
                .setQuery("transaction_id=" + transactionId)
                .build();
        upiSocket = IO.socket(uri, options);

        upiSocket.once(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                Log.d("Socket.EVENT_CONNECT", "Connected");
            }
        });

        upiSocket.once(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                Log.d("Socket.EVENT_DISCONNECT", "Disconnected");
                if (!isUpiSuccess && !isUpiFailed) {
                    // A disconnect before any outcome starts the polling fallback straight away by
                    // calling onFinish directly.
                    countDownTimer.onFinish();
                }
            }
        });
        upiSocket.once(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                Log.d("Socket.CONNECT_ERROR", "Error connecting");
            }
        });
        // The server signals the outcome with an event named after the transaction id.
        upiSocket.once(transactionId, new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                Log.d("Socket.EVENT_STATUS", "status");

                if (args.length > 0 && args[0] instanceof JSONObject) {
                    JSONObject data = (JSONObject) args[0];
                    CommonPaymentActivity.this.transaction_id = transactionId;
                    try {
                        // A "status" of "success" leads to the success screen. Any other value
                        // fails the payment, and a payload without "status" throws and fails it
                        // with the exception message.
                        if (data.getString("status").equals("success")) {
                            isUpiSuccess = true;
                            upiSuccessCallback(transaction_id);
                        } else {
                            isUpiFailed = true;
                            upiErrorCallback("Transaction Failed");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        isUpiFailed = true;
                        upiErrorCallback(e.getMessage());
                    } finally {
                        // The flags are set before the socket is closed, so the disconnect handler
                        // that may follow does not start a poll.
                        countDownTimer.cancel();
                        upiSocket.close();
                        Timber.i("Socket.TRANSACTION_STATUS : success");
                    }
                }
            }
        });
        upiSocket.connect();
    }

    /**
     * Dismisses the dialog, shows the message and finishes. Result 99 with the message is set only
     * when EXT_APP is set.
     */
    public void upiErrorCallback(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (upiDialog != null && upiDialog.isShowing())
                    upiDialog.dismiss();
                Toast.makeText(CommonPaymentActivity.this, message, Toast.LENGTH_LONG).show();
                Timber.i("Socket.TRANSACTION_STATUS : success");
                Timber.i("Socket.TRANSACTION_STATUS : " + message);
                if (RaltevikPaymentConstants.getInstance().EXT_APP) {
                    Intent intent = new Intent();
                    intent.putExtra("error", message);
                    CommonPaymentActivity.this.setResult(99, intent);
                }

                CommonPaymentActivity.this.finish();
            }
        });
    }

    /**
     * Records the transaction id and end time in the shared result, then shows CardDetectFragment
     * with the UPI amount and the result marked "success".
     */
    public void upiSuccessCallback(final String transaction_id) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (upiDialog != null && upiDialog.isShowing()) {
                    upiDialog.dismiss();
                }

                String transactionType = Utils.getTransactionTypeForSubHeading(PaymentManager.getInstance().getTransactionType());

                CommonPaymentActivity.this.transactionSuccessResultData.put("transaction_id", transaction_id);
                Date end = new Date();
                RaltevikPaymentConstants.getInstance().setEndTransactionTime(end);
                CommonPaymentActivity.this.cardDetectionFragment = new CardDetectFragment(transactionType, upiAmount, "", logo, paymentActivity, "upi");
                CommonPaymentActivity.this.cardDetectionFragment.setResult(CommonPaymentActivity.this.transactionSuccessResultData, "success");
                CommonPaymentActivity.this.loadFragment(CommonPaymentActivity.this.cardDetectionFragment);
            }
        });

    }

    /**
     * Fetches the UPI status and waits for the reply. Status "S" is a success. Any other status
     * fails the attempt, using the response's error text when present, or "No Internet
     * Connectivity" when the request throws without a network. A failed attempt is retried while
     * retry is above 0.
     */
    public void checkUpiTransactionStatus(String transactionId, int retry) throws InterruptedException {

        final int[] ret = {0};
        final String[] errorMsg = {"Something went wrong"};

        ApiRequest apiRequest = new ApiRequest();
        Call<UpiStatusResponse> call = ApiClient.getInstance().getUpiTransactionStatus(transactionId, apiRequest);

        // The request runs on its own thread while this one waits on the latch. The await blocks
        // the caller, so callers use a background thread.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new Runnable() {
            public void run() {
                try {
                    Response<UpiStatusResponse> response = call.execute();
                    if (response.code() == 200) {
                        UpiStatusResponse apiResponse = response.body();
                        // A non-200 reply or a missing error text leaves the default message and
                        // sets no status entry.
                        if (apiResponse.status != null && apiResponse.status.equals("S")) {
                            CommonPaymentActivity.this.transactionSuccessResultData.put("status", "success");
                            ret[0] = 1;
                        } else {
                            if (apiResponse.error != null) {
                                errorMsg[0] = apiResponse.error;
                                CommonPaymentActivity.this.transactionSuccessResultData.put("status", "failed");
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (!Utils.isNetworkConnected(CommonPaymentActivity.this)) {
                        errorMsg[0] = "No Internet Connectivity";
                        CommonPaymentActivity.this.transactionSuccessResultData.put("status", "No Internet Connectivity");
                    }
                }
                // Counted down on every path, so the await below always ends.
                countDownLatch.countDown();
            }
        }).start();

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (ret[0] == 1) {
            transactionSuccessResultData.put("transaction_id", transactionId);
            isUpiSuccess = true;
            upiSuccessCallback(transactionId);
        } else {
            // Each attempt lowers retry by one. With retry 2 there are three attempts, and the
            // error message of the last one is reported.
            if (retry > 0) {
                checkUpiTransactionStatus(transactionId, retry - 1);
            } else {
                isUpiFailed = true;
                upiErrorCallback(errorMsg[0]);
            }
        }

    }

    /**
     * Overridden without calling super, so the back key does not leave the screen. The toolbar and
     * close controls are the way out.
     */
    @Override
    public void onBackPressed() {
        System.out.println("back pressed");
    }


}
