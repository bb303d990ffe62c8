/*
 * Runs a PBOC transaction on a worker thread through processPboc, using the controller's
 * transaction type, amount, terminal id and date. It stores the reply and posts 1026, the same
 * message the standard PBOC task posts, so both replies are handled alike.
 */
package card.swipe;

import util.Log2;

import text.LogBuilder;

public class PbocTransTask implements Runnable {
    public final SwipeHandler handler;

    public PbocTransTask(SwipeHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        Log2.info("CAFSwipeController", LogBuilder.of("dealPBOCStandTrans before...").append(String.valueOf(SwipeController.getTransType(this.handler.controller))).toString());
        SwipeController.storeResponse(this.handler.controller, SwipeController.getBlueManager(this.handler.controller).processPboc(SwipeController.getTransType(this.handler.controller), SwipeController.getAmount(this.handler.controller), SwipeController.getTerminalId(this.handler.controller), SwipeController.getDate(this.handler.controller)));
        SwipeController.getHandler(this.handler.controller).sendEmptyMessage(1026);
    }
}
