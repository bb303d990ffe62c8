/*
 * Sends terminal-level commands to the reader and keeps the Bluetooth address in a static field.
 * Beep_Api and BackToMainMenu_Api send and discard the reply. SetTime_Api and
 * SetPowerStandTime_Api return the reader's status, and GetMisAppVersion_Api also copies out the
 * version text. macAddr is the only value kept between calls, and it is set and read through the
 * two accessors.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.DateUser;
import com.melmerio.vm20sdk.struct.TimeUser;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * Terminal housekeeping: beeper, clock, standby time, application version, main menu.
 *
 * Each method builds one request frame (see PackageUtils), sends it with
 * TranProc.MposSendRecvPacket and parses the reply.
 * A reply starts with a 4-byte status (0 = success); the out-parameters follow it and are written
 * only on status 0. A non-positive transfer result is returned as it is, and -1 after an
 * exception.
 */
public class SystemApi {

    /**
     * Command codes 1 to 5, one per command method. addCmd writes the chosen code at offset 3 of
     * each frame.
     */
    public static final int CMD_BEEP = 1;
    public static final int CMD_SET_TIME = 2;
    public static final int CMD_SET_POWER_STAND_TIME = 3;
    public static final int CMD_GET_MIS_APP_VERSION = 4;
    public static final int CMD_BACK_TO_MAIN_MENU = 5;

    /**
     * Static, so one address serves every call in the process. It is null until setMacAddr runs,
     * and each later call replaces it.
     */
    private static String macAddr;

    /**
     * The Bluetooth address of the terminal; it must be set before the first command. The
     * transport reads it with getMacAddr().
     */
    public static void setMacAddr(String mac) {
        // No check is made. A null or empty value is stored just as given.
        macAddr = mac;
    }

    public static String getMacAddr() {
        return macAddr;
    }

    /**
     * Fire-and-forget: the reply is never read, so the caller cannot tell whether the beep command
     * was accepted, and failures are only logged.
     */
    public static void Beep_Api(int type) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_BEEP, index);
            index += 2;
            // The (byte) cast keeps only the low 8 bits of type, so type 257 goes out as 1 and
            // type 255 as the byte 0xFF.
            index += PackageUtils.addParam(data, (byte) type, index);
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
     * Date bytes come first and time bytes second, each sized by its struct's size(). A null date
     * or time throws inside the try, which is logged and gives -1.
     */
    public static int SetTime_Api(DateUser date, TimeUser time) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_SET_TIME, index);
            index += 2;
            index += PackageUtils.addParamFixed(data, date.toBytes(), index, date.size());
            index += PackageUtils.addParamFixed(data, time.toBytes(), index, time.size());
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

    public static int SetPowerStandTime_Api(int seconds) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_SET_POWER_STAND_TIME, index);
            index += 2;
            // seconds uses the int overload of addParam, whereas Beep_Api sends a single byte.
            index += PackageUtils.addParam(data, seconds, index);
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
     * On status 0 the reply holds a 4-byte length and that many ASCII bytes of the terminal
     * application version, copied into version as far as it holds.
     */
    public static int GetMisAppVersion_Api(byte[] version) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_GET_MIS_APP_VERSION, index);
            index += 2;
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            // Reads follow the reply order: status, then the text length, then that many bytes.
            // version is left unchanged whenever the status is not 0.
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                int outLen = PackageUtils.parseParamInt(recvBuf);
                ByteUtils.memcpy(version, PackageUtils.parseParamBytesFixed(recvBuf, outLen));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Sends the same 7-byte no-input frame as the other parameterless commands. The reply is
     * discarded, so there is no status for the caller.
     */
    public static void BackToMainMenu_Api() {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_BACK_TO_MAIN_MENU, index);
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
}
