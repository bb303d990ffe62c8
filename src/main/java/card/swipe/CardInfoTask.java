/*
 * Reads device info on a worker thread and stores the reply on the controller, then posts 1022 so
 * SwipeHandler handles that reply on the handler's thread.
 */
package card.swipe;

public class CardInfoTask implements Runnable {
    public final SwipeHandler handler;

    public CardInfoTask(SwipeHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        SwipeController.storeResponse(this.handler.controller, SwipeController.getBlueManager(this.handler.controller).readInfo());
        SwipeController.getHandler(this.handler.controller).sendEmptyMessage(1022);
    }
}
