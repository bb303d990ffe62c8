package com.melmerio.vm20sdk.struct;

/**
 * Result of the PPSE selection, filled by CommonApi.Common_SelectPPSE_Api and handed as it is to
 * the kernels' SelectApp calls; its content is the reader's and is not read here.
 *
 * Wire layout, in this order: PPSEData(256) = 256 bytes. Numbers are little-endian.
 */
public class COMMON_PPSE_STATUS {
    private byte[] PPSEData = new byte[256];

    public void toBean(byte[] bytes) {
        int inTotal = 0;
        System.arraycopy(bytes, inTotal, PPSEData, 0, PPSEData.length);
        inTotal += PPSEData.length;
    }

    public byte[] toBytes() {
        int inTotal = 0;
        byte[] msgByte = new byte[this.size()];
        System.arraycopy(PPSEData, 0, msgByte, inTotal, PPSEData.length);
        inTotal += PPSEData.length;
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        inTotal += PPSEData.length;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
