/*
 * Builds and caches two Retrofit clients that share one static bearer token, and restores that
 * token from the local database. Each client gets an OkHttp chain that adds JSON Accept and
 * Authorization headers and logs failed responses. The main client also refuses calls while
 * offline through the stored NetworkConnectionInterceptor. addNetworkConnectionInterceptor must
 * run before the first Retrofitclient call, since that call's OkHttp client is the one cached. The
 * token is read on each request, so restoreSavedToken and later token changes apply without
 * rebuilding anything.
 */
package com.zalveria.aropay.network;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitInstance {

    /**
     * These stay null until the first call to Retrofitclient or CollectionRetrofitclient, which
     * builds and stores them for all later calls.
     */
    public static Retrofit retrofit, collectionRetrofit;
    /**
     * The base URLs are stored Base64-encoded and decoded only when the matching Retrofit is first
     * built. Changing them after that has no effect on the cached client.
     */
    public static String BASE_URL = "aHR0cHM6Ly9hcm9wYXkuaW4vYXBpL0FuZHJvaWQv";
    public static String COLLECTION_BASE_URL = "aHR0cHM6Ly9hcm9wYXkuaW4vYXBpL0FuZHJvaWQv";
    /**
     * Both interceptors read this on every request. When it is null or blank, requests go out
     * without an Authorization header.
     */
    public static String token = null;
    /**
     * This is added to the OkHttp client that the first Retrofitclient call builds, so it has to
     * be set before that call.
     */
    public static NetworkConnectionInterceptor networkConnectionInterceptor;

    public static void addNetworkConnectionInterceptor(NetworkConnectionInterceptor networkConnectionInterceptor) {
        RetrofitInstance.networkConnectionInterceptor = networkConnectionInterceptor;
    }

    /**
     * A stored token containing '|' becomes token. One without '|' logs the user out in both DAOs
     * and sets token to null. No stored user or a blank token leaves token unchanged, and any
     * exception is swallowed, which also leaves token as it was.
     */
    public static void restoreSavedToken(Context context) {
        try {
            User regularUser = AppDatabase.getAppDatabase(context).getUserDao().getRegularUser();

            if (regularUser != null && regularUser.getToken() != null && !regularUser.getToken().trim().isEmpty()) {
                // The token is trimmed once here so the format check and the header use the same
                // value; for example, " 12|abc " becomes "12|abc".
                String storedToken = regularUser.getToken().trim();

                // Valid tokens carry an id prefix separated by '|'
                if (isSanctumToken(storedToken)) {
                    token = storedToken;
                } else {
                    // Token in an older format: clear the session and require a fresh login.
                    AppDatabase.getAppDatabase(context).getUserDao().loggedOutUser();
                    AppDatabase.getAppDatabase(context).getTeldeVik().loggedOut();

                    // token is cleared only after both logouts succeed, so from the next request
                    // on the interceptors stop sending the old value.
                    token = null;
                    Log.e("AroPayHTTP", "Old app token cleared. Fresh login required.");
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * This only looks for a '|' anywhere after trimming. For example, "12|abc" and "|" pass, while
     * "abc" and null fail.
     */
    public static boolean isSanctumToken(String value) {
        return value != null && value.trim().contains("|");
    }

    /**
     * A new OkHttp client is built on every call, but it is attached only while retrofit is still
     * null. The first call's timeouts and interceptors therefore serve every later request.
     */
    public static Retrofit Retrofitclient() {

        // This interceptor is added before networkConnectionInterceptor, so it runs first. The
        // offline IOException is thrown inside its chain.proceed and skips the error logging
        // below.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder()
                        .addHeader("Accept", "application/json");

                // token is read at request time, so a login or restoreSavedToken after the client
                // is built still takes effect.
                if (token != null && !token.trim().isEmpty()) {
                    builder.addHeader("Authorization", "Bearer " + token.trim());
                }

                Request finalRequest = builder.build();
                Response response = chain.proceed(finalRequest);

                // Only status codes 400 and above are logged. The response is returned unchanged
                // either way, so callers still see the error code and body.
                if (response.code() >= 400) {
                    String body = "";
                    try {
                        // peekBody copies at most 1024 bytes without consuming the body, so the
                        // converter can still read the full error body; longer bodies are logged
                        // truncated.
                        body = response.peekBody(1024).string();
                    } catch (Exception ignored) {}

                    Log.e("AroPayHTTP",
                            "HTTP " + response.code()
                                    + " " + finalRequest.method()
                                    + " " + finalRequest.url()
                                    + " BODY=" + body);
                }

                return response;
            }
        };


        // The 240-second connect, read and write timeouts let each phase of a slow call wait up to
        // four minutes before OkHttp fails it.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(240, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .writeTimeout(240, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(networkConnectionInterceptor)
                .build();

        if (retrofit == null) {
            byte[] b = new byte[0];
            try {
                b = Base64.decode(BASE_URL.getBytes("UTF-8"), Base64.DEFAULT);
            } catch (UnsupportedEncodingException e) {
            }
            String baseurl = new String(b);

            Gson gson = new GsonBuilder()
                    .setLenient()
                    .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                    .create();

            // Scalars is added before Gson, and Retrofit tries converters in the order added.
            // String and primitive bodies are therefore handled as plain text, and other types go
            // through a Gson converter with default settings.
            retrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(baseurl)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * This uses the same caching and header logic as Retrofitclient, but its client has no
     * networkConnectionInterceptor. It therefore does not depend on
     * addNetworkConnectionInterceptor, and offline calls fail only when OkHttp itself cannot
     * connect.
     */
    public static Retrofit CollectionRetrofitclient() {

        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder()
                        .addHeader("Accept", "application/json");

                if (token != null && !token.trim().isEmpty()) {
                    builder.addHeader("Authorization", "Bearer " + token.trim());
                }

                Request finalRequest = builder.build();
                Response response = chain.proceed(finalRequest);

                if (response.code() >= 400) {
                    String body = "";
                    try {
                        body = response.peekBody(1024).string();
                    } catch (Exception ignored) {}

                    Log.e("AroPayHTTP",
                            "HTTP " + response.code()
                                    + " " + finalRequest.method()
                                    + " " + finalRequest.url()
                                    + " BODY=" + body);
                }

                return response;
            }
        };


        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(240, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .writeTimeout(240, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();

        if (collectionRetrofit == null) {
            byte[] b = new byte[0];
            try {
                b = Base64.decode(COLLECTION_BASE_URL.getBytes("UTF-8"), Base64.DEFAULT);
            } catch (UnsupportedEncodingException e) {
            }
            String baseurl = new String(b);

            // Lenient parsing accepts some malformed JSON, and IDENTITY keeps JSON keys equal to
            // Java field names. This Gson is the one passed to the converter below.
            Gson gson = new GsonBuilder().setLenient()
                    .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                    .create();

            collectionRetrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(baseurl)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        // The collection instance is cached separately from retrofit, so each keeps the OkHttp
        // client from its own first build.
        return collectionRetrofit;
    }

}
