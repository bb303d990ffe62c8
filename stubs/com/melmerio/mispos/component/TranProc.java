// Stand-in for the VM20 terminal's native link (com.melmerio.mispos.component.TranProc). The terminal is not rebuilt:
// it takes the frames com.melmerio.vm20sdk.api builds (start marker, length at offset 1 = frame size - 4, command at
// offset 3, parameters, one reserved byte, end marker) and answers in the same framing, with the same markers and the
// byte order of the request's length field (also used for its 2- and 4-byte fields). It keeps its own state: the
// screen lines, LEDs, backlight and font, the magnetic head and a swiped card, and the PURE kernel's applications and
// parameters, a chip card inserted with `insertCard` (its EMV tags, the PIN its holder types), and the DUKPT KSN. The
// stand-in PIN pad does not encrypt: DUKPT Triple-DES hands the data back as it is, and a PIN comes back as a clear
// ISO 9564 format 0 block. Commands it has no rule for are answered with status 0 (int).
package com.melmerio.mispos.component;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TranProc {
    private static final String[] screen = new String[8];
    private static int leds;
    private static int backlight;
    private static int font;
    private static boolean magOpen;
    private static byte[] swipedTrack;
    private static final String PURE_VERSION = "VM20 PURE 1.0";
    private static boolean pureReady;
    private static final List<byte[]> pureApps = new ArrayList<>();
    private static byte[] pureParam = new byte[0];
    private static java.util.Map<Integer, byte[]> chipCard;
    private static final java.util.Map<Integer, byte[]> tags = new java.util.HashMap<>();
    private static String chipPin;
    private static final byte[] ksn = new byte[10];
    private static final String SERIAL = "VM20SI000001";

    /**
     * The cardholder inserts a RuPay chip card with this PAN and will type this PIN on the pad; null takes the card
     * out.
     */
    public static synchronized void insertCard(String pan, String pin) {
        chipPin = pin;
        TranProc.class.notifyAll();
        if (pan == null) {
            chipCard = null;
            return;
        }
        chipCard = new java.util.HashMap<>();
        String padded = pan.length() % 2 == 0 ? pan : pan + "F";
        chipCard.put(0x5A, hex(padded));
        String track2 = pan + "D3012" + "2201000000000";
        chipCard.put(0x57, hex(track2.length() % 2 == 0 ? track2 : track2 + "F"));
        chipCard.put(0x4F, hex("A0000005241010"));
        chipCard.put(0x5F24, hex("301231"));
        chipCard.put(0x5F34, hex("01"));
        chipCard.put(0x82, hex("3900"));
        chipCard.put(0x9F27, hex("80"));
        chipCard.put(0x9F26, hex("1122334455667788"));
        chipCard.put(0x9F36, hex("0001"));
        chipCard.put(0x95, hex("0000000000"));
        chipCard.put(0x9B, hex("E800"));
        chipCard.put(0x9F34, hex("020300"));
        tags.clear();
        tags.putAll(chipCard);
    }

    private static byte[] hex(String h) {
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** ISO 9564 format 0 block of the typed PIN for the PAN given as text; all zeros without a PIN. */
    private static byte[] pinBlock(String pan) {
        if (chipPin == null || pan.length() < 13) return new byte[8];
        StringBuilder p = new StringBuilder("0" + Integer.toHexString(chipPin.length()).toUpperCase() + chipPin);
        while (p.length() < 16) p.append('F');
        byte[] a = hex(p.toString());
        byte[] b = hex("0000" + pan.substring(pan.length() - 13, pan.length() - 1));
        for (int i = 0; i < 8; i++) a[i] ^= b[i];
        return a;
    }

    /** The cardholder swipes a card: track data as nibble text ("PAN D YYMM SSS ... F"), packed two to a byte. */
    public static synchronized void swipeCard(String tracks) {
        String t = tracks.length() % 2 == 0 ? tracks : tracks + "F";
        swipedTrack = new byte[t.length() / 2];
        for (int i = 0; i < swipedTrack.length; i++) {
            swipedTrack[i] = (byte) Integer.parseInt(t.substring(2 * i, 2 * i + 2), 16);
        }
        TranProc.class.notifyAll();
    }

    /**
     * Sends len bytes of data and writes the reply frame into recv. Returns the reply's length, or -1 for a frame
     * that is not one (too short, a length field that matches neither byte order, or parameters too short).
     */
    public static synchronized int MposSendRecvPacket(byte[] data, int len, byte[] recv, int timeout) {
        if (data == null || len < 7 || len > data.length) {
            return -1;
        }
        int be = ((data[1] & 255) << 8) | (data[2] & 255);
        int le = ((data[2] & 255) << 8) | (data[1] & 255);
        ByteOrder order;
        if (be == len - 4) {
            order = ByteOrder.BIG_ENDIAN;
        } else if (le == len - 4) {
            order = ByteOrder.LITTLE_ENDIAN;
        } else {
            return -1;
        }
        ByteBuffer params = ByteBuffer.wrap(data, 5, len - 7).slice().order(order);
        int cmd = ByteBuffer.wrap(data, 3, 2).order(order).getShort() & 0xFFFF;
        Reply body = new Reply(order);
        try {
            answer(cmd, params, body);
        } catch (java.nio.BufferUnderflowException e) {
            return -1; // parameters shorter than the command takes
        }
        byte[] out = body.bytes();
        int total = out.length + 7;
        if (total > recv.length) {
            return -1;
        }
        ByteBuffer r = ByteBuffer.wrap(recv).order(order);
        r.put(data[0]).putShort((short) (total - 4)).putShort((short) cmd).put(out).put((byte) 0).put(data[len - 1]);
        return total;
    }

    private static void answer(int cmd, ByteBuffer p, Reply r) {
        switch (cmd) {
            case 9: // clear screen
                Arrays.fill(screen, null);
                r.putInt(0);
                break;
            case 10: { // clear lines start..end
                int start = p.get() & 255, end = p.get() & 255;
                for (int i = start; i <= end && i < screen.length; i++) screen[i] = null;
                r.putInt(0);
                break;
            }
            case 12:
                backlight = p.getInt();
                r.putInt(0);
                break;
            case 13:
                font = p.get() & 255;
                r.putInt(0);
                break;
            case 14: { // show text at row, col
                int row = p.getInt(), col = p.getInt();
                int start = p.position();
                while (p.hasRemaining() && p.get() != 0) { }
                String text = new String(p.array(), p.arrayOffset() + start, p.position() - start - 1, StandardCharsets.UTF_8);
                if (row >= 0 && row < screen.length) {
                    String line = screen[row] == null ? "" : screen[row];
                    while (line.length() < col) line += " ";
                    screen[row] = line.substring(0, col) + text;
                }
                r.putInt(0);
                break;
            }
            case 50: // LEDs on / off by mask
                leds |= p.get() & 255;
                r.putInt(0);
                break;
            case 100:
                leds &= ~(p.get() & 255);
                r.putInt(0);
                break;
            case 56: // magnetic head open / close / reset / swiped?
                magOpen = true;
                r.put(0);
                break;
            case 57:
                magOpen = false;
                swipedTrack = null;
                r.put(0);
                break;
            case 58:
                swipedTrack = null;
                r.put(0);
                break;
            case 59:
                r.put(magOpen && swipedTrack != null ? 1 : 0);
                break;
            case 60: // read the swiped card: 49, length, tracks; 0 with no card
                if (swipedTrack == null) {
                    r.put(0);
                } else {
                    r.put(49).putShort(swipedTrack.length).put(swipedTrack);
                    swipedTrack = null;
                }
                break;
            case 20: // IccInit: power up the chip card in the slot
                if (chipCard == null) {
                    r.putInt(-1);
                } else {
                    r.putInt(0).putShort(2).put(new byte[]{0x3B, 0x00});
                }
                break;
            case 25: { // DetectCardEvent: waits up to the timeout for a card on a reader of the mask; -1 for none
                int mask = p.getInt();
                long end = System.currentTimeMillis() + p.getInt();
                try {
                    while (!((mask & 4) != 0 && chipCard != null) && !((mask & 2) != 0 && swipedTrack != null)
                            && System.currentTimeMillis() < end) {
                        TranProc.class.wait(Math.max(1, end - System.currentTimeMillis()));
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                if ((mask & 4) != 0 && chipCard != null) {
                    r.putInt(4).putInt(0);
                } else if ((mask & 2) != 0 && swipedTrack != null) {
                    r.putInt(2).putInt(0);
                } else {
                    r.putInt(-1);
                }
                break;
            }
            case 200: { // DUKPT TDES: the stand-in pad passes the data through
                p.get();
                p.get();
                p.get();
                p.position(p.position() + 8);
                byte[] in = new byte[p.getInt()];
                p.get(in);
                r.putInt(0).put(in).put(ksn);
                break;
            }
            case 204: { // write the DUKPT initial key and its KSN
                p.get();
                p.get();
                p.position(p.getInt() + p.position());
                p.get(ksn);
                r.putInt(0);
                break;
            }
            case 205:
                r.putInt(0).put(ksn);
                break;
            case 206: { // next KSN: the 21-bit counter in the last bytes
                int counter = ((ksn[7] & 0x1F) << 16) | ((ksn[8] & 255) << 8) | (ksn[9] & 255);
                counter++;
                ksn[7] = (byte) ((ksn[7] & 0xE0) | ((counter >> 16) & 0x1F));
                ksn[8] = (byte) (counter >> 8);
                ksn[9] = (byte) counter;
                r.putInt(0);
                break;
            }
            case 207: { // PIN entry for a PAN (text)
                p.position(p.position() + 4);
                int start = p.position();
                while (p.hasRemaining() && p.get() != 0) { }
                String pan = new String(p.array(), p.arrayOffset() + start, p.position() - start - 1, StandardCharsets.US_ASCII);
                r.putInt(0).put(ksn).put(pinBlock(pan));
                break;
            }
            case 208: { // the serial, after its length as two digits
                String sn = String.format("%02d", SERIAL.length()) + SERIAL;
                r.putInt(0).putInt(sn.length()).put(sn.getBytes(StandardCharsets.US_ASCII));
                break;
            }
            case 304: { // set a TLV
                int tag = p.getInt();
                byte[] v = new byte[p.getInt()];
                p.get(v);
                tags.put(tag, v);
                r.putInt(0);
                break;
            }
            case 305: { // get a TLV: length and value, -1 when absent
                byte[] v = tags.get(p.getInt());
                if (v == null) {
                    r.putInt(-1);
                } else {
                    r.putInt(0).putInt(v.length).put(v);
                }
                break;
            }
            case 403: // EMV clear: back to the card's own data
                tags.clear();
                if (chipCard != null) tags.putAll(chipCard);
                r.putInt(0);
                break;
            case 411: { // cardholder verification with an online PIN: KSN and PIN block
                p.position(p.position() + 4);
                byte[] pan = new byte[p.getInt()];
                p.get(pan);
                r.putInt(0).put(ksn).put(pinBlock(new String(pan, StandardCharsets.US_ASCII)));
                break;
            }
            case 850:
                r.putInt(PURE_VERSION.length()).put(PURE_VERSION.getBytes(StandardCharsets.US_ASCII));
                break;
            case 851:
                pureReady = true;
                r.putInt(0);
                break;
            case 864: // outcome: no status, fields all clear
                break;
            case 865:
                pureApps.add(rest(p));
                r.putInt(0);
                break;
            case 866: {
                int index = p.getInt();
                if (index >= 0 && index < pureApps.size()) {
                    r.putInt(0).put(pureApps.get(index));
                } else {
                    r.putInt(-1);
                }
                break;
            }
            case 867: { // delete the apps whose AID starts with the given one
                int aidLen = p.getInt();
                byte[] aid = new byte[Math.min(aidLen, p.remaining())];
                p.get(aid);
                boolean removed = pureApps.removeIf(app -> Arrays.equals(Arrays.copyOf(app, aid.length), aid));
                r.putInt(removed ? 0 : -1);
                break;
            }
            case 868:
                pureApps.clear();
                r.putInt(0);
                break;
            case 869:
                r.put(pureParam);
                break;
            case 870:
            case 871:
                pureParam = rest(p);
                r.putInt(0);
                break;
            default:
                if (cmd > 851 && cmd < 864) { // PURE kernel steps need Init first
                    r.putInt(pureReady ? 0 : -1);
                } else {
                    r.putInt(0);
                }
        }
    }

    private static byte[] rest(ByteBuffer p) {
        byte[] b = new byte[p.remaining()];
        p.get(b);
        return b;
    }

    /** Reply body in the request's byte order. */
    private static final class Reply {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private final ByteOrder order;

        Reply(ByteOrder order) {
            this.order = order;
        }

        Reply put(int b) {
            out.write(b);
            return this;
        }

        Reply put(byte[] b) {
            out.write(b, 0, b.length);
            return this;
        }

        Reply putShort(int v) {
            return put(ByteBuffer.allocate(2).order(order).putShort((short) v).array());
        }

        Reply putInt(int v) {
            return put(ByteBuffer.allocate(4).order(order).putInt(v).array());
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
