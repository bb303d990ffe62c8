/*
 * Static wrappers drive a PayPass kernel on the connected device, with one method for each command
 * code from 500 to 513. No method keeps state between calls. Every call allocates its own
 * 2048-byte request and reply buffers, frames the command code and any arguments, then does a
 * single exchange through TranProc. Results come back as the returned status, in one-element int
 * arrays, or by filling a struct the caller passes in. The parameter setter and the clear call
 * return nothing, so a caller cannot tell from them whether the device accepted the request.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.PAYPASS_APPLIST;
import com.melmerio.vm20sdk.struct.PAYPASS_TERM_PARAM;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * PayPass contactless kernel.
 *
 * Each method builds one request frame (see PackageUtils), sends it with
 * TranProc.MposSendRecvPacket and parses the reply.
 * A reply starts with a 4-byte status (0 = success); the out-parameters follow it and are written
 * only on status 0. A non-positive transfer result is returned as it is, and -1 after an
 * exception.
 */
public class PaypassApi {

    /**
     * Command codes that addCmd writes at offset 3, just after the start byte and the two length
     * bytes. Each value is used by exactly one method of this class.
     */
    public static final int CMD_PAY_PASS_INIT = 500;
    public static final int CMD_PAY_PASS_GET_PARAM = 501;
    public static final int CMD_PAY_PASS_SET_PARAM = 502;
    public static final int CMD_PAY_PASS_PRE_PROCESS = 503;
    public static final int CMD_PAY_PASS_SELECT_APP = 504;
    public static final int CMD_PAY_PASS_INIT_APP = 505;
    public static final int CMD_PAY_PASS_READ_APP_DATA = 506;
    public static final int CMD_PAY_PASS_PROC_RESTRICTIONS = 507;
    public static final int CMD_PAY_PASS_VERIFY_CARDHOLDER = 508;
    public static final int CMD_PAY_PASS_TERM_ACT_ANALYSE = 509;
    public static final int CMD_PAY_PASS_CARD_ACT_ANALYSE = 510;
    public static final int CMD_PAY_PASS_COMPLETE_TRANS = 511;
    public static final int CMD_PAY_PASS_CLEAR_APP = 512;
    public static final int CMD_PAY_PASS_ADD_APP = 513;

