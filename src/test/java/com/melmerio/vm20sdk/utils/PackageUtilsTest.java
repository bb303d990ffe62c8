package com.melmerio.vm20sdk.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PackageUtilsTest {

    /**
     * Builds the frame of LcdApi.ScrDisp_Api(1, 0, "Hi", 8) step by step as that method does, and
     * checks the layout its comments give: start marker, 2-byte length (index - 2) at offset 1,
     * 2-byte command at offset 3, the parameters (two 4-byte ints, the NUL-terminated text, one
     * attribute byte), one skipped byte, then the end marker.
     */
    @Test
    public void scrDispFrameHasTheLayoutLcdApiDescribes() {
        byte[] data = new byte[2048];
        int index = 0;
        PackageUtils.addStart(data);
        index += (1 + 2);
        PackageUtils.addCmd(data, 14, index);
        index += 2;
        PackageUtils.addParam(data, 1, index);
        index += 4;
        PackageUtils.addParam(data, 0, index);
        index += 4;
        index += PackageUtils.addParam(data, "Hi", index);
        PackageUtils.addParam(data, (byte) 8, index);
        index += 1;
        PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
        index += 1;
        PackageUtils.addEnd(data, index);
        index += 1;

        byte[] frame = new byte[index];
        System.arraycopy(data, 0, frame, 0, index);
        assertArrayEquals(new byte[]{
                PackageUtils.START,
                15, 0,              // length: command 2 + params 12 + skipped byte 1
                14, 0,              // command
                1, 0, 0, 0,         // row
                0, 0, 0, 0,         // col
                'H', 'i', 0,        // text
                8,                  // atr
                0,                  // skipped byte
                PackageUtils.END}, frame);
    }
}
