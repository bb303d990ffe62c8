package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

/**
 * PayPass application (PaypassApi.PayPass_AddApp_Api).
 *
 * Wire layout, in this order: AID(16), AidLen(1), Version(2), KernelID(1), KernelConfig(1),
 * CVMCapabilityCVM(1), CVMCapabilityNoCVM(1), RiskManData(8), CVMLimit(4), TransLimitODCVM(4),
 * TransLimitNoODCVM(4), FloorLimit(4), TACDenial(5), TACOnline(5), TACDefault(5) = 62 bytes,
 * padded to 64 by size(). Numbers are little-endian.
 */
public class PAYPASS_APPLIST {
    public byte[] AID = new byte[16];
    public byte AidLen;
    public byte[] Version = new byte[2];
    public byte KernelID;
    public byte KernelConfig;
    public byte CVMCapabilityCVM;
    public byte CVMCapabilityNoCVM;
    public byte[] RiskManData = new byte[8];
    public int CVMLimit;
    public int TransLimitODCVM;
    public int TransLimitNoODCVM;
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
        msgByte[inTotal] = KernelID;
        inTotal += 1;
        msgByte[inTotal] = KernelConfig;
        inTotal += 1;
        msgByte[inTotal] = CVMCapabilityCVM;
        inTotal += 1;
        msgByte[inTotal] = CVMCapabilityNoCVM;
        inTotal += 1;
        System.arraycopy(RiskManData, 0, msgByte, inTotal, RiskManData.length);
        inTotal += RiskManData.length;
        System.arraycopy(CommonConvert.intToBytes(CVMLimit), 0, msgByte, inTotal, 4);
        inTotal += 4;
        System.arraycopy(CommonConvert.intToBytes(TransLimitODCVM), 0, msgByte, inTotal, 4);
        inTotal += 4;
        System.arraycopy(CommonConvert.intToBytes(TransLimitNoODCVM), 0, msgByte, inTotal, 4);
        inTotal += 4;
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
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        inTotal += RiskManData.length;
        inTotal += 4;
        inTotal += 4;
        inTotal += 4;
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
