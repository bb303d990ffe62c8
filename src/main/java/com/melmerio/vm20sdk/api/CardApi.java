package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * Waits for a card on the readers the mask names.
 *
 * Each method builds one request frame (see PackageUtils), sends it with
 * TranProc.MposSendRecvPacket and parses the reply.
 */
public class CardApi {

    public static final int CMD_DETECT_CARD_EVENT = 25;

    /**
     * mask: 2 swipe, 4 insert, 8 tap, or a sum of them; timeout in milliseconds. Returns the
     * reader that saw a card (2, 4 or 8), or a negative code (none within the timeout, transfer
     * failure). After a positive result the reply holds a 4-byte length and the card data, copied
     * into dataOut.
     */
    public static int DetectCardEvent_Api(int mask, int timeout, byte[] dataOut) {
        try {
            int index = 0;
            byte[] data = new byte[2048];
            byte[] recvBuf = new byte[2048];

            PackageUtils.addStart(data);
            index = index + 1 + 2;
            PackageUtils.addCmd(data, CMD_DETECT_CARD_EVENT, index);
            index += 2;
            index += PackageUtils.addParam(data, mask, index);
            index += PackageUtils.addParam(data, timeout, index);
            PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
            index++;
            PackageUtils.addEnd(data, index);
            index++;

            int ret = TranProc.MposSendRecvPacket(data, index, recvBuf, 120);
            if (ret <= 0) return ret;

            recvBuf = ByteUtils.subBytes(recvBuf, 5);
            ret = PackageUtils.parseParamInt(recvBuf);
            if (ret > 0) {
                int outLen = PackageUtils.parseParamInt(recvBuf);
                ByteUtils.memcpy(dataOut, PackageUtils.parseParamBytesFixed(recvBuf, outLen));
            }
            return ret;
        } catch (Exception e) {
            Log.writeLog(e);
        }
        return -1;
    }
}
