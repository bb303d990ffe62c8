package card.swipe;

import android.bluetooth.BluetoothDevice;

/**
 * A reader found by a scan or the one connected: its name, address and, when known, the device.
 */
public class DeviceInfo {
    public final String name;
    public final String address;
    public final BluetoothDevice device;

    public DeviceInfo(String name, String address, BluetoothDevice device) {
        this.name = name;
        this.address = address;
        this.device = device;
    }
}
