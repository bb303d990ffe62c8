package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * Contact EMV application (EmvApi.EMV_AddApp_Api).
 *
 * Wire layout, in this order: AID(16), AidLen(1), Version(2), FloorLimitCheck(1), FloorLimit(4),
 * TACDenial(5), TACOnline(5), TACDefault(5) = 39 bytes, padded to 40 by size(). Numbers are
 * little-endian.
 */
public class EMV_APPLIST {
    public byte[] AID = new byte[16];
    public byte AidLen;
    public byte[] Version = new byte[2];
    public byte FloorLimitCheck;
    public int FloorLimit;
    public byte[] TACDenial = new byte[5];
    public byte[] TACOnline = new byte[5];
    public byte[] TACDefault = new byte[5];

    public byte[] toBytes() {
        int inTotal = 0;
        byte[] msgByte = new byte[this.size()];
        System.arraycopy(AID, 0, msgByte, inTotal, AID.length);
        inTotal += AID.length;
        msgByte[inTotal] = AidLen;
        inTotal += 1;
        System.arraycopy(Version, 0, msgByte, inTotal, Version.length);
        inTotal += Version.length;
        msgByte[inTotal] = FloorLimitCheck;
        inTotal += 1;
        System.arraycopy(CommonConvert.intToBytes(FloorLimit), 0, msgByte, inTotal, 4);
        inTotal += 4;
        System.arraycopy(TACDenial, 0, msgByte, inTotal, TACDenial.length);
        inTotal += TACDenial.length;
        System.arraycopy(TACOnline, 0, msgByte, inTotal, TACOnline.length);
        inTotal += TACOnline.length;
        System.arraycopy(TACDefault, 0, msgByte, inTotal, TACDefault.length);
        inTotal += TACDefault.length;
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        inTotal += AID.length;
        inTotal += 1;
        inTotal += Version.length;
        inTotal += 1;
        inTotal += 4;
        inTotal += TACDenial.length;
        inTotal += TACOnline.length;
        inTotal += TACDefault.length;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
