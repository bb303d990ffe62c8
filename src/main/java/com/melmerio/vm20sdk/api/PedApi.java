/*
 * Static wrappers send PIN pad commands 200 to 208. These load master, working and DUKPT initial
 * keys, run DES or DUKPT triple-DES over caller data, read or advance the DUKPT KSN, take a PIN
 * and read the pad serial number. Small selectors such as group, key index, key type and mode are
 * cast to byte before framing, while data lengths go out as int parameters. Byte results are
 * copied into caller arrays after the status, in the order the reply carries them. The methods
 * share no state, so reading the KSN, advancing it and using the key are separate exchanges that
 * the caller puts in order.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * PIN pad: key loading, DUKPT, PIN entry and serial number.
 *
 * Each method builds one request frame (see PackageUtils), sends it with
 * TranProc.MposSendRecvPacket and parses the reply.
 * A reply starts with a 4-byte status (0 = success); the out-parameters follow it and are written
 * only on status 0. A non-positive transfer result is returned as it is, and -1 after an
 * exception.
 */
public class PedApi {

    /**
     * Command codes that addCmd writes after the start byte and the two length bytes. Each value
     * is used by exactly one method below.
     */
    public static final int CMD_PED_DUKPT_TDES = 200;
    public static final int CMD_PED_WRITE_MKEY = 201;
    public static final int CMD_PED_WRITE_WKEY = 202;
    public static final int CMD_PED_DES = 203;
    public static final int CMD_PED_DUKPT_WRITE_TIK = 204;
    public static final int CMD_PED_GET_DUKPT_KSN = 205;
    public static final int CMD_PED_DUKPT_INCREASE_KSN = 206;
    public static final int CMD_PED_GET_PIN_DUKPT = 207;
    public static final int CMD_PED_READ_PIN_PAD_SN = 208;

