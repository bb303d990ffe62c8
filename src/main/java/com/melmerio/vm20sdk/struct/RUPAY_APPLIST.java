package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * RuPay contactless application (RupayApi.RUPAY_AddApp_Api).
 *
 * Wire layout, in this order: AID(16), AidLen(1), SelFlag(1), Version(2), ucCLTlmtChk(1),
 * ulCLTransLimit(4), ucCLCvmlmtChk(1), ulCLCvmLimit(4), ucCLFllmtChk(1), FloorLimit(4),
 * TACDenial(5), TACOnline(5), TACDefault(5) = 50 bytes, padded to 52 by size(). Numbers are
 * little-endian.
 */
public class RUPAY_APPLIST {
    public byte[] AID = new byte[16];
    public byte AidLen;
    public byte SelFlag;
    public byte[] Version = new byte[2];
    public byte ucCLTlmtChk;
    public int ulCLTransLimit;
    public byte ucCLCvmlmtChk;
    public int ulCLCvmLimit;
    public byte ucCLFllmtChk;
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
        msgByte[inTotal] = SelFlag;
        inTotal += 1;
        System.arraycopy(Version, 0, msgByte, inTotal, Version.length);
        inTotal += Version.length;
        msgByte[inTotal] = ucCLTlmtChk;
        inTotal += 1;
        System.arraycopy(CommonConvert.intToBytes(ulCLTransLimit), 0, msgByte, inTotal, 4);
        inTotal += 4;
        msgByte[inTotal] = ucCLCvmlmtChk;
        inTotal += 1;
        System.arraycopy(CommonConvert.intToBytes(ulCLCvmLimit), 0, msgByte, inTotal, 4);
        inTotal += 4;
        msgByte[inTotal] = ucCLFllmtChk;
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
        inTotal += 1;
        inTotal += Version.length;
        inTotal += 1;
        inTotal += 4;
        inTotal += 1;
        inTotal += 4;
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
