/*
 * Drives the contact EMV kernel on the reader through eighteen commands, each method building one
 * request frame, exchanging it with TranProc.MposSendRecvPacket and reading the reply with
 * PackageUtils. Frame and reply handling is the same as in CommonApi: fresh 2048-byte buffers, the
 * first 5 reply bytes dropped, then the status and the outputs parsed in order. No state is kept
 * between calls and nothing here checks which transaction step has already run, so the order of
 * the steps is left entirely to the caller. EMV_GetParam_Api, EMV_SetParam_Api, EMV_Clear_Api and
 * EMV_ClearApp_Api report no result.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.EMV_APPLIST;
import com.melmerio.vm20sdk.struct.EMV_TERM_PARAM;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * Contact EMV kernel.
 *
 * Each method builds one request frame (see PackageUtils), sends it with
 * TranProc.MposSendRecvPacket and parses the reply.
 * A reply starts with a 4-byte status (0 = success); the out-parameters follow it and are written
 * only on status 0. A non-positive transfer result is returned as it is, and -1 after an
 * exception.
 */
public class EmvApi {

    /**
     * Command codes written by addCmd; each of 400 to 417 is sent by exactly one method below, in
     * declaration order.
     */
    public static final int CMD_EMV_INIT = 400;
    public static final int CMD_EMV_GET_PARAM = 401;
    public static final int CMD_EMV_SET_PARAM = 402;
    public static final int CMD_EMV_CLEAR = 403;
    public static final int CMD_EMV_SET_TRADE_AMT = 404;
    public static final int CMD_EMV_SELECT_APP = 405;
    public static final int CMD_EMV_INIT_APP = 406;
    public static final int CMD_EMV_READ_APP_DATA = 407;
    public static final int CMD_EMV_SET_PIN_BYPASS = 408;
    public static final int CMD_EMV_OFFLINE_DATA_AUTH = 409;
    public static final int CMD_EMV_PROC_RESTRICTIONS = 410;
    public static final int CMD_EMV_VERIFY_CARDHOLDER_DUKPT = 411;
    public static final int CMD_EMV_RISK_MANAGEMENT = 412;
    public static final int CMD_EMV_TERM_ACT_ANALYSE = 413;
    public static final int CMD_EMV_COMPLETE = 414;
    public static final int CMD_EMV_GET_SCRIPT_RESULT = 415;
    public static final int CMD_EMV_CLEAR_APP = 416;
    public static final int CMD_EMV_ADD_APP = 417;

