/*
 * Connects to a card reader chosen by the launching intent and updates its firmware from a bundled
 * file. Each method picks one of two controllers with Utils.isAF60SWatchDataDeviceSelected: the
 * swipe controller with WatchDataCallback, or the chip controller with DeviceCallback. onCreate
 * calls init, which opens the connection through connectDevice2 and shows the device's and the
 * bundled firmware versions. The callbacks turn device events into numbered messages for
 * messageHandler. The update button runs confirmUpdate, which waits on a worker thread for fresh
 * device info; askUpdate then offers the update and starts it. The DeviceManager singleton holds
 * the controllers, the event waiter and the last device info map, and all of these methods share
 * them.
 */
package com.ralvario.finosdk.activity;

import settings.HardwareSettings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.helpers.Utils;

import card.swipe.SwipeController;

import chip.ChipController;

import java.util.Map;

import common.Constants;
import common.Logger;

import device.ByteCodec;
import device.CallbackBase;
import device.CardInfo;
import device.DeviceManager;

import dialog.DialogListener;
import dialog.DialogOkListener;

/**
 * Listens for clicks only on the update button that init binds.
 */
public class AF60FirmwareUpdateActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Tag for the android Log calls in this class; it is public and not final.
     */
    public static String logTag = "AF60FirmwareUpdateActivity";

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Stays empty until confirmUpdate resolves it. askUpdate's Yes handler reads it through
     * getFirmwarePath and passes it to updateFirmware.
     */
    public String firmwarePath = "";

    /**
     * init creates it non-cancelable and connectDevice2 shows it while connecting. askUpdate
     * replaces it with a horizontal 0–100 bar for the update. messageHandler checks it for null,
     * dismisses it, and sets it to null for 1070 and 1072.
     */
    public ProgressDialog progressDialog = null;

    public Button updateButton;
    public TextView currentVersionView;
    public TextView updateVersionView;
    /**
     * Read from the intent's "name" and "address" extras in init; only the address reaches
     * connect.
     */
    public String deviceName;
    public String deviceAddress;

    /**
     * Static accessors that let the inner callbacks and anonymous listeners read the fields of a
     * given activity; each one returns the field as it is.
     */
    public static String getFirmwarePath(AF60FirmwareUpdateActivity instance) {
        return instance.firmwarePath;
    }

    public static Handler getMessageHandler(AF60FirmwareUpdateActivity instance) {
        return instance.messageHandler;
    }

    public static TextView getCurrentVersionView(AF60FirmwareUpdateActivity instance) {
        return instance.currentVersionView;
    }

    public static TextView getUpdateVersionView(AF60FirmwareUpdateActivity instance) {
        return instance.updateVersionView;
    }

    /**
     * Callback for the chip controller. Each event becomes a code for messageHandler: 1010
     * connected, 1011 disconnected, 1012 connect failed, 1070 update done, 1071 progress, and 1064
     * or -11121111 once device info arrives. Every send first checks that messageHandler is not
     * null.
     */
    public class DeviceCallback extends CallbackBase {
        public DeviceCallback(Context context) {
            super(context);
        }

        @Override
        public void onConnected() {
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(1010);
            }
        }

        @Override
        public void onDisconnected() {
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(1011);
            }
        }

        @Override
        public void onConnectFailed() {
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(1012);
            }
        }

        @Override
        public void onDeviceInfo(Map<String, String> deviceInfo) {
            DeviceManager.getInstance().terminalSn = deviceInfo.get("TERMINALSN");
            // The signal fires before the map is stored below. askUpdate reads the stored map, and
            // confirmUpdate's worker reaches askUpdate only through runOnUiThread.
            DeviceManager.getInstance().eventWaiter.signal(1);
            onLog("deviceInfos:");
            onLog("\tTERMINALSN: " + deviceInfo.get("TERMINALSN"));
            onLog("\tKSN: " + deviceInfo.get("KSN"));
            onLog("\tINIT: " + deviceInfo.get("INIT"));
            onLog("\tMPOS: " + deviceInfo.get("MPOS"));
            onLog("\tFIRMWARE_VERSION: " + deviceInfo.get("FIRMWARE_VERSION"));
            onLog("\tRANDOM: " + deviceInfo.get("DEVRANDOM"));
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                // The map is stored only while messageHandler exists, but the version read below
                // always comes from DeviceManager's map.
                DeviceManager.getInstance().deviceInfo = deviceInfo;
                // An empty or missing TERMINALSN sends -11121111, which messageHandler
                // handles like 1064.
                if (!TextUtils.isEmpty(deviceInfo.get("TERMINALSN"))) {
                    DeviceManager.getInstance().terminalSn = deviceInfo.get("TERMINALSN");
                    getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(1064);
                } else {
                    getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(-11121111);
                }
            }

            // Device Info
            String currentVersion = new String(ByteCodec.toBytes(DeviceManager.getInstance().deviceInfo.get("FIRMWARE_VERSION")));
            // currentVersion is the FIRMWARE_VERSION value run through ByteCodec.toBytes and then
            // decoded as a String with the platform default charset.
            String firmwareVersion;

            if (Utils.isAF60SWatchDataDeviceSelected(AF60FirmwareUpdateActivity.this)) {
                firmwareVersion = Constants.WATCH_FIRMWARE_VERSION;
            } else {
                firmwareVersion = Constants.CHIP_FIRMWARE_VERSION;
            }

            getCurrentVersionView(AF60FirmwareUpdateActivity.this).setText(currentVersion);
            getUpdateVersionView(AF60FirmwareUpdateActivity.this).setText(firmwareVersion);

            // The comparison ignores case, so a decoded "v2.1" against a constant "V2.1" counts as
            // current and ends the screen after OK.
            if (currentVersion.equalsIgnoreCase(firmwareVersion)) {
                DialogOkListener listener = new DialogOkListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        dialog.dismiss();
                        finish();
                    }
                };

                Utils.DialogOneButton(AF60FirmwareUpdateActivity.this,
                        listener,
                        getString(R.string.dialog_information),
                        getString(R.string.str_firmware_updated),
                        getString(R.string.str_ok), false);

            }
        }

        @Override
        public void onLog(String message) {
            // Sends device log lines to Logger with a fixed prefix. onDeviceInfo logs each field
            // through it, so a missing key shows as "null" from string concatenation.
            Logger.log("123 UILog  : " + message);
        }

        @Override
        public void onUpdateProgress(float percent) {
            super.onUpdateProgress(percent);
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                // obtainMessage boxes percent into a Float in msg.obj. Case 1071 unboxes it and
                // multiplies by 100, so the value is read as a fraction of one.
                getMessageHandler(AF60FirmwareUpdateActivity.this).obtainMessage(1071, percent).sendToTarget();
            }
        }

        @Override
        public void onUpdateSuccess() {
            super.onUpdateSuccess();
            // Code 1070 makes messageHandler close the progress bar, show a toast and finish the
            // activity.
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(1070);
            }
        }
    }
    /**
     * Callback for the swipe controller, built on CardInfo rather than CallbackBase. Its bodies
     * match DeviceCallback, so the codes both classes send must stay in step with the cases in
     * messageHandler.
     */
    public class WatchDataCallback extends CardInfo {
        public WatchDataCallback(Context context) {
            super(context);
        }

        @Override
        public void onConnected() {
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(1010); //CONNECT_SUCCESS
            }
        }

        @Override
        public void onDisconnected() {
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(1011);
            }
        }

        @Override
        public void onConnectFailed() {
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(1012);
            }
        }

        @Override
        public void onDeviceInfo(Map<String, String> deviceInfo) {
            // As in DeviceCallback, event 1 is signalled before the map is stored in
            // DeviceManager.
            DeviceManager.getInstance().terminalSn = deviceInfo.get("TERMINALSN");
            DeviceManager.getInstance().eventWaiter.signal(1);
            onLog("deviceInfos:");
            onLog("\tTERMINALSN: " + deviceInfo.get("TERMINALSN"));
            onLog("\tKSN: " + deviceInfo.get("KSN"));
            onLog("\tINIT: " + deviceInfo.get("INIT"));
            onLog("\tMPOS: " + deviceInfo.get("MPOS"));
            onLog("\tFIRMWARE_VERSION: " + deviceInfo.get("FIRMWARE_VERSION"));
            onLog("\tRANDOM: " + deviceInfo.get("DEVRANDOM"));
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                DeviceManager.getInstance().deviceInfo = deviceInfo;
                if (!TextUtils.isEmpty(deviceInfo.get("TERMINALSN"))) {
                    DeviceManager.getInstance().terminalSn = deviceInfo.get("TERMINALSN");
                    getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(1064);
                } else {
                    getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(-11121111);
                }
            }

            // Device Info
            String currentVersion = new String(ByteCodec.toBytes(DeviceManager.getInstance().deviceInfo.get("FIRMWARE_VERSION")));
            String firmwareVersion;

            if (Utils.isAF60SWatchDataDeviceSelected(AF60FirmwareUpdateActivity.this)) {
                firmwareVersion = Constants.WATCH_FIRMWARE_VERSION;
            } else {
                firmwareVersion = Constants.CHIP_FIRMWARE_VERSION;
            }

            getCurrentVersionView(AF60FirmwareUpdateActivity.this).setText(currentVersion);
            getUpdateVersionView(AF60FirmwareUpdateActivity.this).setText(firmwareVersion);

            // Same current-version check as DeviceCallback: matching versions finish the activity
            // once OK is pressed.
            if (currentVersion.equalsIgnoreCase(firmwareVersion)) {
                DialogOkListener listener = new DialogOkListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        dialog.dismiss();
                        finish();
                    }
                };


                Utils.DialogOneButton(AF60FirmwareUpdateActivity.this,
                        listener,
                        getString(R.string.dialog_information),
                        getString(R.string.str_firmware_updated),
                        getString(R.string.str_ok), false);

            }
        }

        @Override
        public void onLog(String message) {
            Logger.log("123 UILog  : " + message);
        }

        @Override
        public void onUpdateProgress(float percent) {
            super.onUpdateProgress(percent);
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                // Same Float boxing as DeviceCallback; case 1071 reads the value as a fraction of
                // one.
                getMessageHandler(AF60FirmwareUpdateActivity.this).obtainMessage(1071, percent).sendToTarget();
            }
        }

        @Override
        public void onUpdateSuccess() {
            super.onUpdateSuccess();
            if (getMessageHandler(AF60FirmwareUpdateActivity.this) != null) {
                getMessageHandler(AF60FirmwareUpdateActivity.this).sendEmptyMessage(1070);
            }
        }
    }


    /**
     * Built with the no-argument Handler constructor while the activity object is constructed, so
     * it uses that thread's looper. For a launched activity that is the main thread, where every
     * case can touch dialogs and toasts.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1010:
                    // Clears stale events and resets the selected controller; its device info
                    // arrives in onDeviceInfo, on this thread, so it is not waited for here.
                    DeviceManager.getInstance().eventWaiter.clearEvents();
                    if (Utils.isAF60SWatchDataDeviceSelected(AF60FirmwareUpdateActivity.this)) {
                        DeviceManager.getInstance().swipeController.reset();
                    } else {
                        DeviceManager.getInstance().chipController.reset();
                    }
                    break;

                case 1011:
                case 1012:
                    // 1011 and 1012 only dismiss the dialog and keep the object, so a later
                    // connectDevice2 call can show the same dialog again.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(AF60FirmwareUpdateActivity.this, "Please Connect Device ", Toast.LENGTH_SHORT).show();
                    break;

                // Closes the connection dialog that connectDevice2 showed, once device info has
                // arrived, with or without a serial.
                case -11121111:
                case 1064:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    break;

                // Drops the dialog reference as 1070 does, but the activity stays open, so the
                // button can start another attempt.
                case 1072: // update failed (SwipeController)
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    Toast.makeText(AF60FirmwareUpdateActivity.this, "Firmware Update Failed", Toast.LENGTH_SHORT).show();
                    break;

                // Unlike 1072, this case closes the screen with finish after the toast.
                case 1070: //SUCCESS_UPDATE_FIRMWARE

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    Log.e(logTag, ">>> onUpdataFirmwareSuccess()");
                    Log.e(logTag, "Finished : successful");
                    Toast.makeText(AF60FirmwareUpdateActivity.this, "Firmware Updated Successfuly..", Toast.LENGTH_SHORT).show();
                    finish();
                    break;

                case 1071: //PROGRESS_UPDATE_FIRMWARE
                    // msg.obj is the Float from onUpdateProgress. For example 0.457 becomes
                    // setProgress(45), because the int cast truncates 45.7.
                    float progress = (float) (msg.obj);
                    if (progressDialog != null) {
                        progressDialog.setProgress((int) (progress * 100));
                    }

                    Log.e(logTag, ">>> onUpdataFirmwareProcess() " + progress);
                    break;
            }
        }
    };

    // Returns 0 once the given event arrives, otherwise an error code.
    public int waitForResult(int event, String func_name) {
        int ret;

        // A one-slot array that the waiter fills; it is read at the end as the event bits that
        // ended the wait.
        int[] event_id = new int[1];

        // The mask adds bits 0x1000 and 0x4000 to the requested event, so the wait can also end on
        // those. 5000 is the timeout passed to waitEvent. Any nonzero ret is returned unchanged.
        ret = DeviceManager.getInstance().eventWaiter.waitEvent(event
                | 0x1000
                | 0x4000, event_id, 5000);

        if (ret != 0) {
            Log.e(logTag, "   wait result of " + func_name + "() failed, ret=" + ret);
            return ret;
        }

        // All requested bits must be present. For event 1, a wake with event_id 0x1000 gives
        // 0x1000 & 1 = 0, which is not 1, so -100 is returned.
        if ((event_id[0] & event) != event) {
            Log.e(logTag, "   wait result of " + func_name + "() failed,  return_event=" + event_id[0]);
            return -100;
        }
        return 0;
    }

    /**
     * Installs a fresh callback on the selected controller, creating the controller on the
     * application context if the singleton has none. If the controller already reports a
     * connection, it returns at once. Otherwise it shows progressDialog, which must already exist,
     * and one second later calls connect with type 0, the given address and a timeout of 20.
     */
    public final void connectDevice2(String deviceName, String deviceAddress) {

        if (Utils.isAF60SWatchDataDeviceSelected(this)) {
            // Both branches put null for PINPAD_HW_NUMBER in HardwareSettings before they touch
            // the controller.
            HardwareSettings.get(AF60FirmwareUpdateActivity.this).put(HardwareSettings.Setting.PINPAD_HW_NUMBER, null);
            WatchDataCallback deviceCallback = new WatchDataCallback(this);

            if (DeviceManager.getInstance().swipeController == null) {
                DeviceManager.getInstance().swipeController = new SwipeController(this.getApplicationContext(), deviceCallback);
            } else {
                // An existing controller keeps its connection state and only gets the new
                // callback, so its later events reach this activity's handler.
                DeviceManager.getInstance().swipeController.callback = deviceCallback;
            }

            // Already connected means no dialog and no connect; init then fills the version views
            // from the stored device info.
            if (DeviceManager.getInstance().swipeController.deviceConnected)
                return;
            progressDialog.setMessage(getString(R.string.connection_af60s));
            progressDialog.show();
            final String address = deviceAddress;
            Logger.log("ooo connectDevice()");
            Logger.log("   connectionType=0 (Pairing)");
            Logger.log("   m_deviceAddress=" + address);
            Logger.log("   timeout=" + 20);
            // The connect runs at least one second later from this thread's looper, so it always
            // runs after init has replaced this callback with one that has setHandler applied.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceManager.getInstance().swipeController.connect(0, address, 20);
                }
            }, 1000);

        } else {
            HardwareSettings.get(AF60FirmwareUpdateActivity.this).put(HardwareSettings.Setting.PINPAD_HW_NUMBER, null);
            DeviceCallback deviceCallback = new DeviceCallback(this);

            if (DeviceManager.getInstance().chipController == null) {
                DeviceManager.getInstance().chipController = new ChipController(this.getApplicationContext(), deviceCallback);
            } else {
                // Same reuse rule as the swipe branch: only the callback changes, not the
                // connection.
                DeviceManager.getInstance().chipController.callback = deviceCallback;
            }

            if (DeviceManager.getInstance().chipController.deviceConnected)
                return;
            progressDialog.setMessage(getString(R.string.connection_af60s));
            progressDialog.show();
            final String address = deviceAddress;
            Logger.log("ooo connectDevice()");
            Logger.log("   connectionType=0 (Pairing)");
            Logger.log("   m_deviceAddress=" + address);
            Logger.log("   timeout=" + 20);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceManager.getInstance().chipController.connect(0, address, 20);
                }
            }, 1000);

        }

    }

    /**
     * Resolves the bundled firmware file for the selected reader and stores its path in
     * firmwarePath. A null or empty path logs and returns with nothing shown. Otherwise it clears
     * pending events, resets the controller, and waits on a worker thread for device info before
     * askUpdate runs on the UI thread.
     */
    public void confirmUpdate() {

        if (Utils.isAF60SWatchDataDeviceSelected(this)) {
            boolean connected = DeviceManager.getInstance().swipeController.deviceConnected;
        } else {
            boolean connected = DeviceManager.getInstance().chipController.deviceConnected;
        }


        String updateFileName;
        if (Utils.isAF60SWatchDataDeviceSelected(this)) {
            updateFileName = Constants.WATCH_FIRMWARE_PATH;
        } else {
            updateFileName = Constants.CHIP_FIRMWARE_PATH;
        }

        // Only the null-or-empty case of the resolved path is checked here; any other value goes
        // to updateFirmware as it is.
        firmwarePath = DeviceManager.resolveFirmwarePath(this, updateFileName);
        Log.e(logTag, firmwarePath);

        if (firmwarePath == null || firmwarePath.length() == 0) {
            Log.e(logTag, "invalid path");
            Log.e(logTag, "failed");
            return;
        }
        Log.e(logTag, "path=" + firmwarePath);

        // Events are cleared before the reset, so an event 1 signalled earlier cannot satisfy the
        // wait below.
        DeviceManager.getInstance().eventWaiter.clearEvents();

        if (Utils.isAF60SWatchDataDeviceSelected(this)) {
            DeviceManager.getInstance().swipeController.reset();
        } else {
            DeviceManager.getInstance().chipController.reset();
        }

        // Event 1 is the one onDeviceInfo signals, so success here means a device-info callback
        // arrived after the reset above. It may arrive on this (UI) thread, so the wait runs on a
        // worker and the rest comes back here.
        new Thread(() -> {
            // A failed or timed-out wait ends here, with only waitForResult's log line; the user
            // sees no dialog.
            if (waitForResult(1, "getDeviceInfo") == 0) {
                runOnUiThread(this::askUpdate);
            }
        }).start();
    }

    /**
     * Runs on the UI thread after confirmUpdate's wait succeeds. It reads the device version from
     * DeviceManager's map, resets the controller again, and asks whether to install the bundled
     * version whether or not the two match. Yes calls updateFirmware with firmwarePath and shows a
     * 0–100 bar; No only closes the dialog.
     */
    public void askUpdate() {
        final String currentVersion;
        // Uses the map that onDeviceInfo stored in DeviceManager, not the event that woke the
        // wait.
        currentVersion = new String(ByteCodec.toBytes(DeviceManager.getInstance().deviceInfo.get("FIRMWARE_VERSION")));
        Log.e(logTag, "Device Info :: ");

        if (Utils.isAF60SWatchDataDeviceSelected(this)) {
            DeviceManager.getInstance().swipeController.reset();
        } else {
            DeviceManager.getInstance().chipController.reset();
        }


        String currentDeviceFirmwareVersion;

        if (Utils.isAF60SWatchDataDeviceSelected(this)) {
            currentDeviceFirmwareVersion = Constants.WATCH_FIRMWARE_VERSION;
        } else {
            currentDeviceFirmwareVersion = Constants.CHIP_FIRMWARE_VERSION;
        }

        if (Utils.isAF60SWatchDataDeviceSelected(this)) {
            DialogListener listener = new DialogListener() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    Log.i(logTag, "ooo updateFirmware() path=" + getFirmwarePath(AF60FirmwareUpdateActivity.this));
                    DeviceManager.getInstance().swipeController.updateFirmware(getFirmwarePath(AF60FirmwareUpdateActivity.this));

                    // The new bar replaces the connection dialog in progressDialog, so messages
                    // 1071, 1070 and 1072 act on it from here on.
                    progressDialog = new ProgressDialog(AF60FirmwareUpdateActivity.this);
                    progressDialog.setTitle(getString(R.string.dialog_information));
                    progressDialog.setMessage("updating the firmware...");
                    progressDialog.setMax(100);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // Not cancelable, so the bar stays up until a 1070, 1072, 1011 or 1012 message
                    // dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    dialog.dismiss();
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    Log.e(logTag, "operator cancel");
                    dialog.dismiss();
                }
            };
            Utils.DialogTwoButton(this,
                    listener,
                    getString(R.string.STR_INFO),
                    "Current Firmware Version: " + currentVersion + "\n" + "\n" + "New Firmware Version: " + currentDeviceFirmwareVersion + "\n" + "\n" + "Still update the firmware ?",
                    "Yes",
                    "No", false);


        } else {

            // Same dialog as the swipe branch; only the controller that receives updateFirmware
            // differs.
            DialogListener listener = new DialogListener() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    Log.i(logTag, "ooo updateFirmware() path=" + getFirmwarePath(AF60FirmwareUpdateActivity.this));
                    DeviceManager.getInstance().chipController.updateFirmware(getFirmwarePath(AF60FirmwareUpdateActivity.this));

                    progressDialog = new ProgressDialog(AF60FirmwareUpdateActivity.this);
                    progressDialog.setTitle(getString(R.string.dialog_information));
                    progressDialog.setMessage("updating the firmware...");
                    progressDialog.setMax(100);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    dialog.dismiss();
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    Log.e(logTag, "operator cancel");
                    dialog.dismiss();
                }
            };
            Utils.DialogTwoButton(this,
                    listener,
                    getString(R.string.STR_INFO),
                    "Current Firmware Version: " + currentVersion + "\n" + "\n" + "New Firmware Version: " + currentDeviceFirmwareVersion + "\n" + "\n" + "Still update the firmware ?",
                    "Yes",
                    "No", false);

        }

    }


    /**
     * Must run after setContentView, because it looks up the toolbar, the button and both version
     * views. It starts the connection, then installs a callback with setHandler(messageHandler) on
     * the selected controller. If the controller is already connected, the stored device info
     * fills the version views and equal versions show the finishing dialog. Otherwise onDeviceInfo
     * fills the views later.
     */
    public final void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.str_update_af60));
        setSupportActionBar(toolbar);

        updateButton = findViewById(R.id.btnUpdateFirmware);
        currentVersionView = findViewById(R.id.txtCurrentFirmwareVersion);
        updateVersionView = findViewById(R.id.txtUpdateFirmwareVersion);

        updateButton.setOnClickListener(this);

        deviceName = getIntent().getExtras().getString("name");
        deviceAddress = getIntent().getExtras().getString("address");
        // Must come before connectDevice2, which calls setMessage and show on this dialog.
        progressDialog = new ProgressDialog(AF60FirmwareUpdateActivity.this);
        progressDialog.setCancelable(false);
        connectDevice2(deviceName, deviceAddress);
        DeviceManager.attach(this);


        if (Utils.isAF60SWatchDataDeviceSelected(this)) {
            // Replaces the callback that connectDevice2 just installed, so the delayed connect
            // call reports through this one.
            WatchDataCallback deviceCallback = new WatchDataCallback(this);
            deviceCallback.setHandler(messageHandler);
            if (DeviceManager.getInstance().swipeController == null) {
                DeviceManager.getInstance().swipeController = new SwipeController(this.getApplicationContext(),
                        deviceCallback);
            } else {
                DeviceManager.getInstance().swipeController.callback = deviceCallback;
            }
            // Not yet connected: onDeviceInfo fills the versions once the connection reports
            // device info.
            if (!DeviceManager.getInstance().swipeController.deviceConnected)
                return;

            String currentVersion = new String(ByteCodec.toBytes(DeviceManager.getInstance().deviceInfo.get("FIRMWARE_VERSION")));
            String firmwareVersion;

            if (Utils.isAF60SWatchDataDeviceSelected(this)) {
                firmwareVersion = Constants.WATCH_FIRMWARE_VERSION;
            } else {
                firmwareVersion = Constants.CHIP_FIRMWARE_VERSION;
            }

            currentVersionView.setText(currentVersion);
            updateVersionView.setText(firmwareVersion);

            // Different versions leave the screen open for the update button; equal ones fall
            // through to the dialog at the end.
            if (!currentVersion.equalsIgnoreCase(firmwareVersion))
                return;

        } else {
            DeviceCallback deviceCallback = new DeviceCallback(this);
            deviceCallback.setHandler(messageHandler);
            if (DeviceManager.getInstance().chipController == null) {
                DeviceManager.getInstance().chipController = new ChipController(this.getApplicationContext(),
                        deviceCallback);
            } else {
                DeviceManager.getInstance().chipController.callback = deviceCallback;
            }

            // Same early return as the swipe branch while no connection exists.
            if (!DeviceManager.getInstance().chipController.deviceConnected)
                return;

            String currentVersion = new String(ByteCodec.toBytes(DeviceManager.getInstance().deviceInfo.get("FIRMWARE_VERSION")));
            String firmwareVersion;

            if (Utils.isAF60SWatchDataDeviceSelected(this)) {
                firmwareVersion = Constants.WATCH_FIRMWARE_VERSION;
            } else {
                firmwareVersion = Constants.CHIP_FIRMWARE_VERSION;
            }

            currentVersionView.setText(currentVersion);
            updateVersionView.setText(firmwareVersion);

            // As above, only matching versions reach the firmware-updated dialog.
            if (!currentVersion.equalsIgnoreCase(firmwareVersion))
                return;

        }

        // Reached only when the controller was already connected and the versions matched ignoring
        // case; OK finishes the activity.
        DialogOkListener listener = new DialogOkListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                dialog.dismiss();
                finish();
            }
        };

        Utils.DialogOneButton(AF60FirmwareUpdateActivity.this,
                listener,
                getString(R.string.dialog_information),
                getString(R.string.str_firmware_updated),
                getString(R.string.str_ok), false);


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnUpdateFirmware) {
            // confirmUpdate does its own path check and waiting, so a click before the device
            // connects just waits on the worker thread.
            confirmUpdate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_af60_firmware_update);
        init();

    }

    /**
     * The controllers live in the DeviceManager singleton and outlive this activity, and each
     * inner callback holds a reference to it. A controller whose callback is still one of this
     * activity's inner types gets a plain CardInfo or CallbackBase on the application context. A
     * callback of any other type is left in place.
     */
    @Override
    protected void onDestroy() {
        DeviceManager manager = DeviceManager.getInstance();
        if (manager.swipeController != null && manager.swipeController.callback instanceof WatchDataCallback) {
            manager.swipeController.callback = new CardInfo(getApplicationContext());
        }
        if (manager.chipController != null && manager.chipController.callback instanceof DeviceCallback) {
            manager.chipController.callback = new CallbackBase(getApplicationContext());
        }
        super.onDestroy();
    }


}
