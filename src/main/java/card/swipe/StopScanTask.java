/*
 * Calls stopScan on a worker thread; SwipeHandler starts this task on message 1065.
 */
package card.swipe;

public class StopScanTask implements Runnable {
    public final SwipeHandler handler;

    public StopScanTask(SwipeHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        SwipeController.getBlueManager(this.handler.controller).stopScan();
    }
}
