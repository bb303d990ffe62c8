/*
 * Reports the outcome of a Retrofit call to the caller of the host activity and finishes it,
 * dismissing the progress dialog on every path. A 2xx JSON reply with status true and response 1
 * passes its data object back as text. A server refusal passes back empty data, and transport or
 * parse errors report status false. The result code is always RESULT_OK, so callers decide by the
 * status extra.
 */
package com.example.matm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatmResultCallback implements Callback {
    public final ProgressDialog dialog;
    public final MatmHostActivity activity;

    public MatmResultCallback(MatmHostActivity activity, ProgressDialog dialog) {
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
        // data is empty and response 0, matching the extras of the other paths so the caller reads
        // one shape.
        intent.putExtra("data",     "");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            try {
                // A null body becomes "null", which JSONObject rejects, sending this case to the
                // catch block.
                JSONObject json = new JSONObject(String.valueOf(response.body()));
                Boolean status  = json.getBoolean("status");
                int res         = json.getInt("response");
                String message  = json.getString("message");

                // For example status true with response 1 passes data on; status false or any
                // other response value falls to the else branch.
                if (res == 1 && status) {
                    JSONObject data = json.getJSONObject("data");
                    Intent intent = new Intent();
                    intent.putExtra("status",   status);
                    intent.putExtra("response", res);
                    intent.putExtra("message",  message);
                    // The data object is passed on as its JSON text; if it is missing or not an
                    // object, getJSONObject throws and the catch block reports it.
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
            // Non-2xx replies are mapped to the failure result with the HTTP reason phrase as
            // message.
            onFailure(call, new Exception(response.message()));
        }
    }
}
