// Stand-in for the AF60/AF60S reader's chip controller (the vendor's obfuscated chip.ChipController): drives the
// bluetooth.BlueManager reader stand-in and reports to a device.CallbackBase. reset() reads the device info and
// calls onDeviceInfo on the calling thread, so a caller waiting on that thread for the event is woken.
package chip;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

import bluetooth.BlueManager;
import device.CallbackBase;
import util.Log2;

public class ChipController {
    /** The firmware image starts this far into the file, as in the watch-data reader's files. */
    private static final int IMAGE_OFFSET = 45056;
    private static final int BLOCK = 800;

    public CallbackBase callback;
    public boolean deviceConnected;
    private final BlueManager blueManager;

    public ChipController(Context context, CallbackBase callback) {
        this.callback = callback;
        this.blueManager = new BlueManager(context);
    }

    /** Type 0 (pair) and 1 (connect) both connect: the reader stand-in needs no pairing. Ends in onConnected or onConnectFailed. */
    public void connect(int type, String address, int timeoutSec) {
        new Thread(() -> {
            deviceConnected = blueManager.connectDevice(address, timeoutSec * 1000L);
            if (deviceConnected) {
                callback.onConnected();
            } else {
                callback.onConnectFailed();
            }
        }).start();
    }

    public void reset() {
        Map<String, String> info = blueManager.readInfo();
        if ("0000".equals(info.get("0000"))) {
            callback.onDeviceInfo(info);
        } else {
            deviceConnected = false;
            callback.onDisconnected();
        }
    }

    /** Sends the image (the file after its first 45056 bytes) in 800-byte blocks, then its SHA-256. */
    public void updateFirmware(String path) {
        new Thread(() -> {
            byte[] image;
            try (FileInputStream in = new FileInputStream(path)) {
                byte[] file = new byte[in.available()];
                int n = in.read(file);
                if (n <= IMAGE_OFFSET) {
                    callback.onLog("firmware file too short: " + path);
                    return;
                }
                image = Arrays.copyOfRange(file, IMAGE_OFFSET, n);
            } catch (IOException e) {
                callback.onLog("firmware file unreadable: " + e);
                return;
            }
            if (!ok(blueManager.sendFileSize(image.length))) {
                return;
            }
            for (int offset = 0; offset < image.length; offset += BLOCK) {
                byte[] block = Arrays.copyOfRange(image, offset, Math.min(offset + BLOCK, image.length));
                if (!ok(blueManager.sendBlock(true, offset, block))) {
                    return;
                }
                callback.onUpdateProgress(Log2.percent(offset + block.length, image.length + 256, 2));
            }
            try {
                if (!ok(blueManager.sendHash(MessageDigest.getInstance("SHA-256").digest(image)))) {
                    return;
                }
            } catch (java.security.NoSuchAlgorithmException e) {
                return;
            }
            callback.onUpdateSuccess();
        }).start();
    }

    private boolean ok(Map<String, String> reply) {
        if ("0000".equals(reply.get("0000"))) {
            return true;
        }
        callback.onLog("firmware update refused by the reader: " + reply.get("0000"));
        return false;
    }
}
