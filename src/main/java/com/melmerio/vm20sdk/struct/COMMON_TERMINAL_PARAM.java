package com.melmerio.vm20sdk.struct;

/**
 * Terminal parameters shared by all kernels (CommonApi.Common_Get/SetParam_Api).
 *
 * Wire layout, in this order: CountryCode(2), TransCurrCode(2), MerchCateCode(2), TerminalType(1),
 * TransType(1) = 8 bytes. Numbers are little-endian.
 */
public class COMMON_TERMINAL_PARAM {
    public byte[] CountryCode = new byte[2];
    public byte[] TransCurrCode = new byte[2];
    public byte[] MerchCateCode = new byte[2];
    public byte TerminalType;
    public byte TransType;

    public void toBean(byte[] bytes) {
        int inTotal = 0;
        System.arraycopy(bytes, inTotal, CountryCode, 0, CountryCode.length);
        inTotal += CountryCode.length;
        System.arraycopy(bytes, inTotal, TransCurrCode, 0, TransCurrCode.length);
        inTotal += TransCurrCode.length;
        System.arraycopy(bytes, inTotal, MerchCateCode, 0, MerchCateCode.length);
        inTotal += MerchCateCode.length;
        TerminalType = bytes[inTotal];
        inTotal += 1;
        TransType = bytes[inTotal];
        inTotal += 1;
    }

    public byte[] toBytes() {
        int inTotal = 0;
        byte[] msgByte = new byte[this.size()];
        System.arraycopy(CountryCode, 0, msgByte, inTotal, CountryCode.length);
        inTotal += CountryCode.length;
        System.arraycopy(TransCurrCode, 0, msgByte, inTotal, TransCurrCode.length);
        inTotal += TransCurrCode.length;
        System.arraycopy(MerchCateCode, 0, msgByte, inTotal, MerchCateCode.length);
        inTotal += MerchCateCode.length;
        msgByte[inTotal] = TerminalType;
        inTotal += 1;
        msgByte[inTotal] = TransType;
        inTotal += 1;
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        inTotal += CountryCode.length;
        inTotal += TransCurrCode.length;
        inTotal += MerchCateCode.length;
        inTotal += 1;
        inTotal += 1;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
