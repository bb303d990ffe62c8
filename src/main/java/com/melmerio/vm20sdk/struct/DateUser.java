package com.melmerio.vm20sdk.struct;

/**
 * Terminal date for SystemApi.SetTime_Api.
 *
 * Wire layout, in this order: Year(2), Mon(1), Day(1), Dow(1) = 5 bytes, padded to 8 by size().
 * Numbers are little-endian.
 */
public class DateUser {
    private short Year;
    private byte Mon;
    private byte Day;
    private byte Dow;

    public void setYear(short year) {
        this.Year = year;
    }

    public void setMon(byte mon) {
        this.Mon = mon;
    }

    public void setDay(byte day) {
        this.Day = day;
    }

    public void setDow(byte dow) {
        this.Dow = dow;
    }

    public byte[] toBytes() {
        int inTotal = 0;
        byte[] msgByte = new byte[this.size()];
        msgByte[inTotal] = (byte) Year;
        msgByte[inTotal + 1] = (byte) (Year >> 8);
        inTotal += 2;
        msgByte[inTotal] = Mon;
        inTotal += 1;
        msgByte[inTotal] = Day;
        inTotal += 1;
        msgByte[inTotal] = Dow;
        inTotal += 1;
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        inTotal += 2;
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
