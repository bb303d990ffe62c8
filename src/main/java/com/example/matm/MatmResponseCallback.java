/*
 * Handles the account-validation reply. When response is 1 and status is true, it shows the
 * message and starts the balance or withdrawal request for the activity's transaction type. An
 * HTTP error, a parse error, a network failure or any other reply sets a RESULT_OK result with
 * status, response code and message, then finishes the activity.
 */
package com.example.matm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback invoked when the reply to the account validation request is received.
 */
public final class MatmResponseCallback implements Callback {
    public final MatmHostActivity activity;
    public final ProgressDialog dialog;

    public MatmResponseCallback(MatmHostActivity matmHostActivity, ProgressDialog progressDialog) {
        this.activity = matmHostActivity;
        this.dialog = progressDialog;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            try {
                // The body is turned to text with String.valueOf, so it must print as JSON; a null
                // body becomes the string "null", which fails to parse and reaches the catch.
                JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                // getBoolean, getInt and getString throw when a key is missing or of the wrong
                // type, which also lands in the catch.
                Boolean status = jsonObject.getBoolean("status");
                int res = jsonObject.getInt("response");
                String message = jsonObject.getString("message");
                // Response 1 with status false still takes the else branch, which passes the
                // server's own values back to the caller.
                if (res == 1 && status) {
                    Snackbar.make(this.activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
                    // A transaction type other than ATMBE or ATMCW starts no further request.
                    if (activity.transactionType.equalsIgnoreCase("ATMBE")) {
                        MatmHostActivity.sendBalanceRequest(activity);
                    } else if (activity.transactionType.equalsIgnoreCase("ATMCW")) {
                        MatmHostActivity.sendWithdrawalRequest(activity);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("status", status);
                    intent.putExtra("response", res);
                    intent.putExtra("message", message);
                    intent.putExtra("data", "");
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                // Returning here skips the shared finish below, keeping the activity alive for the
                // next request.
                dialog.dismiss();
                return;
            } catch (Exception localException) {
                // This path falls through to the finish after the if/else.
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("status", false);
                intent.putExtra("response", MatmHostActivity.NO_RESPONSE);
                intent.putExtra("message", localException.getLocalizedMessage());
                intent.putExtra("data", "");
                this.activity.setResult(Activity.RESULT_OK, intent);
            }
        } else {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("status", false);
            intent.putExtra("response", MatmHostActivity.NO_RESPONSE);
            intent.putExtra("message", response.message());
            intent.putExtra("data", "");
            this.activity.setResult(Activity.RESULT_OK, intent);
        }
        this.activity.finish();
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.dialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("status", false);
        intent.putExtra("response", MatmHostActivity.NO_RESPONSE);
        intent.putExtra("message", throwable.getLocalizedMessage());
        intent.putExtra("data", "");
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
