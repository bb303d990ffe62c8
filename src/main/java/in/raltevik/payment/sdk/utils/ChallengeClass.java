package in.raltevik.payment.sdk.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The terminal's transport key (TLK) and the login payload. The TLK of each environment is a
 * setting in the form "key hex==check value hex"; the defaults are plain test values (the
 * well-known test key 0123456789ABCDEFFEDCBA9876543210 and its check value), not a real key.
 */
public class ChallengeClass {

    private static String prodChallengeCode = "0123456789ABCDEFFEDCBA9876543210==08D7B4";
    private static String uatChallengeCode = "0123456789ABCDEFFEDCBA9876543210==08D7B4";

    private static ChallengeClass instance;
    private Context mContext;

    public static ChallengeClass getInstance() {
        if (instance == null) {
            instance = new ChallengeClass();
        }
        return instance;
    }

    public void init(Context context) {
        mContext = context;
    }

    public static void setProdChallengeCode(String challengeCode) {
        prodChallengeCode = challengeCode;
    }

    public static void setUatChallengeCode(String challengeCode) {
        uatChallengeCode = challengeCode;
    }

    public static String getProdChallengeCode() {
        return prodChallengeCode;
    }

    public static String getUatChallengeCode() {
        return uatChallengeCode;
    }

    /** The login payload: the JSON text, Base64 (no wrap). */
    public static String getLoginData(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
