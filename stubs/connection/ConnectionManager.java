// Stand-in for the card-reader vendor's obfuscated connection.ConnectionManager: checks the link to the reader.
package connection;

import android.content.Context;

import bluetooth.BlueManager;

public final class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    /** 0 when the connected reader is the model deviceId names, 1 when no reader is connected, 2 for another model. */
    public int connect(Context context, String deviceId) {
        if (!BlueManager.readerConnected()) {
            return 1;
        }
        return deviceId.equals(BlueManager.readerModel()) ? 0 : 2;
    }
}
