/*
 * Holds terminal parameters as one flag byte followed by five fixed-width arrays, and converts
 * them to and from a flat byte array in that order. toBean reads from offset 0 with a running
 * offset, and toBytes writes into a buffer of size() bytes. Both rely on the arrays' current
 * lengths.
 */
package com.melmerio.vm20sdk.struct;

public class PURE_TERM_PARAM {

    public byte ContactlessPOSImplementationOptions;
    public byte[] TerminalCapabilities = new byte[3];
    public byte[] TerminalAIDValueSupported = new byte[17];
    public byte[] TerminalTransactionData = new byte[251];
    public byte[] MemorySlotReadTemplate = new byte[84];
    public byte[] MemorySlotUpdateTemplate = new byte[804];

    public void toBean(byte[] bytes) {
        // Needs at least 1160 bytes (1 + 3 + 17 + 251 + 84 + 804); shorter input throws from
        // System.arraycopy after earlier fields have already been overwritten.
        int inTotal = 0;
        ContactlessPOSImplementationOptions = bytes[inTotal];
        inTotal += 1;
        System.arraycopy(bytes, inTotal, TerminalCapabilities, 0, TerminalCapabilities.length);
        inTotal += TerminalCapabilities.length;
        System.arraycopy(bytes, inTotal, TerminalAIDValueSupported, 0, TerminalAIDValueSupported.length);
        inTotal += TerminalAIDValueSupported.length;
        System.arraycopy(bytes, inTotal, TerminalTransactionData, 0, TerminalTransactionData.length);
        inTotal += TerminalTransactionData.length;
        System.arraycopy(bytes, inTotal, MemorySlotReadTemplate, 0, MemorySlotReadTemplate.length);
        inTotal += MemorySlotReadTemplate.length;
        // MemorySlotUpdateTemplate takes the last 804 bytes, offsets 356 to 1159.
        System.arraycopy(bytes, inTotal, MemorySlotUpdateTemplate, 0, MemorySlotUpdateTemplate.length);
    }

    public byte[] toBytes() {
        int inTotal = 0;
        byte[] msgByte = new byte[this.size()];
        msgByte[inTotal] = ContactlessPOSImplementationOptions;
        inTotal += 1;
        System.arraycopy(TerminalCapabilities, 0, msgByte, inTotal, TerminalCapabilities.length);
        inTotal += TerminalCapabilities.length;
        System.arraycopy(TerminalAIDValueSupported, 0, msgByte, inTotal, TerminalAIDValueSupported.length);
        inTotal += TerminalAIDValueSupported.length;
        System.arraycopy(TerminalTransactionData, 0, msgByte, inTotal, TerminalTransactionData.length);
        inTotal += TerminalTransactionData.length;
        System.arraycopy(MemorySlotReadTemplate, 0, msgByte, inTotal, MemorySlotReadTemplate.length);
        inTotal += MemorySlotReadTemplate.length;
        System.arraycopy(MemorySlotUpdateTemplate, 0, msgByte, inTotal, MemorySlotUpdateTemplate.length);
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        inTotal += 1;
        inTotal += TerminalCapabilities.length;
        inTotal += TerminalAIDValueSupported.length;
        inTotal += TerminalTransactionData.length;
        inTotal += MemorySlotReadTemplate.length;
        inTotal += MemorySlotUpdateTemplate.length;
        // 1160 is already a multiple of four, so no padding is added and the toBytes output is
        // exactly the field data; enlarging an array would change that.
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
