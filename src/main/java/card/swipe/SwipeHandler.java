/*
 * Dispatches message codes on the handler's thread. Worker tasks post a code when a device call
 * finishes, and SwipeStateListener posts codes for state changes. Many cases first set the
 * controller's busy flag. Each case then does one of three things: forward to the callback, run a
 * numbered stage with the stored command, or start another worker task. Codes 1021, 1025 and 1069
 * set busy and start CardInfoTask, PbocStandTransTask or PbocTransTask, and those tasks finish by
 * posting 1022 or 1026, which clear busy again.
 */
package card.swipe;

import android.os.Handler;
import android.os.Message;

import util.Log2;

public class SwipeHandler extends Handler {
    /**
     * Worker tasks started from this handler reach the controller through this field.
     */
    public final SwipeController controller;

    public SwipeHandler(SwipeController controller) {
        this.controller = controller;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 1001, 1002 and 1004 come from onWaitState for states 1, 0 and any other value. Cases
            // that call getCallback do no null check, so a callback must be set before such
            // messages arrive.
            case 1001:
                SwipeController.setBusy(this.controller, false);
                SwipeController.getCallback(this.controller).stop();
                return;
            case 1002:
                SwipeController.setBusy(this.controller, false);
                SwipeController.getCallback(this.controller).complete();
                return;
            case 1003:
                SwipeController.setBusy(this.controller, false);
                SwipeController.getCallback(this.controller).clear();
                return;
            case 1004:
                SwipeController.setBusy(this.controller, false);
                Log2.info("CAFSwipeController", "AFConstant.STATE_DISCONNECTED");
                SwipeController.getCallback(this.controller).onDisconnect();
                return;
            // StartCSwiperTask posts 1014 after startCardReader returns.
            case 1014:
                SwipeController.setBusy(this.controller, false);
                SwipeController.runStage7(this.controller, SwipeController.getCommand(this.controller));
                return;
            // Busy is set on the handler thread before the worker starts, and it is cleared when
            // the worker's 1022 arrives.
            case 1021:
                SwipeController.setBusy(this.controller, true);
                new Thread(new CardInfoTask(this)).start();
                return;
            case 1022:
                SwipeController.setBusy(this.controller, false);
                // The stored command goes through sendCommand, and only a non-null result reaches
                // handleResult; a null result produces no callback.
                SwipeController.setResultMap(this.controller, SwipeController.sendCommand(this.controller, SwipeController.getCommand(this.controller)));
                if (SwipeController.getResultMap(this.controller) != null) {
                    SwipeController.getCallback(this.controller).handleResult(SwipeController.getResultMap(this.controller));
                    return;
                }
                return;
            case 1025:
                SwipeController.setBusy(this.controller, true);
                new Thread(new PbocStandTransTask(this)).start();
                return;
            case 1026:
                SwipeController.setBusy(this.controller, false);
                // Both PBOC tasks post 1026. A non-null result is tagged with ICCARDFLAG "01"
                // before handleResult; a null result produces no callback.
                SwipeController.setResultMap(this.controller, SwipeController.sendIcCommand(this.controller, SwipeController.getCommand(this.controller)));
                if (SwipeController.getResultMap(this.controller) != null) {
                    SwipeController.getResultMap(this.controller).put("ICCARDFLAG", "01");
                    SwipeController.getCallback(this.controller).handleResult(SwipeController.getResultMap(this.controller));
                    return;
                }
                return;
            // ReadCardTask posts 1028 after sendCommand returns.
            case 1028:
                SwipeController.setBusy(this.controller, false);
                SwipeController.runStage1(this.controller, SwipeController.getCommand(this.controller));
                return;
            // StartSwipeTask posts 1032 after startSwipe returns.
            case 1032:
                SwipeController.setBusy(this.controller, false);
                SwipeController.runStage2(this.controller, SwipeController.getCommand(this.controller));
                return;
            // 1063 follows onScanState state 1 and passes the controller's card list to showCards.
            // 1064 follows state 0.
            case 1063:
                Log2.info("CAFSwipeController", "AFConstant.STATE_SCAN_SUCCESS");
                SwipeController.getCallback(this.controller).showCards(SwipeController.getCards(this.controller));
                return;
            case 1064:
                Log2.info("CAFSwipeController", "AFConstant.STATE_SCAN_OVER");
                SwipeController.getCallback(this.controller).finish();
                return;
            // 1065 and 1066 only start stop tasks and leave the busy flag unchanged.
            case 1065:
                new Thread(new StopScanTask(this)).start();
                return;
            case 1066:
                new Thread(new StopTransTask(this)).start();
                return;
            case 1069:
                SwipeController.setBusy(this.controller, true);
                new Thread(new PbocTransTask(this)).start();
                return;
            case 1068:
                SwipeController.setBusy(this.controller, false);
                SwipeController.runStage3(this.controller, SwipeController.getCommand(this.controller));
                return;
            case 1070:
                SwipeController.setBusy(this.controller, false);
                // FirmwareUpdateTask sends 1070 when the file cannot be read and 1072 or 1075 when
                // the device replies "0001" or "0002". All reach the UI through setTimeout, with
                // different codes.
                SwipeController.getCallback(this.controller).setTimeout(3001);
                return;
            case 1071:
                SwipeController.setBusy(this.controller, false);
                SwipeController.getCallback(this.controller).setState(9001);
                return;
            // Both device-rejection codes lead to the same setTimeout value, so the callback
            // cannot tell them apart.
            case 1072:
            case 1075:
                SwipeController.setBusy(this.controller, false);
                SwipeController.getCallback(this.controller).setTimeout(1001);
                return;
            case 1073:
                SwipeController.setBusy(this.controller, false);
                SwipeController.runStage4(this.controller, SwipeController.getCommand(this.controller));
                return;
            // 1074 runs runStage5 without changing the busy flag.
            case 1074:
                SwipeController.runStage5(this.controller, SwipeController.getCommand(this.controller));
                return;
            case 1077:
                SwipeController.setBusy(this.controller, false);
                SwipeController.runStage6(this.controller, SwipeController.getCommand(this.controller));
                return;
            case 1078:
                SwipeController.getCallback(this.controller).close();
                return;
            case 1079:
                SwipeController.getCallback(this.controller).onReady();
                return;
            // Codes not listed above are dropped.
            default:
                return;
        }
    }
}
