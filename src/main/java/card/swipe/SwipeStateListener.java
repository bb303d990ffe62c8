/*
 * Turns the two state callbacks into handler messages for the controller. onScanState with state 1
 * calls notifyScanned and posts 1063, state 0 posts 1064, and any other value is only logged.
 * onWaitState sets scanning to true for state 1 and posts 1001. For state 0 it sets scanning to
 * false and posts 1002, and for any other state it sets scanning to false and posts 1004. Without
 * a handler the message is skipped, but scanning and notifyScanned still take effect.
 */
package card.swipe;

import util.Log2;

public class SwipeStateListener implements StateListener {
    public final SwipeController controller;

    public SwipeStateListener(SwipeController controller) {
        this.controller = controller;
    }

    @Override // card.swipe.StateListener
    public void onScanState(int state, DeviceInfo device) {
        Log2.info("CAFSwipeController", "state::" + state);
        if (state == 1) {
            SwipeController.notifyScanned(this.controller);
            if (SwipeController.getHandler(this.controller) != null) {
                SwipeController.getHandler(this.controller).sendEmptyMessage(1063);
            }
        } else if (state == 0 && SwipeController.getHandler(this.controller) != null) {
            SwipeController.getHandler(this.controller).sendEmptyMessage(1064);
        }
    }

    @Override // card.swipe.StateListener
    public void onWaitState(int state, DeviceInfo device) {
        Log2.info("CAFSwipeController", "state::" + state);
        if (state == 1) {
            SwipeController.setScanning(this.controller, true);
            if (SwipeController.getHandler(this.controller) == null) {
                return;
            }
            SwipeController.getHandler(this.controller).sendEmptyMessage(1001);
        } else if (state == 0) {
            SwipeController.setScanning(this.controller, false);
            if (SwipeController.getHandler(this.controller) == null) {
                return;
            }
            SwipeController.getHandler(this.controller).sendEmptyMessage(1002);
        } else {
            SwipeController.setScanning(this.controller, false);
            if (SwipeController.getHandler(this.controller) != null) {
                SwipeController.getHandler(this.controller).sendEmptyMessage(1004);
            }
        }
    }
}
