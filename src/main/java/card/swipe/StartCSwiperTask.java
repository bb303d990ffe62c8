/*
 * Starts the card reader on a worker thread. It uses the controller's address, amount, terminal
 * id, transaction type and date, together with this task's timeout and flag. Working is true only
 * while startCardReader runs. Afterwards the reply is stored and 1014 is posted, so SwipeHandler
 * runs runStage7.
 */
package card.swipe;

import util.Log2;

public class StartCSwiperTask implements Runnable {
    public final SwipeController controller;
    public final long timeout;
    public final boolean flag;

    public StartCSwiperTask(SwipeController controller, long timeout, boolean flag) {
        this.controller = controller;
        this.timeout = timeout;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (SwipeController.getBlueManager(this.controller) != null) {
            SwipeController.setWorking(this.controller, true);
            // The long timeout is narrowed to int, so values above Integer.MAX_VALUE wrap around.
            SwipeController.storeResponse(this.controller, SwipeController.getBlueManager(this.controller).startCardReader(SwipeController.getAddress(this.controller), SwipeController.getAmount(this.controller), SwipeController.getTerminalId(this.controller), (int) this.timeout, SwipeController.getTransType(this.controller), this.flag, SwipeController.getDate(this.controller)));
            SwipeController.setWorking(this.controller, false);
            Log2.info("CAFSwipeController", "startCSwiper end......");
            SwipeController.getHandler(this.controller).sendEmptyMessage(1014);
            return;
        }
        // Without a BlueManager only an error is logged: nothing is posted and neither flag is
        // changed.
        Log2.error("CAFSwipeController", "startCSwiper... mBlueManager is null");
    }
}
