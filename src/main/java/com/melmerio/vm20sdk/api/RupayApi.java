/*
 * Runs the reader's RuPay contactless kernel one command at a time. SetParam, ClearApp and AddApp
 * send the configuration. A transaction then uses PreProcess, SelectApp, InitApp, ReadAppData,
 * ProcRestrictions, OfflineDataAuth, VerifyCardholder, RiskManagement and TermActAnalyse, with
 * chkIf2ndTap and Complete carrying the issuer's answer. Every method allocates its own 2048-byte
 * request and reply buffers and keeps nothing between calls, so nothing here checks the order of
 * the steps. SelectApp takes the COMMON_PPSE_STATUS filled by the shared PPSE selection and
 * forwards it unchanged.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.RUPAY_APPLIST;
import com.melmerio.vm20sdk.struct.RUPAY_TERM_PARAM;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * RuPay contactless kernel.
 *
 * Each method builds one request frame (see PackageUtils), sends it with
 * TranProc.MposSendRecvPacket and parses the reply.
 * A reply starts with a 4-byte status (0 = success); the out-parameters follow it and are written
 * only on status 0. A non-positive transfer result is returned as it is, and -1 after an
 * exception.
 */
public class RupayApi {

    /**
     * Command codes 700 to 713, one for each method below. addStart fills offset 0 and addLen
     * later writes the length at offset 1, so addCmd puts the code at offset 3 and the parameters
     * begin at offset 5.
     */
    public static final int CMD_RUPAY_SET_PARAM = 700;
    public static final int CMD_RUPAY_PRE_PROCESS = 701;
    public static final int CMD_RUPAY_SELECT_APP = 702;
    public static final int CMD_RUPAY_INIT_APP = 703;
    public static final int CMD_RUPAY_READ_APP_DATA = 704;
    public static final int CMD_RUPAY_PROC_RESTRICTIONS = 705;
    public static final int CMD_RUPAY_OFFLINE_DATA_AUTH = 706;
    public static final int CMD_RUPAY_VERIFY_CARDHOLDER = 707;
    public static final int CMD_RUPAY_RISK_MANAGEMENT = 708;
    public static final int CMD_RUPAY_TERM_ACT_ANALYSE = 709;
    public static final int CMD_RUPAY_CHK_IF_2ND_TAP = 710;
    public static final int CMD_RUPAY_COMPLETE = 711;
    public static final int CMD_RUPAY_CLEAR_APP = 712;
    public static final int CMD_RUPAY_ADD_APP = 713;

