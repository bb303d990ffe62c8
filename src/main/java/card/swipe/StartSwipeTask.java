/*
 * Starts a swipe on a worker thread. It passes this task's type, data, flag and timeout, plus the
 * controller's card type, transaction type and amount, to startSwipe. Working is true only while
 * that call runs. The reply is then stored and 1032 is posted, which SwipeHandler answers with
 * runStage2.
 */
package card.swipe;

import util.Log2;

public class StartSwipeTask implements Runnable {
    public final SwipeController controller;
    public final int type;
    public final int[] data;
    public final boolean flag;
    public final int timeout;

    public StartSwipeTask(SwipeController controller, int type, int[] data, boolean flag, int timeout) {
        this.controller = controller;
        this.type = type;
        this.data = data;
        this.flag = flag;
        this.timeout = timeout;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (SwipeController.getBlueManager(this.controller) != null) {
            SwipeController.setWorking(this.controller, true);
            // The card type is sent as its ordinal, so ALL_CARD sends 0 and RF_CARD sends 3. A
            // null card type throws here.
            SwipeController.storeResponse(this.controller, SwipeController.getBlueManager(this.controller).startSwipe(this.type, SwipeController.getCardType(this.controller).ordinal(), SwipeController.getTransType(this.controller), SwipeController.getAmount(this.controller), this.data, this.flag, this.timeout));
            SwipeController.setWorking(this.controller, false);
            SwipeController.getHandler(this.controller).sendEmptyMessage(1032);
            return;
        }
        // Without a BlueManager only an error is logged and no message is posted.
        Log2.error("CAFSwipeController", "startCSwiper... mBlueManager is null");
    }
}
