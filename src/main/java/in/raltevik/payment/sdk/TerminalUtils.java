package in.raltevik.payment.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/** Device identity sent with transactions. */
public class TerminalUtils {

    /**
     * Apps can't read the IMEI from Android 10 on; the device's ANDROID_ID stands in for it.
     */
    @SuppressLint("HardwareIds")
    public static String getImeiNumber(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
