// Stand-in for the card-reader vendor's obfuscated logging.AppLogger; writes to android.util.Log.
package logging;

import android.util.Log;

public final class AppLogger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
