/*
 * Round-trips a PURE_APPLIST through toBytes and toBean and checks that the three 5-byte TAC
 * arrays come back in their own fields.
 */
package com.melmerio.vm20sdk.struct;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PURE_APPLISTTest {

    /** The record PURE_AddApp_Api sends reads back with each action code in its own field. */
    @Test
    public void actionCodesKeepTheirPlacesThroughTheBytes() {
        PURE_APPLIST app = new PURE_APPLIST();
        // Each array gets a distinct fill value, 1, 2 or 3, so a swapped or shifted field shows up
        // as the wrong number.
        app.TACDenial = new byte[]{1, 1, 1, 1, 1};
        app.TACOnline = new byte[]{2, 2, 2, 2, 2};
        app.TACDefault = new byte[]{3, 3, 3, 3, 3};

        PURE_APPLIST read = new PURE_APPLIST();
        read.toBean(app.toBytes());
        assertArrayEquals(app.TACDenial, read.TACDenial);
        assertArrayEquals(app.TACOnline, read.TACOnline);
        assertArrayEquals(app.TACDefault, read.TACDefault);
    }
}
