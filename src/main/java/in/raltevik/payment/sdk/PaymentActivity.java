/*
 * Drives a payment screen on a card terminal. onCreate stores the incoming request intent and
 * starts the payment SDK on a background thread. Depending on login state and the request extras,
 * it then opens the payment screen, the home screen, a login screen or a terminal login, or exits
 * with an error. Card detection first checks that the device is connected and that keys have been
 * exchanged, and both checks block the caller on a latch. It then shows a card detection fragment
 * and runs the transaction with a listener that forwards each event to that fragment on the UI
 * thread and to the terminal display.
 */
package in.raltevik.payment.sdk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.security.ProviderInstaller;
import com.melmerio.vm20sdk.api.LcdApi;
import com.melmerio.vm20sdk.api.SystemApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

import timber.log.Timber;

public class PaymentActivity extends CommonPaymentActivity {
    public String TAG = this.getClass().getSimpleName();
    /**
     * Created with a count of zero, so the countDown calls in checkDevice leave it at zero and its
     * await returns without blocking; the result of checkDevice therefore comes only from
     * initDevice.
     */
    CountDownLatch bluetoothLatch = new CountDownLatch(0);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before initPaymentSdk so the inherited field already refers to this screen when the
        // background work and its callbacks run.
        paymentActivity = this;
        initPaymentSdk();
        // The provider install runs asynchronously and only logs its outcome; the SDK start does
        // not wait for it.
        upgradeSecurityProvider();
    }

    /**
     * Update the security provider if needed and log the result
     */
    private void upgradeSecurityProvider() {
        ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                Timber.i("ProviderInstaller %S", "errorCode: " + errorCode);
            }

            @Override
            public void onProviderInstalled() {
                Timber.i("ProviderInstaller %s", "Security Updated Successfully");
            }
        });
    }

    /**
     * Initialize the payment SDK and login if not already logged in
     */
    public void initPaymentSdk() {
        // storeIntentData supplies the request intent; the background thread below reads its
        // extras and edits them, for example by forcing AMOUNT to 0.
        final Intent intent = storeIntentData();

        // SDK init and the one-second sleep run off the UI thread, and every view change is posted
        // back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBarText.setText("Please Wait ...");
                    }
                });
                // A nonzero return means init failed; in this method the only step taken then is
                // recording fatal_error on the stored intent.
                int ret = PaymentManager.getInstance().init(getApplicationContext());
                if (ret != 0) {
                    intent.putExtra("fatal_error", "Failed to initialize sdk");
                } else {
                    // Already logged in and not started from an external app: a SOURCE extra of 0
                    // or more opens the payment screen, and a missing SOURCE, read as -1, opens
                    // HomeActivity.
                    if (PaymentManager.getInstance().isLoggedIn() && !RaltevikPaymentConstants.getInstance().EXT_APP) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                int source = intent.getIntExtra("SOURCE", -1);
                                if (source > -1) {
                                    try {
                                        navigatePaymentScreen();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // A JSON error while building the payment screen ends the
                                        // activity with this message.
                                        exitActivity("Failed to open payment screen");
                                    }
                                } else {
                                    goActivity(HomeActivity.class, null);
                                }
                            }
                        });
                    } else {
                        Timber.i(TAG + "no login data found");
                        // A missing TRANSACTION_TYPE reads as 0, which is not in the no-amount
                        // list, so such a request must carry a positive AMOUNT.
                        int transactionType = intent.getIntExtra("TRANSACTION_TYPE", 0);
                        Timber.i("TransactionType : " + transactionType);


                        try {
                            // Pauses this background thread for one second before a login path is
                            // chosen; an interrupt is only printed and the flow goes on.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // With a LOGIN_ID extra the amount rules below apply first; without it the
                        // code goes straight to the credential check.
                        if (intent.getStringExtra("LOGIN_ID") != null) {
                            // These transaction types must not carry an amount
                            if (transactionType == 8
                                    || transactionType == 22
                                    || transactionType == 3
                                    || transactionType == 4
                                    || transactionType == 25) {
                                // For example, type 3 with no AMOUNT gets AMOUNT 0 and continues
                                // to login, while type 3 with AMOUNT 500 exits with an error.
                                if (!intent.hasExtra("AMOUNT")) intent.putExtra("AMOUNT", 0);
                                if (intent.hasExtra("AMOUNT")) {
                                    int amount = intent.getIntExtra("AMOUNT", 0);
                                    if (amount > 0) {
                                        exitActivity("Transaction doesn't require amount");

                                    } else {
                                        intent.putExtra("AMOUNT", 0);

                                        String loginId = RaltevikPaymentConstants.getInstance().getLoginId();
                                        String loginPassword = RaltevikPaymentConstants.getInstance().getLoginPassword();
                                        // Null or empty stored credentials send the user to
                                        // LoginActivity for a LOGIN_SUCCESS result, passing the
                                        // edited intent; otherwise terminalLogin runs with them,
                                        // and a JSON error there is only printed.
                                        if (loginId == null || loginPassword == null || loginId.isEmpty() || loginPassword.isEmpty()) {
                                            goActivity(LoginActivity.class, RaltevikPaymentConstants.LOGIN_SUCCESS, intent);
                                        } else {
                                            try {
                                                terminalLogin(loginId, loginPassword);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                }
                            } else {
                                // Every other type needs a positive amount: a missing AMOUNT or
                                // AMOUNT 0 ends the activity, while AMOUNT 1000 goes on to the
                                // credential check.
                                if (intent.getIntExtra("AMOUNT", 0) > 0) {
                                    String loginId = RaltevikPaymentConstants.getInstance().getLoginId();
                                    String loginPassword = RaltevikPaymentConstants.getInstance().getLoginPassword();
                                    if (loginId == null || loginPassword == null || loginId.isEmpty() || loginPassword.isEmpty()) {
                                        goActivity(LoginActivity.class, RaltevikPaymentConstants.LOGIN_SUCCESS, intent);
                                    } else {
                                        try {
                                            terminalLogin(loginId, loginPassword);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    exitActivity("Amount Should be greater than 0");
                                }
                            }
                        } else {

                            // The same credential check as in the amount branches, applied without
                            // any amount rule.
                            String loginId = RaltevikPaymentConstants.getInstance().getLoginId();
                            String loginPassword = RaltevikPaymentConstants.getInstance().getLoginPassword();
                            if (loginId == null || loginPassword == null || loginId.isEmpty() || loginPassword.isEmpty()) {
                                goActivity(LoginActivity.class, RaltevikPaymentConstants.LOGIN_SUCCESS, intent);
                            } else {
                                try {
                                    terminalLogin(loginId, loginPassword);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }).start();

    }


    public interface Action {
        void onInitiated(Boolean initiated);
    }

    /**
     * Returns result code 3 with the message under the error extra and closes the screen; the
     * early exits above for a bad amount, a missing amount and payment screen errors all use it.
     */
    public void exitActivity(String error) {
        Intent Resultintent = new Intent();
        Resultintent.putExtra("error", error);
        setResult(3, Resultintent);
        finish();
    }

    /**
     * Check the device and keys, show the card detection screen and start the transaction
     *
     * @param isFallback whether the transaction is started as a fallback
     * @param otherAmount other amount passed on to the transaction
     */
    @Override
    public void startCardDetection(boolean isFallback, long otherAmount) {
        Timber.i("startCardDetection");
        // checkDevice and checkKeyInjection both block this thread, and the transaction starts
        // only when both return true; when keys are still missing this call ends, and the key
        // exchange success callback starts detection again.
        boolean val = checkDevice();
        if (val) {
            boolean val1 = checkKeyInjection();
            if (val1) {
                LcdApi.LedLightOff_Api(15);
                double amountDouble = transactionAmount;
                // Rounded to whole minor units, and the fragment shows the value divided by 100, so
                // 12345 is passed as 12345 and shown as 123.45.
                Integer amount = (int) Math.round(amountDouble);
                disableForm();

                // The fragment's subheading comes from the transaction type currently held by the
                // SDK.
                String transactionType = Utils.getTransactionTypeForSubHeading(PaymentManager.getInstance().getTransactionType());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The fragment gets the amount in major units, amountDouble / 100, while
                        // the SDK gets the rounded integer amount.
                        cardDetectionFragment = new CardDetectFragment(transactionType, (amountDouble / 100), "", logo, PaymentActivity.this, "card");
                        loadFragment(cardDetectionFragment);

                    }
                });


                Date date = new Date();
                // The start time is recorded just before startTransaction, and the failure and
                // success callbacks record the end time.
                RaltevikPaymentConstants.getInstance().setStartTransactionTime(date);
                // Passes the rounded amount, otherAmount, the mobile number, this activity and
                // isFallback to the SDK; every call in the listener that touches the fragment is
                // posted to the UI thread.
                PaymentManager.getInstance().startTransaction(amount, otherAmount, mobileNumber, this, new TransactionListener() {

                    @Override
                    public void updatePinpad(int index) {

                    }

                    @Override
                    public void dismissPinpad() {

                    }

                    @Override
                    public void onRequestAmount() {


                    }

                    @Override
                    public void onRequestInputPIN() {

                    }

                    @Override
                    public void onTransactionStarted() {
                        // Shows progress on the terminal display without returning to the main
                        // menu.
                        displayText("Please Wait...", 2, false);
                    }

                    @Override
                    public int processMultiAID(String[] AIDList) {
                        return 0;
                    }

                    @Override
                    public void processMultiAID(String[] AIDList, int tryCnt, int num) {

                    }

                    @Override
                    public void refreshPinpadLayout(int mode, int totalTimes, int remainTimes, String number) {

                    }

                    @Override
                    public void onCardDetected(int mode, String FallBackCardData, String qr_code, String cardType) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cardDetectionFragment.onCardDetected("Processing...");

                            }
                        });

                    }

                    @Override
                    public void onTransactionFailure(String error, String errorCode) {
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        Date date = new Date();
                        RaltevikPaymentConstants.getInstance().setEndTransactionTime(date);
                        // The error is shown on the terminal display, which then returns to its
                        // main menu, and the error and its code are also passed to the fragment.
                        displayText(error, 8, true);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                cardDetectionFragment.onTransactionFailed(error, errorCode);

                            }
                        });
                    }

                    @Override
                    public void onTransactionSuccess(final HashMap<String, String> resultData, final String paymentMethod) {
                        displayText(paymentMethod, 4, true);
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String endDate = simpleDate.format(new Date());
                        Date date = new Date();
                        RaltevikPaymentConstants.getInstance().setEndTransactionTime(date);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The result map is stored in the inherited field on the UI
                                // thread, right before the fragment reads it.
                                transactionSuccessResultData = resultData;
                                cardDetectionFragment.onTransactionSuccess(transactionSuccessResultData, paymentMethod);

                                if (transactionSuccessResultData.containsKey("account_balance")) {
                                }
                            }
                        });
                    }

                    @Override
                    public void onSecondTapDetected() {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }

                    @Override
                    public void onMobilePaymentRequest() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Tells the customer on the fragment to finish the payment on
                                // their phone.
                                cardDetectionFragment.showProcessing("Please refer to your mobile device.");

                            }
                        });
                    }

                    @Override
                    public void showTransactionList(ArrayList<TransactionModel> transactionList) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cardDetectionFragment.showTransactionList(transactionList);

                            }
                        });
                    }

                    @Override
                    public void keyExchangeRequired() {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A demand for key exchange ends this attempt: the terminal shows
                                // Failed and goes back to its main menu, and the user is asked to
                                // confirm a logout.
                                PaymentActivity.this.displayText("Failed", 2, true);
                                confirmKeyExchangeLogout();
                            }
                        });


                    }


                    @Override
                    public void onSecondTapRequest() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                cardDetectionFragment.showDoubleTapWarning("Please Tap your Card Again");
                            }
                        });
                    }
                }, isFallback);
            } else {
                Timber.i("startCardDetection: else");
            }
        }
    }

    /**
     * Check if device is connected. Initialize device if not connected
     *
     * @return true if the device is ready
     */
    private boolean checkDevice() {
        System.out.println("checkDeviceInit");
        boolean ret_val;
        // If the SDK is not initialized, this shows the splash with a connecting message and
        // connects the device using the current Bluetooth state. On a nonzero result it opens
        // BluetoothActivity with request code 1200 and returns false.
        if (!PaymentManager.getInstance().isSdkIntialized()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    System.out.println("checkDeviceInit-run");
                    splashScreen.setVisibility(View.VISIBLE);
                    progressBarText.setText("Connecting Device ...");
                    System.out.println("checkDevice-end");
                }
            });
            final int ret = PaymentManager.getInstance().initDevice(BluetoothActivity.isBluetoothEnabled());
            if (ret != 0) {
                Intent intent = new Intent(PaymentActivity.this, BluetoothActivity.class);
                intent.putExtra("connectivity_error", "Failed to connect to the device");
                startActivityForResult(intent, 1200);
                ret_val = false;
                bluetoothLatch.countDown();
            } else {

                ret_val = true;
                bluetoothLatch.countDown();
            }


        } else {
            bluetoothLatch.countDown();
            ret_val = true;
        }
        try {
            bluetoothLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return ret_val;


    }

    /**
     * Start the key exchange if it is not yet completed and wait for its result.
     *
     * @return true if the keys are available
     */
    private boolean checkKeyInjection() {

        // A one-element array lets the listener callbacks write the value that this method
        // returns.
        boolean[] ret = {false};
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                System.out.println("checkKeyInjection-run");
                splashScreen.setVisibility(View.VISIBLE);
                System.out.println("checkKeyInjection-end");
            }
        });

        // Blocks this thread until the key exchange succeeds or fails; the latch is released at
        // once when keys already exist.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        if (!TerminalParameters.getInstance().getkeyExchangeCompleted()) {


            runOnUiThread(() -> progressBarText.setText("Fetching Keys..."));

            PaymentManager.getInstance().startKeyExchange(new KeyExchangeListener() {

                @Override
                public void onSuccess() {
                    // Success loads AIDs and CAPKs from file and marks the exchange as done, so
                    // the next check takes the else branch and returns true.
                    KeyManager.getInstance().loadAidsFromFile();
                    KeyManager.getInstance().loadCapksFromFile();
                    TerminalParameters.getInstance().setKeyExchangeCompleted(true);
                    Timber.i("onSuccess: keyInjection Done");
                    round_progress_bar.setVisibility(View.INVISIBLE);
                    progressBarText.setText("Fetching Keys");
                    splashScreen.setVisibility(View.GONE);
                    countDownLatch.countDown();

                    // Card detection starts again from here, so the waiting call returns false
                    // and does not start a second transaction.
                    startCardDetection(false);

                }

                @Override
                public void onFailure(String error) {
                    // Failure releases the waiting thread with ret[0] still false, shows the error
                    // in red and hides the progress bar, so card detection does not go on.
                    countDownLatch.countDown();
                    progressBarText.setText(error + " on key Injection");
                    progressBarText.setTextColor(Color.parseColor("#FF0000"));
                    round_progress_bar.setVisibility(View.INVISIBLE);

                    Timber.e(TAG + "onFailure: keyInjection failed ");


                    ret[0] = false;

                }

            }, TerminalParameters.getInstance().getLoginToken());
        } else {
            // Keys already exchanged: release the latch at once, hide the splash and return true.
            countDownLatch.countDown();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    splashScreen.setVisibility(View.GONE);

                }
            });
            ret[0] = true;
        }
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return ret[0];
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns on the given LED, clears the terminal screen, shows the text and beeps; with
     * backToMainMenu it also returns the terminal to its main menu and calls LedLightOff_Api(15),
     * as startCardDetection does.
     */
    public void displayText(String txt, int led, boolean backToMainMenu) {
        LcdApi.LedLightOn_Api(led);
        LcdApi.ScrCls_Api();
        LcdApi.ScrDisp_Api(1, 0, txt, 0x08);
        SystemApi.Beep_Api(0);
        if (backToMainMenu) {
            SystemApi.BackToMainMenu_Api();
            LcdApi.LedLightOff_Api(15);
        }
    }

    public void cancelTransactionDialog() {
        // Delegates to the inherited confirmTransactionDialog.
        confirmTransactionDialog();
    }
}
