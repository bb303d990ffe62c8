package com.melmerio.vm20sdk.struct;

/**
 * Terminal time for SystemApi.SetTime_Api.
 *
 * Wire layout, in this order: Hour(1), Min(1), Sec(1) = 3 bytes, padded to 4 by size(). Numbers
 * are little-endian.
 */
public class TimeUser {
    private byte Hour;
    private byte Min;
    private byte Sec;

    public void setHour(byte hour) {
        this.Hour = hour;
    }

    public void setMin(byte min) {
        this.Min = min;
    }

    public void setSec(byte sec) {
        this.Sec = sec;
    }

    public byte[] toBytes() {
        int inTotal = 0;
        byte[] msgByte = new byte[this.size()];
        msgByte[inTotal] = Hour;
        inTotal += 1;
        msgByte[inTotal] = Min;
        inTotal += 1;
        msgByte[inTotal] = Sec;
        inTotal += 1;
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
