package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * Contact chip card slot.
 *
 * Each method builds one request frame (see PackageUtils), sends it with
 * TranProc.MposSendRecvPacket and parses the reply.
 * A reply starts with a 4-byte status (0 = success); the out-parameters follow it and are written
 * only on status 0. A non-positive transfer result is returned as it is, and -1 after an
 * exception.
 */
public class IcApi {

    public static final int CMD_ICC_INIT = 20;

    /**
     * Powers up the card in the slot. On status 0 the reply holds a 2-byte ATR length and the ATR.
     */
    public static int IccInit_Api(int slot, int mode, byte[] atr, short[] atrLen) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_ICC_INIT, index);
            index += 2;
            index += PackageUtils.addParam(data, (byte) slot, index);
            index += PackageUtils.addParam(data, (byte) mode, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret == 0) {
                atrLen[0] = PackageUtils.parseParamShort(recvBuf);
                ByteUtils.memcpy(atr, PackageUtils.parseParamBytesFixed(recvBuf, atrLen[0]));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }
}
