// Stand-in for the VM20 terminal's native link (com.melmerio.mispos.component.TranProc). The terminal is not rebuilt:
// it takes the frames com.melmerio.vm20sdk.api builds (start marker, length at offset 1 = frame size - 4, command at
// offset 3, parameters, one reserved byte, end marker) and answers in the same framing, with the same markers and the
// byte order of the request's length field (also used for its 2- and 4-byte fields). It keeps its own state: the
// screen lines, LEDs, backlight and font, the magnetic head and a swiped card, and the PURE kernel's applications and
// parameters. Commands it has no rule for are answered with status 0 (int).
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

    /** The cardholder swipes a card: track data as nibble text ("PAN D YYMM SSS ... F"), packed two to a byte. */
    public static synchronized void swipeCard(String tracks) {
        String t = tracks.length() % 2 == 0 ? tracks : tracks + "F";
        swipedTrack = new byte[t.length() / 2];
        for (int i = 0; i < swipedTrack.length; i++) {
            swipedTrack[i] = (byte) Integer.parseInt(t.substring(2 * i, 2 * i + 2), 16);
        }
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
