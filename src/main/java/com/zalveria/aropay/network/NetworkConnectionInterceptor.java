/*
 * OkHttp interceptor that fails a call with an IOException before anything is sent when the device
 * reports no connected active network. Otherwise it passes the request on unchanged.
 */
package com.zalveria.aropay.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkConnectionInterceptor implements Interceptor {

    private final Context context;

    @Inject
    public NetworkConnectionInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Throwing IOException here makes OkHttp surface the call as an ordinary network failure to
     * its caller, so no request leaves the device while offline.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (!isInternetAvailable()) {
            throw new IOException("No internet connection");
        }

        Request request = chain.request();
        return chain.proceed(request);
    }

    /**
     * A missing ConnectivityManager and an absent or unconnected active network all count as
     * offline.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        return false;
    }
}
