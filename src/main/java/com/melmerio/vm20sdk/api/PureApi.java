/*
 * Drives a contactless card kernel that runs on an attached device, one command per static call.
 * Each method builds a request frame in a fresh 2048-byte buffer: a start marker with two more
 * bytes (index 3), a two-byte command code from 850 to 871 (index 5), optional parameters, a
 * length, one extra byte and a tail. It then sends the frame through TranProc.MposSendRecvPacket
 * and reads the reply from byte 5 onward. Most replies begin with an integer status; out-values go
 * into caller-supplied one-element arrays or struct objects. No fields are kept, so calls share no
 * state on the Java side.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.PURE_APPLIST;
import com.melmerio.vm20sdk.struct.PURE_OUTCOME;
import com.melmerio.vm20sdk.struct.PURE_TERM_PARAM;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * Failures reach callers in three ways: a non-positive transport result returned unchanged, -1
 * after an exception has been printed, or null or an untouched output for the String and void
 * methods.
 */
public class PureApi {
    /**
     * Sends command 850 with no parameters and decodes the reply as a length followed by that many
     * bytes. Returns null when the exchange gives a non-positive result or when any exception is
     * thrown.
     */
    public static String getVersion_Api() {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            // Parameters and the command start after one start byte and two reserved bytes, so
            // writing begins at index 3.
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 850, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            // The value passed to addLen above is index - 2. For a bare command at index 5 that is
            // 3. Index then moves one more byte, so the tail is written at 6 and the packet sent
            // is 7 bytes long.
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            // A non-positive result from the exchange means nothing usable arrived in recvBuf.
            if (ret <= 0) return null;

            // Drops the first five reply bytes, the same count that precedes the parameters in the
            // request frame.
            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            int len = PackageUtils.parseParamInt(recvBuf);

            // Only len bytes of the reply are taken, so trailing buffer contents never reach the
            // String. The bytes are decoded with the platform default charset.
            return new String(PackageUtils.parseParamBytesFixed(recvBuf, len));
        } catch (Exception e) {
            System.out.println(e);
        }
        return null;
    }

    /**
     * Command 851 with no parameters. Returns the device status from the first reply field, or the
     * transport result when that is not positive.
     */
    public static int PURE_Init_Api() {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 851, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            // The transport result is passed back unchanged and shares the int return with the
            // device status, so callers see both through one value.
            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
        // Reached only when an exception was caught and printed above.
        return -1;
    }

    /**
     * Command 852 carries two amounts, each written as a fixed six-byte field. The authorised
     * amount goes first and the cash-back amount second. The reply status is returned as in the
     * other single-status commands.
     */
    public static int PURE_PreProcess_Api(byte[] authAmt, byte[] cashBackAmt
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 852, index);
            index += 2;

            /** Parameter */
            index += PackageUtils.addParamFixed(data, authAmt, index, 6);
            // The cash-back field follows immediately after the authorised amount, so the device
            // reads it at offset 11 (5 + 6).
            index += PackageUtils.addParamFixed(data, cashBackAmt, index, 6);


            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 853 sends an optional PPSE status block prefixed by its length. A null argument is
     * encoded as length 0 with no body, and the device status is returned.
     */
    public static int PURE_SelectApp_Api(COMMON_PPSE_STATUS ppseStatus
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 853, index);
            index += 2;

            /** Parameter */
            int dlen = 0;
            // With a null status object only the zero length is written, and nothing else is
            // touched, so no NullPointerException arises here.
            if (ppseStatus == null) {
                index += PackageUtils.addParam(data, dlen, index);
            } else {
                dlen = ppseStatus.size();
                index += PackageUtils.addParam(data, dlen, index);
                // The body length equals the value written just before it, so the length prefix
                // and the bytes from toBytes stay consistent.
                index += PackageUtils.addParamFixed(data, ppseStatus.toBytes(), index, ppseStatus.size());
            }

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 854 sends no parameters. The caller must pass an array of at least one element;
     * path[0] is written only when the device status is 0. If the array is empty and the status is
     * 0, the resulting exception is caught and -1 is returned.
     */
    public static int PURE_InitApp_Api(int[] path
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 854, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            if (ret <= 0) return ret;
            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            ret = PackageUtils.parseParamInt(recvBuf);
            // On any non-zero status the caller's existing path[0] is left as it was.
            if (ret == 0) {
                    path[0] = PackageUtils.parseParamInt(recvBuf);
            }

            return ret;
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 855 with no parameters; returns the device status, or the transport result when that
     * is not positive.
     */
    public static int PURE_ReadAppData_Api(
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 855, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 856 with no parameters; same request layout and return rules as the other
     * parameterless status commands.
     */
    public static int PURE_OfflineDataAuth_Api(
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 856, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 857 with no parameters; returns the device status, the non-positive transport
     * result, or -1 on an exception.
     */
    public static int PURE_ProcRestrictions_Api(
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 857, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 858 with no parameters. When the status is 0, the next reply field is stored in
     * cvmType[0]; otherwise cvmType is not written.
     */
    public static int PURE_VerifyCardholder_Api(int[] cvmType
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 858, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            ret = PackageUtils.parseParamInt(recvBuf);
            // The second field is read only after a zero status, so a failed step leaves the
            // caller's value untouched.
            if (ret == 0) {
                cvmType[0] = PackageUtils.parseParamInt(recvBuf);
            }

            return ret;
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 859 with no parameters; returns the device status, or the transport result when that
     * is not positive.
     */
    public static int PURE_RiskManagement_Api(
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 859, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 860 with no parameters. On status 0 the reply carries two more integers in this
     * order: canRemoveCard first, then outcomeflag. Both arrays need at least one element.
     */
    public static int PURE_ActAnalyse_Api(int[] canRemoveCard, int[] outcomeflag
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 860, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            ret = PackageUtils.parseParamInt(recvBuf);
            // Neither output is written unless the status is 0, and the order of the two reads
            // must match the reply layout.
            if (ret == 0) {
                canRemoveCard[0] = PackageUtils.parseParamInt(recvBuf);
                outcomeflag[0] = PackageUtils.parseParamInt(recvBuf);
            }

            return ret;
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 861 with no parameters. On status 0 three integers follow the status and are stored
     * in order into canRemoveCard, need2ndTap and needOnline.
     */
    public static int PURE_Complete_Kernel_Api(int[] canRemoveCard, int[] need2ndTap, int[] needOnline
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 861, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            ret = PackageUtils.parseParamInt(recvBuf);
            // Any non-zero status leaves all three caller arrays as they were.
            if (ret == 0) {
                canRemoveCard[0] = PackageUtils.parseParamInt(recvBuf);
                need2ndTap[0] = PackageUtils.parseParamInt(recvBuf);
                needOnline[0] = PackageUtils.parseParamInt(recvBuf);
            }

            return ret;
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 862 sends the host's answer to the device. The wire order differs from the argument
     * order: each variable-length field is preceded by its length argument. The device status is
     * returned.
     */
    public static int PURE_OnlineResponse_Api(byte onlineResult, byte onlineCheck, byte[] rspCode, int authAmtLen, byte[] authAmt, byte[] unpreNum, byte[] currCode, byte[] iAuthData, int iAuthDataLen, byte[] issueScripts, int scriptLen
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 862, index);
            index += 2;

            /** Parameter */
            index += PackageUtils.addParam(data, onlineResult, index);
            index += PackageUtils.addParam(data, onlineCheck, index);
            // The response code is a fixed two-byte field that follows the two single-value flags.
            index += PackageUtils.addParamFixed(data, rspCode, index, 2);
            index += PackageUtils.addParam(data, authAmtLen, index);
            // The amount length is sent before the amount, and the same value sets how many bytes
            // of authAmt are copied.
            index += PackageUtils.addParamFixed(data, authAmt, index, authAmtLen);
            index += PackageUtils.addParamFixed(data, unpreNum, index, 4);
            index += PackageUtils.addParamFixed(data, currCode, index, 2);
            index += PackageUtils.addParam(data, iAuthDataLen, index);
            // iAuthDataLen is written before iAuthData even though the data comes first in the
            // argument list.
            index += PackageUtils.addParamFixed(data, iAuthData, index, iAuthDataLen);
            index += PackageUtils.addParam(data, scriptLen, index);
            // Scripts come last, after their length. With scriptLen 0 the field is empty, but the
            // length is still sent.
            index += PackageUtils.addParamFixed(data, issueScripts, index, scriptLen);


            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 863 with no parameters; returns nothing. The first reply field is stored as the
     * result length, and that many bytes are then copied into scriptResult, which the caller
     * supplies.
     */
    public static void PURE_GetScriptResult_Api(int[] scriptResultLen, byte[] scriptResult
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 863, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            // On a failed exchange both outputs are left unchanged and the caller gets no signal.
            if (ret <= 0) return;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            scriptResultLen[0] = PackageUtils.parseParamInt(recvBuf);
            // No status field is read here: the first value after the five skipped bytes is the
            // length itself. A length of 0 or less copies nothing.
            if (scriptResultLen[0] > 0) {
                byte[] out = PackageUtils.parseParamBytesFixed(recvBuf, scriptResultLen[0]);
                // The copy goes into the caller's array through ByteUtils.memcpy, so scriptResult
                // must be allocated before the call.
                ByteUtils.memcpy(scriptResult, out);
            }
        } catch (Exception e) {
            System.out.println(e);
        }
                    }

    /**
     * Command 864 with no parameters fills the given outcome object from the reply. The call
     * returns nothing and reports no status.
     */
    public static void PURE_GetOutcome_Api(PURE_OUTCOME outcome
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 864, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            // Unlike GetApp, no status is parsed first: the whole reply after byte 5 is handed to
            // toBean.
            outcome.toBean(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
                    }

    /**
     * Command 865 sends one application record as exactly app.size() bytes from toBytes, with no
     * length prefix, unlike SelectApp. A null app throws inside the try, so the method prints the
     * exception and returns -1.
     */
    public static int PURE_AddApp_Api(PURE_APPLIST app
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 865, index);
            index += 2;

            /** Parameter */
            index += PackageUtils.addParamFixed(data, app.toBytes(), index, app.size());


            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 866 sends the integer appIndex and fills app on status 0. A non-positive transport
     * result skips parsing and is returned unchanged.
     */
    public static int PURE_GetApp_Api(int appIndex, PURE_APPLIST app
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 866, index);
            index += 2;

            /** Parameter */
            index += PackageUtils.addParam(data, appIndex, index);


            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            // The positive branch replaces the early return used elsewhere. Both paths return ret,
            // so the outcome for callers is the same.
            if (ret > 0) {
                int offset = 5;

                recvBuf = ByteUtils.subBytes(recvBuf, offset);

                ret = PackageUtils.parseParamInt(recvBuf);
                // toBean is called on the buffer after the status has been parsed, so the record
                // is expected to follow the status field.
                if (ret == 0) {
                    app.toBean(recvBuf);
                }
            }

            return ret;
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 867 removes an application identified by its AID. The length goes out first and then
     * aidLen bytes of aid, and the device status is returned.
     */
    public static int PURE_DelApp_Api(byte[] aid, int aidLen
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 867, index);
            index += 2;

            /** Parameter */
            index += PackageUtils.addParam(data, aidLen, index);
            // aidLen sets both the sent length and how many bytes of aid are copied, so the two
            // always agree on the wire.
            index += PackageUtils.addParamFixed(data, aid, index, aidLen);


            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);

            if (ret <= 0) return ret;

            int offset = 5;

            recvBuf = ByteUtils.subBytes(recvBuf, offset);

            return PackageUtils.parseParamInt(recvBuf);
        } catch (Exception e) {
            System.out.println(e);
        }
        return -1;
    }

    /**
     * Command 868 with no parameters. The reply is received into recvBuf but never examined, so
     * callers cannot tell whether the device acted.
     */
    public static void PURE_ClearApp_Api(
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 868, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            // The return value of the exchange is discarded; only exceptions are reported, and
            // those only by printing.
            TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
        } catch (Exception e) {
            System.out.println(e);
        }
                    }

    /**
     * Command 869 fills param from the reply when the exchange result is positive. Otherwise param
     * keeps its previous contents.
     */
    public static void PURE_GetParam_Api(PURE_TERM_PARAM param
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 869, index);
            index += 2;

            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            // No status field is parsed; the bytes after offset 5 are given straight to toBean.
            if (ret > 0) {
                int offset = 5;

                recvBuf = ByteUtils.subBytes(recvBuf, offset);

                // param must be non-null here, or the NullPointerException is caught and printed.
                param.toBean(recvBuf);
            }
        } catch (Exception e) {
            System.out.println(e);
        }
                    }

    /**
     * Command 870 sends the whole parameter block as exactly param.size() bytes from toBytes, with
     * no length prefix. The reply is ignored.
     */
    public static void PURE_SetParam_Api(PURE_TERM_PARAM param
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 870, index);
            index += 2;

            /** Parameter */
            index += PackageUtils.addParamFixed(data, param.toBytes(), index, param.size());


            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            // Only exceptions are reported; a rejected or failed exchange is not visible to the
            // caller.
            TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
        } catch (Exception e) {
            System.out.println(e);
        }
                    }

    /**
     * Command 871 uses the same layout as SetParam under a different command code. It sends
     * param.size() bytes from toBytes and ignores the reply.
     */
    public static void PURE_SaveParam_Api(PURE_TERM_PARAM param
            ) {
        try {
            int index = 0;
            byte[] data = new byte[ 2048 ];

            byte[] recvBuf = new byte[ 2048 ];

            /** Packet header */
            PackageUtils.addStart(data);
            index = index + 1 + 2;

            /** Command */
            PackageUtils.addCmd(data, 871, index);
            index += 2;

            /** Parameter */
            index += PackageUtils.addParamFixed(data, param.toBytes(), index, param.size());


            /** Packet length */
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;

            /** Packet tail */
            PackageUtils.addEnd(data, index);
            index++;

            // Whether the device accepted the data is not checked; only exceptions reach the
            // console output.
            TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
        } catch (Exception e) {
            System.out.println(e);
        }
                    }

}
