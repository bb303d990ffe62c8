/*
 * Tests AF60FirmwareUpdateActivity under Robolectric with a bonded reader. The first test opens
 * the screen, waits for its current firmware version, confirms the update dialog, and expects the
 * screen to finish with a success toast. It then makes the shared DeviceManager reread the reader
 * and expects the new version to equal Constants.WATCH_FIRMWARE_VERSION and differ from the old
 * one. The second test checks that a controller already connected by another screen lets the
 * update screen show the version at once. Both tests depend on DeviceManager.getInstance()
 * carrying swipeController and deviceInfo from one screen to the next.
 */
package com.ralvario.finosdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralvario.finosdk.R;
import com.zalveria.aropay.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import card.swipe.SwipeController;
import common.Constants;
import device.CardInfo;
import device.ByteCodec;
import device.DeviceManager;

/** The AF60 firmware update screen against the reader stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AF60FirmwareUpdateActivityTest {
    /**
     * Reader address used by both tests; the screen receives it in the address extra.
     */
    private static final String READER = "00:1B:AF:60:00:02";

    @Test
    public void updateReachesUpdatedWithTheReadersNewVersion() throws Exception {
        BluetoothDevice reader = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(READER);
        shadowOf(reader).setBondState(BluetoothDevice.BOND_BONDED);
        // a controller left by another screen would skip the connection
        DeviceManager.getInstance().swipeController = null;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AF60FirmwareUpdateActivity.class)
                .putExtra("name", "AF60S").putExtra("address", READER);
        AF60FirmwareUpdateActivity activity = Robolectric.buildActivity(AF60FirmwareUpdateActivity.class, start).setup().get();
        TextView current = activity.findViewById(R.id.txtCurrentFirmwareVersion);
        // Waits until the screen shows a version, so before holds the reader's reported version
        // and not empty text.
        idleUntil(() -> current.getText().length() > 0);
        String before = current.getText().toString();
        StandInTest.screenshot(activity, "af60-firmware-update");

        activity.findViewById(R.id.btnUpdateFirmware).performClick();
        // The update button opens a confirmation dialog; the test waits for it to show before
        // pressing its positive button.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Exact toast text, spelling included; any change to that string in the activity breaks
        // this test.
        assertEquals("Firmware Updated Successfuly..", ShadowToast.getTextOfLatestToast());

        // Clearing deviceInfo and resetting the controller makes the wait below end only when
        // deviceInfo is filled again, so the version read afterwards comes from the reader after
        // the update.
        DeviceManager.getInstance().deviceInfo = null;
        DeviceManager.getInstance().swipeController.reset();
        idleUntil(() -> DeviceManager.getInstance().deviceInfo != null);
        // FIRMWARE_VERSION is kept encoded; ByteCodec.toBytes gives back its bytes, turned into
        // text with the platform default charset.
        String after = new String(ByteCodec.toBytes(DeviceManager.getInstance().deviceInfo.get("FIRMWARE_VERSION")));
        assertEquals(Constants.WATCH_FIRMWARE_VERSION, after);
        // Rules out a pass where the reader already had the target version before the update.
        assertTrue(!before.equals(after));
    }

    @Test
    public void readerConnectedByTheCardScreenShowsItsVersion() {
        // a fresh process where the card screen (MainTransactionActivity) connected the reader with its controller
        DeviceManager.getInstance().deviceInfo = null;
        // A new controller with the application context and a fresh CardInfo, set into the shared
        // DeviceManager before the screen exists.
        DeviceManager.getInstance().swipeController = new SwipeController(RuntimeEnvironment.getApplication(),
                new CardInfo(RuntimeEnvironment.getApplication()));
        DeviceManager.getInstance().swipeController.connect(1, READER, 20);
        // The screen is opened only once deviceConnected is set; idleUntil does not fail on
        // timeout, so a connection that never comes up shows as the assertion below failing.
        idleUntil(() -> DeviceManager.getInstance().swipeController.deviceConnected);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), AF60FirmwareUpdateActivity.class)
                .putExtra("name", "AF60S").putExtra("address", READER);
        AF60FirmwareUpdateActivity activity = Robolectric.buildActivity(AF60FirmwareUpdateActivity.class, start).setup().get();
        // Read right after setup with no waiting, so the version text must come from the
        // already-connected controller.
        assertTrue(((TextView) activity.findViewById(R.id.txtCurrentFirmwareVersion)).getText().toString().startsWith("AF60S-"));
    }

    private static void idleUntil(BooleanSupplier done) {
        // Up to 200 rounds of 50 ms looper time plus 10 ms real sleep; it returns without failing
        // on timeout, so the assertions after each wait catch it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
