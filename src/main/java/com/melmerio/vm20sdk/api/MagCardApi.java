/*
 * Drives a card reader over the same framed-packet exchange: it opens and closes the reader,
 * resets it, polls for a swipe and reads track data, either plain or with DES options. Each method
 * builds a request with PackageUtils and sends it with TranProc.MposSendRecvPacket. A non-positive
 * transfer result is returned as is. Otherwise the first five reply bytes are dropped and a status
 * byte is parsed. The two read methods also take a two-byte count and that many data bytes, which
 * they copy into the caller's rbuf and rlen[0].
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

/**
 * 磁条
 *
 */
public class MagCardApi {
	
	/**
	 * 磁头打开
	 */
	public static int MagOpen_Api(){
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 56,index);
			index += 2;
			PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
			index += 1;
			PackageUtils.addEnd(data, index);
			index += 1;
			//发送并接收
			int ret = TranProc.MposSendRecvPacket(data, index, RecvBuf, 120);
			// A zero or negative transfer result is passed back before any parsing, so the caller
			// sees it unchanged.
			if(ret <= 0){ return ret; }
			//解析
			int len = 5;
			// Drops the first five reply bytes, so parsing begins at the status byte.
			RecvBuf = ByteUtils.subBytes(RecvBuf, len);
			return PackageUtils.parseParamByte(RecvBuf);
		} catch (Exception e) {
			Log.writeLog(e);
		}
			return -1;
	}
	
	/**
	 * 磁头关闭
	 */
	public static int MagClose_Api() {
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 57,index);
			index += 2;
			PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
			index += 1;
			PackageUtils.addEnd(data, index);
			index += 1;
			//发送并接收
			int ret = TranProc.MposSendRecvPacket(data, index, RecvBuf, 120);
			if(ret <= 0){ return ret; }
			//解析
			int len = 5;
			RecvBuf = ByteUtils.subBytes(RecvBuf, len);
			return PackageUtils.parseParamByte(RecvBuf);

		} catch (Exception e) {
			Log.writeLog(e);
		}
		return -1;
	}
	
	/**
	 * 复位磁卡控制器
	 */
	public static void MagReset_Api(){
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 58,index);
			index += 2;
			PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
			index += 1;
			PackageUtils.addEnd(data, index);
			index += 1;
			//发送并接收
			TranProc.MposSendRecvPacket(data, index, RecvBuf, 120);
		} catch (Exception e) {
			Log.writeLog(e);
		}
	}

	/**
	 * 磁卡是否刷卡,返回一个字节的返回码+再加一个字节的返回结果(无符号)
	 */
	public static int MagSwiped_Api(){
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 59,index);
			index += 2;
			PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
			index += 1;
			PackageUtils.addEnd(data, index);
			index += 1;
			//发送并接收
			int ret = TranProc.MposSendRecvPacket(data, index, RecvBuf, 120);
			if(ret <= 0){ return ret; }
			//解析
			int len = 5;
			RecvBuf = ByteUtils.subBytes(RecvBuf, len);
			// Only the leading status byte is returned here. The javadoc's second result byte is
			// not read by this method.
			return PackageUtils.parseParamByte(RecvBuf);
		} catch (Exception e) {
			Log.writeLog(e);
		}
		return -1;
	}

	
	/**
	 * 读磁卡信息
	 * 返回一个字节的返回码+再加两个字节的返回结果(无符号)+n个字节的数据内容
	 * @param rbuf 保存读到的磁卡信息
	 * @param rlen
	 */
	public static int MagRead_Api(byte[] rbuf, short[] rlen)
	{
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 60,index);
			index += 2;
			PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
			index += 1;
			PackageUtils.addEnd(data, index);
			index += 1;
			//发送并接收
			int ret = TranProc.MposSendRecvPacket(data, index, RecvBuf, 120);
			if(ret <= 0){ return ret; }
			//解析
			int len = 5;
			RecvBuf = ByteUtils.subBytes(RecvBuf, len); //从RecvBuf中获取数据内容
			ret = PackageUtils.parseParamByte(RecvBuf);
			// rlen and rbuf are written only when the status equals 49. For any other status they
			// keep whatever the caller passed in.
			if (ret == 49){
				// The count and data are parsed after the status byte, in the order the javadoc
				// lists. rlen[0] then sets how many data bytes are taken, so rbuf must be large
				// enough for them.
				rlen[0] = PackageUtils.parseParamShort(RecvBuf);
				byte[] out = PackageUtils.parseParamBytesFixed(RecvBuf, rlen[0]);
				ByteUtils.memcpy(rbuf, out);
			}
			return ret;
		} catch (Exception e) {
			Log.writeLog(e);
		}
		return -1;
	}	
	
	/**
	 * 读取磁条卡数据（加密)
	 * @param keyIndex
	 *            DES密钥索引
	 * @param mode
	 *            模式
	 * @param mOrWFlag
	 * @param leftOrRight
	 * @param fillChar
	 * @return int
	 */
	public static int MagReadTrackDES_Api(byte[] rbuf, short[] rlen, byte keyIndex, byte mode, byte mOrWFlag, byte leftOrRight, byte fillChar)
	{
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2 );
			PackageUtils.addCmd(data, 80,index);
			index += 2;
			// The five option bytes are stored raw, in this order, without a helper. index goes
			// from 5 to 10, so addLen receives 8.
			data[index++] = keyIndex;
			data[index++] = mode;
			data[index++] = mOrWFlag;
			data[index++] = leftOrRight;
			data[index++] = fillChar;
			PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
			index += 1;
			PackageUtils.addEnd(data, index);
			index += 1;
			//发送并接收
			int ret = TranProc.MposSendRecvPacket(data, index, RecvBuf, 120);
			if(ret <= 0){ return ret; }
			//解析
			int len = 5;
			RecvBuf = ByteUtils.subBytes(RecvBuf, len); //从RecvBuf中获取数据内容
			ret = PackageUtils.parseParamByte(RecvBuf);
			// Same handling as MagRead_Api: only status 49 fills rlen[0] and copies the data into
			// rbuf.
			if (ret == 49){
				rlen[0] = PackageUtils.parseParamShort(RecvBuf);
				byte[] out = PackageUtils.parseParamBytesFixed(RecvBuf, rlen[0]);
				ByteUtils.memcpy(rbuf, out);
			}
			return ret;
		} catch (Exception e) {
			Log.writeLog(e);
		}
		return -1;

	}
}
