/*
 * Puts NetworkConnectionInterceptor in front of an OkHttp client and sends requests to a local
 * HTTP server that answers "ok". While Robolectric's connectivity reports a network the reply
 * arrives. Once the active network is set to disconnected, the call throws an IOException with the
 * no-internet message. The server binds a free port in setUp and is stopped after each test.
 */
package com.zalveria.aropay.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the interceptor needs only a Context
public class NetworkConnectionInterceptorTest {
    private HttpServer server;
    private OkHttpClient client;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the OS pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "ok".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange completes the response and frees the connection for the next
            // request.
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        client = new OkHttpClient.Builder().addInterceptor(new NetworkConnectionInterceptor(context)).build();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Request request() {
        // The port is read from the running server, because it is only known after binding.
        return new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/").build();
    }

    @Test
    public void requestGoesThroughWhileConnected() throws IOException {
        try (Response response = client.newCall(request()).execute()) {
            assertEquals("ok", response.body().string());
        }
    }

    @Test
    public void requestFailsBeforeSendingWhenOffline() {
        // Only the shadow's active network info changes, to a disconnected Wi-Fi entry; the local
        // server stays reachable, so the exception can only come from the interceptor.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        IOException e = assertThrows(IOException.class, () -> client.newCall(request()).execute());
        assertEquals("No internet connection", e.getMessage());
    }
}
