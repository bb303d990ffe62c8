/*
 * Passes the controller's current state to the callback's setState, and does nothing when no
 * callback is set.
 */
package card.swipe;

public class NotifyStateTask implements Runnable {
    public final SwipeController controller;

    public NotifyStateTask(SwipeController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (SwipeController.getCallback(controller) != null) {
            SwipeController.getCallback(controller).setState(SwipeController.getState(controller));
        }
    }
}
