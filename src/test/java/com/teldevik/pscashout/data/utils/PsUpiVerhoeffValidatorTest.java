package com.teldevik.pscashout.data.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PsUpiVerhoeffValidatorTest {
    // Worked by hand with the Verhoeff d/p tables from the last digit leftwards: the running check
    // goes 4,6,3,6,6,6,7,9,4,1,4,0 and ends at 0, so 4 is the check digit of 23456789012.
    private static final String VALID = "234567890124";

    @Test
    public void acceptsAValidChecksum() {
        assertTrue(PsUpiVerhoeffValidator.INSTANCE.validateAadhaar(VALID));
    }

    @Test
    public void catchesOneAlteredDigit() {
        assertFalse(PsUpiVerhoeffValidator.INSTANCE.validateAadhaar("234567890134"));
    }
}
