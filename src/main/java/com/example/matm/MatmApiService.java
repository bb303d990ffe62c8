package com.example.matm;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form-encoded POST endpoints of the mATM service, relative to the base URL
 * set in {@link RetrofitClient}.
 */
public interface MatmApiService {

    // ── 1. Account Validate ───────────────────────────────────────
    @FormUrlEncoded
    @POST("accountvalidate")
    Call<JsonObject> validateAccount(
            @Field("token") String token,
            @Field("partnerid") String partnerid,
            @Field("partnerapikey") String partnerapikey,
            @Field("merchantcode") String merchantcode
    );


    // ── 2. Balance Enquiry – Initiate ──────────────────────────────
    @FormUrlEncoded
    @POST("balanceenquiry/initiate")
    Call<JsonObject> initiateBalanceEnquiry(
            @Field("token") String token,
            @Field("partnerid") String partnerid,
            @Field("partnerapikey") String partnerapikey,
            @Field("submerchantid") String submerchantid,
            @Field("mobile") String mobile,
            @Field("remarks") String remarks,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("txnid") String txnid,
            @Field("ttype") String ttype
    );


    // ── 3. Cash Withdrawal – Initiate ──────────────────────────────
    @FormUrlEncoded
    @POST("cashwithdrawal/initiate")
    Call<JsonObject> initiateCashWithdrawal(
            @Field("token") String token,
            @Field("partnerid") String partnerid,
            @Field("partnerapikey") String partnerapikey,
            @Field("submerchantid") String submerchantid,
            @Field("mobile") String mobile,
            @Field("amount") String amount,
            @Field("remarks") String remarks,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("txnid") String txnid,
            @Field("ttype") String ttype
    );


    // ── 4. Balance Enquiry – Transaction ───────────────────────────
    @FormUrlEncoded
    @POST("balanceenquiry/transaction")
    Call<JsonObject> balanceEnquiryTransaction(
            @Field("token") String token,
            @Field("partnerid") String partnerid,
            @Field("partnerapikey") String partnerapikey,
            @Field("TransactionId") String transactionId,
            @Field("ttype") String ttype,
            @Field("AvailableBalance") String availableBalance,
            @Field("RRN") String rrn,
            @Field("bankresponse") String bankresponse,
            @Field("BalanceEnquiryStatus") String balanceEnquiryStatus,
            @Field("TransactionTime") String transactionTime,
            @Field("AccountNo") String accountNo,
            @Field("TerminalID") String terminalId,
            @Field("ChipData") String chipData,
            @Field("AuthCode") String authCode,
            @Field("returnCode") String returnCode,
            @Field("TransactionDate") String transactionDate,
            @Field("RupayFailed") String rupayFailed
    );


    // ── 5. Cash Withdrawal – Transaction ───────────────────────────
    @FormUrlEncoded
    @POST("cashwithdrawal/transaction")
    Call<JsonObject> cashWithdrawalTransaction(
            @Field("token") String token,
            @Field("partnerid") String partnerid,
            @Field("partnerapikey") String partnerapikey,
            @Field("TransactionId") String transactionId,
            @Field("ttype") String ttype,
            @Field("Txnamount") String txnamount,
            @Field("AvailableBalance") String availableBalance,
            @Field("RRN") String rrn,
            @Field("bankresponse") String bankresponse,
            @Field("BalanceEnquiryStatus") String balanceEnquiryStatus,
            @Field("TransactionTime") String transactionTime,
            @Field("AccountNo") String accountNo,
            @Field("TerminalID") String terminalId,
            @Field("ChipData") String chipData,
            @Field("AuthCode") String authCode,
            @Field("returnCode") String returnCode,
            @Field("TransactionDate") String transactionDate,
            @Field("RupayFailed") String rupayFailed
    );

}
