/*
 * Static wrappers drive a PayWave kernel with one method for each command code from 600 to 610.
 * They frame requests and read replies exactly as the PayPass wrappers do. This kernel has no
 * parameter get or set pair, and offline data authentication is a command of its own. Cardholder
 * verification reports two values, and completion sends an online result with two length values
 * and reports a transaction result. Each call is independent: buffers are local, and results
 * return through the status and one-element arrays.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.PAYWAVE_APPLIST;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * PayWave contactless kernel.
 *
 * Each method builds one request frame (see PackageUtils), sends it with
 * TranProc.MposSendRecvPacket and parses the reply.
 * A reply starts with a 4-byte status (0 = success); the out-parameters follow it and are written
 * only on status 0. A non-positive transfer result is returned as it is, and -1 after an
 * exception.
 */
public class PaywaveApi {

    /**
     * Command codes that addCmd writes after the start byte and the two length bytes. Each value
     * is used by exactly one method below.
     */
    public static final int CMD_PAY_WAVE_INIT = 600;
    public static final int CMD_PAY_WAVE_PRE_PROCESS = 601;
    public static final int CMD_PAY_WAVE_SELECT_APP = 602;
    public static final int CMD_PAY_WAVE_INIT_APP = 603;
    public static final int CMD_PAY_WAVE_READ_APP_DATA = 604;
    public static final int CMD_PAY_WAVE_PROC_RESTRICTIONS = 605;
    public static final int CMD_PAY_WAVE_OFFLINE_DATA_AUTH = 606;
    public static final int CMD_PAY_WAVE_VERIFY_CARDHOLDER = 607;
    public static final int CMD_PAY_WAVE_COMPLETION = 608;
    public static final int CMD_PAY_WAVE_CLEAR_APP = 609;
    public static final int CMD_PAY_WAVE_ADD_APP = 610;

    /**
     * Sends the bare command and returns the status word, or the transfer result if that result is
     * zero or negative.
     */
    public static int PayWave_Init_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_INIT, index);
            index += 2;
            // The length value is index - 2. With no parameters index is 5, so the value is 3, and
            // the frame handed to the exchange ends up 7 bytes long.
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            // The 5-byte reply header is skipped so that the first parse returns the status word.
            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Both amounts are 6 BCD bytes.
     */
    public static int PayWave_PreProcess_Api(byte[] authAmt, byte[] cashBackAmt) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_PRE_PROCESS, index);
            index += 2;
            // Each amount is written as exactly 6 bytes, authorised first and then cash-back.
            // Index goes from 5 to 17, which makes the length value 15.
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

    public static int PayWave_SelectApp_Api(COMMON_PPSE_STATUS ppseStatus) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_SELECT_APP, index);
            index += 2;
            // A null ppseStatus is sent as a zero length with no body.
            if (ppseStatus == null) {
                index += PackageUtils.addParam(data, 0, index);
            } else {
                // A non-null status is sent as its size followed by exactly that many bytes from
                // toBytes(). The receiver can therefore tell this case apart from the zero-length
                // null case.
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
     * path needs at least one element. path[0] is written only when the status is 0.
     */
    public static int PayWave_InitApp_Api(int[] path) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_INIT_APP, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // The status is parsed before the path value because the two reads follow the reply
            // order.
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
     * Bare command with no parameters. Only the status word is read back.
     */
    public static int PayWave_ReadAppData_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_READ_APP_DATA, index);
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
     * Same shape as the read command: no parameters and a status-only reply.
     */
    public static int PayWave_ProcRestrictions_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_PROC_RESTRICTIONS, index);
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
     * Offline data authentication runs as its own exchange and returns only the status word. It
     * has no out-parameters.
     */
    public static int PayWave_OfflineDataAuth_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_OFFLINE_DATA_AUTH, index);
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
     * Both arrays need at least one element. They are written only when the status is 0, and then
     * both are written.
     */
    public static int PayWave_VerifyCardholder_Api(int[] cvmType, int[] needOnline) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_VERIFY_CARDHOLDER, index);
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
                // cvmType is the field right after the status and needOnline follows it. Swapping
                // these two reads would swap the values the caller receives.
                cvmType[0] = PackageUtils.parseParamInt(recvBuf);
                needOnline[0] = PackageUtils.parseParamInt(recvBuf);
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * The frame carries onlineResult, iAuthDataLen and scriptLen, in that order, through the int
     * overload of addParam. No authorisation or script bytes go with them.
     */
    public static int PayWave_Completion_Api(int onlineResult, int iAuthDataLen, int scriptLen, int[] tranResult) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_COMPLETION, index);
            index += 2;
            index += PackageUtils.addParam(data, onlineResult, index);
            index += PackageUtils.addParam(data, iAuthDataLen, index);
            // With the three ints written, index has moved past all of them, so the length
            // computed next covers the three values as well.
            index += PackageUtils.addParam(data, scriptLen, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // tranResult[0] is written from the field after the status, and only when the status
            // is 0.
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                tranResult[0] = PackageUtils.parseParamInt(recvBuf);
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Both the transfer result and the reply are discarded, so the caller gets no sign that the
     * clear failed.
     */
    public static void PayWave_ClearApp_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_CLEAR_APP, index);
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
     * app is sent as a fixed block of app.size() bytes with no length prefix. The return value is
     * the status word, or -1 if an exception is raised.
     */
    public static int PayWave_AddApp_Api(PAYWAVE_APPLIST app) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PAY_WAVE_ADD_APP, index);
            index += 2;
            // app.size() plus the 7 framing bytes must fit in the 2048-byte request buffer.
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
