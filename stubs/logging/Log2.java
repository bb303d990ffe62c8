// Stand-in for the card-reader vendor's obfuscated logging.Log2; writes to android.util.Log.
package logging;

import android.util.Log;

public final class Log2 {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
