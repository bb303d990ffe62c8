/*
 * Wraps a Retrofit service interface behind a lazily created singleton, so callers share one
 * OkHttp configuration and one base URL. init builds the HTTP client with fixed timeouts and
 * optional body logging, then creates the ApiInterface proxy that each wrapper method calls. Most
 * wrappers build a call and enqueue it, so the request runs asynchronously and the caller's
 * Callback receives the result; getUpiTransactionStatus instead returns the call unstarted.
 * Authorization comes from either a token argument given by the caller or the login token read
 * from TerminalParameters at the moment of the call. login, forgotPassword, verifyTerminalOtp and
 * doStatusCheck send no token.
 */
package in.raltevik.payment.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static ApiClient instance;
    /**
     * Both fields are static and are reassigned by every init call, so later requests use
     * whichever service and builder were created last.
     */
    static OkHttpClient.Builder httpClientBuilder;
    static ApiInterface apiInterface;

    private ApiClient() {
    }

    /**
     * The base URL and debug flag are read only on the first call. Later changes to
     * RaltevikPaymentConstants take effect only if init runs again.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
            instance.init();
        }
        return instance;
    }

    public void init() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response headers and bodies; the interceptor is attached
        // only when IS_DEBUG is set.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        httpClientBuilder = new OkHttpClient.Builder();
        // Connect timeout is 60 seconds, and write and read timeouts are 80 seconds each. A
        // request that exceeds one of them fails with an IOException delivered to
        // Callback.onFailure.
        httpClientBuilder
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(80, TimeUnit.SECONDS)
                .readTimeout(80, TimeUnit.SECONDS);

        if (RaltevikPaymentConstants.getInstance().IS_DEBUG) {
            httpClientBuilder.addInterceptor(httpLoggingInterceptor);
        }

        String apiUrl = RaltevikPaymentConstants.getInstance().getApiUrl();
        // Retrofit throws IllegalArgumentException if the base URL does not end in "/". The Gson
        // converter maps JSON response bodies into the declared response types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
                .build();

        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * Each call builds a new OkHttpClient object from the shared builder, with the same timeouts
     * and interceptor as the client Retrofit uses.
     */
    public OkHttpClient getClient() {
        return httpClientBuilder.build();
    }


    public void login(ApiRequest apiRequest, Callback<ApiResponse> callback) {
        // enqueue returns at once; on Android, Retrofit delivers the callback later on the main
        // thread by default.
        Call<ApiResponse> call = apiInterface.login(apiRequest);
        call.enqueue(callback);
    }

    public void changePassword(String authorization, ApiRequest apiRequest, Callback<ApiResponse> callback) {
        // The caller supplies the token here; the service method takes the body first and the
        // token second, the reverse of this method's parameters.
        Call<ApiResponse> call = apiInterface.changePassword(apiRequest, authorization);
        call.enqueue(callback);
    }

    public void forgotPassword(ApiRequest apiRequest, Callback<ApiResponse> callback) {
        Call<ApiResponse> call = apiInterface.forgotPassword(apiRequest);
        call.enqueue(callback);
    }

    public void verifyTerminalOtp(ApiRequest apiRequest, Callback<ApiResponse> callback) {
        Call<ApiResponse> call = apiInterface.verifyTerminalOtp(apiRequest);
        call.enqueue(callback);
    }

    public void getSupportDetails(Callback<ApiResponse> callback) {
        // The login token is read at call time, so whatever TerminalParameters holds at that
        // moment is what gets sent.
        Call<ApiResponse> call = apiInterface.getSupportDetails(TerminalParameters.getInstance().getLoginToken());
        call.enqueue(callback);
    }


    /**
     * The TMK and DUKPT requests and their acknowledgements all use the caller's token instead of
     * the stored login token.
     */
    public void getTmk(String authorization, ApiRequest apiRequest, Callback<ApiResponse> callback) {
        Call<ApiResponse> call = apiInterface.getTmk(apiRequest, authorization);
        call.enqueue(callback);
    }

    public void getTmkAck(String authorization, ApiRequest apiRequest, Callback<ApiResponse> callback) {
        Call<ApiResponse> call = apiInterface.getTmkAck(apiRequest, authorization);
        call.enqueue(callback);
    }

    public void getDukpt(String authorization,ApiRequest apiRequest, Callback<ApiResponse> callback) {
        Call<ApiResponse> call = apiInterface.getDukpt(apiRequest, authorization);
        call.enqueue(callback);
    }

    public void getDukptAck(String authorization,ApiRequest apiRequest, Callback<ApiResponse> callback) {
        Call<ApiResponse> call = apiInterface.getDukptAck(apiRequest, authorization);
        call.enqueue(callback);
    }

    public void doTransaction(ApiRequest apiRequest, Callback<ApiResponse> callback) {
        // doTransaction, doComplete, doVoid and doReversal each read the stored login token per
        // call.
        Call<ApiResponse> call = apiInterface.doTransaction(apiRequest, TerminalParameters.getInstance().getLoginToken());
        call.enqueue(callback);
    }

    public void doComplete(ApiRequest apiRequest, Callback<ApiResponse> callback) {
        Call<ApiResponse> call = apiInterface.doComplete(apiRequest, TerminalParameters.getInstance().getLoginToken());
        call.enqueue(callback);
    }

    public void doVoid(ApiRequest apiRequest, Callback<ApiResponse> callback) {
        Call<ApiResponse> call = apiInterface.doVoid(apiRequest, TerminalParameters.getInstance().getLoginToken());
        call.enqueue(callback);
    }

    public void doReversal(ApiRequest apiRequest, Callback<ApiResponse> callback) {
        Call<ApiResponse> call = apiInterface.doReversal(apiRequest, TerminalParameters.getInstance().getLoginToken());
        call.enqueue(callback);
    }

    public void submitRefundRequest(String id, ApiRequest apiRequest, Callback<ApiResponse> callback) {
        // The id is passed to the service method ahead of the request body, together with the
        // stored login token.
        Call<ApiResponse> call = apiInterface.submitRefundRequest(id, apiRequest, TerminalParameters.getInstance().getLoginToken());
        call.enqueue(callback);
    }

    public void getUpiQrCode(ApiRequest apiRequest, Callback<ApiResponse> callback) {
        Call<ApiResponse> call = apiInterface.getUpiQrCode(apiRequest, TerminalParameters.getInstance().getLoginToken());
        call.enqueue(callback);
    }

    public Call<UpiStatusResponse> getUpiTransactionStatus(String tid, ApiRequest apiRequest) {
        // The Call is returned without being started, so the caller must execute or enqueue it. A
        // Retrofit Call runs only once, so each status poll needs a fresh call from this method or
        // a clone.
        Call<UpiStatusResponse> statusCall = apiInterface.getUpiTransactionStatus(tid, apiRequest, TerminalParameters.getInstance().getLoginToken());
        return statusCall;
    }

    public void getTodayTransactions(ApiRequest apiRequest, Map<String, Object> params, Callback<TransactionResponse> callback) {
        // The params map is forwarded unchanged alongside the request body.
        Call<TransactionResponse> call = apiInterface.getTodayTransactions(apiRequest, TerminalParameters.getInstance().getLoginToken(), params);
        call.enqueue(callback);
    }

    public void getTerminalTransactions(Map<String, Object> params, Callback<TransactionResponse> callback) {
        Call<TransactionResponse> call = apiInterface.getTerminalTransactions(TerminalParameters.getInstance().getLoginToken(), params);
        call.enqueue(callback);
    }

    public void getTerminalTrxnAggregate(Map<String, Object> params, Callback<List<TransactionAggregateResponse>> callback) {
        // The aggregate and timeline responses decode to lists rather than to a single response
        // object.
        Call<List<TransactionAggregateResponse>> call = apiInterface.getTerminalTrxnAggregate(TerminalParameters.getInstance().getLoginToken(), params);
        call.enqueue(callback);
    }

    public void getTerminalTrxnTimeline(Map<String, Object> params, Callback<List<TransactionAggregateResponse>> callback) {
        Call<List<TransactionAggregateResponse>> call = apiInterface.getTerminalTrxnTimeline(TerminalParameters.getInstance().getLoginToken(), params);
        call.enqueue(callback);
    }

    public void getTransactionStatusById(String id, Callback<TransactionModel> callback) {
        Call<TransactionModel> call = apiInterface.getTransactionStatusById(id, TerminalParameters.getInstance().getLoginToken());
        call.enqueue(callback);
    }

    public void doStatusCheck(String transactionId, String serialNumber, String imeiNumber, Callback<TransactionModel> callback){
        // No login token is sent; the terminal is identified by the serial and IMEI arguments
        // passed with the transaction ID.
        Call<TransactionModel> call = apiInterface.doStatusCheck(transactionId, serialNumber, imeiNumber);
        call.enqueue(callback);
    }

    public void aepsKeyExchange(ApiRequest apiRequest, Callback<ApiResponse> callback, String authToken) {
        // Unlike the other wrappers, the token comes last in this method's parameters, after the
        // callback.
        Call<ApiResponse> call = apiInterface.aepsKeyExchange(apiRequest, authToken);
        call.enqueue(callback);
    }

    public void aepsKeyExchangeAck(Callback<ApiResponse> callback, String authToken) {
        // The acknowledgement sends no request body, only the given token.
        Call<ApiResponse> call = apiInterface.aepsKeyExchangeAck(authToken);
        call.enqueue(callback);
    }
}
