/*
 * Sends one command, made of this task's type and data, through BlueManager.sendCommand on a
 * worker thread. It stores the reply on the controller and posts 1028, which SwipeHandler answers
 * with runStage1.
 */
package card.swipe;

public class ReadCardTask implements Runnable {
    public final SwipeController controller;
    public final int type;
    public final String data;

    public ReadCardTask(SwipeController controller, int type, String data) {
        this.controller = controller;
        this.type = type;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public void run() {
        SwipeController.storeResponse(this.controller, SwipeController.getBlueManager(this.controller).sendCommand(this.type, this.data));
        SwipeController.getHandler(this.controller).sendEmptyMessage(1028);
    }
}
