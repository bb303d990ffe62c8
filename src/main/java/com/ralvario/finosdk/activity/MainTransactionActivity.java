package com.ralvario.finosdk.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvario.finosdk.models.ErrorSingletone;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.btconnect.ConnectTask;
import app.btconnect.RequestBuilder2;
import app.http.JsonPostClient;
import card.swipe.SwipeController;
import device.CardInfo;
import device.DeviceManager;

/**
 * The SDK's card screen. Started for result with RequestData and HeaderData (encrypted by the
 * caller for the SDK backend) and ReturnTime (seconds the outcome stays shown). It makes sure the
 * AF60S reader is connected (a paired one is connected if needed), reads the card, posts the
 * request to the SDK backend and returns its ClientResponse, or ErrorDtls ("message|details").
 */
public class MainTransactionActivity extends AppCompatActivity {
    /** The SDK backend's address (setting); the card data is posted there. */
    public static String serviceUrl = "";
    public static final int METHOD_ID = 1;
    /** Seconds the reader waits for the card. */
    public static final int CARD_TIMEOUT = 60;

    private String requestData;
    private String headerData;
    private int returnTime;
    private TextView statusView;
    private SwipeController swipeController;
    private boolean connecting;
    private boolean done;
    private CardCallback callback;

    /** ConnectTask's answer: arg1 1 when the reader is connected. */
    private final Handler connectHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                readCard();
            } else {
                connectReader();
            }
        }
    };

    private class CardCallback extends CardInfo {
        CardCallback(Context context) {
            super(context);
        }

        @Override
        public void onConnected() {
            new ConnectTask(MainTransactionActivity.this, connectHandler, true).execute();
        }

        @Override
        public void onDisconnected() {
            returnError("Please Connect Device|reader disconnected");
        }

        @Override
        public void onConnectFailed() {
            returnError("Please Connect Device|reader connection failed");
        }

        /** The reader's card reply. */
        @Override
        public void onDeviceInfo(Map<String, String> reply) {
            if ("0000".equals(reply.get("0000"))) {
                post(reply);
            } else {
                returnError("Card not read|reader status " + reply.get("0000"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new TextView(this);
        statusView.setPadding(48, 48, 48, 48);
        setContentView(statusView);
        requestData = getIntent().getStringExtra("RequestData");
        headerData = getIntent().getStringExtra("HeaderData");
        returnTime = getIntent().getIntExtra("ReturnTime", 5);

        callback = new CardCallback(this);
        if (DeviceManager.getInstance().swipeController == null) {
            DeviceManager.getInstance().swipeController = new SwipeController(getApplicationContext(), callback);
        } else {
            DeviceManager.getInstance().swipeController.callback = callback;
        }
        swipeController = DeviceManager.getInstance().swipeController;
        new ConnectTask(this, connectHandler, true).execute();
    }

    @Override
    protected void onDestroy() {
        if (DeviceManager.getInstance().swipeController != null
                && DeviceManager.getInstance().swipeController.callback == callback) {
            DeviceManager.getInstance().swipeController.callback = new CardInfo(getApplicationContext());
        }
        super.onDestroy();
    }

    /** Connects the first paired AF60 reader, once. */
    private void connectReader() {
        if (!connecting) {
            for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                if (device.getName() != null && device.getName().startsWith("AF60")) {
                    connecting = true;
                    statusView.setText("Connecting " + device.getName() + "...");
                    swipeController.connect(1, device.getAddress(), 20);
                    return;
                }
            }
        }
        returnError("Please Connect Device|no AF60 reader connected");
    }

    private void readCard() {
        statusView.setText("Insert the card and enter the PIN");
        String date = new SimpleDateFormat("yyMMdd", Locale.US).format(new Date());
        swipeController.startCardReader(null, DeviceManager.getInstance().terminalSn, 0, date, CARD_TIMEOUT);
    }

    private void post(Map<String, String> card) {
        statusView.setText("Processing...");
        JSONObject request = RequestBuilder2.buildRequestJson(this, METHOD_ID, false);
        try {
            request.put("RequestData", requestData);
            request.put("HeaderData", headerData);
            for (Map.Entry<String, String> field : card.entrySet()) {
                if (!field.getKey().equals("0000")) {
                    request.put(field.getKey(), field.getValue());
                }
            }
        } catch (Exception e) {
            returnError("Request failed|" + e);
            return;
        }
        byte[] body = request.toString().getBytes(StandardCharsets.UTF_8);
        new Thread(() -> {
            String reply = JsonPostClient.postJson(serviceUrl, body);
            runOnUiThread(() -> handleReply(reply));
        }).start();
    }

    private void handleReply(String reply) {
        try {
            JSONObject response = new JSONObject(reply);
            if (response.has("ClientResponse")) {
                returnResult(new Intent().putExtra("ClientResponse", response.getString("ClientResponse")), "Done");
            } else {
                returnError(response.optString("ErrorDtls", "Something went wrong|"));
            }
        } catch (Exception e) {
            returnError(reply + "|" + ErrorSingletone.getInstance().getErrorDtlsMessage());
        }
    }

    private void returnError(String errorDtls) {
        returnResult(new Intent().putExtra("ErrorDtls", errorDtls), errorDtls.split("\\|", 2)[0]);
    }

    /** Shows the outcome and returns it after ReturnTime seconds. */
    private void returnResult(Intent result, String message) {
        if (done) {
            return;
        }
        done = true;
        statusView.setText(message);
        setResult(RESULT_OK, result);
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, returnTime * 1000L);
    }
}
