package com.melmerio.vm20sdk.utils;

import java.util.Arrays;

public class ByteUtils {

    /** Copies as many bytes as both arrays hold. */
    public static void memcpy(byte[] dst, byte[] src) {
        System.arraycopy(src, 0, dst, 0, Math.min(dst.length, src.length));
    }

    public static void memcpy(byte[] dst, byte[] src, int len) {
        System.arraycopy(src, 0, dst, 0, len);
    }

    public static void memset(byte[] buf, int value, int len) {
        Arrays.fill(buf, 0, len, (byte) value);
    }

    /** A new array with the bytes from off to the end. */
    public static byte[] subBytes(byte[] buf, int off) {
        return subBytes(buf, off, buf.length - off);
    }

    /** A new array with len bytes from off. */
    public static byte[] subBytes(byte[] buf, int off, int len) {
        byte[] out = new byte[len];
        System.arraycopy(buf, off, out, 0, len);
        return out;
    }

    /** True when every byte is 0. */
    public static boolean isByteEmpty(byte[] buf) {
        for (byte b : buf) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }
}
