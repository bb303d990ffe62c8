package com.melmerio.vm20sdk.struct;

/**
 * Certification authority public key (CommonApi.Common_AddCapk_Api).
 *
 * Wire layout, in this order: RID(5), KeyID(1), HashInd(1), ArithInd(1), ModulLen(1), Modul(248),
 * ExponentLen(1), Exponent(3), ExpDate(3), CheckSum(20) = 284 bytes. Numbers are little-endian.
 */
public class EMV_CAPK {
    public byte[] RID = new byte[5];
    public byte KeyID;
    public byte HashInd;
    public byte ArithInd;
    public byte ModulLen;
    public byte[] Modul = new byte[248];
    public byte ExponentLen;
    public byte[] Exponent = new byte[3];
    public byte[] ExpDate = new byte[3];
    public byte[] CheckSum = new byte[20];

    public byte[] toBytes() {
        int inTotal = 0;
        byte[] msgByte = new byte[this.size()];
        System.arraycopy(RID, 0, msgByte, inTotal, RID.length);
        inTotal += RID.length;
        msgByte[inTotal] = KeyID;
        inTotal += 1;
        msgByte[inTotal] = HashInd;
        inTotal += 1;
        msgByte[inTotal] = ArithInd;
        inTotal += 1;
        msgByte[inTotal] = ModulLen;
        inTotal += 1;
        System.arraycopy(Modul, 0, msgByte, inTotal, Modul.length);
        inTotal += Modul.length;
        msgByte[inTotal] = ExponentLen;
        inTotal += 1;
        System.arraycopy(Exponent, 0, msgByte, inTotal, Exponent.length);
        inTotal += Exponent.length;
        System.arraycopy(ExpDate, 0, msgByte, inTotal, ExpDate.length);
        inTotal += ExpDate.length;
        System.arraycopy(CheckSum, 0, msgByte, inTotal, CheckSum.length);
        inTotal += CheckSum.length;
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        inTotal += RID.length;
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        inTotal += Modul.length;
        inTotal += 1;
        inTotal += Exponent.length;
        inTotal += ExpDate.length;
        inTotal += CheckSum.length;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
