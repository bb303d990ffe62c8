package com.melmerio.vm20sdk.struct;

/**
 * PayPass kernel parameters (PaypassApi.PayPass_Get/SetParam_Api).
 *
 * Wire layout, in this order: CardDataInputCapability(1), SecurityCapability(1) = 2 bytes, padded
 * to 4 by size(). Numbers are little-endian.
 */
public class PAYPASS_TERM_PARAM {
    public byte CardDataInputCapability;
    public byte SecurityCapability;

    public void toBean(byte[] bytes) {
        int inTotal = 0;
        CardDataInputCapability = bytes[inTotal];
        inTotal += 1;
        SecurityCapability = bytes[inTotal];
        inTotal += 1;
    }

    public byte[] toBytes() {
        int inTotal = 0;
        byte[] msgByte = new byte[this.size()];
        msgByte[inTotal] = CardDataInputCapability;
        inTotal += 1;
        msgByte[inTotal] = SecurityCapability;
        inTotal += 1;
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        inTotal += 1;
        inTotal += 1;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
