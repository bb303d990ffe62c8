/*
 * Retrofit declarations for the SDK backend. They cover terminal login and account calls, key
 * fetches for TMK, DUKPT and AEPS, card and UPI transactions, and transaction reports. Each method
 * only returns a Call, which the caller must execute or enqueue. The paths are relative, and
 * Retrofit requires the base URL to end with a slash.
 */
package in.raltevik.payment.sdk;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The SDK's API, relative to RaltevikPaymentConstants.getApiUrl(). The login token goes in the
 * "Authorization" header; login, forgot-password, OTP and status check send none.
 */
public interface ApiInterface {

    @POST("terminal/login")
    Call<ApiResponse> login(@Body ApiRequest apiRequest);

    @POST("terminal/change-password")
    Call<ApiResponse> changePassword(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    @POST("terminal/forgot-password")
    Call<ApiResponse> forgotPassword(@Body ApiRequest apiRequest);

    @POST("terminal/verify-otp")
    Call<ApiResponse> verifyTerminalOtp(@Body ApiRequest apiRequest);

    @GET("terminal/support")
    Call<ApiResponse> getSupportDetails(@Header("Authorization") String authorization);

    /**
     * Each key fetch has its own ack endpoint (tmk/ack, dukpt/ack, aeps/key-exchange/ack), which
     * is a separate request the caller makes after the fetch.
     */
    @POST("terminal/tmk")
    Call<ApiResponse> getTmk(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    @POST("terminal/tmk/ack")
    Call<ApiResponse> getTmkAck(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    @POST("terminal/dukpt")
    Call<ApiResponse> getDukpt(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    @POST("terminal/dukpt/ack")
    Call<ApiResponse> getDukptAck(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    @POST("transaction")
    Call<ApiResponse> doTransaction(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    @POST("transaction/complete")
    Call<ApiResponse> doComplete(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    @POST("transaction/void")
    Call<ApiResponse> doVoid(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    @POST("transaction/reversal")
    Call<ApiResponse> doReversal(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    @POST("transaction/{id}/refund")
    Call<ApiResponse> submitRefundRequest(@Path("id") String id, @Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    @POST("upi/qr")
    Call<ApiResponse> getUpiQrCode(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    /**
     * The UPI status call still POSTs a body, and its reply is parsed as UpiStatusResponse rather
     * than ApiResponse.
     */
    @POST("upi/status/{id}")
    Call<UpiStatusResponse> getUpiTransactionStatus(@Path("id") String transactionId, @Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    /**
     * This call sends a JSON body and query parameters together. Each map entry becomes a query
     * parameter built from its value's string form, and Retrofit throws if a key or value is null.
     */
    @POST("transaction/today")
    Call<TransactionResponse> getTodayTransactions(@Body ApiRequest apiRequest, @Header("Authorization") String authorization, @QueryMap Map<String, Object> params);

    @GET("transaction")
    Call<TransactionResponse> getTerminalTransactions(@Header("Authorization") String authorization, @QueryMap Map<String, Object> params);

    /**
     * The aggregate and timeline endpoints return a top-level JSON array, hence the List type.
     */
    @GET("transaction/aggregate")
    Call<List<TransactionAggregateResponse>> getTerminalTrxnAggregate(@Header("Authorization") String authorization, @QueryMap Map<String, Object> params);

    @GET("transaction/timeline")
    Call<List<TransactionAggregateResponse>> getTerminalTrxnTimeline(@Header("Authorization") String authorization, @QueryMap Map<String, Object> params);

    /**
     * Both lookups by id parse a bare TransactionModel rather than the ApiResponse wrapper.
     */
    @GET("transaction/{id}")
    Call<TransactionModel> getTransactionStatusById(@Path("id") String id, @Header("Authorization") String authorization);

    /**
     * The device is identified by its serial number and IMEI, sent as query parameters.
     */
    @GET("transaction/{id}/status")
    Call<TransactionModel> doStatusCheck(@Path("id") String transactionId, @Query("device_serial_no") String serialNumber, @Query("imei_number") String imeiNumber);

    @POST("aeps/key-exchange")
    Call<ApiResponse> aepsKeyExchange(@Body ApiRequest apiRequest, @Header("Authorization") String authorization);

    /**
     * The AEPS ack carries no body, only the authorization header.
     */
    @POST("aeps/key-exchange/ack")
    Call<ApiResponse> aepsKeyExchangeAck(@Header("Authorization") String authorization);
}
