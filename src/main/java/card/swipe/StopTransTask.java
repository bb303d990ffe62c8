/*
 * Calls stopTrans on a worker thread; SwipeHandler starts this task on message 1066.
 */
package card.swipe;

public class StopTransTask implements Runnable {
    public final SwipeHandler handler;

    public StopTransTask(SwipeHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        SwipeController.getBlueManager(this.handler.controller).stopTrans();
    }
}
