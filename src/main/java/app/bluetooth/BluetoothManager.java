/*
 * Wraps one BluetoothController, replacing it on each connect, and forwards writes, reads,
 * disconnects and device queries to it. The connected field is copied from the controller in
 * connectDevice, isConnected and receiveData. Between those calls it can lag behind the link's
 * real state.
 */
package app.bluetooth;

import android.content.Context;

import card.swipe.DeviceInfo;
import logging.Log2;

public final class BluetoothManager extends Thread {
    public boolean connected = false;
    public BluetoothController controller = new BluetoothController();
    /**
     * Starts as a 5000-byte array but is replaced by every read result, which may be null.
     */
    public byte[] lastData = new byte[5000];

    public final void connectDevice(String name, Context context, long timeout) {

        connected = controller.connected;
        Log2.debug("ConnectDevice", "******connectDevice ---isConnecion:****" + connected);
        if (connected) {
            controller.disconnect();
        }

        // The old controller is dropped here, and connected then takes whatever connect(timeout)
        // reports for the new one.
        controller = new BluetoothController(name);

        connected = controller.connect(timeout);

    }

    public final boolean isConnected() {
        connected = controller.connected;
        return connected;
    }

    public final byte[] receiveData(byte[] dataToWrite, int length) {
        // Assigns and tests in one step: the cached flag is refreshed from the controller, and a
        // disconnected controller gives null without writing.
        if (connected = controller.connected) {

            if (dataToWrite == null) {
                return null;
            }

            int l = controller.write(dataToWrite, length);
            Log2.debug("ConnectDevice", "l::" + l);


            lastData = controller.read();
            // A non-positive write count and a null read both give null, so callers cannot tell
            // the two failures apart.
            if (l > 0 && lastData != null) {
                return lastData;
            }
        }

        return null;
    }

    public final boolean disconnect() {
        controller.disconnect();
        return this.connected = false;
    }

    /**
     * Gives null when not connected; otherwise the info holds controller.device's name and address
     * and null for the third field.
     */
    public final DeviceInfo getDeviceInfo() {
        return controller.connected
                ? new DeviceInfo(controller.connected ? controller.device.getName() : null,
                        controller.connected ? controller.device.getAddress() : null, null)
                : null;
    }

}
