/*
 * Pairs with or connects to a Bluetooth device on a worker thread through the controller's
 * BlueManager. Type 1 connects at once, and any type other than 0 or 1 does nothing. Type 0 checks
 * the bond state: an unbonded device gets pairing started by reflection, and a bonded one is
 * connected. The timeout is multiplied by 1000 before use, so 30 becomes 30000.
 */
package card.swipe;

import android.bluetooth.BluetoothDevice;

import util.Log2;

import bluetooth.BlueManager;

import java.lang.reflect.Method;

public class BondDeviceTask implements Runnable {
    public final SwipeController controller;
    public final int type;
    public final String address;
    public final long timeout;

    public BondDeviceTask(SwipeController controller, int type, String address, long timeout) {
        this.controller = controller;
        this.type = type;
        this.address = address;
        this.timeout = timeout;
    }

    @Override // java.lang.Runnable
    public void run() {
        BlueManager bm = SwipeController.getBlueManager(this.controller);
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                bm.connectDevice(this.address, this.timeout * 1000);
                return;
            }
            return;
        }
        BluetoothDevice device = bm.adapter.getRemoteDevice(this.address);
        try {
            // 10 = BOND_NONE: start pairing; 12 = BOND_BONDED: connect directly
            if (device.getBondState() == 10) {
                // The BlueManager gets the address and the scaled timeout before createBond is
                // called. A device in any other bond state is left untouched.
                bm.address = this.address;
                bm.timeout = 1000 * this.timeout;
                // createBond is looked up by reflection. Any exception inside the try, including a
                // failed lookup or invoke, is only printed.
                Method createBondMethod = BluetoothDevice.class.getMethod("createBond", new Class[0]);
                Log2.debug("BlueManager", "开始配对");
                createBondMethod.invoke(device, new Object[0]);
            } else if (device.getBondState() == 12) {
                bm.connectDevice(this.address, this.timeout * 1000);
                Log2.debug("BlueManager", "设备已配对");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
