/*
 * Holds the mutable state of one card transaction in public fields and turns the populated ones
 * into a string map for the caller. getResultData adds a key only when its source value is present
 * and non-empty, puts a masked card number rather than the raw one, and also pulls the transaction
 * type label and CRN from static state outside this session. Callers fill the fields as the
 * transaction proceeds and read the map at the end.
 */
package in.raltevik.payment.sdk;

import android.text.TextUtils;

import java.util.HashMap;

public class CommonTransactionSession {
    public boolean isOfflineApproved = false;
    public boolean hasScripts;
    public byte[] scriptResults;
    public boolean isPinBypass;
    public String balance_identifier;
    public double accountBalance;
    public String transactionId;
    public boolean isHostApproved;
    public String responseCode;
    /**
     * Unlike the other fields, which start at Java defaults or explicit false, this one starts as
     * "E1".
     */
    public String reversalResponseCode = "E1";
    public String responseDescription;
    public ApiRequest apiRequest;
    public String tc;
    public String txnDateTime;
    public String approvalCode;
    public String tvr;
    public String tsi;
    public String rrn;
    public double topupAmount;
    public String mobileNumber;
    public String chargeSlipUrl;
    public String response_code;
    public String issuerScripts;
    public String network;
    public String customer_name;
    public String date;
    public String time;
    public String transaction_type;
    public String response_status;
    public String void_amount;
    public String device_serial_no;

    public String mini_statement;

    public CommonTransactionSession(){}
    public boolean mpos = false;
    public int cardType;
    public String expiryDate;
    public String cardNumber;
    public byte[] pinBlockData;
    public String cardSequenceNumber;
    public long amount;
    public long otherAmount;
    public String track2;
    public boolean isFallback;
    public String serviceCodeCondition;
    public String track1;
    public boolean isOfflinePin;
    public boolean isPinEntered;
    public boolean isSignature;
    public String ksn;
    public int transactionType;
    /**
     * Builds a new map on each call; a key is left out when its source is null or empty, so a
     * missing key means the value is not available.
     */
    public HashMap<String, String> getResultData(){
        HashMap<String, String> resultData = new HashMap<>();
        if(rrn != null){
            resultData.put("rrn", rrn);
        }
        if(transactionId != null){
            resultData.put("transaction_id", transactionId);
        }
        if(!TextUtils.isEmpty(cardNumber)){
            resultData.put("masked_pan", Utils.getMaskedPan(cardNumber));
        }
        if(!TextUtils.isEmpty(tc)){
            resultData.put("tc", tc);
        }
        if(!TextUtils.isEmpty(txnDateTime)){
            resultData.put("datetime", txnDateTime);
        }
        if(!TextUtils.isEmpty(expiryDate)){
            resultData.put("expiry_date", expiryDate);
        }
        if(!TextUtils.isEmpty(tvr)){
            resultData.put("tvr", tvr);
        }
        if(!TextUtils.isEmpty(tsi)){
            resultData.put("tsi", tsi);
        }
        if(!TextUtils.isEmpty(approvalCode)){
            resultData.put("approval_code", approvalCode);
        }
        if(!TextUtils.isEmpty(network)){
            resultData.put("network", network);
        }
        // Only a positive balance is added; zero or negative values leave the key out.
        if(accountBalance > 0){
            resultData.put("account_balance", String.valueOf(accountBalance));
        }
        if(apiRequest!=null && !TextUtils.isEmpty(apiRequest.card_application_name)){
            resultData.put("card_application_name", apiRequest.card_application_name);
        }
        if(apiRequest!=null && !TextUtils.isEmpty(apiRequest.card_holder_name)){
            resultData.put("card_holder_name", apiRequest.card_holder_name);
        }
        if(apiRequest!=null && !TextUtils.isEmpty(apiRequest.app_version)){
            resultData.put("app_version", apiRequest.app_version);
        }
        if(apiRequest!=null && !TextUtils.isEmpty(apiRequest.card_type)){
            resultData.put("card_type", apiRequest.card_type);
        }
        if(apiRequest!=null && !TextUtils.isEmpty(apiRequest.transaction_type)){
            resultData.put("transaction_type", apiRequest.transaction_type);
        }
        if(apiRequest!=null && !TextUtils.isEmpty(apiRequest.aid)){
            resultData.put("aid", apiRequest.aid);
        }
        // For a numeric amount String.valueOf never yields an empty string, so amount is added
        // whenever apiRequest is non-null.
        if(apiRequest!=null && !TextUtils.isEmpty(String.valueOf(apiRequest.amount))){
            resultData.put("amount", String.valueOf(apiRequest.amount));
        }

        if(!TextUtils.isEmpty(void_amount)){
            resultData.put("void_amount", String.valueOf(void_amount));
        }

        // Overwrites any transaction_type taken from apiRequest with the heading for
        // PaymentManager.transactionType; if that lookup throws, the exception is printed and the
        // earlier value, if any, stays in the map.
        try {
            System.out.println("TransactionType : "+ PaymentManager.transactionType +" || "+ Utils.getTransactionTypeForHeading(PaymentManager.transactionType));
            resultData.put("transaction_type", Utils.getTransactionTypeForHeading(PaymentManager.transactionType));
        }catch (Exception e){
            e.printStackTrace();
            System.out.println(e.getMessage());
        }

        // The mini statement is added only when non-empty; otherwise a marker line is printed and
        // the key is omitted.
        if(mini_statement!=null && !TextUtils.isEmpty(mini_statement)){
            resultData.put("mini_statement", mini_statement);
        }else {
            System.out.println("ResultData-mini : NUll");
        }

        if(response_code!=null && !TextUtils.isEmpty(response_code)){
            resultData.put("response_code", String.valueOf(response_code));
        }
        if(response_status!=null && !TextUtils.isEmpty(response_status)){
            resultData.put("response_status", String.valueOf(response_status));
        }

        if(customer_name!=null && !TextUtils.isEmpty(customer_name)){
            resultData.put("customer_name", String.valueOf(customer_name));
        }

        if(date!=null && !TextUtils.isEmpty(date)){
            resultData.put("date", String.valueOf(date));
        }

        if(time!=null && !TextUtils.isEmpty(time)){
            resultData.put("time", String.valueOf(time));
        }

        // crn_u comes from the RaltevikPaymentConstants singleton rather than this session, so it
        // carries whatever value that singleton holds when the map is built.
        if(RaltevikPaymentConstants.getInstance().CRN_U!=null && !RaltevikPaymentConstants.getInstance().CRN_U.isEmpty()){
            resultData.put("crn_u", RaltevikPaymentConstants.getInstance().CRN_U);
        }

        return resultData;
    }
}
