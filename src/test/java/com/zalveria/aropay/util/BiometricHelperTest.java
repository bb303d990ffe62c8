/*
 * Checks the PID options XML built by BiometricHelper.getPidOptions. With "0" and a null wadh it
 * asks for one finger of type 2 and writes an empty wadh. With "1" it asks for one iris, carries
 * the given wadh and has no finger count.
 */
package com.zalveria.aropay.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BiometricHelperTest {

    @Test
    public void pidOptionsAskForOneFingerOrOneIris() {
        String finger = BiometricHelper.getPidOptions("0", null);
        assertTrue(finger, finger.startsWith("<PidOptions ver=\"1.0\">"));
        assertTrue(finger, finger.contains("fCount=\"1\"") && finger.contains("fType=\"2\"") && finger.contains("wadh=\"\""));

        String iris = BiometricHelper.getPidOptions("1", "W");
        assertTrue(iris, iris.contains("iCount=\"1\"") && iris.contains("wadh=\"W\""));
        assertFalse(iris, iris.contains("fCount=\"1\""));
    }
}