    /**
     * Triple-DES with the current DUKPT data key of the group: mode 1 encrypts, 0 decrypts. On
     * status 0 the reply holds dataInLen result bytes and the 10-byte KSN.
     */
    public static int PedDukptTdes_Api(int groupIndex, int keyVarType, int cbcMode, byte[] iv, byte[] dataIn, int dataInLen, int mode, byte[] dataOut, byte[] ksnOut) {
        // The request carries groupIndex, keyVarType and cbcMode as bytes, then the 8-byte iv,
        // then dataInLen, then the dataIn bytes, then mode. The device reads its fields in this
        // order.
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PED_DUKPT_TDES, index);
            index += 2;
            // The byte cast picks the byte overload of addParam and keeps only the low 8 bits, so
            // a group of 300 would go out as 44.
            index += PackageUtils.addParam(data, (byte) groupIndex, index);
            index += PackageUtils.addParam(data, (byte) keyVarType, index);
            index += PackageUtils.addParam(data, (byte) cbcMode, index);
            index += PackageUtils.addParamFixed(data, iv, index, 8);
            index += PackageUtils.addParam(data, dataInLen, index);
            // dataInLen sets how many input bytes are sent and how many result bytes are read
            // back. The 2048-byte buffer bounds it after framing.
            index += PackageUtils.addParamFixed(data, dataIn, index, dataInLen);
            index += PackageUtils.addParam(data, (byte) mode, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            // Skips the 5-byte reply header so that the next parse reads the status word.
            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                // The result bytes come before the KSN in the reply, so dataOut must be read first
                // or the KSN would be taken from the wrong offset.
                ByteUtils.memcpy(dataOut, PackageUtils.parseParamBytesFixed(recvBuf, dataInLen));
                ByteUtils.memcpy(ksnOut, PackageUtils.parseParamBytesFixed(recvBuf, 10));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * A null key throws when key.length is read, before any exchange. The catch then logs it and
     * returns -1.
     */
    public static int PEDWriteMKey_Api(int keyIndex, int mode, byte[] key) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PED_WRITE_MKEY, index);
            index += 2;
            index += PackageUtils.addParam(data, (byte) keyIndex, index);
            index += PackageUtils.addParam(data, (byte) mode, index);
            // The key length goes first as an int, followed by the key bytes through the
            // byte-array overload of addParam.
            index += PackageUtils.addParam(data, key.length, index);
            index += PackageUtils.addParam(data, key, index);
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
     * Writes a working key sent encrypted under the master key mKeyIndex.
     */
    public static int PEDWriteWKey_Api(int mKeyIndex, int wKeyIndex, int keyType, byte[] key) {
        // mKeyIndex, wKeyIndex and keyType are sent as single bytes before the key length and key
        // bytes. A null key fails before sending and returns -1.
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PED_WRITE_WKEY, index);
            index += 2;
            index += PackageUtils.addParam(data, (byte) mKeyIndex, index);
            index += PackageUtils.addParam(data, (byte) wKeyIndex, index);
            index += PackageUtils.addParam(data, (byte) keyType, index);
            index += PackageUtils.addParam(data, key.length, index);
            index += PackageUtils.addParam(data, key, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            // Only the status word is read from the reply. Nothing about the stored key comes
            // back.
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
     * DES with a stored key. On status 0 the reply holds dataInLen result bytes.
     */
    public static int PEDDes_Api(int keyIndex, int keyType, int mode, byte[] dataIn, int dataInLen, byte[] dataOut) {
        // keyIndex, keyType and mode go as bytes, then dataInLen as an int, then exactly dataInLen
        // input bytes.
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PED_DES, index);
            index += 2;
            index += PackageUtils.addParam(data, (byte) keyIndex, index);
            index += PackageUtils.addParam(data, (byte) keyType, index);
            index += PackageUtils.addParam(data, (byte) mode, index);
            index += PackageUtils.addParam(data, dataInLen, index);
            index += PackageUtils.addParamFixed(data, dataIn, index, dataInLen);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                // dataOut receives dataInLen bytes, the same count that was sent, and only when
                // the status is 0.
                ByteUtils.memcpy(dataOut, PackageUtils.parseParamBytesFixed(recvBuf, dataInLen));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Writes the DUKPT initial key of the group with its 10-byte initial KSN.
     */
    public static int PedDukptWriteTIK_Api(int groupIndex, int srcKeyIndex, int keyLen, byte[] key, byte[] ksn, int mode) {
        // The key field is exactly keyLen bytes and the ksn field exactly 10 bytes, so key must
        // hold keyLen bytes. mode is written last, after the KSN.
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PED_DUKPT_WRITE_TIK, index);
            index += 2;
            index += PackageUtils.addParam(data, (byte) groupIndex, index);
            index += PackageUtils.addParam(data, (byte) srcKeyIndex, index);
            // keyLen goes out as an int ahead of the key bytes, so the receiver can find where the
            // 10-byte KSN starts.
            index += PackageUtils.addParam(data, keyLen, index);
            index += PackageUtils.addParamFixed(data, key, index, keyLen);
            index += PackageUtils.addParamFixed(data, ksn, index, 10);
            index += PackageUtils.addParam(data, (byte) mode, index);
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
     * Sends only the group byte. ksnOut receives 10 bytes when the status is 0 and is untouched
     * otherwise.
     */
    public static int PedGetDukptKSN_Api(int groupIndex, byte[] ksnOut) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PED_GET_DUKPT_KSN, index);
            index += 2;
            index += PackageUtils.addParam(data, (byte) groupIndex, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                ByteUtils.memcpy(ksnOut, PackageUtils.parseParamBytesFixed(recvBuf, 10));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * Returns only the status word. To see the advanced KSN, the caller needs a separate
     * PedGetDukptKSN_Api exchange.
     */
    public static int PedDukptIncreaseKsn_Api(int groupIndex) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PED_DUKPT_INCREASE_KSN, index);
            index += 2;
            index += PackageUtils.addParam(data, (byte) groupIndex, index);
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
     * Asks for the PIN on the pad. On status 0 the reply holds the 10-byte KSN and the 8-byte PIN
     * block.
     */
    public static int PedGetPinDukpt_Api(int groupIndex, int mode, int minLen, int maxLen, String pan, byte[] ksnOut, byte[] pinBlock) {
        // groupIndex, mode, minLen and maxLen are each cut to one byte, then pan is written
        // through the String overload of addParam.
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PED_GET_PIN_DUKPT, index);
            index += 2;
            index += PackageUtils.addParam(data, (byte) groupIndex, index);
            index += PackageUtils.addParam(data, (byte) mode, index);
            // minLen and maxLen keep only their low 8 bits in the frame, so any value above 255
            // wraps around.
            index += PackageUtils.addParam(data, (byte) minLen, index);
            index += PackageUtils.addParam(data, (byte) maxLen, index);
            index += PackageUtils.addParam(data, pan, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                // The KSN comes first and the PIN block second in the reply. Both are copied only
                // on status 0.
                ByteUtils.memcpy(ksnOut, PackageUtils.parseParamBytesFixed(recvBuf, 10));
                ByteUtils.memcpy(pinBlock, PackageUtils.parseParamBytesFixed(recvBuf, 8));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }

    /**
     * On status 0 the reply holds a 4-byte length and the serial number text, copied into snOut as
     * far as it holds.
     */
    public static int PEDReadPinPadSn_Api(byte[] snOut) {
        // Sends no parameters. Reply fields are read in order: status, then length, then that many
        // bytes.
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_PED_READ_PIN_PAD_SN, index);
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
                // The serial number length comes from the reply itself rather than from snOut, so
                // it is parsed before the bytes it describes.
                int outLen = PackageUtils.parseParamInt(recvBuf);
                ByteUtils.memcpy(snOut, PackageUtils.parseParamBytesFixed(recvBuf, outLen));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }
}
