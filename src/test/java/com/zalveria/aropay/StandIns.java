package com.zalveria.aropay;

import backend.BackendStandIn;

import com.example.matm.RetrofitClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvario.finosdk.activity.MainTransactionActivity;
import com.teldevik.pscashout.data.network.PsUPIRetrofitClient;
import com.zalveria.aropay.network.RetrofitInstance;

import in.raltevik.payment.sdk.RaltevikPaymentConstants;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import matmhost.MatmStandIn;
import paysdk.PaymentSdkStandIn;
import psupi.PsUpiStandIn;

/**
 * The start's setup (StandInTest, and so StartApp, runs it around each test): every host the program talks to, as its
 * stand-in on 127.0.0.1 at a port the OS picks, with the program's setting for it pointed at the stand-in's address.
 */
public final class StandIns {
    public final BackendStandIn backend;
    public final PsUpiStandIn upi;
    public final MatmStandIn matm;
    public final PaymentSdkStandIn paySdk;

    private StandIns() throws IOException {
        backend = BackendStandIn.start(0);
        upi = new PsUpiStandIn();
        matm = new MatmStandIn();
        paySdk = new PaymentSdkStandIn();
    }

    public static StandIns start() throws IOException {
        StandIns hosts = new StandIns();
        // the backend: base64 of its address, as RetrofitInstance decodes it
        String baseUrl = Base64.getEncoder().encodeToString(hosts.backend.baseUrl().getBytes(StandardCharsets.UTF_8));
        RetrofitInstance.BASE_URL = baseUrl;
        RetrofitInstance.COLLECTION_BASE_URL = baseUrl;
        RetrofitInstance.retrofit = null;
        RetrofitInstance.collectionRetrofit = null;
        // UPI cashout SDK: the PS UPI API
        PsUPIRetrofitClient.INSTANCE.setBaseUrl(hosts.upi.baseUrl());
        // Micro ATM: the mATM partner API (host app) and the card SDK's backend
        RetrofitClient.baseUrl = hosts.matm.partnerUrl();
        RetrofitClient.instance = null;
        RetrofitClient.retrofit = null;
        MainTransactionActivity.serviceUrl = hosts.matm.sdkUrl();
        // Raltevik mATM: the payment SDK's host, which issued the terminal logins the backend hands its users
        RaltevikPaymentConstants.setApiUrl(hosts.paySdk.url());
        for (JsonElement u : JsonParser.parseReader(new InputStreamReader(BackendStandIn.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("users")) {
            JsonObject terminal = u.getAsJsonObject().getAsJsonObject("matm_terminal");
            if (terminal != null) {
                hosts.paySdk.addUser(terminal.get("login_id").getAsString(), terminal.get("password").getAsString());
            }
        }
        return hosts;
    }

    public void stop() {
        backend.stop();
        upi.stop();
        matm.stop();
        paySdk.stop();
    }
}
