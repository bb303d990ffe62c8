// Stand-in for the card-reader vendor's obfuscated device.CallbackBase: the reader controller's callback to the app.
package device;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.Map;

public class CallbackBase {
    public final Context context;
    public Handler handler;

    public CallbackBase(Context context) {
        this.context = context;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }

    public void onConnectFailed() {
    }

    public void onDeviceInfo(Map<String, String> deviceInfo) {
    }

    public void onLog(String message) {
        Log.d("CallbackBase", message);
    }

    public void onUpdateProgress(float percent) {
        onLog("firmware update " + Math.round(percent * 100) + "%");
    }

    public void onUpdateSuccess() {
        onLog("firmware update done");
    }
}