    /**
     * Sends the bare command with no parameters. Returns the status word from the reply, or the
     * transfer result when that result is zero or negative.
     */
    public static int PayPass_Init_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            // The start marker goes at offset 0. Index then jumps to 3 so that offsets 1 and 2
            // stay free for the length, which is known only once every parameter has been written.
            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_INIT, index);
            index += 2;
            // The value passed here is index - 2, which is the command bytes, the parameters and
            // one more byte. With no parameters index is 5 at this point, so the value is 3.
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            // This step leaves one byte after the parameters that this method does not write
            // before the end marker. The length above already counts that byte.
            index++;
            PackageUtils.addEnd(data, index);
            // Index now equals the full frame length handed to the exchange. For a command without
            // parameters that is 7 bytes: start, two length bytes, two command bytes, the skipped
            // byte and the end marker.
            index++;

            // A result of zero or less is handed straight back, so recvBuf is parsed only after a
            // positive transfer.
            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            // The first 5 reply bytes are dropped so that parsing starts at the status word. Every
            // method in this group uses the same 5-byte offset.
            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Fills param from the reply only when the exchange returns a positive result. On any other
     * outcome param keeps the values it already had, and the caller is not told.
     */
    public static void PayPass_GetParam_Api(PAYPASS_TERM_PARAM param) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_GET_PARAM, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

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

    /**
     * The struct goes out as one fixed block of param.size() bytes with no length prefix in front
     * of it. The reply is received but never examined.
     */
    public static void PayPass_SetParam_Api(PAYPASS_TERM_PARAM param) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_SET_PARAM, index);
            index += 2;
            // addParamFixed returns the number of bytes it wrote, which moves index past the
            // struct. param.size() plus the 7 framing bytes must fit in the 2048-byte buffer.
            index += PackageUtils.addParamFixed(data, param.toBytes(), index, param.size());
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // The exchange result is discarded, so a failed transfer looks the same as success.
            // Only an exception leaves a trace, and that trace is in the log.
            TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    /**
     * Both amounts are 6 BCD bytes.
     */
    public static int PayPass_PreProcess_Api(byte[] authAmt, byte[] cashBackAmt) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_PRE_PROCESS, index);
            index += 2;
            // Each amount goes out as exactly 6 bytes, authorised amount first and cash-back
            // second. The body after the command is therefore 12 bytes, index reaches 17, and the
            // length value becomes 15.
            index += PackageUtils.addParamFixed(data, authAmt, index, 6);
            index += PackageUtils.addParamFixed(data, cashBackAmt, index, 6);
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
     * Only the status word is read back from this command's reply.
     */
    public static int PayPass_SelectApp_Api(COMMON_PPSE_STATUS ppseStatus) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_SELECT_APP, index);
            index += 2;
            // A null ppseStatus is sent as a zero length with no body.
            if (ppseStatus == null) {
                index += PackageUtils.addParam(data, 0, index);
            } else {
                // A non-null status is sent length-first: its size as a parameter, then exactly
                // that many bytes taken from toBytes().
                index += PackageUtils.addParam(data, ppseStatus.size(), index);
                index += PackageUtils.addParamFixed(data, ppseStatus.toBytes(), index, ppseStatus.size());
            }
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
     * path must have at least one element. path[0] is written only when the status is 0 and keeps
     * its old value otherwise.
     */
    public static int PayPass_InitApp_Api(int[] path) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_INIT_APP, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // The status and path come from successive parse calls on the same array. The status
            // must be read first so that the reads follow the reply layout of status then
            // out-parameter.
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                path[0] = PackageUtils.parseParamInt(recvBuf);
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Same bare-command shape as PayPass_Init_Api: no parameters in the frame and only the status
     * read back. The only difference is the command code.
     */
    public static int PayPass_ReadAppData_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_READ_APP_DATA, index);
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

    /**
     * Bare command with no parameters. The return value is the status word or the non-positive
     * transfer result.
     */
    public static int PayPass_ProcRestrictions_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_PROC_RESTRICTIONS, index);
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

    /**
     * On status 0, cvmType[0] receives the field that follows the status. A null or empty array
     * fails only at that write, after the device has already handled the command, and the method
     * then logs and returns -1.
     */
    public static int PayPass_VerifyCardholder_Api(int[] cvmType) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_VERIFY_CARDHOLDER, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                cvmType[0] = PackageUtils.parseParamInt(recvBuf);
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Bare command with no parameters. Nothing is read back except the status word.
     */
    public static int PayPass_TermActAnalyse_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_TERM_ACT_ANALYSE, index);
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

    /**
     * canRemoveCard[0] is set from the second reply field only on status 0. If the status is
     * non-zero the array is left as it was.
     */
    public static int PayPass_CardActAnalyse_Api(int[] canRemoveCard) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_CARD_ACT_ANALYSE, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                canRemoveCard[0] = PackageUtils.parseParamInt(recvBuf);
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * needOnline[0] is filled only when the status is 0, so its value matters only after a zero
     * return.
     */
    public static int PayPass_CompleteTrans_Api(int[] needOnline) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_COMPLETE_TRANS, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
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
     * Like PayPass_SetParam_Api, this ignores both the transfer result and the reply. A failed
     * clear is not reported.
     */
    public static void PayPass_ClearApp_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_CLEAR_APP, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
        } catch (Exception e) {
            Log.writeLog(e);
        }
    }

    /**
     * One application struct is sent per call, as a fixed block of app.size() bytes. Unlike the
     * select command, no separate length parameter comes before it.
     */
    public static int PayPass_AddApp_Api(PAYPASS_APPLIST app) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_PASS_ADD_APP, index);
            index += 2;
            // The encoded struct plus the 7 framing bytes must fit within the 2048-byte request
            // buffer.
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