    public static int EMV_Init_Api() {
        try {
            int index = 0;
            // recvBuf is later replaced by the sub-array from ByteUtils.subBytes; this 2048-byte
            // array only receives the raw exchange.
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            // Offsets 0 to 2 hold the start marker and the length field, so the command code is
            // written at offset 3 and takes offsets 3 and 4.
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_INIT, index);
            index += 2;
            // The length is computed before the trailing bytes exist: with index 5 the value is 3,
            // counting the command code and the byte skipped next.
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            // After the 5 dropped bytes the buffer starts at the 4-byte status, which becomes the
            // return value.
            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    public static void EMV_GetParam_Api(EMV_TERM_PARAM param) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_GET_PARAM, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // param is touched only when the exchange returns a positive value; since the method
            // returns nothing, a failed exchange leaves param as it was without telling the
            // caller.
            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret > 0) {
                recvBuf = ByteUtils.subBytes(recvBuf, 5);
                // The reply has no status field: param is filled from its first byte.
                param.toBean(recvBuf);
            }
        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    public static void EMV_SetParam_Api(EMV_TERM_PARAM param) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_SET_PARAM, index);
            index += 2;
            // toBytes() and size() of EMV_TERM_PARAM decide the payload; if that image grows, the
            // frame grows with it and still has to stay within 2048 bytes.
            index += PackageUtils.addParamFixed(data, param.toBytes(), index, param.size());
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // The reply is received into recvBuf but never read.
            TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    public static void EMV_Clear_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_CLEAR, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // The request carries no parameters; whatever the device answers is dropped, and a
            // failed exchange is not reported.
            TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    /**
     * Both amounts are 6 BCD bytes.
     */
    public static int EMV_SetTradeAmt_Api(byte[] authAmt, byte[] cashBackAmt) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_SET_TRADE_AMT, index);
            index += 2;
            // Exactly 6 bytes are taken from each array, the authorised amount first and the
            // cash-back second, giving a 12-byte body after the command code; an amount of 1234 in
            // 6-byte BCD is 00 00 00 00 12 34.
            index += PackageUtils.addParamFixed(data, authAmt, index, 6);
            index += PackageUtils.addParamFixed(data, cashBackAmt, index, 6);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            // Returns the device status unchanged; a non-zero value passes straight to the caller
            // with no mapping.
            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Returns the device status for the selection; no other data is read from this reply.
     */
    public static int EMV_SelectApp_Api(int reSelect, int transNo) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_SELECT_APP, index);
            index += 2;
            // reSelect and transNo go in as int parameters without a byte cast, unlike the
            // arguments of EMV_VerifyCardholderDukpt_Api, so their full int value is sent in the
            // width addParam uses for an int.
            index += PackageUtils.addParam(data, reSelect, index);
            index += PackageUtils.addParam(data, transNo, index);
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

    public static int EMV_InitApp_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_INIT_APP, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // Every failure is reported through the return value: the non-positive transfer
            // result, the device status, or -1 from the catch block.
            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    public static int EMV_ReadAppData_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_READ_APP_DATA, index);
            index += 2;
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

    public static int EMV_SetPINbyPass_API(byte bypass) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_SET_PIN_BYPASS, index);
            index += 2;
            // bypass is sent as one byte; the method does not restrict its value.
            index += PackageUtils.addParam(data, bypass, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // A positive transfer result is never returned itself, only the status parsed from the
            // reply behind it.
            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    public static int EMV_OfflineDataAuth_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_OFFLINE_DATA_AUTH, index);
            index += 2;
            // With no parameters the request is the 7-byte minimum frame: start marker, two length
            // bytes, two command bytes, the skipped byte and the end marker.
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

    public static int EMV_ProcRestrictions_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_PROC_RESTRICTIONS, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // A status other than 0 is returned as it is; callers tell the kernel's outcomes apart
            // by that value alone.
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
     * Runs cardholder verification, taking an online PIN on the pad with the DUKPT key of the
     * group. On status 0 the reply holds the 10-byte KSN and the 8-byte PIN block, all zeros when
     * no online PIN was taken.
     */
    public static int EMV_VerifyCardholderDukpt_Api(int groupIndex, int mode, int minLen, int maxLen, byte[] pan, byte[] ksnOut, byte[] pinBlock) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_VERIFY_CARDHOLDER_DUKPT, index);
            index += 2;
            // Each of the four int arguments is cast to a byte, so only its low 8 bits are sent: a
            // maxLen of 12 stays 12, while 300 would be sent as 44.
            index += PackageUtils.addParam(data, (byte) groupIndex, index);
            index += PackageUtils.addParam(data, (byte) mode, index);
            index += PackageUtils.addParam(data, (byte) minLen, index);
            index += PackageUtils.addParam(data, (byte) maxLen, index);
            // The PAN length goes before the PAN bytes; pan.length is read here, so a null pan
            // throws, and the catch turns that into -1.
            index += PackageUtils.addParam(data, pan.length, index);
            index += PackageUtils.addParam(data, pan, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // Outputs follow the status in a fixed order, 10 KSN bytes and then 8 PIN block bytes,
            // 18 bytes in all; ksnOut and pinBlock need room for 10 and 8 bytes.
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                // The results reach the caller only through ksnOut and pinBlock; the return value
                // carries just the status.
                ByteUtils.memcpy(ksnOut, PackageUtils.parseParamBytesFixed(recvBuf, 10));
                ByteUtils.memcpy(pinBlock, PackageUtils.parseParamBytesFixed(recvBuf, 8));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    public static int EMV_RiskManagement_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_RISK_MANAGEMENT, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // Returns the status as received; like the other step commands without out-parameters,
            // nothing else is read.
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Returns the status; needOnline is a one-element array used as an out-parameter.
     */
    public static int EMV_TermActAnalyse_Api(int[] needOnline) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_TERM_ACT_ANALYSE, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // The status comes first; needOnline[0] is set from the next 4-byte field only on
            // status 0, so on any other status it keeps the caller's value.
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                needOnline[0] = PackageUtils.parseParamInt(recvBuf);
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Hands the host's answer to the card: rspCode is 2 bytes; the other fields go with their
     * lengths.
     */
    public static int EMV_Complete_Api(byte onlineResult, byte[] rspCode, byte[] authCode, int authCodeLen, byte[] iAuthData, int iAuthDataLen, byte[] script, int scriptLen) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_COMPLETE, index);
            index += 2;
            // Body layout: one byte for onlineResult and 2 bytes of rspCode, then a length field
            // followed by that many bytes for authCode, iAuthData and script in turn; each length
            // passed in also decides how many bytes are copied from its array.
            index += PackageUtils.addParam(data, onlineResult, index);
            index += PackageUtils.addParamFixed(data, rspCode, index, 2);
            index += PackageUtils.addParam(data, authCodeLen, index);
            index += PackageUtils.addParamFixed(data, authCode, index, authCodeLen);
            index += PackageUtils.addParam(data, iAuthDataLen, index);
            index += PackageUtils.addParamFixed(data, iAuthData, index, iAuthDataLen);
            index += PackageUtils.addParam(data, scriptLen, index);
            index += PackageUtils.addParamFixed(data, script, index, scriptLen);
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

    public static int EMV_GetScriptResult_Api(byte[] dataOut, int[] len) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_GET_SCRIPT_RESULT, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // Same read order as the TLV getters: status, then a 4-byte length, then that many
            // bytes into dataOut, which must be large enough for the length the device reports.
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

    public static void EMV_ClearApp_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_CLEAR_APP, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // The request carries no parameters, and the exchange result is not checked, so the
            // caller cannot confirm the command succeeded.
            TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    public static int EMV_AddApp_Api(EMV_APPLIST app) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_EMV_ADD_APP, index);
            index += 2;
            // One EMV_APPLIST image goes in per call, so adding several entries means several
            // calls, each a separate frame and exchange.
            index += PackageUtils.addParamFixed(data, app.toBytes(), index, app.size());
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
