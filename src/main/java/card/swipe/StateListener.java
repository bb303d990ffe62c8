/*
 * Declares two state callbacks, each given an integer state and a device; SwipeStateListener maps
 * the states to handler messages.
 */
package card.swipe;

public interface StateListener {
    void onScanState(int state, DeviceInfo device);
    void onWaitState(int state, DeviceInfo device);
}