    /**
     * Sends the whole parameter struct as param.size() bytes. The reply is never read, so the
     * caller gets no status, and a failed transfer or exception is only logged. A null param
     * throws inside the try and is logged too.
     */
    public static void RUPAY_SetParam_Api(RUPAY_TERM_PARAM param) {
        try {
            // Frame layout shared by every method here: start, two-byte length slot, command, then
            // parameters. The value passed to addLen is index - 2, which counts the command, the
            // parameters and the one byte that the following index++ steps over before addEnd
            // writes the end marker.
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_SET_PARAM, index);
            index += 2;
            index += PackageUtils.addParamFixed(data, param.toBytes(), index, param.size());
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
     * Both amounts are 6 BCD bytes.
     */
    public static int RUPAY_PreProcess_Api(byte[] authAmt, byte[] cashBackAmt) {
        // Worked example: the two 6-byte amounts move index from 5 to 17, so addLen gets 15. The
        // skipped byte and the end marker then bring the frame sent to 19 bytes.
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_PRE_PROCESS, index);
            index += 2;
            index += PackageUtils.addParamFixed(data, authAmt, index, 6);
            index += PackageUtils.addParamFixed(data, cashBackAmt, index, 6);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // A transfer result of zero or less goes back to the caller unchanged, before any
            // reply byte is looked at. Only a positive result lets parsing start.
            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            // Drops the first 5 bytes of the reply, the same size as the request's start, length
            // and command header, so the next read is the status.
            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    public static int RUPAY_SelectApp_Api(int transNo, COMMON_PPSE_STATUS ppseStatus) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_SELECT_APP, index);
            index += 2;
            // transNo goes first. The PPSE block follows as a length and then that many bytes, so
            // the reader sees the length before the body.
            index += PackageUtils.addParam(data, transNo, index);
            // A null ppseStatus is sent as a zero length with no body.
            if (ppseStatus == null) {
                index += PackageUtils.addParam(data, 0, index);
            } else {
                // COMMON_PPSE_STATUS.size() is 256, already a multiple of 4, so the length sent is
                // 256 and toBytes() yields exactly 256 bytes.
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
     * InitApp, ReadAppData, ProcRestrictions, OfflineDataAuth and RiskManagement send no input.
     * Their frame is 7 bytes: index is 5 after the command, addLen gets 3, and the skipped byte
     * and end marker add 2.
     */
    public static int RUPAY_InitApp_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_INIT_APP, index);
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
     * Only the kernel status comes back. Any card data read stays on the reader side and is not
     * parsed here.
     */
    public static int RUPAY_ReadAppData_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_READ_APP_DATA, index);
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

    public static int RUPAY_ProcRestrictions_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_PROC_RESTRICTIONS, index);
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

    public static int RUPAY_OfflineDataAuth_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_OFFLINE_DATA_AUTH, index);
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
     * cvmType needs at least one element. It is written only when the status is 0; otherwise it
     * keeps whatever the caller left in it.
     */
    public static int RUPAY_VerifyCardholder_Api(int[] cvmType) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_VERIFY_CARDHOLDER, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // The reads follow the reply order: status first, then the cardholder verification
            // type. Swapping them would hand the status to cvmType.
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

    public static int RUPAY_RiskManagement_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_RISK_MANAGEMENT, index);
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
     * Both arrays need at least one element and are written only on status 0. On any other status
     * they keep their previous contents.
     */
    public static int RUPAY_TermActAnalyse_Api(int[] needOnline, int[] canRemoveCard) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_TERM_ACT_ANALYSE, index);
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
                // needOnline is read before canRemoveCard, matching their order in the reply.
                // Swapping these two lines would swap the values.
                needOnline[0] = PackageUtils.parseParamInt(recvBuf);
                canRemoveCard[0] = PackageUtils.parseParamInt(recvBuf);
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Returns 1 when the issuer data must be written to the card with a second tap.
     */
    public static int RUPAY_chkIf2ndTap_Api(int scriptLen, int iAuthDataLen, byte[] iAuthData) {
        // scriptLen is sent only as a number, with no script bytes after it. iAuthData is sent as
        // iAuthDataLen followed by that many bytes from the array.
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_CHK_IF_2ND_TAP, index);
            index += 2;
            index += PackageUtils.addParam(data, scriptLen, index);
            index += PackageUtils.addParam(data, iAuthDataLen, index);
            index += PackageUtils.addParamFixed(data, iAuthData, index, iAuthDataLen);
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
     * Second-tap completion; the fields as in EmvApi.EMV_Complete_Api.
     */
    public static int RUPAY_Complete_Api(byte onlineResult, byte[] rspCode, byte[] authCode, int authCodeLen, byte[] iAuthData, int iAuthDataLen, byte[] script, int scriptLen) {
        // Body order: onlineResult, rspCode as exactly 2 bytes, then authCode, iAuthData and
        // script, each as its length followed by that many bytes. All of it shares the 2048-byte
        // buffer with the header and trailer.
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_COMPLETE, index);
            index += 2;
            // onlineResult is a byte, so the byte overload of addParam is used here, as
            // SystemApi.Beep_Api does after its cast.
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

    /**
     * Sends a no-input frame and ignores the reply, so the caller cannot learn whether the reader
     * acted on it. Exceptions are only logged.
     */
    public static void RUPAY_ClearApp_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_CLEAR_APP, index);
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
     * Sends one RUPAY_APPLIST per call as app.size() bytes. Unlike SetParam and ClearApp, it
     * returns the reader's status.
     */
    public static int RUPAY_AddApp_Api(RUPAY_APPLIST app) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_RUPAY_ADD_APP, index);
            index += 2;
            // A null app throws inside the try, which is logged and turns into -1.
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
