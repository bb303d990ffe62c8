package card.swipe;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import bluetooth.BlueManager;
import device.CardInfo;

/**
 * The hub of card.swipe: owns the reader (BlueManager), the SwipeHandler on the Looper of the
 * thread that builds it, and the state the tasks read and write. The handler reports through a
 * SwipeCallback, which this class turns into calls on the app's device.CardInfo callback.
 */
public class SwipeController {
    private static long responseTime;

    public CardInfo callback;
    /** Kept by the reader's connection state (setScanning). */
    public boolean deviceConnected;

    private final BlueManager blueManager;
    private final SwipeHandler handler;
    private final SwipeStateListener stateListener;
    private final SwipeCallback swipeCallback = new CardInfoAdapter();
    private final List<DeviceInfo> cards = new ArrayList<>();
    private DeviceInfo scanned;
    private Map<String, String> command;
    private Map<String, String> resultMap;
    private boolean busy;
    private boolean working;
    private CardType cardType = CardType.ALL_CARD;
    private String address;
    private int transType;
    private String amount;
    private String terminalId;
    private String date;

    public SwipeController(Context context, CardInfo callback) {
        this.callback = callback;
        this.blueManager = new BlueManager(context);
        this.handler = new SwipeHandler(this);
        this.stateListener = new SwipeStateListener(this);
        blueManager.listener = new BlueManager.Listener() {
            @Override
            public void onScanState(int state, String name, String address) {
                scanned = new DeviceInfo(name, address, null);
                stateListener.onScanState(state, scanned);
            }

            @Override
            public void onWaitState(int state, String name, String address) {
                stateListener.onWaitState(state, new DeviceInfo(name, address, null));
            }
        };
    }

    /** type 0 pairs (or connects a paired reader), 1 connects; timeout in seconds. */
    public void connect(int type, String address, int timeout) {
        this.address = address;
        new Thread(new BondDeviceTask(this, type, address, timeout)).start();
    }

    /** Reads the device info again; it arrives in callback.onDeviceInfo on the handler's thread. */
    public void reset() {
        handler.sendEmptyMessage(1021);
    }

    public void updateFirmware(String path) {
        new Thread(new FirmwareUpdateTask(this, path)).start();
    }

    /** Waits up to timeout seconds for a card; the reader's reply (status under "0000") goes to callback.onDeviceInfo. */
    public void startCardReader(String amount, String terminalId, int transType, String date, long timeout) {
        this.amount = amount;
        this.terminalId = terminalId;
        this.transType = transType;
        this.date = date;
        new Thread(new StartCSwiperTask(this, timeout, true)).start();
    }

    public static BlueManager getBlueManager(SwipeController c) {
        return c.blueManager;
    }

    public static SwipeHandler getHandler(SwipeController c) {
        return c.handler;
    }

    public static SwipeCallback getCallback(SwipeController c) {
        return c.callback == null ? null : c.swipeCallback;
    }

    public static void storeResponse(SwipeController c, Map<String, String> response) {
        c.command = response;
    }

    public static Map<String, String> getCommand(SwipeController c) {
        return c.command;
    }

    /** The reply when the reader answered "0000", else null. */
    public static Map<String, String> sendCommand(SwipeController c, Map<String, String> command) {
        return command != null && "0000".equals(command.get("0000")) ? command : null;
    }

    public static Map<String, String> sendIcCommand(SwipeController c, Map<String, String> command) {
        return sendCommand(c, command);
    }

    public static void setResultMap(SwipeController c, Map<String, String> resultMap) {
        c.resultMap = resultMap;
    }

    public static Map<String, String> getResultMap(SwipeController c) {
        return c.resultMap;
    }

    public static void setBusy(SwipeController c, boolean busy) {
        c.busy = busy;
    }

    public static void setWorking(SwipeController c, boolean working) {
        c.working = working;
    }

    public static void setScanning(SwipeController c, boolean connected) {
        c.deviceConnected = connected;
    }

    public static void notifyScanned(SwipeController c) {
        if (c.scanned == null) {
            return;
        }
        for (DeviceInfo card : c.cards) {
            if (Objects.equals(card.address, c.scanned.address)) {
                return;
            }
        }
        c.cards.add(c.scanned);
    }

