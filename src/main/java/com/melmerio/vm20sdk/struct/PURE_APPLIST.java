/*
 * Holds one contactless application's configuration record and converts it to and from a fixed
 * binary layout. toBean walks a byte array with a running offset and fills the fields in wire
 * order. toBytes writes the same fields in the same order into a buffer sized by size(). size()
 * sums the same widths, 710 bytes, and rounds up to a multiple of four, giving 712, so toBytes
 * output ends in two zero pad bytes that toBean never reads. All three methods must list fields in
 * identical order and widths, or every later offset shifts.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.CommonConvert;

public class PURE_APPLIST {
    /**
     * The array lengths define the record layout, because toBean, toBytes and size all use
     * .length; assigning an array of another length to any public array field moves every later
     * offset and changes size().
     */
    public byte[] AID = new byte[16];
    /**
     * AidLen travels as its own byte next to AID; the 16 bytes of AID are always copied in full
     * regardless of this value.
     */
    public byte AidLen;
    public byte[] Version = new byte[2];

    public byte SelFlag;
    public byte bHasTransLimit;
    public int ReaderContactlessTransactionLimit;

    public byte bHasCVMLimit;
    public int ReaderCVMRequiredLimit;
    public byte bStatusCheck;
    public byte bHasTerminalFloorLimit;
    public int TerminalFloorLimit;

    public byte bZeroAllowed;

    public byte bHasContactlessFloorLimit;
    /**
     * Although declared after the CVM and terminal floor fields, on the wire this flag and limit
     * come right after the transaction limit, at offsets 25 and 26–29; declaration order is not
     * byte order.
     */
    public int ContactlessFloorLimit;
    public byte[] dDOL = new byte[128];
    public byte[] tDOL = new byte[128];

    public byte[] ATOL = new byte[41];
    public byte[] MTOL = new byte[51];
    public byte[] ATDTOL = new byte[41];
    public byte[] ATDTOL_Result = new byte[256];
    public byte ATDTOL_Result_len;
    public byte[] TACDenial = new byte[5];
    public byte[] TACOnline = new byte[5];
    public byte[] TACDefault = new byte[5];
    public byte FixedContactlessPreProcessingIndicators;


    public byte ContactlessPreProcessingIndicators;
    public byte[] ContactlessApplicationCapabilities = new byte[5];
    
    public void toBean(byte []msgByte) {
        // Needs at least 710 bytes; a shorter array makes System.arraycopy or an index read throw
        // partway through, after earlier fields are already overwritten. Array fields are filled
        // in place, so references callers hold to them see the new contents.
        int inTotal = 0;
        System.arraycopy(msgByte, inTotal, AID, 0, AID.length);
        inTotal += AID.length;
        AidLen = msgByte[inTotal];
        inTotal += 1;
        System.arraycopy(msgByte, inTotal, Version, 0, Version.length);
        inTotal += Version.length;
        SelFlag = msgByte[inTotal];
        inTotal += 1;
        bHasTransLimit = msgByte[inTotal];
        inTotal += 1;
        // One scratch buffer name serves all four 4-byte integers, at offsets 21, 26, 31 and 37;
        // each goes through CommonConvert.bytesToInt, so the byte order is whatever that helper
        // defines.
        byte[] bReaderContactlessTransactionLimit = new byte[4];
        System.arraycopy(msgByte, inTotal, bReaderContactlessTransactionLimit, 0,  bReaderContactlessTransactionLimit.length);
        ReaderContactlessTransactionLimit = CommonConvert.bytesToInt(bReaderContactlessTransactionLimit);
        inTotal += 4;
        bHasContactlessFloorLimit = msgByte[inTotal];
        inTotal += 1;
        bReaderContactlessTransactionLimit = new byte[4];
        System.arraycopy(msgByte, inTotal, bReaderContactlessTransactionLimit, 0,  bReaderContactlessTransactionLimit.length);
        ContactlessFloorLimit = CommonConvert.bytesToInt(bReaderContactlessTransactionLimit);
        inTotal += 4;
        bHasCVMLimit = msgByte[inTotal];
        inTotal += 1;
        bReaderContactlessTransactionLimit = new byte[4];
        System.arraycopy(msgByte, inTotal, bReaderContactlessTransactionLimit, 0,  bReaderContactlessTransactionLimit.length);
        ReaderCVMRequiredLimit = CommonConvert.bytesToInt(bReaderContactlessTransactionLimit);
        inTotal += 4;
        bStatusCheck = msgByte[inTotal];
        inTotal +=1;
        bHasTerminalFloorLimit = msgByte[inTotal];
        inTotal +=1;
        bReaderContactlessTransactionLimit = new byte[4];
        System.arraycopy(msgByte, inTotal, bReaderContactlessTransactionLimit, 0,  bReaderContactlessTransactionLimit.length);
        TerminalFloorLimit = CommonConvert.bytesToInt(bReaderContactlessTransactionLimit);
        inTotal += 4;
        bZeroAllowed = msgByte[inTotal];
        inTotal +=1;
        // The lists are copied at full fixed width from offset 42: 128, 128, 41, 51 and 41 bytes,
        // whatever their meaningful length.
        System.arraycopy(msgByte, inTotal, dDOL, 0, dDOL.length);
        inTotal += dDOL.length;
        System.arraycopy(msgByte, inTotal, tDOL, 0,  tDOL.length);
        inTotal += tDOL.length;
        System.arraycopy(msgByte, inTotal, ATOL, 0,  ATOL.length);
        inTotal += ATOL.length;
        System.arraycopy(msgByte, inTotal, MTOL, 0,  MTOL.length);
        inTotal += MTOL.length;
        System.arraycopy(msgByte, inTotal, ATDTOL, 0,  ATDTOL.length);
        inTotal += ATDTOL.length;
        System.arraycopy(msgByte, inTotal, ATDTOL_Result, 0,  ATDTOL_Result.length);
        inTotal += ATDTOL_Result.length;
        // The length byte sits at offset 687, after the 256-byte result, and is stored as given;
        // it does not limit the copy above.
        ATDTOL_Result_len = msgByte[inTotal];
        inTotal +=1;
        System.arraycopy(msgByte, inTotal, TACDenial, 0,  TACDenial.length);
        inTotal += TACDenial.length;
        System.arraycopy(msgByte, inTotal, TACOnline, 0,  TACOnline.length);
        inTotal += TACOnline.length;
        System.arraycopy(msgByte, inTotal, TACDefault, 0,  TACDefault.length);
        inTotal += TACDefault.length;
        FixedContactlessPreProcessingIndicators = msgByte[inTotal];
        inTotal +=1;
        ContactlessPreProcessingIndicators = msgByte[inTotal];
        inTotal +=1;
        // The last field ends at offset 709 and the pad bytes counted by size() are not read, so a
        // 710-byte input is enough.
        System.arraycopy(msgByte, inTotal, ContactlessApplicationCapabilities, 0,  ContactlessApplicationCapabilities.length);

    }

    public byte[] toBytes() {
        int inTotal = 0;
        // The 712-byte buffer is zero-initialised, so the two bytes after
        // ContactlessApplicationCapabilities stay zero.
        byte[] msgByte = new byte[this.size()];
        System.arraycopy(AID, 0, msgByte, inTotal, AID.length);
        inTotal += AID.length;
        msgByte[inTotal] = AidLen;
        inTotal += 1;
        System.arraycopy(Version, 0, msgByte, inTotal, Version.length);
        inTotal += Version.length;
        msgByte[inTotal] = SelFlag;
        inTotal += 1;
        msgByte[inTotal] = bHasTransLimit;
        inTotal += 1;
        // The offset advances by the length intToBytes returns, while size() counts a fixed 4; if
        // that helper returned another length, later fields would shift and the final copy could
        // overrun the buffer.
        byte[] bReaderContactlessTransactionLimit = CommonConvert.intToBytes(ReaderContactlessTransactionLimit);
        System.arraycopy(bReaderContactlessTransactionLimit, 0, msgByte, inTotal, bReaderContactlessTransactionLimit.length);
        inTotal += bReaderContactlessTransactionLimit.length;
        msgByte[inTotal] = bHasContactlessFloorLimit;
        inTotal += 1;
        bReaderContactlessTransactionLimit = CommonConvert.intToBytes(ContactlessFloorLimit);
        System.arraycopy(bReaderContactlessTransactionLimit, 0, msgByte, inTotal, bReaderContactlessTransactionLimit.length);
        inTotal += bReaderContactlessTransactionLimit.length;
        msgByte[inTotal] = bHasCVMLimit;
        inTotal += 1;
        bReaderContactlessTransactionLimit = CommonConvert.intToBytes(ReaderCVMRequiredLimit);
        System.arraycopy(bReaderContactlessTransactionLimit, 0, msgByte, inTotal, bReaderContactlessTransactionLimit.length);
        inTotal += bReaderContactlessTransactionLimit.length;
        msgByte[inTotal] = bStatusCheck;
        inTotal +=1;
        msgByte[inTotal] = bHasTerminalFloorLimit;
        inTotal +=1;
        bReaderContactlessTransactionLimit = CommonConvert.intToBytes(TerminalFloorLimit);
        System.arraycopy(bReaderContactlessTransactionLimit, 0, msgByte, inTotal, bReaderContactlessTransactionLimit.length);
        inTotal += bReaderContactlessTransactionLimit.length;
        msgByte[inTotal] = bZeroAllowed;
        inTotal +=1;
        System.arraycopy(dDOL, 0, msgByte, inTotal, dDOL.length);
        inTotal += dDOL.length;
        System.arraycopy(tDOL, 0, msgByte, inTotal, tDOL.length);
        inTotal += tDOL.length;
        System.arraycopy(ATOL, 0, msgByte, inTotal, ATOL.length);
        inTotal += ATOL.length;
        System.arraycopy(MTOL, 0, msgByte, inTotal, MTOL.length);
        inTotal += MTOL.length;
        System.arraycopy(ATDTOL, 0, msgByte, inTotal, ATDTOL.length);
        inTotal += ATDTOL.length;
        System.arraycopy(ATDTOL_Result, 0, msgByte, inTotal, ATDTOL_Result.length);
        inTotal += ATDTOL_Result.length;
        msgByte[inTotal] = ATDTOL_Result_len;
        inTotal +=1;
        System.arraycopy(TACDenial, 0, msgByte, inTotal, TACDenial.length);
        inTotal += TACDenial.length;
        System.arraycopy(TACOnline, 0, msgByte, inTotal, TACOnline.length);
        inTotal += TACOnline.length;
        System.arraycopy(TACDefault, 0, msgByte, inTotal, TACDefault.length);
        inTotal += TACDefault.length;
        msgByte[inTotal] = FixedContactlessPreProcessingIndicators;
        inTotal +=1;
        msgByte[inTotal] = ContactlessPreProcessingIndicators;
        inTotal +=1;
        System.arraycopy(ContactlessApplicationCapabilities, 0, msgByte, inTotal, ContactlessApplicationCapabilities.length);
        return msgByte;
    }

    public int size() {
        int inTotal = 0;
        // Widths in wire order, matching toBean and toBytes: 42 bytes of header fields, 645 bytes
        // of lists and result, then 23 bytes of tail, 710 in all.
        inTotal += AID.length;
        inTotal += 1;
        inTotal += Version.length;
        inTotal += 1;
        inTotal += 1;
        inTotal += 4;
        inTotal += 1;
        inTotal += 4;
        inTotal += 1;
        inTotal += 4;
        inTotal += 1;
        inTotal += 1;
        inTotal += 4;
        inTotal += 1;
        inTotal += dDOL.length;
        inTotal += tDOL.length;
        inTotal += ATOL.length;
        inTotal += MTOL.length;
        inTotal += ATDTOL.length;
        inTotal += ATDTOL_Result.length;
        inTotal += 1;
        inTotal += TACDenial.length;
        inTotal += TACOnline.length;
        inTotal += TACDefault.length;
        inTotal += 1;
        inTotal += 1;
        inTotal += ContactlessApplicationCapabilities.length;
        // Rounds up to a multiple of four: 710 % 4 = 2, so 2 is added, giving 712.
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }
}
