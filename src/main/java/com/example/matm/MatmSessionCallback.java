/*
 * Starts a transaction from a session reply, or reports why it cannot. On a 2xx reply with status
 * true and response 1, it reads ten fields from data and keeps the encryption key and client
 * reference on the host activity. It then builds an encrypted request plus an auth payload and
 * launches the transaction, leaving the activity open. Other replies, transport errors and parse
 * errors finish the activity with RESULT_OK and a status extra, and the progress dialog is
 * dismissed on every path.
 */
package com.example.matm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatmSessionCallback implements Callback {

    public final ProgressDialog dialog;
    public final MatmHostActivity activity;

    public MatmSessionCallback(MatmHostActivity activity, ProgressDialog dialog) {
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
        activity.setResult(Activity.RESULT_OK, intent);
        // The caller cannot use the result code to detect this failure; it must check the status
        // extra, here false with response 0.
        activity.finish();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            try {
                // A null body becomes the text "null", which does not parse as an object and is
                // handled by the catch block.
                JSONObject jObjectResult = new JSONObject(String.valueOf(response.body()));
                Boolean status           = jObjectResult.getBoolean("status");
                int res                  = jObjectResult.getInt("response");
                String message           = jObjectResult.getString("message");

                if (res == 1 && status) {
                    // getString throws for any absent key, so a single missing field diverts the
                    // reply to the catch block before the activity fields are touched.
                    JSONObject obj    = jObjectResult.getJSONObject("data");
                    String merchantId   = obj.getString("MerchantId");
                    String serviceId    = obj.getString("SERVICEID");
                    String returnUrl    = obj.getString("RETURNURL");
                    String version      = obj.getString("Version");
                    String amount       = obj.getString("Amount");
                    String clientRefId  = obj.getString("ClientRefID");
                    String authKey      = obj.getString("AuthKey");
                    String clientId     = obj.getString("ClientId");
                    String encKey       = obj.getString("encryptionkey");
                    String encHeader    = obj.getString("encryptionheaderkey");

                    // The only activity state written here, assigned before buildEncryptedRequest
                    // and launchTransaction run.
                    activity.encryptionKey = encKey;
                    activity.vendorKey     = clientRefId;

                    String encryptedRequest =
                            activity.buildEncryptedRequest(
                                    merchantId, serviceId, returnUrl,
                                    version, amount, clientRefId, encKey);
                    String authData = MatmHostActivity.buildAuthPayload(authKey, clientId, encHeader);

                    // Closed before launching the transaction; unlike the other branches, this one
                    // does not finish the activity.
                    dialog.dismiss();
                    MatmHostActivity.launchTransaction(activity, encryptedRequest, authData);

                } else {
                    // Reached for example with status true and response 0; the server's status,
                    // code and message go back with empty data.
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
            // Retrofit calls onResponse for every HTTP reply, so non-2xx codes are turned into a
            // failure carrying the reason phrase.
            onFailure(call, new Exception(response.message()));
        }
    }
}