    public static List<DeviceInfo> getCards(SwipeController c) {
        return c.cards;
    }

    /** 1 while a reader is connected, else 0. */
    public static int getState(SwipeController c) {
        return c.deviceConnected ? 1 : 0;
    }

    public static CardType getCardType(SwipeController c) {
        return c.cardType;
    }

    public static int getTransType(SwipeController c) {
        return c.transType;
    }

    public static String getAmount(SwipeController c) {
        return c.amount;
    }

    public static String getTerminalId(SwipeController c) {
        return c.terminalId;
    }

    public static String getDate(SwipeController c) {
        return c.date;
    }

    public static String getAddress(SwipeController c) {
        return c.address;
    }

    public static void setLevelVersion(SwipeController c, float progress) {
        getCallback(c).setProgress(progress);
    }

    public static void setResponseTime(long time) {
        responseTime = time;
    }

    public static long getResponseTime() {
        return responseTime;
    }

    // Each card stage hands the reader's reply, status included, to the callback.
    public static void runStage1(SwipeController c, Map<String, String> command) {
        getCallback(c).handleResult(command);
    }

    public static void runStage2(SwipeController c, Map<String, String> command) {
        getCallback(c).handleResult(command);
    }

    public static void runStage3(SwipeController c, Map<String, String> command) {
        getCallback(c).handleResult(command);
    }

    public static void runStage4(SwipeController c, Map<String, String> command) {
        getCallback(c).handleResult(command);
    }

    public static void runStage5(SwipeController c, Map<String, String> command) {
        getCallback(c).handleResult(command);
    }

    public static void runStage6(SwipeController c, Map<String, String> command) {
        getCallback(c).handleResult(command);
    }

    public static void runStage7(SwipeController c, Map<String, String> command) {
        getCallback(c).handleResult(command);
    }

    /**
     * SwipeHandler's calls in CardInfo terms. A failed firmware update (setTimeout) reaches the
     * CardInfo handler as 1072, never as SwipeHandler's own codes (1070 is success there).
     */
    private final class CardInfoAdapter implements SwipeCallback {
        @Override
        public void stop() {
            callback.onConnected();
        }

        @Override
        public void complete() {
            callback.onDisconnected();
        }

        @Override
        public void onDisconnect() {
            callback.onConnectFailed();
        }

        @Override
        public void handleResult(Map<String, String> result) {
            callback.onDeviceInfo(result);
        }

        @Override
        public void reset() {
            callback.onUpdateSuccess();
        }

        @Override
        public void setProgress(float f) {
            callback.onUpdateProgress(f);
        }

        @Override
        public void setTimeout(int timeout) {
            callback.onLog("firmware update failed: " + timeout);
            if (callback.handler != null) {
                callback.handler.sendEmptyMessage(1072);
            }
        }

        @Override
        public void setState(int i) {
            callback.onLog("state " + i);
        }

        @Override
        public void showCards(List<DeviceInfo> cards) {
            callback.onLog("readers found: " + cards.size());
        }

        @Override
        public void finish() {
            callback.onLog("scan over");
        }

        @Override
        public void showMessage(int i, String str) {
            callback.onLog(str);
        }

        @Override
        public void startCard(CardType cardType, boolean z, int timeout, int amount) {
        }

        @Override
        public void showText(String str) {
            callback.onLog(str);
        }

        @Override
        public void showList(ArrayList<String> list) {
        }

        @Override
        public void setAddress(String address) {
        }

        @Override
        public void handleResponse(Map<String, String> response) {
            callback.onDeviceInfo(response);
        }

        @Override
        public void showInfo(String str) {
            callback.onLog(str);
        }

        @Override
        public void handleStatus(Map<String, String> status) {
        }

        @Override
        public void dismiss() {
        }

        @Override
        public void showTip(String str) {
            callback.onLog(str);
        }

        @Override
        public void handleCounts(Map<String, Integer> counts) {
        }

        @Override
        public void close() {
        }

        @Override
        public void clear() {
        }

        @Override
        public void begin() {
        }

        @Override
        public void abort() {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onReady() {
        }

        @Override
        public void onStop() {
        }
    }
}
