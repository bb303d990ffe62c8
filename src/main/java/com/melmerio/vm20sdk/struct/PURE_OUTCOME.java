/*
 * Holds a transaction outcome as three fixed byte blocks plus a one-byte result, and converts it
 * to and from a flat byte array. The layout is OPS at 0–7, UIRDOUTCOME at 8–29, UIRDRESTART at
 * 30–51 and TranResult at 52.
 */
package com.melmerio.vm20sdk.struct;

public class PURE_OUTCOME {
    public byte[] OPS = new byte[8];

    public byte[] UIRDOUTCOME = new byte[22];

    public byte[] UIRDRESTART = new byte[22];

    public byte TranResult;

    public byte[] toBytes() {
        // size() rounds 53 up to 56, so the last three bytes stay zero.
        byte[] msgByte = new byte[this.size()];
        int inTotal = 0;
        System.arraycopy(OPS, 0, msgByte, inTotal, OPS.length);
        inTotal += OPS.length;
        System.arraycopy(UIRDOUTCOME, 0, msgByte, inTotal, UIRDOUTCOME.length);
        inTotal += UIRDOUTCOME.length;
        System.arraycopy(UIRDRESTART, 0, msgByte, inTotal, UIRDRESTART.length);
        inTotal += UIRDRESTART.length;
        msgByte[inTotal] = TranResult;
        return msgByte;

    }

    public void  toBean(byte[] bytes) {
        // Needs at least 53 bytes; the pad bytes are ignored, and the arrays are filled in place.
        int inTotal = 0;
        System.arraycopy(bytes, inTotal, OPS, 0, OPS.length);
        inTotal += OPS.length;
        System.arraycopy(bytes,inTotal, UIRDOUTCOME, 0, UIRDOUTCOME.length);
        inTotal += UIRDOUTCOME.length;
        System.arraycopy(bytes, inTotal, UIRDRESTART, 0, UIRDRESTART.length);
        inTotal += UIRDRESTART.length;
        TranResult = bytes[inTotal];
    }

    private int size() {
        int inTotal = 0;
        inTotal += OPS.length;
        inTotal += UIRDOUTCOME.length;
        inTotal += UIRDRESTART.length;
        inTotal += 1;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
