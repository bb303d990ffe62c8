// Stand-in for the card-reader vendor's obfuscated util.Log2 (logging and progress helper); writes to android.util.Log.
package util;

import android.util.Log;

public final class Log2 {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** part / total as a fraction 0..1, rounded to the given number of decimals. */
    public static float percent(int part, int total, int decimals) {
        if (total <= 0) {
            return 0f;
        }
        double scale = Math.pow(10, decimals);
        return (float) (Math.round((double) part / total * scale) / scale);
    }
}
