/*
 * Turns the reply of a Retrofit call into the host activity's result and finishes the activity,
 * dismissing the progress dialog on every path. A 2xx reply is parsed as JSON with status,
 * response and message fields. Any other reply, a transport error or a parse error yields status
 * false and response 0. Every path sets RESULT_OK, so a caller must read the status extra to tell
 * success from failure.
 */
package com.example.matm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatmDataResultCallback implements Callback {
    public final ProgressDialog dialog;
    public final MatmHostActivity activity;

    public MatmDataResultCallback(MatmHostActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog   = dialog;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("status",   false);
        // Same four extras as the success path, so the caller always reads one shape; message is
        // null when the throwable carries none.
        intent.putExtra("response", 0);
        intent.putExtra("message",  t.getLocalizedMessage());
        intent.putExtra("data",     "");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            try {
                // A null body becomes the text "null", which is not a JSON object, so it lands in
                // the catch block.
                JSONObject json = new JSONObject(String.valueOf(response.body()));
                Boolean status  = json.getBoolean("status");
                int res         = json.getInt("response");
                String message  = json.getString("message");

                // Both must hold: status true with response 1 passes data on, while status true
                // with response 0 takes the else branch with empty data.
                if (res == 1 && status) {
                    JSONObject data = json.getJSONObject("data");
                    Intent intent = new Intent();
                    intent.putExtra("status",   status);
                    intent.putExtra("response", res);
                    intent.putExtra("message",  message);
                    intent.putExtra("data",     data.toString());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    dialog.dismiss();
                } else {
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
            // Non-2xx replies still arrive here, so they are turned into a failure with the HTTP
            // reason phrase as message.
            onFailure(call, new Exception(response.message()));
        }
    }
}
