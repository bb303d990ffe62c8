package com.melmerio.vm20sdk.struct;

/**
 * Contact EMV kernel parameters (EmvApi.EMV_Get/SetParam_Api).
 *
 * Wire layout, in this order: Capability(3), SupportPSESel(1), GetDataPIN(1) = 5 bytes, padded to
 * 8 by size(). Numbers are little-endian.
 */
public class EMV_TERM_PARAM {
    public byte[] Capability = new byte[3];
    public byte SupportPSESel;
    public byte GetDataPIN;

    public void toBean(byte[] bytes) {
        int inTotal = 0;
        System.arraycopy(bytes, inTotal, Capability, 0, Capability.length);
        inTotal += Capability.length;
        SupportPSESel = bytes[inTotal];
        inTotal += 1;
        GetDataPIN = bytes[inTotal];
        inTotal += 1;
    }

    public byte[] toBytes() {
        int inTotal = 0;
        byte[] msgByte = new byte[this.size()];
        System.arraycopy(Capability, 0, msgByte, inTotal, Capability.length);
        inTotal += Capability.length;
        msgByte[inTotal] = SupportPSESel;
        inTotal += 1;
        msgByte[inTotal] = GetDataPIN;
        inTotal += 1;
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        inTotal += Capability.length;
        inTotal += 1;
        inTotal += 1;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
