/*
 * The whole UI is built in code: a message line above a list of the paired devices. Every onResume
 * first makes sure BLUETOOTH_CONNECT is granted on Android 12 and later, then refreshes the list.
 * A granted permission result enters the same refresh. The devices list and the adapter are filled
 * in the same order, so a tapped row's position indexes the device behind it.
 */
package in.raltevik.payment.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Picks the card terminal: lists the paired Bluetooth devices, and the one tapped becomes the
 * terminal (PaymentManager.setMacAddress, stored as mac_address). Opened when the terminal can't
 * be reached; the extra "connectivity_error" says why. Returns RESULT_OK once a device is picked.
 */
public class BluetoothActivity extends AppCompatActivity {

    /**
     * Request code for the BLUETOOTH_CONNECT request; it is sent with the request but
     * onRequestPermissionsResult does not check it.
     */
    private static final int REQUEST_PERMISSION = 1;

    /**
     * Kept parallel to the adapter: row i shows devices.get(i).
     */
    private final ArrayList<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView message;
    /**
     * Limits the enable request to once per activity instance. Coming back from the system prompt
     * with Bluetooth still off then only shows the message and does not reopen the prompt on every
     * resume.
     */
    private boolean enableRequested;

    /**
     * False both when the device has no Bluetooth adapter and when it is switched off.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Select Terminal");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels: at density 2.0 this is 32 px, and the cast drops any fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        message = new TextView(this);
        message.setPadding(pad, pad, pad, pad);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position is valid for devices because showDevices fills devices and the adapter
            // together.
            PaymentManager.getInstance().setMacAddress(devices.get(position).getAddress());
            setResult(RESULT_OK);
            finish();
        });
        layout.addView(message);
        layout.addView(listView);
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31); returning here
        // leaves the rest to onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_PERMISSION);
            return;
        }
        showDevices();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first result is read; an empty array, as
        // from a cancelled request, counts as refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showDevices();
        } else {
            message.setText("Bluetooth permission is needed to connect the terminal");
        }
    }

    @SuppressLint("MissingPermission")
    private void showDevices() {
        // The extra is read on every refresh, so the reason stays above the list after each
        // resume.
        String error = getIntent().getStringExtra("connectivity_error");
        if (!isBluetoothEnabled()) {
            message.setText("Turn on Bluetooth to connect the terminal");
            if (!enableRequested) {
                enableRequested = true;
                startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
            return;
        }
        // With an error extra, the message shows that error on one line and "Select the terminal"
        // on the next.
        message.setText(error != null ? error + "\nSelect the terminal" : "Select the terminal");
        // Both are cleared before refilling, so repeated resumes neither duplicate rows nor let
        // the lists drift apart.
        devices.clear();
        adapter.clear();
        // Only already paired devices are listed and no scan is made; the order is whatever the
        // returned set iterates in.
        devices.addAll(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
        for (BluetoothDevice device : devices) {
            // The name is shown above the address, and the address is what a tap stores.
            adapter.add(device.getName() + "\n" + device.getAddress());
        }
    }
}
