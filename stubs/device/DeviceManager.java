// Stand-in for the card-reader vendor's obfuscated device.DeviceManager: holds the reader controllers, the last
// device info and an event waiter, and copies bundled firmware out of the assets.
package device;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Map;

import chip.ChipController;

public final class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    public String terminalSn;
    public Map<String, String> deviceInfo;
    public ChipController chipController;
    public card.swipe.SwipeController swipeController;
    public final EventWaiter eventWaiter = new EventWaiter();
    private static WeakReference<Activity> activity;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /** Remembers the screen that drives the reader. */
    public static void attach(Activity current) {
        activity = new WeakReference<>(current);
    }

    /** Copies the asset fileName to the app's files folder; its path, or "" when there is no such asset. */
    public static String resolveFirmwarePath(Context context, String fileName) {
        File out = new File(context.getFilesDir(), fileName);
        try (InputStream in = context.getAssets().open(fileName); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /** Event bits set by signal and awaited by waitEvent. */
    public static final class EventWaiter {
        private int events;

        public synchronized void signal(int event) {
            events |= event;
            notifyAll();
        }

        public synchronized void clearEvents() {
            events = 0;
        }

        /** 0 with the matched bits in outId[0] (and cleared), or -1 after timeoutMs without any bit of mask. */
        public synchronized int waitEvent(int mask, int[] outId, int timeoutMs) {
            long end = System.currentTimeMillis() + timeoutMs;
            while ((events & mask) == 0) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return -1;
                }
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return -1;
                }
            }
            outId[0] = events & mask;
            events &= ~mask;
            return 0;
        }
    }
}
