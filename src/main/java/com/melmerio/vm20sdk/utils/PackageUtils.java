package com.melmerio.vm20sdk.utils;

import java.util.Arrays;

/**
 * Builds the request frames the api classes send through TranProc and reads the fields of the
 * replies.
 *
 * Request frame, as the api classes lay it out:
 * <pre>
 * [0]        START (0x02)
 * [1..2]     length: the bytes from the command through the reserved byte, i.e. index - 2 once
 *            all parameters are written (3 for a command without parameters)
 * [3..4]     command code
 * [5..P-1]   parameters
 * [P]        reserved byte, left 0
 * [P+1]      END (0x03)
 * </pre>
 * A reply comes back in the same frame form; its fields start at offset 5.
 * All numbers are little-endian: the length and command take 2 bytes, an int parameter 4, a
 * short 2, a byte 1. A String goes out as its bytes followed by a 0 byte; a byte[] goes out
 * raw, without a length.
 *
 * Command codes (each api class holds its own as constants):
 * <pre>
 *   1-5     SystemApi          9-16, 49, 50, 100  LcdApi
 *   20      IcApi              25                 CardApi
 *   30-31   PiccApi            56-60, 80          MagCardApi
 *   200-208 PedApi             300-309            CommonApi
 *   400-417 EmvApi             500-513            PaypassApi
 *   600-610 PaywaveApi         700-713            RupayApi
 *   850-871 PureApi
 * </pre>
 */
public class PackageUtils {

    public static final byte START = 0x02;
    public static final byte END = 0x03;

    public static void addStart(byte[] data) {
        data[0] = START;
    }

    public static void addLen(byte[] data, int offset, int len) {
        data[offset] = (byte) len;
        data[offset + 1] = (byte) (len >> 8);
    }

    public static void addCmd(byte[] data, int cmd, int index) {
        data[index] = (byte) cmd;
        data[index + 1] = (byte) (cmd >> 8);
    }

    public static void addEnd(byte[] data, int index) {
        data[index] = END;
    }

    /** Writes one byte at index; returns 1. */
    public static int addParam(byte[] data, byte value, int index) {
        data[index] = value;
        return 1;
    }

    /** Writes 4 bytes at index; returns 4. */
    public static int addParam(byte[] data, int value, int index) {
        System.arraycopy(CommonConvert.intToBytes(value), 0, data, index, 4);
        return 4;
    }

    /** Writes the string's bytes and a terminating 0; returns the count written. */
    public static int addParam(byte[] data, String value, int index) {
        byte[] b = value.getBytes();
        System.arraycopy(b, 0, data, index, b.length);
        data[index + b.length] = 0;
        return b.length + 1;
    }

    /** Writes the array as it is, with no length; returns its length. */
    public static int addParam(byte[] data, byte[] value, int index) {
        System.arraycopy(value, 0, data, index, value.length);
        return value.length;
    }

    /** Writes exactly len bytes: value cut to len, or followed by zeros; returns len. */
    public static int addParamFixed(byte[] data, byte[] value, int index, int len) {
        Arrays.fill(data, index, index + len, (byte) 0);
        if (value != null) {
            System.arraycopy(value, 0, data, index, Math.min(len, value.length));
        }
        return len;
    }

    /*
     * The parse methods read the field at the front of buf and then move the rest of buf to
     * the front, so consecutive calls on the same array read consecutive fields, and a struct's
     * toBean(buf) afterwards starts at the next field.
     */

    public static byte parseParamByte(byte[] buf) {
        byte value = buf[0];
        consume(buf, 1);
        return value;
    }

    public static short parseParamShort(byte[] buf) {
        short value = (short) ((buf[0] & 0xff) | (buf[1] & 0xff) << 8);
        consume(buf, 2);
        return value;
    }

    public static int parseParamInt(byte[] buf) {
        int value = CommonConvert.bytesToInt(buf);
        consume(buf, 4);
        return value;
    }

    public static byte[] parseParamBytesFixed(byte[] buf, int len) {
        byte[] value = ByteUtils.subBytes(buf, 0, len);
        consume(buf, len);
        return value;
    }

    private static void consume(byte[] buf, int n) {
        System.arraycopy(buf, n, buf, 0, buf.length - n);
        Arrays.fill(buf, buf.length - n, buf.length, (byte) 0);
    }
}
