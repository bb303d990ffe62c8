/*
 * Posted to the controller's handler when a firmware update succeeds, so the callback's reset runs
 * on that handler's thread; nothing happens when no callback is set.
 */
package card.swipe;

public class FirmwareDoneTask implements Runnable {
    public final FirmwareUpdateTask task;

    public FirmwareDoneTask(FirmwareUpdateTask task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (SwipeController.getCallback(this.task.controller) != null) {
            SwipeController.getCallback(this.task.controller).reset();
        }
    }
}
