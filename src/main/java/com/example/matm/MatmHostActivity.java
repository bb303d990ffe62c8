/*
 * Drives a card transaction through network calls and one activity hand-off. onCreate stores the
 * caller's extras and validates the account, and MatmResponseCallback then calls
 * sendBalanceRequest or sendWithdrawalRequest according to the transaction type. Their replies go
 * to MatmKeysCallback and MatmSessionCallback. The launched transaction activity returns an
 * encrypted response, which onActivityResult decrypts, parses and posts back with
 * submitBalanceEnquiry or submitCashWithdrawal. finishWithFailure still returns RESULT_OK, so
 * callers must read the status extra rather than the result code.
 */
package com.example.matm;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ralvario.finosdk.activity.MainTransactionActivity;
import com.ralvario.finosdk.encryption.AES_BC;
import com.ralvario.finosdk.helpers.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class MatmHostActivity extends AppCompatActivity {

    public MatmLayoutBinding binding;
    public String authKey;
    /**
     * Value placed in the response extra on failures, distinct from a response code sent by the
     * server.
     */
    public static final int NO_RESPONSE = 0;
    public String partnerId;
    public String partnerApiKey;
    public String subMerchantId;
    public String mobile;
    public String amount;
    public String remarks;
    public String latitude;
    public String longitude;
    public String txnId;
    public String transactionType;
    /**
     * Not assigned anywhere in this class, yet onActivityResult decrypts with it, so it must be
     * set before the transaction activity returns.
     */
    public String encryptionKey;
    public String vendorKey;

    /**
     * Posts the parsed balance-enquiry result to the server and hands this activity and the dialog
     * to MatmResultCallback; balanceStatus fills two adjacent parameters of the call.
     */
    public final void submitBalanceEnquiry(String balanceStatus, String rrn, String availableBalance, String accountNo, String terminalId, String chipData, String authCode, String returnCode, String transactionDate, String transactionTime, String rupayFailed) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("We are processing your transaction. Please wait");
        progressDialog.show();

        // make sure the shared client is initialised
        RetrofitClient.getInstance();
        RetrofitClient.retrofit.create(MatmApiService.class).balanceEnquiryTransaction(authKey, partnerId, partnerApiKey,
                        vendorKey, transactionType, availableBalance, rrn, balanceStatus, balanceStatus,
                        transactionTime, accountNo, terminalId, chipData, authCode, returnCode, transactionDate, rupayFailed)
                .enqueue(new MatmResultCallback(this, progressDialog));
    }

    public final void submitCashWithdrawal(String txnStatus, String rrn, String availableBalance, String terminalId, String chipData, String authCode, String returnCode, String transactionDate, String transactionTime, String rupayFailed, String amt) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("We are processing your transaction. Please wait");
        progressDialog.show();

        // make sure the shared client is initialised
        RetrofitClient.getInstance();
        // An empty string fills the slot where submitBalanceEnquiry passes accountNo. The amount
        // sent is amt, the one returned by the transaction, not the amount extra.
        RetrofitClient.retrofit.create(MatmApiService.class).cashWithdrawalTransaction(authKey, partnerId, partnerApiKey,
                        vendorKey, transactionType, amt, availableBalance, rrn, txnStatus, txnStatus,
                        transactionTime, "", terminalId, chipData, authCode, returnCode, transactionDate, rupayFailed)
                .enqueue(new MatmDataResultCallback(this, progressDialog));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The root is inflated with no parent and wrapped in the binding; it becomes the content
        // view only after the validation call is queued.
        View rootView = getLayoutInflater().inflate(R.layout.activity_matm_host, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        this.binding = new MatmLayoutBinding((ConstraintLayout) rootView);

        // authKey is the JWT FinoMatmActivity left in MatmTokenHolder; the other fields come from intent extras.
        this.authKey = com.zalveria.aropay.util.MatmTokenHolder.token;
        this.partnerId = getIntent().getStringExtra("partnerid");
        this.partnerApiKey = getIntent().getStringExtra("partnerapikey");
        this.subMerchantId = getIntent().getStringExtra("submerchantid");
        this.mobile = getIntent().getStringExtra("mobile");
        this.amount = getIntent().getStringExtra("amount");
        this.remarks = getIntent().getStringExtra("remarks");
        this.latitude = getIntent().getStringExtra("latitude");
        this.longitude = getIntent().getStringExtra("longitude");
        this.txnId = getIntent().getStringExtra("txnid");
        // The ttype extra decides every later branch; if it is missing, transactionType is null
        // and the equalsIgnoreCase calls on it throw.
        this.transactionType = getIntent().getStringExtra("ttype");

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("We are processing your transaction. Please wait");
        progressDialog.show();

        // make sure the shared client is initialised
        RetrofitClient.getInstance();
        // Account validation starts the chain; MatmResponseCallback decides from its reply whether
        // to go on to the balance or the withdrawal request.
        RetrofitClient.retrofit.create(MatmApiService.class).validateAccount(authKey, partnerId, partnerApiKey, subMerchantId)
                .enqueue(new MatmResponseCallback(this, progressDialog));

        setContentView(this.binding.root);
        // Pads the main view by the system bar insets, which edge-to-edge mode would otherwise
        // draw content under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    /**
     * Static and given the activity, so the response callback can start this step with the fields
     * onCreate stored; unlike the withdrawal request it sends no amount.
     */
    public static void sendBalanceRequest(final MatmHostActivity matmHostActivity) {
        ProgressDialog progressDialog = new ProgressDialog(matmHostActivity);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("We are processing your transaction. Please wait");
        progressDialog.show();

        // make sure the shared client is initialised
        RetrofitClient.getInstance();
        RetrofitClient.retrofit.create(MatmApiService.class)
                .initiateBalanceEnquiry(
                        matmHostActivity.authKey,
                        matmHostActivity.partnerId,
                        matmHostActivity.partnerApiKey,
                        matmHostActivity.subMerchantId,
                        matmHostActivity.mobile,
                        matmHostActivity.remarks,
                        matmHostActivity.latitude,
                        matmHostActivity.longitude,
                        matmHostActivity.txnId,
                        matmHostActivity.transactionType
                )
                .enqueue(new MatmKeysCallback(matmHostActivity, progressDialog));
    }

    /**
     * Same steps as sendBalanceRequest, but it also sends the amount extra and hands the reply to
     * MatmSessionCallback.
     */
    public static void sendWithdrawalRequest(final MatmHostActivity matmHostActivity) {
        ProgressDialog progressDialog = new ProgressDialog(matmHostActivity);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("We are processing your transaction. Please wait");
        progressDialog.show();

        // make sure the shared client is initialised
        RetrofitClient.getInstance();
        RetrofitClient.retrofit.create(MatmApiService.class)
                .initiateCashWithdrawal(
                        matmHostActivity.authKey,
                        matmHostActivity.partnerId,
                        matmHostActivity.partnerApiKey,
                        matmHostActivity.subMerchantId,
                        matmHostActivity.mobile,
                        matmHostActivity.amount,
                        matmHostActivity.remarks,
                        matmHostActivity.latitude,
                        matmHostActivity.longitude,
                        matmHostActivity.txnId,
                        matmHostActivity.transactionType
                )
                .enqueue(new MatmSessionCallback(matmHostActivity, progressDialog));
    }

    /**
     * Serializes AuthKey and ClientId to JSON, encrypts the text with the given key and passes it
     * through Utils.replaceNewLine; a JSONException leaves the empty string as the result.
     */
    public static String buildAuthPayload(String authKey, String clientId, String encryptionKey) {
        String encryptedAuthRequest = "";
        try {
            JSONObject authRequest = new JSONObject();
            authRequest.put("AuthKey", authKey);
            authRequest.put("ClientId", clientId);
            encryptedAuthRequest = Utils.replaceNewLine(AES_BC.getInstance().encryptEncode(authRequest.toString(), encryptionKey));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encryptedAuthRequest;
    }

    /**
     * Uses request code 1, the only code onActivityResult processes; a failure to start the
     * activity is only logged.
     */
    public static void launchTransaction(MatmHostActivity matmHostActivity, String encryptedAuthRequest, String loginRequest) {
        try {
            Intent fImagineLaunch = new Intent(matmHostActivity, MainTransactionActivity.class);
            fImagineLaunch.putExtra("RequestData", encryptedAuthRequest);
            fImagineLaunch.putExtra("HeaderData", loginRequest);
            fImagineLaunch.putExtra("ReturnTime", 5);
            matmHostActivity.startActivityForResult(fImagineLaunch, 1);
        } catch (Exception e) {
            Log.d("TAG", "sendFinoAar: " + e.getLocalizedMessage());
        }
    }

    /**
     * Amount and ClientRefID are added only for ATMCW and ATMBE, and ATMBE always sends "0" as the
     * amount. Any other type gets neither key. Any exception, including a null transactionType,
     * yields the empty string.
     */
    public final String buildEncryptedRequest(String merchantId, String serviceId, String returnUrl, String version, String amount, String clientRefId, String encryptionKey) {
        JSONObject encryptedRequest = new JSONObject();
        String encryptedAuthRequest = "";
        try {
            encryptedRequest.put("MerchantId", merchantId);
            encryptedRequest.put("SERVICEID", serviceId);
            encryptedRequest.put("RETURNURL", returnUrl);
            encryptedRequest.put("Version", version);
            if (transactionType.equalsIgnoreCase("ATMCW")) {
                encryptedRequest.put("Amount", amount);
                encryptedRequest.put("ClientRefID", clientRefId);
            } else if (transactionType.equalsIgnoreCase("ATMBE")) {
                encryptedRequest.put("Amount", "0");
                encryptedRequest.put("ClientRefID", clientRefId);
            }
            encryptedAuthRequest = Utils.replaceNewLine(AES_BC.getInstance().encryptEncode(encryptedRequest.toString(), encryptionKey));
        } catch (Exception ignored) {
        }
        return encryptedAuthRequest;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is processed; anything else, such
        // as a cancel, ends with the generic failure.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            if (data.hasExtra("ClientResponse")) {
                String response = data.getStringExtra("ClientResponse");
                response = Utils.replaceNewLine(response);
                // The decrypted text is shown in a dialog before it is parsed, so the dialog
                // appears even when parsing later fails.
                String result = AES_BC.getInstance().decryptDecode(response, this.encryptionKey);

                Utils.showOneBtnDialog(this, getString(com.ralvario.finosdk.R.string.STR_INFO),
                        result, false);

                // submit the transaction result to the server
                try {
                    // getString throws on any missing key. The catch prints the error, returns a
                    // failure to the caller and finishes the activity.
                    JSONObject resObj = new JSONObject(result);


                    // The two type checks are separate ifs; a type that is neither ATMBE nor ATMCW
                    // parses the JSON but submits nothing and leaves the activity open.
                    if (transactionType.equalsIgnoreCase("ATMBE")) {
                        String txnStatus = resObj.getString("BalanceEnquiryStatus");
                        String rrn = resObj.getString("RRN");
                        // CardNumber is read and discarded, so its absence still aborts the
                        // submission.
                        resObj.getString("CardNumber");
                        String avlBalance = resObj.getString("AvailableBalance");
                        String accountNo = resObj.getString("AccountNo");
                        String terminalId = resObj.getString("TerminalID");

                        String chipData = resObj.getString("ChipData");
                        String authCode = resObj.getString("AuthCode");
                        String reponseCode = resObj.getString("returnCode");
                        String bankTxnDate = resObj.getString("TransactionDate");
                        String TransactionTime = resObj.getString("TransactionTime");
                        String rupayFixReceived = resObj.getString("RupayFailed");
                        submitBalanceEnquiry(txnStatus, rrn, avlBalance, accountNo, terminalId, chipData, authCode, reponseCode, bankTxnDate, TransactionTime, rupayFixReceived);

                    }

                    if (transactionType.equalsIgnoreCase("ATMCW")) {
                        // The withdrawal branch reads TxnStatus and TxnAmt instead of
                        // BalanceEnquiryStatus, and reads no AccountNo.
                        String txnStatus = resObj.getString("TxnStatus");
                        String rrn = resObj.getString("RRN");
                        String txnamt=resObj.getString("TxnAmt");
                        resObj.getString("CardNumber");
                        String avlBalance = resObj.getString("AvailableBalance");
                        String terminalId = resObj.getString("TerminalID");

                        String chipData = resObj.getString("ChipData");
                        String authCode = resObj.getString("AuthCode");
                        String reponseCode = resObj.getString("returnCode");
                        String bankTxnDate = resObj.getString("TransactionDate");
                        String TransactionTime = resObj.getString("TransactionTime");
                        String rupayFixReceived = resObj.getString("RupayFailed");
                        submitCashWithdrawal(txnStatus, rrn, avlBalance, terminalId, chipData, authCode, reponseCode, bankTxnDate, TransactionTime, rupayFixReceived, txnamt);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finishWithFailure("Something went wrong");
                }

            } else if (data.hasExtra("ErrorDtls")) {
                String errorResponse = data.getStringExtra("ErrorDtls");

                Log.d("onActivityResult", "onActivityResult: " + errorResponse);

                // Only the text before the first '|' is shown and returned: "E01|detail" gives
                // "E01". An exception here is only logged, and the activity stays open.
                if (!errorResponse.equalsIgnoreCase("")) {
                    try {
                        String[] strSplitArray = errorResponse.split("\\|");
                        // A string made only of '|' characters splits to an empty array, and then
                        // nothing is shown and the activity is not finished.
                        if (strSplitArray.length > 0) {
                            errorResponse = strSplitArray[0];
                            Utils.showOneBtnDialog(MatmHostActivity.this, getString(com.ralvario.finosdk.R.string.STR_INFO),
                                    "Error Message : " + errorResponse, false);

                            finishWithFailure(errorResponse);
                        }
                    } catch (Exception ex) {
                        Log.d("onActivityResult", "onActivityResult: " + ex.getLocalizedMessage());
                    }
                } else {
                    // An empty error text still finishes the activity, with an empty message.
                    finishWithFailure(errorResponse);
                }
            } else {
                finishWithFailure("Something went wrong");
            }
        } else {
            finishWithFailure("Something went wrong");
        }
    }

    /** Hands the caller a failed result carrying message and ends the activity. */
    private void finishWithFailure(String message) {
        // Failure is carried by status false, response NO_RESPONSE and an empty data extra, while
        // the result code stays RESULT_OK.
        setResult(RESULT_OK, new Intent()
                .putExtra("status", false)
                .putExtra("response", NO_RESPONSE)
                .putExtra("message", message)
                .putExtra("data", ""));
        finish();
    }
}
