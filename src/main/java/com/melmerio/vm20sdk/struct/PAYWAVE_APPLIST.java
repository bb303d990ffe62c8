package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * PayWave application (PaywaveApi.PayWave_AddApp_Api).
 *
 * Wire layout, in this order: AID(16), AidLen(1), SelFlag(1), bStatusCheck(1), bZeroAmtCheck(1),
 * ZeroAmtCheckOpt(1), bTransLimitCheck(1), TransLimit(4), bCVMLimitCheck(1), CVMLimit(4),
 * bFloorLimitCheck(1), FloorLimit(4), bHasFloorLimit(1), TermFloorLimit(4), TTQ(4) = 45 bytes,
 * padded to 48 by size(). Numbers are little-endian.
 */
public class PAYWAVE_APPLIST {
    public byte[] AID = new byte[16];
    public byte AidLen;
    public byte SelFlag;
    public byte bStatusCheck;
    public byte bZeroAmtCheck;
    public byte ZeroAmtCheckOpt;
    public byte bTransLimitCheck;
    public int TransLimit;
    public byte bCVMLimitCheck;
    public int CVMLimit;
    public byte bFloorLimitCheck;
    public int FloorLimit;
    public byte bHasFloorLimit;
    public int TermFloorLimit;
    public byte[] TTQ = new byte[4];

    public byte[] toBytes() {
        int inTotal = 0;
        byte[] msgByte = new byte[this.size()];
        System.arraycopy(AID, 0, msgByte, inTotal, AID.length);
        inTotal += AID.length;
        msgByte[inTotal] = AidLen;
        inTotal += 1;
        msgByte[inTotal] = SelFlag;
        inTotal += 1;
        msgByte[inTotal] = bStatusCheck;
        inTotal += 1;
        msgByte[inTotal] = bZeroAmtCheck;
        inTotal += 1;
        msgByte[inTotal] = ZeroAmtCheckOpt;
        inTotal += 1;
        msgByte[inTotal] = bTransLimitCheck;
        inTotal += 1;
        System.arraycopy(CommonConvert.intToBytes(TransLimit), 0, msgByte, inTotal, 4);
        inTotal += 4;
        msgByte[inTotal] = bCVMLimitCheck;
        inTotal += 1;
        System.arraycopy(CommonConvert.intToBytes(CVMLimit), 0, msgByte, inTotal, 4);
        inTotal += 4;
        msgByte[inTotal] = bFloorLimitCheck;
        inTotal += 1;
        System.arraycopy(CommonConvert.intToBytes(FloorLimit), 0, msgByte, inTotal, 4);
        inTotal += 4;
        msgByte[inTotal] = bHasFloorLimit;
        inTotal += 1;
        System.arraycopy(CommonConvert.intToBytes(TermFloorLimit), 0, msgByte, inTotal, 4);
        inTotal += 4;
        System.arraycopy(TTQ, 0, msgByte, inTotal, TTQ.length);
        inTotal += TTQ.length;
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        inTotal += AID.length;
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        inTotal += 4;
        inTotal += 1;
        inTotal += 4;
        inTotal += 1;
        inTotal += 4;
        inTotal += 1;
        inTotal += 4;
        inTotal += TTQ.length;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
