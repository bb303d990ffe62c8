package com.zalveria.aropay.activities.aeps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalveria.aropay.R;
import com.zalveria.aropay.util.BiometricHelper;

/**
 * Biometric capture through the RD service and the 2FA session values, shared by BalanceEnquiry,
 * CashWithdrawal and MiniStatement.
 */
class AepsCapture {

    static final int REQUEST_CAPTURE = 2;

    /** Biometric type picked for the last capture: "0" fingerprint, "1" iris, "face_rd" face. */
    String type = "0";

    /**
     * Starts a capture once the Aadhaar, the mobile, the amount (null where the job has none) and a bank are given;
     * otherwise says what is missing.
     */
    void startIfComplete(Activity activity, CharSequence aadhaar, CharSequence mobile, CharSequence amount) {
        String missing = aadhaar.length() != 12 ? "Enter a valid 12-digit Aadhaar Number"
                : mobile.length() != 10 ? "Enter a valid 10-digit Mobile Number"
                : amount != null && amount.length() == 0 ? "Enter an amount"
                : ((TextView) activity.findViewById(R.id.selectBank)).length() == 0 ? "Select a bank" : null;
        if (missing == null) {
            start(activity);
        } else {
            Toast.makeText(activity, missing, Toast.LENGTH_SHORT).show();
        }
    }

    /** Asks for fingerprint, iris or face, then starts the matching RD service capture. */
    void start(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Capture")
                .setItems(new String[]{"Fingerprint", "Iris", "Face"}, (d, which) -> {
                    type = which == 0 ? "0" : which == 1 ? "1" : "face_rd";
                    String pidOption = BiometricHelper.getPidOptions(type, null);
                    Intent intent = new Intent();
                    if ("face_rd".equals(type)) {
                        intent.setAction("in.gov.uidai.rdservice.face.CAPTURE");
                        intent.putExtra("request", pidOption);
                    } else {
                        intent.setAction("1".equals(type) ? "in.gov.uidai.rdservice.iris.CAPTURE" : "in.gov.uidai.rdservice.fp.CAPTURE");
                        intent.putExtra("PID_OPTIONS", pidOption);
                    }
                    try {
                        activity.startActivityForResult(intent, REQUEST_CAPTURE);
                    } catch (Exception e) {
                        Toast.makeText(activity, "Capture failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    /** The PID block of a capture result ("PID_DATA", or "response" for face), else null. */
    static String pidData(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        String pid = data.getStringExtra("PID_DATA");
        return pid != null ? pid : data.getStringExtra("response");
    }

    /** The pipe the last successful 2FA recorded (Aeps2faActivity), with its default per server. */
    static String pipe(Context context, boolean server1) {
        return prefs(context).getString("active_pipe", server1 ? "bank2" : "fingpay");
    }

    /** The 2FA transaction id saved for the pipe, else the last one saved. */
    static String merAuthTxnId(Context context, String pipe) {
        SharedPreferences prefs = prefs(context);
        return prefs.getString("MerAuthTxnId_" + pipe, prefs.getString("MerAuthTxnId", ""));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("AropayPrefs", Context.MODE_PRIVATE);
    }
}
