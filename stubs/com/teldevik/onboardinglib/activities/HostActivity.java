// Stand-in for the onboarding library's screen (com.teldevik.onboardinglib). Started for a result with the extras
// pId, pApiKey, mCode, pipe, mobile, lat, lng, firm, email, it onboards the merchant mCode on the pipe into its own
// store and returns status, response (1 onboarded now, 2 already onboarded, 0 refused) and message.
package com.teldevik.onboardinglib.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class HostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String mCode = text(in, "mCode");
        String pipe = text(in, "pipe");
        String mobile = text(in, "mobile");
        String email = text(in, "email");
        String error = null;
        if (text(in, "pId").isEmpty() || text(in, "pApiKey").isEmpty()) {
            error = "Partner credentials missing";
        } else if (mCode.isEmpty()) {
            error = "Merchant code missing";
        } else if (!mobile.matches("[6-9]\\d{9}")) {
            error = "Invalid mobile number";
        } else if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            error = "Invalid email";
        } else if (text(in, "lat").isEmpty() || text(in, "lng").isEmpty()) {
            error = "Location not available";
        } else if (text(in, "firm").isEmpty()) {
            error = "Firm name missing";
        }
        Intent result = new Intent();
        if (error != null) {
            result.putExtra("status", false).putExtra("response", 0).putExtra("message", error);
        } else {
            SharedPreferences merchants = getSharedPreferences("onboardinglib_merchants", MODE_PRIVATE);
            String key = pipe + "/" + mCode;
            boolean known = merchants.contains(key);
            if (!known) {
                merchants.edit().putString(key, mobile).apply();
            }
            result.putExtra("status", true).putExtra("response", known ? 2 : 1)
                    .putExtra("message", known ? "Merchant " + mCode + " already onboarded" : "Merchant " + mCode + " onboarded");
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private static String text(Intent in, String key) {
        Object value = in.getExtras() == null ? null : in.getExtras().get(key);
        return value == null ? "" : String.valueOf(value).trim();
    }
}
