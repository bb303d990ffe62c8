/*
 * Sends the shared EMV-layer commands to the reader, one request and one reply per method, and
 * keeps no state between calls. Each method fills a fresh 2048-byte buffer through PackageUtils in
 * a fixed order: start marker, reserved length field, command code, parameters, length value, one
 * skipped byte, end marker. It then passes the final index to TranProc.MposSendRecvPacket as the
 * frame size. Replies are decoded by successive PackageUtils parse calls after the first 5 bytes
 * are dropped, so the parse order has to follow the reply layout. Common_GetParam_Api,
 * Common_SetParam_Api and Common_ClearCapk_Api report no result.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.COMMON_TERMINAL_PARAM;
import com.melmerio.vm20sdk.struct.EMV_CAPK;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * Kernel-independent EMV services: init, shared terminal parameters, TLV store, PPSE selection, CA
 * public keys.
 *
 * Each method builds one request frame (see PackageUtils), sends it with
 * TranProc.MposSendRecvPacket and parses the reply.
 * A reply starts with a 4-byte status (0 = success); the out-parameters follow it and are written
 * only on status 0. A non-positive transfer result is returned as it is, and -1 after an
 * exception.
 */
public class CommonApi {

    /**
     * Command codes put into each request by addCmd; every code from 300 to 309 is sent by exactly
     * one method below, in the same order as they are declared.
     */
    public static final int CMD_COMMON_INIT = 300;
    public static final int CMD_COMMON_GET_PARAM = 301;
    public static final int CMD_COMMON_SET_PARAM = 302;
    public static final int CMD_COMMON_SET_IC_CARD_TYPE = 303;
    public static final int CMD_COMMON_SET_TLV = 304;
    public static final int CMD_COMMON_GET_TLV = 305;
    public static final int CMD_COMMON_GET_MUL_TLV = 306;
    public static final int CMD_COMMON_SELECT_PPSE = 307;
    public static final int CMD_COMMON_CLEAR_CAPK = 308;
    public static final int CMD_COMMON_ADD_CAPK = 309;

    /**
     * Initialises the kernels' common part; the first command after SystemApi.setMacAddr.
     */
    public static int Common_Init_Api() {
        // Any exception while building the frame, exchanging it or parsing the reply is logged and
        // turned into the -1 returned at the end of the method.
        try {
            int index = 0;
            // Both buffers are allocated per call, so nothing is shared between commands, and a
            // request, framing included, must fit in 2048 bytes.
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            // index moves to 3, past the start marker at offset 0 and the two bytes at offsets 1
            // and 2 that addLen fills in once the body size is known.
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_COMMON_INIT, index);
            index += 2;
            // index - 1 - 2 + 1 is index - 2: with no parameters index is 5 here, so the value
            // written is 3, which counts the 2 command bytes plus the byte skipped by the next
            // increment.
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            // The end marker goes after the skipped byte; the following increment makes index the
            // total frame size, 7 for a command without parameters.
            PackageUtils.addEnd(data, index);
            index++;

            // Only a positive transfer result is treated as a reply; its value is not used beyond
            // this test.
            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            // Drops the first 5 bytes of the reply, the same span that the start marker, length
            // and command code take in a request, so parsing begins at the status.
            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    public static void Common_GetParam_Api(COMMON_TERMINAL_PARAM param) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_COMMON_GET_PARAM, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            // On a transfer result of 0 or less, or on an exception, param keeps its previous
            // contents and the caller gets no sign of it.
            if (ret > 0) {
                recvBuf = ByteUtils.subBytes(recvBuf, 5);
                // The reply has no status field: param is filled from its first byte.
                param.toBean(recvBuf);
            }
        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    public static void Common_SetParam_Api(COMMON_TERMINAL_PARAM param) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_COMMON_SET_PARAM, index);
            index += 2;
            // param is serialised with toBytes() and exactly param.size() bytes are placed in the
            // frame; the count returned by addParamFixed advances index.
            index += PackageUtils.addParamFixed(data, param.toBytes(), index, param.size());
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // The transfer result and the reply are not examined, so the caller learns nothing
            // about whether the device accepted the parameters.
            TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    /**
     * cardType 1 contact, 3 contactless.
     */
    public static int Common_SetIcCardType_Api(byte cardType, byte slot) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_COMMON_SET_IC_CARD_TYPE, index);
            index += 2;
            // cardType and slot each go in as a single byte, cardType first.
            index += PackageUtils.addParam(data, cardType, index);
            index += PackageUtils.addParam(data, slot, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    public static int Common_SetTLV_Api(int tag, byte[] value, int len) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_COMMON_SET_TLV, index);
            index += 2;
            // The body is the tag, the length, then len bytes of value; the one len argument sets
            // both the declared length and the count of bytes copied, so the two always agree.
            index += PackageUtils.addParam(data, tag, index);
            index += PackageUtils.addParam(data, len, index);
            index += PackageUtils.addParamFixed(data, value, index, len);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * On status 0 the reply holds the 4-byte value length and the value.
     */
    public static int Common_GetTLV_Api(int tag, byte[] dataOut, int[] len) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_COMMON_GET_TLV, index);
            index += 2;
            index += PackageUtils.addParam(data, tag, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // The first parse call reads the status; only on 0 do the next calls read the length
            // and then that many value bytes, so these three reads must stay in this order.
            // dataOut must have room for the length the device reports.
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                len[0] = PackageUtils.parseParamInt(recvBuf);
                ByteUtils.memcpy(dataOut, PackageUtils.parseParamBytesFixed(recvBuf, len[0]));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * tags holds tagCount 2-byte tags. On status 0 the reply holds a 4-byte length and the
     * records, each a 2-byte tag (high byte first), a 2-byte length (low byte first) and the
     * value.
     */
    public static int Common_GetMulTLV_Api(byte[] tags, int tagCount, byte[] dataOut, int[] len) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_COMMON_GET_MUL_TLV, index);
            index += 2;
            // tagCount is sent ahead of the tags and fixes how many tag bytes are copied, tagCount
            // * 2, so 3 tags send 6 bytes.
            index += PackageUtils.addParam(data, tagCount, index);
            index += PackageUtils.addParamFixed(data, tags, index, tagCount * 2);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                // len[0] is the total byte count of the record block, not the number of records:
                // two records with 4-byte values give 2 * (2 + 2 + 4) = 16.
                len[0] = PackageUtils.parseParamInt(recvBuf);
                ByteUtils.memcpy(dataOut, PackageUtils.parseParamBytesFixed(recvBuf, len[0]));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Selects the PPSE of the card in the field; on status 0 ppseStatus holds the result.
     */
    public static int Common_SelectPPSE_Api(COMMON_PPSE_STATUS ppseStatus) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_COMMON_SELECT_PPSE, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // The status is parsed before toBean, so ppseStatus is filled from the fields that
            // follow it, and it is left untouched on any other status.
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                ppseStatus.toBean(recvBuf);
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    public static void Common_ClearCapk_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_COMMON_CLEAR_CAPK, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // Whatever the exchange returns, the method just finishes; only exceptions leave a
            // trace, in the log.
            TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    public static int Common_AddCapk_Api(EMV_CAPK capk) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_COMMON_ADD_CAPK, index);
            index += 2;
            // The whole EMV_CAPK image from toBytes() goes in as one fixed block of capk.size()
            // bytes, so the key has to fit in the 2048-byte request together with the 7 framing
            // bytes.
            index += PackageUtils.addParamFixed(data, capk.toBytes(), index, capk.size());
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }
}
