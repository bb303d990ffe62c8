// Stand-in for the card-reader vendor's obfuscated common.AppLogger; writes to android.util.Log under Constants.logTag.
package common;

import android.util.Log;

public final class AppLogger {
    public static void info(String msg) {
        Log.i(Constants.logTag, msg);
    }

    public static void debug(String msg) {
        Log.d(Constants.logTag, msg);
    }
}
