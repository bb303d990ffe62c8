// Stand-in for the card-reader vendor's obfuscated common.Logger; writes to android.util.Log under Constants.logTag.
package common;

import android.util.Log;

public final class Logger {
    public static void log(String msg) {
        Log.d(Constants.logTag, msg);
    }
}
