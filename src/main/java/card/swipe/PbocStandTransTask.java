/*
 * Runs the standard PBOC transaction on a worker thread. It passes the controller's transaction
 * type, amount, terminal id and date to processPbocStand, stores the reply on the controller, and
 * posts 1026 so SwipeHandler turns the reply into a result.
 */
package card.swipe;

import util.Log2;

import text.LogBuilder;

public class PbocStandTransTask implements Runnable {
    public final SwipeHandler handler;

    public PbocStandTransTask(SwipeHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        Log2.info("CAFSwipeController", LogBuilder.of("dealPBOCStandTrans before...").append(String.valueOf(SwipeController.getTransType(this.handler.controller))).toString());
        SwipeController.storeResponse(this.handler.controller, SwipeController.getBlueManager(this.handler.controller).processPbocStand(SwipeController.getTransType(this.handler.controller), SwipeController.getAmount(this.handler.controller), SwipeController.getTerminalId(this.handler.controller), SwipeController.getDate(this.handler.controller)));
        SwipeController.getHandler(this.handler.controller).sendEmptyMessage(1026);
    }
}
