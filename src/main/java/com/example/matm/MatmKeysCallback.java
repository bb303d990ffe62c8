/*
 * Handles a reply that carries transaction keys. On a 2xx reply with status true and response 1,
 * it reads ten fields from data and stores the encryption key and client reference on the host
 * activity. It then builds an encrypted request and an auth payload and launches the transaction
 * through the activity without finishing it. Any other outcome sets RESULT_OK with a status extra
 * and finishes the activity, and the progress dialog is dismissed on every path.
 */
package com.example.matm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatmKeysCallback implements Callback {
    public final ProgressDialog dialog;
    public final MatmHostActivity activity;

    public MatmKeysCallback(MatmHostActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog   = dialog;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("status",   false);
        intent.putExtra("response", 0);
        intent.putExtra("message",  t.getLocalizedMessage());
        intent.putExtra("data",     "");
        // RESULT_OK even on failure; the caller tells outcomes apart by the status extra, which is
        // false here with response 0.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            try {
                // A null body turns into the text "null", which fails to parse as an object and
                // goes to the catch block.
                JSONObject json     = new JSONObject(String.valueOf(response.body()));
                Boolean status      = json.getBoolean("status");
                int res             = json.getInt("response");
                String message      = json.getString("message");

                if (res == 1 && status) {
                    // Each key is read with getString, which throws when it is absent, so one
                    // missing field sends the reply to the catch block before anything is stored
                    // on the activity.
                    JSONObject obj   = json.getJSONObject("data");
                    String merchantId = obj.getString("MerchantId");
                    String serviceId  = obj.getString("SERVICEID");
                    String returnUrl  = obj.getString("RETURNURL");
                    String version    = obj.getString("Version");
                    String amount     = obj.getString("Amount");
                    String clientRef  = obj.getString("ClientRefID");
                    String apiKey     = obj.getString("AuthKey");
                    String authId     = obj.getString("ClientId");
                    String encKey     = obj.getString("encryptionkey");
                    String encHeader  = obj.getString("encryptionheaderkey");

                    // These two assignments are the only activity state this callback writes, and
                    // they are made before the request is built and launched.
                    activity.encryptionKey = encKey;
                    activity.vendorKey     = clientRef;

                    String encryptedRequest =
                            activity.buildEncryptedRequest(
                                    merchantId, serviceId, returnUrl,
                                    version, amount, clientRef, encKey);

                    String authData = MatmHostActivity.buildAuthPayload(apiKey, authId, encHeader);

                    // The dialog is closed before the transaction is launched; this branch leaves
                    // the activity open rather than finishing it.
                    dialog.dismiss();
                    MatmHostActivity.launchTransaction(activity, encryptedRequest, authData);

                } else {
                    // Reached for example with status true and response 0, or status false with
                    // response 1; the server's values go back with empty data.
                    Intent intent = new Intent();
                    intent.putExtra("status",   status);
                    intent.putExtra("response", res);
                    intent.putExtra("message",  message);
                    intent.putExtra("data",     "");
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                dialog.dismiss();
            } catch (Exception e) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("status",   false);
                intent.putExtra("response", 0);
                intent.putExtra("message",  e.getLocalizedMessage());
                intent.putExtra("data",     "");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else {
            // Retrofit delivers non-2xx replies to onResponse, so they are routed into the failure
            // result using the HTTP reason phrase.
            onFailure(call, new Exception(response.message()));
        }
    }
}
