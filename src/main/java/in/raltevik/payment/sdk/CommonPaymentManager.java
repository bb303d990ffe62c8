/*
 * Runs a payment terminal's server side: login and password recovery, key exchange, and card and
 * Aeps transactions. Each request is sent as JSON with ISO 8583-style data elements through the
 * ApiClient singleton and answered through Retrofit callbacks. A card sale runs doTransaction and
 * then doComplete, which on repeated errors falls back to doStatusCheck or doReversal; the Aeps
 * flow mirrors this with doAepsTransaction, doAepsComplete, doAepsStatusCheck and doAepsReversal.
 * The steps share the mutable transactionSession and the static transactionType and cardType
 * fields, and each reads what earlier steps wrote. The results of network calls reach the caller
 * through listener callbacks, not return values.
 */
package in.raltevik.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import in.raltevik.payment.sdk.aeps.AepsKeyExchangeAsyncTask;
import in.raltevik.payment.sdk.aeps.AepsTransactionListener;
import in.raltevik.payment.sdk.aeps.Tools;
import in.raltevik.payment.sdk.aeps.TransactionAmountParameters;
import in.raltevik.payment.sdk.utils.ChallengeClass;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CommonPaymentManager {
    Activity currentActivity;
    boolean sdkIntialized = false;

    public boolean isNavigateFromSDK = true;
    /**
     * Receives the outcome of each card flow. It must be set before getTodayTransactions,
     * doTransaction, doComplete, doReversal or doVoid run, because they call it without a null
     * check.
     */
    TransactionListener mTransactionListener;
    /**
     * Set by doAepsTransaction from its listener argument, then used by every later Aeps step,
     * including the steps that retries start.
     */
    AepsTransactionListener mAepsTransactionListener;


    /**
     * Holds the state of the current transaction. The card methods read and write it across
     * callbacks, and doAepsTransaction replaces it with a new instance, which drops any card data
     * it held.
     */
    TransactionSession transactionSession;
    /**
     * The methods branch on this value. 1 and 2 send encrypted ICC data (DE55) with tvr and tsi. 0
     * may send track 1 (DE45) and reports approval as soon as the host answers. 0 and 2 start
     * doComplete after approval.
     */
    byte cardType;
    /**
     * Read only by the connectivity checks that choose the error text in the login-related
     * callbacks. The transaction methods take their context from KeyManager instead.
     */
    Context mContext;

    String TAG = CommonPaymentManager.class.getSimpleName();

    /**
     * Set true by login on a first login, and cleared at the start of both login and
     * changePassword, so it reflects only the latest login response.
     */
    boolean changePasswordRequested = false;
    /**
     * Static, so one value is shared by every instance. The card request builders choose DE03,
     * DE18, DE48, DE54, DE61 and the success path from it.
     */
    static int transactionType;
    /**
     * In doTransaction, 0 sends money_add_source "card", 1 sends "cash", and any other value
     * leaves the field unset. For type 9 on rupay, diners, upi and jcb it also chooses the DE48
     * suffix.
     */
    int moneyAddSource = 0;
    String packageName = "in.raltevik.payment.app.key";

    /**
     * True once a non-empty login token is stored, which setTerminalParameters does on a 200
     * login. getLoginToken must not return null, since equals is called on its result.
     */
    public boolean isLoggedIn() {
        return !TerminalParameters.getInstance().getLoginToken().equals("");
    }
    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }
    /**
     * Requires transactionSession to be set. Reads the flag that doTransaction sends as
     * is_card_fallback; the same flag also leaves DE23 out of the request.
     */
    public boolean isFallbackSet() {
        return transactionSession.isFallback;
    }
    /**
     * Asks the server for today's transactions of the card in the session, sending only its masked
     * PAN. The listener first gets onTransactionStarted, then either the list or a failure. An
     * empty list and any non-200 status both report "No Transactions found".
     */
    public void getTodayTransactions() {
        mTransactionListener.onTransactionStarted();
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.masked_pan = Utils.getMaskedPan(transactionSession.cardNumber);
        Callback<TransactionResponse> callback = new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                // Retrofit leaves body() null for error statuses; here it is dereferenced only
                // inside the 200 branch.
                TransactionResponse apiResponse = response.body();
                if (response.code() == 200) {
                    if (apiResponse.docs.size() > 0) {
                        mTransactionListener.showTransactionList(apiResponse.docs);
                    } else {
                        mTransactionListener.onTransactionFailure("No Transactions found", "");
                    }
                } else {
                    mTransactionListener.onTransactionFailure("No Transactions found", "");
                }
            }
            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                // A network or conversion error passes on the Throwable's message, which may be
                // null, with an empty transaction id.
                mTransactionListener.onTransactionFailure(t.getMessage(), "");
            }
        };
        Map<String, Object> params = new HashMap<>();
        ApiClient.getInstance().getTodayTransactions(apiRequest, params, callback);
    }
    public boolean isChangePasswordRequested() {
        return changePasswordRequested;
    }
    public boolean isSdkIntialized() {
        return sdkIntialized;
    }
    /**
     * Reads the last six hex digits of the session KSN as a counter. Example: a KSN ending in
     * "00001F" gives 0x1F = 31. The KSN must have at least six characters, and parseInt throws
     * NumberFormatException on digits that are not hex.
     */
    public int getTransactionCount() {
        String ksnStr = transactionSession.ksn;
        return Integer.parseInt(ksnStr.substring(ksnStr.length() - 6, ksnStr.length()), 16);
    }


    /**
     * Sends the completion message for the session's transaction, adding tvr, tsi, certificate,
     * script results and top-up amount only when present. Each call gets its own counter. On a
     * server error or network failure, retry calls doComplete again with one attempt fewer. When
     * attempts run out it runs doStatusCheck(5), or doReversal if reversalOnFailure is set. The
     * recursive calls always pass false, so reversal follows only when the call carrying true is
     * itself the last attempt, as with doComplete(1, true) from doStatusCheck.
     */
    void doComplete(final int count, boolean reversalOnFailure) {

        // A one-element array, so the anonymous callback can change the count; a final local int
        // could not be reassigned.
        final int[] limit = {count};
        final ApiRequest apiRequest = new ApiRequest();

        apiRequest.device_serial_no = transactionSession.device_serial_no;
        apiRequest.transaction_id = transactionSession.transactionId;
        apiRequest.imei_number=TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);
        if (transactionSession.tvr != null && !transactionSession.tvr.isEmpty()) {
            apiRequest.tvr = transactionSession.tvr;
        }
        if (transactionSession.tsi != null && !transactionSession.tsi.isEmpty()) {
            apiRequest.tsi = transactionSession.tsi;
        }
        if (transactionSession.tc != null && !transactionSession.tc.isEmpty()) {
            apiRequest.transaction_certificate = transactionSession.tc;
        }
        // scriptResults is a byte array. It is hex-encoded by Utils.bytes2HexString and sent only
        // when it is not empty.
        if (transactionSession.scriptResults != null && !Utils.isEmpty(transactionSession.scriptResults)) {
            apiRequest.script_results = Utils.bytes2HexString(transactionSession.scriptResults);
        }

        // Sent only when positive, so a top-up of zero or less leaves the field unset.
        if (transactionSession.topupAmount > 0) {
            apiRequest.topup_amount = transactionSession.topupAmount;
        }

        ApiClient.getInstance().doComplete(apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A 200 ends the retries. Status "success" goes to the balance display for types
                // 8, 5 and 10, and to onTransactionSuccess for other types. "failed" reports
                // failure, and any other status text makes no listener call.
                if (response.code() == 200) {
                    resetCounter();

                    ApiResponse apiResponse = response.body();
                    String statusText = apiResponse.status;

                    if (statusText.equalsIgnoreCase("success")) {
                        if (transactionType == 8 || transactionType == 5 || transactionType == 10) {
                            showAccountBalance();
                        } else {
                            mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), statusText);
                        }

                    } else if (statusText.equalsIgnoreCase("failed")) {
                        statusText = "Transaction Failed";
                        mTransactionListener.onTransactionFailure(statusText, apiRequest.transaction_id);
                    }
                } else if (response.code() == 422) {
                    // 422 is treated as a final answer: no retry, and the listener is told the
                    // transaction failed.
                    resetCounter();
                    failTransaction(apiRequest.transaction_id);
                } else {
                    // Any other status, such as a 5xx, counts as one failed attempt.
                    retry();
                }

            }

            private void resetCounter() {
                limit[0] = 0;
            }

            // Trace for doComplete(3, false) when every attempt fails: the count drops to 2 and
            // doComplete(2, false) runs, then 1 and doComplete(1, false). That call's failure
            // drops the count to 0 and runs doStatusCheck(5). A count of 0 from the start goes
            // straight to this last step.
            private void retry() {
                Timber.i(TAG + "retry: retrying " + limit[0]);
                if (limit[0] == 0) {
                    if (!reversalOnFailure) {
                        doStatusCheck(5);
                    } else {

                        // "68" is stored in the session for doReversal, which sends it as DE39.
                        transactionSession.reversalResponseCode = "68";
                        doReversal();
                    }

                } else {
                    limit[0]--;
                    if (limit[0] > 0) {
                        doComplete(limit[0], false);
                    } else {
                        if (!reversalOnFailure) {
                            doStatusCheck(5);
                        } else {

                            transactionSession.reversalResponseCode = "68";
                            doReversal();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                // A network or conversion error counts as a failed attempt, the same as a status
                // that is neither 200 nor 422.
                retry();
            }
        });

    }

    /**
     * Publishes the transaction id to the constants singleton before reporting, then uses the same
     * split as doComplete: types 8, 5 and 10 show the balance, other types get plain success.
     */
    private void successTransaction() {
        RaltevikPaymentConstants.getInstance().setTransactionId(transactionSession.transactionId);
        if (transactionType == 8 || transactionType == 5 || transactionType == 10) {
            showAccountBalance();
        } else {
            mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "Transaction Success");

        }
    }

    /**
     * Polls the server for the outcome of the transaction stored in getResultData() under
     * "transaction_id". Response code "00" with status success and not reversed reports success.
     * "00" with status pending and not reversed runs doComplete(1, true), which reverses the
     * transaction if that single attempt fails. A code other than "00", a reversed transaction or
     * status failed reports failure. A "00" with any other status makes no call.
     */
    private void doStatusCheck(final int count) {

        final String device_serial_no = transactionSession.device_serial_no;
        final String imei_number = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);
        final int[] limit = {count};

        // The cast expects a String under "transaction_id"; a value of another type throws
        // ClassCastException, and a missing key gives null.
        final String tid = (String) transactionSession.getResultData().get("transaction_id");

        ApiClient.getInstance().doStatusCheck(tid, device_serial_no, imei_number, new Callback<TransactionModel>() {
            @Override
            public void onResponse(Call<TransactionModel> call, Response<TransactionModel> response) {
                if (response.code() == 200) {
                    TransactionModel apiResponse = response.body();

                    if (apiResponse.response_code.equalsIgnoreCase("00") && !apiResponse.is_reversed && apiResponse.status.equalsIgnoreCase("success")) {
                        resetCounter();
                        successTransaction();
                    } else if (apiResponse.response_code.equalsIgnoreCase("00") && !apiResponse.status.equalsIgnoreCase("failed") && !apiResponse.is_reversed) {

                        if (apiResponse.status.equalsIgnoreCase("pending") && apiResponse.response_code.equalsIgnoreCase("00")) {
                            doComplete(1, true);

                        }
                    } else {
                        resetCounter();
                        failTransaction(tid);
                    }
                } else if (response.code() == 422) {
                    // 422 stops the polling and only writes a log line; the listener is not called
                    // on this path.
                    resetCounter();
                    Timber.i("%s onResponse: flag as failure", TAG);
                } else {
                    retry();
                }
            }

            // Trace for doStatusCheck(5) when the server never answers: new calls run with counts
            // 4, 3, 2 and 1, and the failure of doStatusCheck(1) brings the count to 0 and reports
            // "Transaction failed". A call started with 0 restarts a full cycle of five.
            private void retry() {
                Timber.i(TAG + "retry: retrying " + limit[0]);

                if (limit[0] == 0) {
                    doStatusCheck(5);
                } else {
                    limit[0]--;
                    if (limit[0] > 0) {
                        doStatusCheck(limit[0]);
                    } else {
                        Timber.i(TAG + "retry: scenario");
                        mTransactionListener.onTransactionFailure("Transaction failed", tid);
                    }
                }

            }

            private void resetCounter() {
                limit[0] = 0;
                Timber.i(TAG + "resetCounter: resettingCounter = 0");
            }

            @Override
            public void onFailure(Call<TransactionModel> call, Throwable t) {
                Timber.i(TAG + "onResponse: doStatusCheckfailed");
                retry();
            }
        });
    }

    private void failTransaction(String tid) {
        mTransactionListener.onTransactionFailure("Transaction Failed", tid);
    }

    /**
     * Reports success with the balance that doTransaction parsed from DE54. A null identifier
     * means no balance was parsed, and the plain success text is sent. Otherwise the amount is
     * formatted as en-IN currency and prefixed "+ " for C or "- " for D, in either case. An empty
     * identifier, left when DE54 matched neither block, shows the amount without a sign, and that
     * amount is zero.
     */
    public void showAccountBalance() {
        if (transactionSession.balance_identifier == null) {
            mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "Transaction Success");
        } else {
            String amt = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(transactionSession.accountBalance);
            if (transactionSession.balance_identifier.equalsIgnoreCase("C")) {
                amt = "+ " + amt;
            } else if (transactionSession.balance_identifier.equalsIgnoreCase("D")) {
                amt = "- " + amt;
            }
            mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "Balance: " + amt);
        }
    }


    /**
     * Sends the new password, packed by ChallengeClass.getLoginData in the same way as login, with
     * the change-password token that login or verifyTerminalOtp saved.
     */
    public void changePassword(String password, final LoginListener loginListener) {

        String token = TerminalParameters.getInstance().getChangePasswordToken();
        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiRequest.data = ChallengeClass.getLoginData(jsonObject.toString());
        // The flag and the stored token key are cleared before the request is sent, whatever its
        // outcome; the token was already read above, so this request still carries it.
        changePasswordRequested = false;
        TerminalParameters.getInstance().removeKey("change_password_token");


        ApiClient.getInstance().changePassword(token, apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse response1 = response.body();
                // The same mapping as the other login calls: 200 succeeds, and 422 passes on the
                // server's message from the error body. Other statuses report either no
                // connectivity or a generic error, depending on Utils.isNetworkConnected when the
                // response arrives.
                if (response.code() == 200) {
                    loginListener.onChangePasswordSuccess();
                } else if (response.code() == 422) {
                    loginListener.onChangePasswordFailure(Utils.getErrorMessage(response.errorBody()));
                } else if (!Utils.isNetworkConnected(mContext)) {
                    loginListener.onFailure("No Internet Connectivity");
                } else {
                    loginListener.onFailure("Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if (!Utils.isNetworkConnected(mContext)) {
                    loginListener.onFailure("No Internet Connectivity");
                } else {
                    loginListener.onFailure("Something went wrong");
                }
            }
        });
    }

    /**
     * Packs username and password into one JSON string, encodes it with
     * ChallengeClass.getLoginData and posts it with a fixed app version. On 200 the "token"
     * response header and the body are stored through setTerminalParameters. A first login also
     * saves the token as the change-password token and asks the caller for a password change
     * instead of reporting success.
     */
    public void login(String username, String password, final LoginListener loginListener) throws JSONException {

        ApiRequest apiRequest = new ApiRequest();
        changePasswordRequested = false;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", username);
            jsonObject.put("password", password);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiRequest.data = ChallengeClass.getLoginData(jsonObject.toString());
        apiRequest.app_version = "3.0.10";


        ApiClient.getInstance().login(apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();

                if (response.code() == 200) {

                    // Null when the header is missing; it is stored as received.
                    String token = response.headers().get("token");

                    if (apiResponse.is_first_login) {
                        Timber.i("%sonResponse: is_first_login true", TAG);
                        changePasswordRequested = true;
                        setTerminalParameters(token, apiResponse);
                        // The same token is stored twice: as the login token through
                        // setTerminalParameters, and as the change-password token that
                        // changePassword reads.
                        TerminalParameters.getInstance().setChangePasswordToken(token);
                        loginListener.requestChangePassword(false);
                    } else {
                        Timber.i("%sonResponse: is_first_login false", TAG);
                        setTerminalParameters(token, apiResponse);
                        loginListener.onSuccess();
                    }

                } else if (response.code() == 422) {
                    loginListener.onFailure(Utils.getErrorMessage(response.errorBody()));
                } else if (!Utils.isNetworkConnected(mContext)) {
                    loginListener.onFailure("No Internet Connectivity");
                } else {
                    loginListener.onFailure("Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if (!Utils.isNetworkConnected(mContext)) {
                    loginListener.onFailure("No Internet Connectivity");
                } else {
                    // Unlike the other login callbacks, a device that is still connected reports
                    // the Throwable's own message here.
                    loginListener.onFailure(t.getMessage());
                }
            }
        });
    }

    public void setMoneyAddSource(int source) {
        moneyAddSource = source;
    }

    /**
     * Starts password recovery for the username. A 200 only asks the caller to collect an OTP,
     * which verifyTerminalOtp then submits.
     */
    public void forgotPassword(String username, final LoginListener loginListener) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.username = username;
        ApiClient.getInstance().forgotPassword(apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse response1 = response.body();
                if (response.code() == 200) {
                    loginListener.requestVerifyOtp();
                } else if (response.code() == 422) {
                    loginListener.onFailure(Utils.getErrorMessage(response.errorBody()));
                } else if (!Utils.isNetworkConnected(mContext)) {
                    loginListener.onFailure("No Internet Connectivity");
                } else {
                    loginListener.onFailure("Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if (!Utils.isNetworkConnected(mContext)) {
                    loginListener.onFailure("No Internet Connectivity");
                } else {
                    loginListener.onFailure("Something went wrong");
                }
            }
        });
    }

    /**
     * Submits the OTP. On 200 the "token" header becomes the change-password token, and the caller
     * is asked for a new password with true; login passes false on a first login. A 422 goes to
     * onVerifyOtpFailure rather than onFailure.
     */
    public void verifyTerminalOtp(String username, String otp, final LoginListener loginListener) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.username = username;
        apiRequest.otp = otp;
        ApiClient.getInstance().verifyTerminalOtp(apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse response1 = response.body();
                if (response.code() == 200) {
                    String token = response.headers().get("token");
                    TerminalParameters.getInstance().setChangePasswordToken(token);
                    loginListener.requestChangePassword(true);
                } else if (response.code() == 422) {
                    loginListener.onVerifyOtpFailure(Utils.getErrorMessage(response.errorBody()));
                } else if (!Utils.isNetworkConnected(mContext)) {
                    loginListener.onFailure("No Internet Connectivity");
                } else {
                    loginListener.onFailure("Something went wrong");
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if (!Utils.isNetworkConnected(mContext)) {
                    loginListener.onFailure("No Internet Connectivity");
                } else {
                    loginListener.onFailure("Something went wrong");
                }
            }
        });
    }


    /**
     * Builds the authorisation request for the card in transactionSession and posts it. JSON
     * fields come from the session and OnlineTransactionData, and the data elements are chosen by
     * transactionType, card network and cardType. The request is stored on the session before
     * sending because doReversal copies several of its fields. countDownLatch, if given, is
     * counted down once when any response or network failure arrives, so a caller can wait on it.
     */
    public void doTransaction(final CountDownLatch countDownLatch) {

        mTransactionListener.onTransactionStarted();
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.imei_number=TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);

        apiRequest.device_serial_no = transactionSession.device_serial_no;
        OnlineTransactionData onlineTransactionData = new OnlineTransactionData(transactionSession);

        apiRequest.masked_pan = onlineTransactionData.getMaskedPan();
        // Replaced below once transactionType is checked; this first value is the raw amount in
        // minor units.
        apiRequest.amount = (double) transactionSession.amount;
        // otherAmount is kept in minor units, so 500 becomes 5.0.
        apiRequest.other_amount = ((double) transactionSession.otherAmount) / 100;
        apiRequest.tid = onlineTransactionData.getTerminalId();
        apiRequest.card_type = Utils.getCardType(cardType);
        apiRequest.aid = onlineTransactionData.getAid();
        // Many branches below call equals on this network string, so getNetworkType must not
        // return null.
        apiRequest.network = onlineTransactionData.getNetworkType(apiRequest.aid);
        transactionSession.network = apiRequest.network;


        apiRequest.is_pin_entered = transactionSession.isPinEntered;
        apiRequest.is_cvm_signature = transactionSession.isSignature;
        apiRequest.payment_method = "card";
        apiRequest.card_holder_name = onlineTransactionData.getCardHolderName();
        apiRequest.card_application_name = onlineTransactionData.getCardApplicationName();
        apiRequest.transaction_group = "pos";
        apiRequest.masked_bin = onlineTransactionData.getMaskedBin();
        // Only a positive balance is sent; zero or less leaves available_balance at its default.
        if ( transactionSession.accountBalance > 0)
            apiRequest.available_balance = transactionSession.accountBalance;
        if (transactionSession.isOfflineApproved)
            apiRequest.is_offline = true;
        if (!TextUtils.isEmpty(transactionSession.mobileNumber)) {
            apiRequest.mobile_number = transactionSession.mobileNumber;
        }

        // Types 8 and 5 replace the "pos" group set above; the same pair also gets DE18 and a
        // fixed DE48 below.
        if (transactionType == 8 || transactionType == 5) {
            apiRequest.transaction_group = "microatm";
        }
        apiRequest.transaction_type = Utils.getTransactionType(transactionType);
        apiRequest.is_card_fallback = transactionSession.isFallback;
        if (moneyAddSource == 0) {
            apiRequest.money_add_source = "card";
        } else if (moneyAddSource == 1) {
            apiRequest.money_add_source = "cash";
        }
        apiRequest.app_version = "3.0.10";
        apiRequest.iso_data = apiRequest.new IsoData();
        apiRequest.iso_data.ksn = onlineTransactionData.getKSN();
        apiRequest.iso_data.DE02 = onlineTransactionData.getEncryptedPAN();

        // Type 8 sends zero in both the JSON amount and DE04, where "%012d" of 0 gives twelve
        // zeros. Other types convert minor units to major, so 12345 is sent as 123.45, while DE04
        // comes from OnlineTransactionData.
        if (transactionType == 8) {
            apiRequest.amount = 0;
            apiRequest.iso_data.DE04 = String.format("%012d", 0);
        } else {
            apiRequest.amount = (double) (transactionSession.amount / 100.0);
            apiRequest.iso_data.DE04 = onlineTransactionData.getAmount();
        }

        // DE03 is chosen by transactionType, and for types 1 and 2 also by network; types not
        // listed send "000000". doReversal and doVoid use similar tables that differ in places;
        // for example, type 2 always gets "090000" in the reversal.
        if (transactionType == 5) {
            apiRequest.iso_data.DE03 = "410000";
        } else if (transactionType == 1) {
            if (apiRequest.network.equals("master"))
                apiRequest.iso_data.DE03 = "090000";
            else
                apiRequest.iso_data.DE03 = "010000";
        } else if (transactionType == 2) {
            if (apiRequest.network.equals("visa"))
                apiRequest.iso_data.DE03 = "000000";
            else
                apiRequest.iso_data.DE03 = "090000";
        } else if (transactionType == 4) {
            apiRequest.iso_data.DE03 = "200000";
        } else if (transactionType == 8) {
            apiRequest.iso_data.DE03 = "311000";
        } else if (transactionType == 9) {
            apiRequest.iso_data.DE03 = "280000";
        } else if (transactionType == 10) {
            apiRequest.iso_data.DE03 = "290000";
        } else if (transactionType == 11) {
            apiRequest.iso_data.DE03 = "510000";
        } else {
            apiRequest.iso_data.DE03 = "000000";
        }

        if (transactionType == 5 || transactionType == 8) {
            apiRequest.iso_data.DE18 = "6012";
        }

        apiRequest.iso_data.DE11 = onlineTransactionData.getStan();
        apiRequest.iso_data.DE22 = onlineTransactionData.getPosEntryMode();
        // The expiry date (DE14) is sent only for visa and master.
        if (apiRequest.network.equals("visa") || apiRequest.network.equals("master")) {
            apiRequest.iso_data.DE14 = onlineTransactionData.getExpiryDate();
        }

        // The card sequence number is left out for fallback transactions.
        if (!transactionSession.isFallback) {
            String de23 = onlineTransactionData.getCardSequenceNumber();
            apiRequest.iso_data.DE23 = de23;
        }

        apiRequest.iso_data.DE35 = onlineTransactionData.getEncryptedTrack2Data();
        apiRequest.iso_data.DE40 = onlineTransactionData.getServiceCodeCondition();
        apiRequest.iso_data.DE41 = apiRequest.tid;
        // Track 1 is added only for cardType 0, and only when the session captured one.
        if (cardType == 0 && transactionSession.track1 != null) {
            apiRequest.iso_data.DE45 = onlineTransactionData.getEncryptedTrack1Data();
        }
        // Types 8 and 5 get one fixed DE48 value on any network. For rupay, diners, upi and jcb a
        // fixed base is sent. Type 9 appends a suffix chosen by moneyAddSource (1 or anything
        // else), and type 10 appends its own suffix. master takes the transaction category code,
        // and other networks send no DE48.
        if (transactionType == 8 || transactionType == 5) {
            apiRequest.iso_data.DE48 = "051005ATM01";
        } else if (apiRequest.network.equals("rupay") || apiRequest.network.equals("diners") || apiRequest.network.equals("upi") || apiRequest.network.equals("jcb")) {
            apiRequest.iso_data.DE48 = "051005POS0107800205";
            if (transactionType == 9) {
                if (moneyAddSource == 1) {
                    apiRequest.iso_data.DE48 += "082002020790040000";
                } else {
                    apiRequest.iso_data.DE48 += "082002010790040000";
                }
            } else if (transactionType == 10) {
                apiRequest.iso_data.DE48 += "082002030790040000";
            }
        } else if (apiRequest.network.equals("master")) {
            apiRequest.iso_data.DE48 = onlineTransactionData.getTransactionCategoryCode();
        }
        // The encrypted PIN block is added only when one was captured.
        if (transactionSession.pinBlockData != null) {
            apiRequest.iso_data.DE52 = onlineTransactionData.getEncryptedPinData();
        }
        // DE54 is sent for type 2 on any network and for type 1 only on master; the flag passed in
        // is true only for type 1.
        if (transactionType == 2 || (transactionType == 1 && apiRequest.network.equals("master"))) {
            apiRequest.iso_data.DE54 = onlineTransactionData.getOtherAmount(transactionType == 1 ? true : false);
        }
        // ICC data and tvr/tsi are sent for cardType 1 and 2; a null tvr or tsi leaves that field
        // unset.
        if (cardType == 1 || cardType == 2) {
            apiRequest.iso_data.DE55 = onlineTransactionData.getEncryptedICData();
            String tvr=transactionSession.tvr;
            String tsi=transactionSession.tsi;
            if(tvr!=null){
                apiRequest.tvr=tvr;
            }
            if(tsi!=null){
                apiRequest.tsi=tsi;
            }
        }

        // DE60 goes to every network except master.
        if (!apiRequest.network.equals("master")) {
            apiRequest.iso_data.DE60 = onlineTransactionData.getAdditionalPosData();
        }
        // For visa types other than 5 and 8, type 2 sends the other amount padded to twelve digits
        // (500 becomes "000000000500"), type 1 repeats DE04, and other visa types send no DE61.
        // All other cases use getAdditionalData when it is not null.
        if (apiRequest.network.equals("visa") && transactionType != 5 && transactionType != 8) {
            if (transactionType == 2) {
                apiRequest.iso_data.DE61 = String.format("%012d", transactionSession.otherAmount);
            } else if (transactionType == 1) {
                apiRequest.iso_data.DE61 = apiRequest.iso_data.DE04;
            }
        } else {
            String additionalData = onlineTransactionData.getAdditionalData();
            if (additionalData != null) {
                apiRequest.iso_data.DE61 = additionalData;
            }
        }
        apiRequest.iso_data.DE106 = "0.00=0.00";

        // Custom fields are applied last, so they are part of the copy stored on the session.
        apiRequest = setCustomFields(apiRequest);
        // doReversal reads aid, network, money_add_source and DE04, DE11, DE22, DE23, DE40 and
        // DE54 from this stored request, so a reversal needs doTransaction to have run for the
        // session.
        transactionSession.apiRequest = apiRequest;
        Callback<ApiResponse> callback = new Callback<ApiResponse>() {
            // A 200 marks the session as host-approved and copies the id, charge slip URL, RRN and
            // time. When iso_data is present, it also copies DE38 and DE39, parses the balance for
            // types 8, 5 and 10, and decrypts the returned DE55 into issuer scripts. cardType 0 or
            // 2 then starts doComplete(5, false). cardType 1 makes no listener call in this
            // callback.
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse apiResponse = response.body();


                if (response.code() == 200) {

                    transactionSession.isHostApproved = true;
                    transactionSession.transactionId = apiResponse.transaction_id;
                    // Built the same way as in printChargeSlip, so a slip can be printed later
                    // from the id alone.
                    transactionSession.chargeSlipUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transactionSession.transactionId;
                    transactionSession.rrn = apiResponse.rrn;
                    // transaction date and time from the API response
                    if (apiResponse.created_at != null) {
                        transactionSession.txnDateTime = apiResponse.created_at;
                    }

                    if (apiResponse.iso_data != null) {
                        if (apiResponse.iso_data.DE38 != null) {
                            transactionSession.approvalCode = apiResponse.iso_data.DE38;
                        }
                        if (apiResponse.iso_data.DE39 != null) {
                            transactionSession.responseCode = apiResponse.iso_data.DE39;
                        }
                        if (apiResponse.transaction_type != null && !apiResponse.transaction_type.isEmpty()) {
                            transactionSession.transaction_type = apiResponse.transaction_type;
                        }
                        if (apiResponse.iso_data.DE54 != null && (transactionType == 8 || transactionType == 5 || transactionType == 10)) {
                            // DE54 is read as 20-character blocks. The first block is used if
                            // characters 1–3 are "002", otherwise the second if characters 21–23
                            // are. In the matched block, character 7 is the identifier and
                            // characters 8–19 are the amount, which BigInteger reads in base 10.
                            // Example: "X002YYYC000000012345" gives identifier "C" and 12345 / 100
                            // = 123.45. With no match the amount is zero and the identifier empty.
                            // The string needs at least 24 characters when the first block does
                            // not match.
                            String balStr = apiResponse.iso_data.DE54;
                            String balanceAmtHexStr = "000000000000";
                            String balance_identifier = "";

                            if (balStr.substring(1, 4).equals("002")) {
                                balanceAmtHexStr = balStr.substring(8, 20);
                                balance_identifier += balStr.charAt(7);

                            } else if (balStr.substring(21, 24).equals("002")) {
                                balanceAmtHexStr = balStr.substring(28, 40);
                                balance_identifier += balStr.charAt(27);

                            }

                            BigInteger accountBalance = new BigInteger(balanceAmtHexStr);
                            transactionSession.accountBalance = accountBalance.doubleValue() / 100;
                            transactionSession.balance_identifier = balance_identifier;
                        }
                        if (apiResponse.iso_data.DE55 != null) {
                            decryptDE55(apiResponse.iso_data.DE55);
                        }
                        // Completion starts only for cardType 2 and 0, and only when the response
                        // had iso_data.
                        if(cardType==2 || cardType==0){
                            doComplete(5,false);
                        }

                    }

                    // cardType 0 reports approval here without waiting for doComplete, which
                    // reports its own outcome later; the KSN is advanced after the report.
                    if (cardType == 0) {
                        mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "Approved");
                        KeyManager.getInstance().increaseKSN();
                    }
                } else if (response.code() == 422) {
                    // The 422 error body is JSON, and key_exchange_required takes precedence over
                    // all other fields. Otherwise DE39, DE55, response_description and
                    // transaction_id are saved to the session, and the failure is reported with
                    // the id, or an empty string when none is known. A read or parse error is only
                    // printed, with no listener call.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("key_exchange_required")) {
                            mTransactionListener.keyExchangeRequired();
                        } else {
                            if (jObjError.has("iso_data")) {
                                JSONObject isoData = jObjError.getJSONObject("iso_data");
                                if (isoData.has("DE39")) {
                                    String de39 = jObjError.getJSONObject("iso_data").getString("DE39");
                                    transactionSession.responseCode = de39;
                                }
                                if (isoData.has("DE55")) {
                                    String de55 = jObjError.getJSONObject("iso_data").getString("DE55");
                                    decryptDE55(de55);
                                }
                            }

                            if (jObjError.has("response_description")) {
                                transactionSession.responseDescription = jObjError.getString("response_description");
                            }
                            if (jObjError.has("transaction_id")) {
                                transactionSession.transactionId = jObjError.getString("transaction_id");
                            }
                            if (cardType == 0) {
                                if (transactionSession.transactionId != null) {
                                    mTransactionListener.onTransactionFailure("Transaction Failed", transactionSession.transactionId);
                                } else {
                                    mTransactionListener.onTransactionFailure("Transaction Failed", "");
                                }
                            } else {
                                if (transactionSession.transactionId != null) {
                                    mTransactionListener.onTransactionFailure("Transaction Failed", transactionSession.transactionId);
                                } else {
                                    mTransactionListener.onTransactionFailure("Transaction Failed", "");
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Counted down for every status, after any listener calls and after doComplete has
                // started, not after doComplete finishes.
                if (countDownLatch != null)
                    countDownLatch.countDown();

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // On a network failure the latch is released first; only cardType 0 gets a
                // listener failure here.
                if (countDownLatch != null)
                    countDownLatch.countDown();
                if (cardType == 0) {
                    mTransactionListener.onTransactionFailure(t.getMessage(), "");
                }
            }
        };
        ApiClient.getInstance().doTransaction(apiRequest, callback);


    }


    /**
     * Copies CRN_U and the ten custom fields from RaltevikPaymentConstants, skipping empty ones,
     * so values already on the request are not replaced by blanks. The request is changed in place
     * and returned, so callers may ignore the result.
     */
    public ApiRequest setCustomFields(ApiRequest apiRequest) {

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CRN_U)) {
            apiRequest.CRN_U = RaltevikPaymentConstants.getInstance().CRN_U;
        }

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD1)) {
            apiRequest.custom_field1 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD1;
        }

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD2)) {
            apiRequest.custom_field2 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD2;
        }

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD3)) {
            apiRequest.custom_field3 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD3;
        }

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD4)) {
            apiRequest.custom_field4 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD4;
        }

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD5)) {
            apiRequest.custom_field5 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD5;
        }

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD6)) {
            apiRequest.custom_field6 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD6;
        }

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD7)) {
            apiRequest.custom_field7 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD7;
        }

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD8)) {
            apiRequest.custom_field8 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD8;
        }

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD9)) {
            apiRequest.custom_field9 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD9;
        }

        if (Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD10)) {
            apiRequest.custom_field10 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD10;
        }

        return apiRequest;
    }


    /**
     * Decrypts the DE55 returned by the host with KeyManager, converts the bytes to ASCII and
     * keeps only letters and digits. If the first three characters are not "000", they are dropped
     * and the rest is stored as issuerScripts; for example, "123ABCD" stores "ABCD". With "000"
     * the session is left unchanged. The cleaned text must have at least three characters, or
     * substring throws.
     */
    public void decryptDE55(String DE55) {
        byte[] decryptedData = KeyManager.getInstance().getDecryptedData(DE55);
        String icData = Utils.bytesToAscii(decryptedData, 0, decryptedData.length).replaceAll("[^a-zA-Z0-9]", "");
        if (!icData.substring(0, 3).equals("000")) {
            icData = icData.substring(3, icData.length());
            transactionSession.issuerScripts = icData;
        }
    }

    /**
     * Builds a reversal of the session transaction and posts it. It uses the request that
     * doTransaction stored, the session's approval code, and the reversalResponseCode set by the
     * retry paths. Only card and device fields are read again through OnlineTransactionData. Each
     * outcome is reported through onTransactionFailure, since the original transaction is being
     * undone.
     */
    public void doReversal() {
        ApiRequest apiRequest = new ApiRequest();
        OnlineTransactionData onlineTransactionData = new OnlineTransactionData(transactionSession);

        apiRequest.imei_number = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);
        apiRequest.device_serial_no = transactionSession.device_serial_no;
        apiRequest.masked_pan = onlineTransactionData.getMaskedPan();
        // Converts minor units to major, so 2500 gives 25.0.
        apiRequest.amount = ((double) transactionSession.amount) / 100.0;
        apiRequest.tid = onlineTransactionData.getTerminalId();
        apiRequest.transaction_id = transactionSession.transactionId;
        apiRequest.card_type = Utils.getCardType(cardType);
        // Requires transactionSession.apiRequest from doTransaction; without it these reads throw
        // NullPointerException.
        apiRequest.aid = transactionSession.apiRequest.aid;
        apiRequest.network = transactionSession.apiRequest.network;
        apiRequest.payment_method = "card";
        apiRequest.transaction_type = "reversal";
        apiRequest.masked_bin = onlineTransactionData.getMaskedBin();
        apiRequest.is_card_fallback = false;
        apiRequest.app_version = "3.0.10";


        apiRequest.iso_data = apiRequest.new IsoData();
        apiRequest.iso_data.ksn = onlineTransactionData.getKSN();
        apiRequest.iso_data.DE02 = onlineTransactionData.getEncryptedPAN();
        if (!TextUtils.isEmpty(transactionSession.mobileNumber)) {
            apiRequest.mobile_number = transactionSession.mobileNumber;
        }
        if (!TextUtils.isEmpty(transactionSession.apiRequest.money_add_source)) {
            apiRequest.money_add_source = transactionSession.apiRequest.money_add_source;
        }


        // Reversal DE03 table. Unlike doTransaction, type 2 sends "090000" on every network, and
        // types 8 and 11 fall through to "000000".
        if (transactionType == 1) {
            if (apiRequest.network.equals("master"))
                apiRequest.iso_data.DE03 = "090000";
            else
                apiRequest.iso_data.DE03 = "010000";
        } else if (transactionType == 5) {
            apiRequest.iso_data.DE03 = "410000";
        } else if (transactionType == 2) {
            apiRequest.iso_data.DE03 = "090000";
        } else if (transactionType == 4) {
            apiRequest.iso_data.DE03 = "200000";
        } else if (transactionType == 9) {
            apiRequest.iso_data.DE03 = "280000";
        } else if (transactionType == 10) {
            apiRequest.iso_data.DE03 = "290000";
        } else {
            apiRequest.iso_data.DE03 = "000000";
        }


        // DE38 and DE39 carry the approval code and the code stored before the reversal; DE04 to
        // DE40 repeat the values of the original request.
        apiRequest.iso_data.DE38 = transactionSession.approvalCode;
        apiRequest.iso_data.DE39 = transactionSession.reversalResponseCode;
        apiRequest.iso_data.DE04 = transactionSession.apiRequest.iso_data.DE04;
        apiRequest.iso_data.DE11 = transactionSession.apiRequest.iso_data.DE11;
        apiRequest.iso_data.DE22 = transactionSession.apiRequest.iso_data.DE22;
        apiRequest.iso_data.DE23 = transactionSession.apiRequest.iso_data.DE23;
        apiRequest.iso_data.DE40 = transactionSession.apiRequest.iso_data.DE40;
        apiRequest.iso_data.DE41 = apiRequest.tid;
        if (transactionSession.apiRequest.iso_data.DE54 != null) {
            apiRequest.iso_data.DE54 = transactionSession.apiRequest.iso_data.DE54;
        }
        // Reversal ICC data is sent only for cardType 1 and 2.
        if (cardType == 1 || cardType == 2) {
            apiRequest.iso_data.DE55 = onlineTransactionData.getEncryptedReversalICData();
        }
        // The DE61 rule differs from doTransaction: every network other than visa, and visa only
        // for type 5, gets the additional data when it is not null.
        if (!apiRequest.network.equals("visa") || transactionType == 5) {
            String additionalData = onlineTransactionData.getAdditionalData();
            if (additionalData != null) {
                apiRequest.iso_data.DE61 = additionalData;
            }
        }
        apiRequest.iso_data.DE106 = "0.00=0.00";

        apiRequest = setCustomFields(apiRequest);

        Callback<ApiResponse> callback = new Callback<ApiResponse>() {
            // A 200 reports "Transaction reversed" as a failure, and the KSN is advanced only when
            // the body has no transaction_id. A 422 saves any transaction_id and then reports
            // either key exchange or a failed reversal; parse errors also report a failed
            // reversal. Other statuses and network errors report failure, the latter with the
            // Throwable's message.
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse apiResponse = response.body();
                if (response.code() == 200) {
                    if (apiResponse.transaction_id != null) {
                        mTransactionListener.onTransactionFailure("Transaction reversed", apiResponse.transaction_id);
                    } else {
                        mTransactionListener.onTransactionFailure("Transaction reversed", "");
                        KeyManager.getInstance().increaseKSN();
                    }

                } else if (response.code() == 422) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("transaction_id")) {
                            transactionSession.transactionId = jObjError.getString("transaction_id");
                        }
                        if (jObjError.has("key_exchange_required")) {
                            mTransactionListener.keyExchangeRequired();
                        } else {
                            if (transactionSession.transactionId != null) {
                                mTransactionListener.onTransactionFailure("Transaction was not successful and reversal failed", transactionSession.transactionId);
                            } else {
                                mTransactionListener.onTransactionFailure("Transaction was not successful and reversal failed", "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (transactionSession.transactionId != null) {
                            mTransactionListener.onTransactionFailure("Transaction was not successful and reversal failed", transactionSession.transactionId);
                        } else {
                            mTransactionListener.onTransactionFailure("Transaction was not successful and reversal failed", "");
                        }
                    }
                } else {
                    mTransactionListener.onTransactionFailure("Transaction was not successful and reversal failed", "");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mTransactionListener.onTransactionFailure(t.getMessage(), "");
            }
        };
        ApiClient.getInstance().doReversal(apiRequest, callback);


    }


    /**
     * Voids the stored transaction described by transactionModel. It first writes the model's
     * amount into the session, truncated to a long (150.75 becomes 150), so OnlineTransactionData
     * sees it. DE03 comes from the model's transaction_type string and falls back to the static
     * transactionType only for 9 and 10. DE39 is fixed at "17", and DE38 is the model's auth code.
     */
    public void doVoid(final TransactionModel transactionModel) {
        ApiRequest apiRequest = new ApiRequest();

        apiRequest.device_serial_no = transactionSession.device_serial_no;
        transactionSession.amount = (long) transactionModel.amount;

        apiRequest.imei_number = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);
        OnlineTransactionData onlineTransactionData = new OnlineTransactionData(transactionSession);

        apiRequest.masked_pan = onlineTransactionData.getMaskedPan();
        apiRequest.masked_bin = onlineTransactionData.getMaskedBin();

        // A cashback void covers purchase and cash together, so 100.0 plus 20.0 is sent as 120.0.
        if (transactionModel.transaction_type.equals("purchase_with_cashback")) {
            apiRequest.amount = transactionModel.amount + transactionModel.other_amount;
        } else {
            apiRequest.amount = (double) transactionModel.amount;
        }

        apiRequest.tid = onlineTransactionData.getTerminalId();
        apiRequest.transaction_id = transactionModel._id;

        apiRequest.card_type = Utils.getCardType(cardType);
        apiRequest.aid = transactionModel.aid;
        apiRequest.network = transactionModel.network;

        apiRequest.payment_method = "card";
        apiRequest.transaction_type = "void";
        apiRequest.is_card_fallback = false;
        apiRequest.app_version = "3.0.10";

        if (!TextUtils.isEmpty(transactionSession.mobileNumber)) {
            apiRequest.mobile_number = transactionSession.mobileNumber;
        }

        if (!TextUtils.isEmpty(transactionModel.transaction_certificate)) {
            apiRequest.transaction_certificate = transactionModel.transaction_certificate;
        }


        apiRequest.iso_data = apiRequest.new IsoData();
        apiRequest.iso_data.ksn = onlineTransactionData.getKSN();

        apiRequest.iso_data.DE02 = onlineTransactionData.getEncryptedPAN();

        if (transactionModel.transaction_type.equals("cash_at_pos") || transactionModel.transaction_type.equals("microatm")) {
            if (apiRequest.network.equals("master"))
                apiRequest.iso_data.DE03 = "090000";
            else
                apiRequest.iso_data.DE03 = "010000";

        } else if (transactionModel.transaction_type.equals("purchase_with_cashback")) {
            apiRequest.iso_data.DE03 = "090000";
        } else if (transactionModel.transaction_type.equals("refund")) {
            apiRequest.iso_data.DE03 = "200000";
        } else if (transactionType == 9) {
            apiRequest.iso_data.DE03 = "280000";
        } else if (transactionType == 10) {
            apiRequest.iso_data.DE03 = "290000";
        } else {
            apiRequest.iso_data.DE03 = "000000";
        }

        apiRequest.iso_data.DE39 = "17";
        apiRequest.iso_data.DE38 = transactionModel.auth_code;

        // The amount in minor units, rounded, so 150.75 gives 15075. For cashback it is the sum of
        // both amounts, and DE54 gets a fixed eight-character prefix plus the rounded other amount
        // padded to twelve digits (20.0 gives "000000002000"). Amounts above 21474836.47 overflow
        // the int cast.
        Integer amount = (int) Math.round(transactionModel.amount * 100);

        if (transactionModel.transaction_type.equals("purchase_with_cashback")) {
            amount = (int) Math.round((transactionModel.amount + transactionModel.other_amount) * 100);
            apiRequest.iso_data.DE54 = "9090356D" + String.format("%012d", (int) Math.round(transactionModel.other_amount * 100));
        }
        apiRequest.iso_data.DE04 = String.format("%012d", amount);


        apiRequest.iso_data.DE22 = onlineTransactionData.getPosEntryMode();
        // Unlike doTransaction, the card sequence number is sent even for fallback cards.
        apiRequest.iso_data.DE23 = onlineTransactionData.getCardSequenceNumber();

        apiRequest.iso_data.DE40 = onlineTransactionData.getServiceCodeCondition();
        apiRequest.iso_data.DE41 = apiRequest.tid;
        // Void ICC data is sent only when the model kept script results.
        if (!TextUtils.isEmpty(transactionModel.script_results))
            apiRequest.iso_data.DE55 = onlineTransactionData.getEncryptedVoidICData(transactionModel.script_results);

        String additionalData = onlineTransactionData.getAdditionalData();
        if (additionalData != null) {
            apiRequest.iso_data.DE61 = onlineTransactionData.getAdditionalData();
        }

        apiRequest.iso_data.DE106 = "0.00=0.00";

        apiRequest = setCustomFields(apiRequest);

        // Converts DE04 back to major units with integer division, so "000000015075" gives 150 and
        // the fraction is dropped.
        this.transactionSession.void_amount = String.valueOf(Integer.valueOf(apiRequest.iso_data.DE04) / 100);

        Callback<ApiResponse> callback = new Callback<ApiResponse>() {
            // A 200 saves the RRN, id and type, reports "Void Successful" and advances the KSN. A
            // 422 carrying key_exchange_required asks for key exchange. Every other failure
            // reports "Void was not successful", with the session id when one is known.
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse apiResponse = response.body();


                if (response.code() == 200) {
                    transactionSession.rrn = apiResponse.rrn;
                    transactionSession.transactionId = apiResponse.transaction_id;
                    if (apiResponse.transaction_type != null && !apiResponse.transaction_type.isEmpty())
                        transactionSession.transaction_type = apiResponse.transaction_type;

                    mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "Void Successful");
                    KeyManager.getInstance().increaseKSN();

                } else if (response.code() == 422) {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("key_exchange_required")) {
                            mTransactionListener.keyExchangeRequired();
                        } else if (transactionSession.transactionId != null) {
                            mTransactionListener.onTransactionFailure("Void was not successful", transactionSession.transactionId);
                        } else {
                            mTransactionListener.onTransactionFailure("Void was not successful", "");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (transactionSession.transactionId != null) {
                            mTransactionListener.onTransactionFailure("Void was not successful", transactionSession.transactionId);
                        } else {
                            mTransactionListener.onTransactionFailure("Void was not successful", "");
                        }
                    }
                } else {
                    mTransactionListener.onTransactionFailure("Void was not successful", "");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                mTransactionListener.onTransactionFailure("Void was not successful", "");
            }
        };
        ApiClient.getInstance().doVoid(apiRequest, callback);


    }

    /**
     * Clears the stored keys, picks the production or UAT challenge code by IS_PRODUCTION, and
     * splits it at "==" into the TLK (first part) and its check value (second part), both hex. If
     * KeyManager accepts the pair, KeyExchangeAsyncTask runs with the token and its result is
     * passed on. Otherwise the listener fails at once with "TLK loading failed". The keys are
     * cleared before the load in both cases.
     */
    public void startKeyExchange(final KeyExchangeListener loginListener, String token) {
        KeyManager.getInstance().removeKeys();
        byte[] tlk;
        byte[] kcv;

        if (RaltevikPaymentConstants.getInstance().IS_PRODUCTION) {
            tlk = Utils.hexString2Bytes(ChallengeClass.getProdChallengeCode().split("==")[0]);
            kcv = Utils.hexString2Bytes(ChallengeClass.getProdChallengeCode().split("==")[1]);
            Timber.tag(TAG).d("loading prod key");
        } else {
            tlk = Utils.hexString2Bytes(ChallengeClass.getUatChallengeCode().split("==")[0]);
            kcv = Utils.hexString2Bytes(ChallengeClass.getUatChallengeCode().split("==")[1]);
            Timber.tag(TAG).d(TAG, "loading uat key");
        }

        if (KeyManager.getInstance().loadTlk(tlk, kcv)) {
            Timber.tag(TAG).d(TAG, "TLK loaded Successfully");
            new KeyExchangeAsyncTask(token, new KeyExchangeListener() {
                @Override
                public void onSuccess() {
                    loginListener.onSuccess();
                }

                @Override
                public void onFailure(String error) {
                    loginListener.onFailure(error);
                }
            }).execute();

        } else {
            Timber.tag(TAG).d(TAG, "TLK loading failed");
            loginListener.onFailure("TLK loading failed");
        }
    }

    /**
     * Saves the login response into the TerminalParameters store: token, terminal and merchant
     * ids, merchant details, first-login and key-exchange flags, and the Aeps flags. Transaction
     * sets and the IIN list are written only when present, so a response without them leaves any
     * earlier stored values untouched.
     */
    public void setTerminalParameters(String token, ApiResponse apiResponse) {
        TerminalParameters.getInstance().setLoginToken(token);
        TerminalParameters.getInstance().setTid(apiResponse.tid);
        TerminalParameters.getInstance().setMid(apiResponse.mid);

        TerminalParameters.getInstance().setFirstTimeLogin(apiResponse.is_first_login);
        TerminalParameters.getInstance().setKeyExchangeCompleted(apiResponse.is_key_exchange_completed);

        TerminalParameters.getInstance().setMerchantName(apiResponse.merchant_name);
        TerminalParameters.getInstance().setMerchantAddress(apiResponse.merchant_address);
        TerminalParameters.getInstance().setMerchantPincode(apiResponse.merchant_pincode);
        TerminalParameters.getInstance().setMerchantTcc(apiResponse.merchant_tcc);

        // Setting Aeps Authentication and key exchange params
        TerminalParameters.getInstance().setAepsAuthenticated(apiResponse.is_aeps_authenticated);
        TerminalParameters.getInstance().setAepsKeyExchangeCompleted(apiResponse.is_aeps_key_exchange_completed);

        if (apiResponse.txn_sets != null) {
            TerminalParameters.getInstance().setTerminalTxnSets(apiResponse.txn_sets);
        }

        if (apiResponse.IINFile != null) {
            System.out.println("IIN_FILE_INIT_ : " + apiResponse.IINFile.size());
            TerminalParameters.getInstance().setIINSets(apiResponse.IINFile);
        }


    }

    /**
     * Clears all TerminalParameters values, which is the store isLoggedIn reads.
     */
    public void logout() {
        TerminalParameters.getInstance().clearAll();
    }

    /**
     * Returns Build.SERIAL. doAepsStatusCheck uses it, while the card status check sends the
     * serial held in the session.
     */
    public String getDeviceSerialNumber(int retry) {

        return Build.SERIAL;

    }

    /**
     * Builds the slip URL the same way doTransaction does and passes it to PrinterManager with the
     * caller's printer interface.
     */
    public void printChargeSlip(String transactionId, PrinterInterface printerInterface) {
        String url = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transactionId;
        PrinterManager.getInstance().urlToReceipt(url, printerInterface);
    }


    public int getTransactionType() {
        return transactionType;
    }


    //-----------------Aadhaar Pay Code-------------------

    // Aeps key exchange
    public void startAepsKeyExchange(final KeyExchangeListener keyExchangeListener, String token){
        // Unlike startKeyExchange, no keys are cleared or loaded first; the task's result goes to
        // the caller's listener unchanged.
        new AepsKeyExchangeAsyncTask(token, new KeyExchangeListener() {
            @Override
            public void onSuccess() {
                keyExchangeListener.onSuccess();
            }

            @Override
            public void onFailure(String error) {
                keyExchangeListener.onFailure(error);
            }
        }).execute();
    }


    /**
     * Builds and posts an Aeps transaction from TransactionAmountParameters and the PID data,
     * choosing the type fields by PaymentManager's transaction type, 22 to 27. It replaces
     * transactionSession with a new instance. Types 23, 24, 26 and 27 then run doAepsComplete(3,
     * false), while 22 and 25 report success directly. countDownLatch must not be null, as it is
     * counted down without a check.
     */
    public void doAepsTransaction(final CountDownLatch countDownLatch, String pidData, final AepsTransactionListener listener) {

        Timber.i("Init-doAepsTransaction");

        mAepsTransactionListener = listener;
        transactionSession = new TransactionSession();
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.app_version = "3.0.10";
        apiRequest.payment_method = "biometric";
        apiRequest.tid = TerminalParameters.getInstance().getTid();
        apiRequest.transaction_group = "aeps";
        apiRequest.BankName = TransactionAmountParameters.getInstance().getBankIIN();

        // For "UID" the masked and hashed number is sent with an empty virtual id; any other id
        // type sends the number as virtualID and blanks the masked and hashed fields.
        if (TransactionAmountParameters.getInstance().getAadhaarIdType().equals("UID")) {
            apiRequest.masked_aadhar = Utils.getMaskedAadhaar(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
            apiRequest.hashed_aadhar = Utils.getHashedAadhaar(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
            apiRequest.virtualID = "";
        } else {
            apiRequest.masked_aadhar = "";
            apiRequest.hashed_aadhar = "";
            apiRequest.virtualID = TransactionAmountParameters.getInstance().getAadhaarNumber();
        }

        if (!TransactionAmountParameters.getInstance().getCardHolderName().isEmpty()) {
            apiRequest.card_holder_name = TransactionAmountParameters.getInstance().getCardHolderName();
        }

        if (!TransactionAmountParameters.getInstance().getMobileNumber().isEmpty()) {
            apiRequest.mobile_number = TransactionAmountParameters.getInstance().getMobileNumber();
        }

        // Setting up IsoData
        apiRequest.iso_data = apiRequest.new IsoData();
        apiRequest.iso_data.DE0 = "0200";

        // Both branches encrypt the trimmed number into DE02 in the same way.
        if (TransactionAmountParameters.getInstance().getAadhaarIdType().equals("UID")) {
            apiRequest.iso_data.DE02 = Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
        } else {
            apiRequest.iso_data.DE02 = Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
        }


        // Types 23, 24, 26 and 27 send the global amount, formatted by Tools.amountFormatConvert,
        // in DE04; 25 and 22 send zero. Type 22 sets no DE03. Types outside 22–27 leave
        // transaction_type, amount, DE03 and DE04 unset.
        if (PaymentManager.getInstance().getTransactionType() == 23) {
            apiRequest.iso_data.DE03 = "510000";
            apiRequest.transaction_type = "purchase";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        } else if (PaymentManager.getInstance().getTransactionType() == 25) {
            apiRequest.iso_data.DE03 = "910000";
            apiRequest.transaction_type = "mini_statement";
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(0.0);
            apiRequest.amount = 0.00;
            apiRequest.other_amount = 0.00;
        } else if (PaymentManager.getInstance().getTransactionType() == 22) {
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(0.0);
            apiRequest.transaction_type = "balance_enquiry";
            apiRequest.amount = 0.00;
            apiRequest.other_amount = 0.00;
        } else if (PaymentManager.getInstance().getTransactionType() == 24) {
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "cash_withdrawal";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        } else if (PaymentManager.getInstance().getTransactionType() == 26) {
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "cash_deposit";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        }else if (PaymentManager.getInstance().getTransactionType() == 27){
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "fund_transfer";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);

            apiRequest.beneficiary_name=TransactionAmountParameters.getInstance().getBeneficiaryName();
            apiRequest.beneficiary_bank_name=TransactionAmountParameters.getInstance().getBeneficiaryBankName();

            // The beneficiary field is the IIN, a literal "0", then the beneficiary number,
            // encrypted as one string.
            apiRequest.beneficiary_aadhaar_number=Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getBeneficiaryIIN()+"0"+TransactionAmountParameters.getInstance().getBeneficiaryAadhaarNumber());
        }
        // Date and time fields come from the device clock when the request is built;
        // doAepsReversal takes new values when it runs.
        apiRequest.iso_data.DE07 = Tools.getCurrentDateAndTime();
        apiRequest.iso_data.DE12 = Tools.getCurrentTime();
        apiRequest.iso_data.DE13 = Tools.getCurrentDate();

        apiRequest.iso_data.DE22 = "019";
        apiRequest.iso_data.DE25 = "05";
        apiRequest.iso_data.DE49 = "356";
        // The PID data passed in goes into DE111 unchanged.
        apiRequest.iso_data.DE111 = pidData;

        setCustomFields(apiRequest);

        Callback<ApiResponse> callback = new Callback<ApiResponse>() {
            // A 200 marks the session as approved and copies the id, slip URL, RRN, time and the
            // returned codes. The next step depends on PaymentManager's transaction type. A 422
            // reads the JSON error body, and other statuses report a generic failure.
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse responseData = response.body();
                countDownLatch.countDown();
                if (response.code() == 200) {
                    System.out.println("APES-TRANSACTION-SUCCESS");
                    transactionSession.isHostApproved = true;
                    assert responseData != null;
                    transactionSession.transactionId = responseData.transaction_id;
                    transactionSession.chargeSlipUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transactionSession.transactionId;
                    transactionSession.rrn = responseData.rrn;

                    if (responseData.created_at != null) {
                        transactionSession.txnDateTime = responseData.created_at;
                    }

                    if (responseData.iso_data != null) {
                        if (responseData.iso_data.DE38 != null) {
                            transactionSession.approvalCode = responseData.iso_data.DE38;
                        }
                        if (responseData.iso_data.DE39 != null) {
                            transactionSession.responseCode = responseData.iso_data.DE39;
                        }
                    }

                    // These checks call isEmpty directly, so the response must carry
                    // response_code, response_status, customer_name, date, time and
                    // transaction_type, each not null.
                    if (!responseData.response_code.isEmpty()) {
                        transactionSession.response_code = responseData.response_code;
                    }
                    if (!responseData.response_status.isEmpty()) {
                        transactionSession.response_status = responseData.response_status;
                    }
                    if (!responseData.customer_name.isEmpty()) {
                        transactionSession.customer_name = responseData.customer_name;
                    }
                    if (!responseData.date.isEmpty()) {
                        transactionSession.date = responseData.date;
                    }
                    if (!responseData.time.isEmpty()) {
                        transactionSession.time = responseData.time;
                    }
                    if (!responseData.transaction_type.isEmpty()) {
                        transactionSession.transaction_type = responseData.transaction_type;
                    }

                    // Type 22 drops the first character of balance and parses the rest, so
                    // "X1500.00" gives 1500.0, and then reports it. Type 25 copies a non-empty
                    // mini statement. Neither type runs the completion step.
                    if(PaymentManager.getInstance().getTransactionType()==22) {
                        String balanceStr=responseData.balance.substring(1);
                        transactionSession.accountBalance= Double.parseDouble(balanceStr);
                        successAepsTransaction();
                    }else if(PaymentManager.getInstance().getTransactionType()==25) {
                        if(!responseData.mini_statement.isEmpty()) {
                            transactionSession.mini_statement = responseData.mini_statement;
                        }
                        successAepsTransaction();
                    }else if(PaymentManager.getInstance().getTransactionType()==23 ||
                            PaymentManager.getInstance().getTransactionType()==24 ||
                            PaymentManager.getInstance().getTransactionType()==26 ||
                            PaymentManager.getInstance().getTransactionType()==27){
                        System.out.println("RESPONSE-DES : "+responseData.response_description);
                        // Types 23, 24, 26 and 27 confirm through doAepsComplete with three
                        // attempts; reversal can only follow from a pending result seen in
                        // doAepsStatusCheck.
                        doAepsComplete(3,false);
                    }
                } else if (response.code() == 422) {
                    transactionSession.isHostApproved = false;
                    System.out.println("APES_TRANSACTION_ 422");
                    // In the 422 body, message replaces response_description when both are
                    // present. The failure is reported with that description, which stays null if
                    // neither is present, and with the transaction id or an empty string.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("key_exchange_required")) {
                            mAepsTransactionListener.keyExchangeRequired("key_exchange_required");
                        } else {
                            if (jObjError.has("response_description")) {
                                Timber.tag(TAG).d("responseDescription: %s", jObjError.getString("response_description"));
                                transactionSession.responseDescription = jObjError.getString("response_description");
                            }
                            if (jObjError.has("message")) {
                                Timber.tag(TAG).d("message: %s", jObjError.getString("message"));
                                transactionSession.responseDescription = jObjError.getString("message");
                            }
                            if (jObjError.has("transaction_id") ) {
                                transactionSession.transactionId = jObjError.getString("transaction_id");
                            }
                            if (transactionSession.transactionId != null && !transactionSession.transactionId.equals("")) {
                                    mAepsTransactionListener.transactionFailed(transactionSession.responseDescription, transactionSession.transactionId);
                            } else {
                                mAepsTransactionListener.transactionFailed(transactionSession.responseDescription, "");
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    System.out.println("APES_TRANSACTION_FAILED_ : " + response.code());
                    mAepsTransactionListener.transactionFailed("Transaction Failed", "");
                }
                countDownLatch.countDown();
            }

            // A network failure reports a generic failure and releases the latch.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                System.out.println("APES-TRANSACTION-FAILED : " + t.getMessage());
                mAepsTransactionListener.transactionFailed("Transaction Failed", "");
                countDownLatch.countDown();
            }
        };
        ApiClient.getInstance().doTransaction(apiRequest, callback);


    }

    /**
     * Aeps completion carries only the transaction id and the group. Unlike doComplete, any 200
     * counts as success without checking a status field, and a 422 fails at once. Other statuses
     * and network errors use the same countdown as doComplete. It ends in doAepsStatusCheck(5) or,
     * for the call that carries reversalOnFailure, in doAepsReversal with reversal code "68".
     */
    public void doAepsComplete(final int count, boolean reversalOnFailure) {
        System.out.println("doAepsComplete-init");
        final int[] limit = {count};
        final ApiRequest apiRequest = new ApiRequest();

        apiRequest.transaction_id = transactionSession.transactionId;
        apiRequest.transaction_group = "aeps";



        ApiClient.getInstance().doComplete(apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.code() == 200) {
                    resetCounter();
                    successAepsTransaction();
                } else if (response.code() == 422) {
                    resetCounter();
                    failAepsTransaction(apiRequest.transaction_id);
                } else {
                    retry();
                }

            }

            private void resetCounter() {
                limit[0] = 0;
            }

            private void retry() {
                Timber.i(TAG + "retry: retrying " + limit[0]);
                if (limit[0] == 0) {
                    if (!reversalOnFailure) {
                        doAepsStatusCheck(5);
                    } else {
                        transactionSession.reversalResponseCode = "68";
                        doAepsReversal();
                    }

                } else {
                    limit[0]--;
                    if (limit[0] > 0) {
                        doAepsComplete(limit[0], false);
                    } else {
                        if (!reversalOnFailure) {
                            doAepsStatusCheck(5);
                        } else {

                            transactionSession.reversalResponseCode = "68";
                            doAepsReversal();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                retry();
            }
        });
    }

    /**
     * Follows the same polling rules as doStatusCheck, but uses the Build.SERIAL device serial,
     * the session's own transactionId and the Aeps listener; a pending result runs
     * doAepsComplete(1, true).
     */
    private void doAepsStatusCheck(final int count) {

        final String device_serial_no = getDeviceSerialNumber(3);
        final String imei_number = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);

        final int[] limit = {count};

        final String tid = transactionSession.transactionId;


        ApiClient.getInstance().doStatusCheck(tid, device_serial_no, imei_number, new Callback<TransactionModel>() {
            @Override
            public void onResponse(Call<TransactionModel> call, Response<TransactionModel> response) {
                if (response.code() == 200) {
                    TransactionModel apiResponse = response.body();

                    if (apiResponse.response_code.equalsIgnoreCase("00") && !apiResponse.is_reversed && apiResponse.status.equalsIgnoreCase("success")) {
                        resetCounter();
                        successAepsTransaction();
                    } else if (apiResponse.response_code.equalsIgnoreCase("00") && !apiResponse.status.equalsIgnoreCase("failed") && !apiResponse.is_reversed) {

                        if (apiResponse.status.equalsIgnoreCase("pending") && apiResponse.response_code.equalsIgnoreCase("00")) {
                            doAepsComplete(1, true);

                        }
                    } else {
                        resetCounter();
                        failAepsTransaction(tid);
                    }
                } else if (response.code() == 422) {
                    resetCounter();
                    Timber.i("%s onResponse: flag as failure", TAG);
                } else {
                    retry();
                }
            }

            private void retry() {
                Timber.i(TAG + "retry: retrying " + limit[0]);

                if (limit[0] == 0) {
                    doAepsStatusCheck(5);
                } else {
                    limit[0]--;
                    if (limit[0] > 0) {
                        doAepsStatusCheck(limit[0]);
                    } else {
                        Timber.i(TAG + "retry: scenario");
                        mAepsTransactionListener.transactionFailed("Transaction failed", tid);
                    }
                }

            }

            private void resetCounter() {
                limit[0] = 0;
                Timber.i(TAG + "resetCounter: resettingCounter = 0");
            }

            @Override
            public void onFailure(Call<TransactionModel> call, Throwable t) {
                Timber.i(TAG + "onResponse: doStatusCheckfailed");
                retry();
            }
        });
    }

    /**
     * Rebuilds the whole Aeps request from the current TransactionAmountParameters and
     * PaymentManager type, then adds the session's id, approval code and reversal code. Nothing is
     * copied from the original request, so those inputs must still hold the values of the
     * transaction being reversed. DE0 stays "0200", and no PID data is sent.
     */
    public void doAepsReversal() {

        System.out.println("doAepsReversal: INIT");

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.app_version = "3.0.10";
        apiRequest.payment_method = "biometric";
        apiRequest.tid = TerminalParameters.getInstance().getTid();
        apiRequest.transaction_group = "aeps";
        apiRequest.BankName = TransactionAmountParameters.getInstance().getBankIIN();

        if (TransactionAmountParameters.getInstance().getAadhaarIdType().equals("UID")) {
            apiRequest.masked_aadhar = Utils.getMaskedAadhaar(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
            apiRequest.hashed_aadhar = Utils.getHashedAadhaar(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
            apiRequest.virtualID = "";
        } else {
            apiRequest.masked_aadhar = "";
            apiRequest.hashed_aadhar = "";
            apiRequest.virtualID = TransactionAmountParameters.getInstance().getAadhaarNumber();
        }

        if (!TransactionAmountParameters.getInstance().getCardHolderName().isEmpty()) {
            apiRequest.card_holder_name = TransactionAmountParameters.getInstance().getCardHolderName();
        }

        if (!TransactionAmountParameters.getInstance().getMobileNumber().isEmpty()) {
            apiRequest.mobile_number = TransactionAmountParameters.getInstance().getMobileNumber();
        }

        // Setting up IsoData
        apiRequest.iso_data = apiRequest.new IsoData();
        apiRequest.iso_data.DE0 = "0200";

        if (TransactionAmountParameters.getInstance().getAadhaarIdType().equals("UID")) {
            apiRequest.iso_data.DE02 = Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
        } else {
            apiRequest.iso_data.DE02 =  Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
        }


        if (PaymentManager.getInstance().getTransactionType() == 23) {
            apiRequest.iso_data.DE03 = "510000";
            apiRequest.transaction_type = "purchase";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        } else if (PaymentManager.getInstance().getTransactionType() == 25) {
            apiRequest.iso_data.DE03 = "910000";
            apiRequest.transaction_type = "mini_statement";
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(0.0);
            apiRequest.amount = 0.00;
            apiRequest.other_amount = 0.00;
        } else if (PaymentManager.getInstance().getTransactionType() == 22) {
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(0.0);
            apiRequest.transaction_type = "balance_enquiry";
            apiRequest.amount = 0.00;
            apiRequest.other_amount = 0.00;
        } else if (PaymentManager.getInstance().getTransactionType() == 24) {
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "cash_withdrawal";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        } else if (PaymentManager.getInstance().getTransactionType() == 26) {
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "cash_deposit";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        }else if (PaymentManager.getInstance().getTransactionType() == 27){
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "fund_transfer";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);

            apiRequest.beneficiary_name=TransactionAmountParameters.getInstance().getBeneficiaryName();
            apiRequest.beneficiary_bank_name=TransactionAmountParameters.getInstance().getBeneficiaryBankName();

            apiRequest.beneficiary_aadhaar_number=Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getBeneficiaryIIN()+"0"+TransactionAmountParameters.getInstance().getBeneficiaryAadhaarNumber());
        }
        apiRequest.iso_data.DE07 = Tools.getCurrentDateAndTime();
        apiRequest.iso_data.DE12 = Tools.getCurrentTime();
        apiRequest.iso_data.DE13 = Tools.getCurrentDate();

        apiRequest.iso_data.DE22 = "019";
        apiRequest.iso_data.DE25 = "05";
        apiRequest.iso_data.DE49 = "356";

        apiRequest.transaction_id = transactionSession.transactionId;
        // Replaces the type-specific transaction_type set above; the amounts, DE03 and DE04 from
        // the type table stay.
        apiRequest.transaction_type = "reversal";
        apiRequest.iso_data.DE38 = transactionSession.approvalCode;
        apiRequest.iso_data.DE39 = transactionSession.reversalResponseCode;

        setCustomFields(apiRequest);

        Callback<ApiResponse> callback = new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse apiResponse = response.body();
                // A 200 reports a failure to the listener, with an empty description when an id is
                // present and "Transaction reversed" otherwise, and advances the KSN in both
                // cases. Other statuses read the id from the body only when the body is not null.
                if (response.code() == 200) {
                    if(apiResponse.transaction_id!=null) {
                        mAepsTransactionListener.transactionFailed("", apiResponse.transaction_id);
                    }else{
                        mAepsTransactionListener.transactionFailed("Transaction reversed", apiResponse.transaction_id);
                    }
                    KeyManager.getInstance().increaseKSN();
                } else {
                    if (apiResponse != null && apiResponse.transaction_id != null) {
                        mAepsTransactionListener.transactionFailed("Transaction was not successful and reversal failed", apiResponse.transaction_id);
                    } else {
                        mAepsTransactionListener.transactionFailed("Transaction was not successful and reversal failed", "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                mAepsTransactionListener.transactionFailed(t.getMessage(), "");
            }
        };
        ApiClient.getInstance().doReversal(apiRequest, callback);
    }

    /**
     * Publishes the id, then shows the balance only when the static transactionType is 22. This
     * reads the field directly, not through PaymentManager's getTransactionType, which was used
     * when the request was built.
     */
    private void successAepsTransaction() {
        RaltevikPaymentConstants.getInstance().setTransactionId(transactionSession.transactionId);
        if(transactionType == 22) {
            showAepsAccountBalance();
        } else{
            mAepsTransactionListener.transactionSuccess(transactionSession.getResultData(), "Transaction Success");
        }
    }

    /**
     * The message is the balance as Java prints a double, so 1500.0 becomes "1500.0", with no
     * currency formatting.
     */
    public void showAepsAccountBalance() {
       mAepsTransactionListener.transactionSuccess(transactionSession.getResultData(),""+transactionSession.accountBalance);
    }

    private void failAepsTransaction(String tid) {
        mAepsTransactionListener.transactionFailed("Transaction Failed", tid);
    }


}
