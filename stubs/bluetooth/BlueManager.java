// Stand-in for the AF60/AF60S Bluetooth card reader (the vendor's obfuscated bluetooth.BlueManager). The reader is not
// rebuilt: one reader with its own state (serial, KSN counter, firmware version, the card in its slot, a firmware
// upload in progress) answers the calls of the card.swipe tasks and chip.ChipController. Replies are maps with the
// status under "0000": "0000" done, "0001" not connected or refused, "0002" out of order or cancelled, "0003" no card.
// A complete firmware update sets the reported version to the text at the start of the image (up to the first 0 byte).
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class BlueManager {
    /** Connection (wait) and scan states, in the form card.swipe.StateListener takes them. */
    public interface Listener {
        void onScanState(int state, String name, String address);

        void onWaitState(int state, String name, String address);
    }

    // The reader's own state
    private static final String MODEL = "AF60S";
    private static String connectedAddress;
    private static String serial;
    private static int ksnCounter;
    private static String firmwareVersion = "AF60S-1.0.0";
    private static String cardTrack2;
    private static String cardPin;
    private static boolean cancelled;
    private static final Object slot = new Object();

    public BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /** Set before pairing; the connection follows once the device is bonded. */
    public String address;
    public long timeout;
    public Listener listener;
    private int uploadSize = -1;
    private final ByteArrayOutputStream upload = new ByteArrayOutputStream();

    public BlueManager(Context context) {
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && device.getAddress().equals(address)
                        && intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0) == BluetoothDevice.BOND_BONDED) {
                    new Thread(() -> connectDevice(address, timeout)).start();
                }
            }
        }, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
    }

    public static boolean readerConnected() {
        return connectedAddress != null;
    }

    public static String readerModel() {
        return MODEL;
    }

    /** The cardholder puts a card in the reader (track 2 as "PAN=YYMMSSS..."; pin may be null); null takes it out. */
    public static void presentCard(String track2, String pin) {
        synchronized (slot) {
            cardTrack2 = track2;
            cardPin = pin;
            slot.notifyAll();
        }
    }

    public boolean connectDevice(String address, long timeoutMs) {
        boolean ok = BluetoothAdapter.checkBluetoothAddress(address);
        if (ok) {
            connectedAddress = address;
            serial = MODEL + address.replace(":", "").substring(6);
            device.DeviceManager.getInstance().deviceInfo = readInfo();
        }
        if (listener != null) {
            listener.onWaitState(ok ? 1 : -1, MODEL, address);
        }
        return ok;
    }

    public Map<String, String> readInfo() {
        Map<String, String> reply = reply(connectedAddress == null ? "0001" : "0000");
        if (connectedAddress != null) {
            byte[] random = new byte[8];
            new SecureRandom().nextBytes(random);
            reply.put("TERMINALSN", serial);
            reply.put("KSN", ksn());
            reply.put("INIT", "01");
            reply.put("MPOS", MODEL);
            reply.put("FIRMWARE_VERSION", hex(firmwareVersion.getBytes(StandardCharsets.US_ASCII)));
            reply.put("DEVRANDOM", hex(random));
        }
        return reply;
    }

    public Map<String, String> sendFileSize(int size) {
        if (connectedAddress == null || size <= 0) {
            return reply("0001");
        }
        uploadSize = size;
        upload.reset();
        return reply("0000");
    }

    public Map<String, String> sendBlock(boolean needResp, int offset, byte[] block) {
        if (connectedAddress == null || uploadSize < 0) {
            return reply("0001");
        }
        if (offset != upload.size() || offset + block.length > uploadSize) {
            return reply("0002");
        }
        upload.write(block, 0, block.length);
        return reply("0000");
    }

    public Map<String, String> sendHash(byte[] hash) {
        if (connectedAddress == null || uploadSize < 0) {
            return reply("0001");
        }
        byte[] image = upload.toByteArray();
        uploadSize = -1;
        try {
            if (image.length == 0 || !Arrays.equals(hash, MessageDigest.getInstance("SHA-256").digest(image))) {
                return reply("0002");
            }
        } catch (NoSuchAlgorithmException e) {
            return reply("0001");
        }
        int end = 0;
        while (end < image.length && end < 32 && image[end] != 0) {
            end++;
        }
        firmwareVersion = new String(image, 0, end, StandardCharsets.US_ASCII);
        return reply("0000");
    }

    public Map<String, String> startSwipe(int type, int cardType, int transType, String amount, int[] data, boolean flag, int timeout) {
        Map<String, String> reply = readCard(timeout * 1000L, amount, transType, null, null);
        if ("0000".equals(reply.get("0000"))) {
            reply.put("CARDTYPE", String.valueOf(cardType));
        }
        return reply;
    }

    public Map<String, String> startCardReader(String address, String amount, String terminalId, int timeout, int transType, boolean flag, String date) {
        if (!address.equals(connectedAddress)) {
            return reply("0001");
        }
        return readCard(timeout * 1000L, amount, transType, terminalId, date);
    }

    public Map<String, String> processPbocStand(int transType, String amount, String terminalId, String date) {
        return chipData(readCard(0, amount, transType, terminalId, date));
    }

    public Map<String, String> processPboc(int transType, String amount, String terminalId, String date) {
        return chipData(readCard(0, amount, transType, terminalId, date));
    }

    /** type 0 reads the card in the slot; other commands are refused. */
    public Map<String, String> sendCommand(int type, String data) {
        return type == 0 ? readCard(0, null, 0, null, null) : reply("0001");
    }

    public void stopScan() {
        if (listener != null) {
            listener.onScanState(0, MODEL, connectedAddress);
        }
    }

    public void stopTrans() {
        synchronized (slot) {
            cancelled = true;
            slot.notifyAll();
        }
    }

    /** Waits up to waitMs for a card, then answers with its track data and, with a PIN, its ISO-0 PIN block. */
    private Map<String, String> readCard(long waitMs, String amount, int transType, String terminalId, String date) {
        if (connectedAddress == null) {
            return reply("0001");
        }
        String track2;
        String pin;
        synchronized (slot) {
            cancelled = false;
            long end = System.currentTimeMillis() + waitMs;
            while (cardTrack2 == null && !cancelled && System.currentTimeMillis() < end) {
                try {
                    slot.wait(Math.max(1, end - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            if (cancelled) {
                cancelled = false;
                return reply("0002");
            }
            track2 = cardTrack2;
            pin = cardPin;
        }
        if (track2 == null) {
            return reply("0003");
        }
        String pan = track2.substring(0, track2.indexOf('='));
        String rest = track2.substring(track2.indexOf('=') + 1);
        ksnCounter++;
        Map<String, String> reply = reply("0000");
        reply.put("PAN", pan);
        reply.put("TRACK2", track2);
        reply.put("EXPDATE", rest.substring(0, 4));
        reply.put("SERVICECODE", rest.substring(4, 7));
        reply.put("KSN", ksn());
        reply.put("TERMINALSN", serial);
        if (amount != null) reply.put("AMOUNT", amount);
        if (terminalId != null) reply.put("TERMINALID", terminalId);
        if (date != null) reply.put("DATE", date);
        reply.put("TRANSTYPE", String.valueOf(transType));
        if (pin != null) {
            reply.put("PINBLOCK", pinBlock(pin, pan));
        }
        return reply;
    }

    /** Adds the chip data (EMV TLV, hex) the reader builds for a PBOC transaction. */
    private static Map<String, String> chipData(Map<String, String> reply) {
        if ("0000".equals(reply.get("0000"))) {
            String amount = reply.containsKey("AMOUNT") ? reply.get("AMOUNT").replaceAll("\\D", "") : "0";
            StringBuilder amt = new StringBuilder(amount);
            while (amt.length() < 12) amt.insert(0, '0');
            String pan = reply.get("PAN");
            String panBcd = pan.length() % 2 == 0 ? pan : pan + "F";
            String track = reply.get("TRACK2").replace('=', 'D');
            if (track.length() % 2 != 0) track += "F";
            String date = reply.containsKey("DATE") ? reply.get("DATE") : "";
            reply.put("ICDATA", tlv("5A", panBcd) + tlv("57", track) + tlv("9F02", amt.toString())
                    + tlv("9C", String.format("%02d", Integer.parseInt(reply.get("TRANSTYPE")) % 100))
                    + (date.length() == 6 ? tlv("9A", date) : "") + tlv("5F34", "01"));
        }
        return reply;
    }

    private static String tlv(String tag, String valueHex) {
        return tag + String.format("%02X", valueHex.length() / 2) + valueHex;
    }

    private static String pinBlock(String pin, String pan) {
        StringBuilder p = new StringBuilder(String.format("0%X", pin.length())).append(pin);
        while (p.length() < 16) p.append('F');
        String a = ("0000" + pan.substring(Math.max(0, pan.length() - 13), pan.length() - 1));
        a = "0000000000000000".substring(a.length()) + a;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            out.append(Integer.toHexString(Character.digit(p.charAt(i), 16) ^ Character.digit(a.charAt(i), 16)).toUpperCase());
        }
        return out.toString();
    }

    private static String ksn() {
        return String.format("FFFF%s%06X", hex(serial.getBytes(StandardCharsets.US_ASCII)).substring(0, 10), ksnCounter);
    }

    private static Map<String, String> reply(String status) {
        Map<String, String> reply = new HashMap<>();
        reply.put("0000", status);
        return reply;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
