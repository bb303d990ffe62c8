/*
 * Wraps display, LED and logo commands for an attached device, sending each one as a framed packet
 * with TranProc.MposSendRecvPacket. Every method follows the same steps: it fills a fresh
 * 2048-byte buffer with a start marker, a two-byte command code, its parameters, a length and an
 * end marker, then sends it with a 120 timeout. Void methods ignore the reply. Int methods return
 * any non-positive transfer result unchanged, or else read a four-byte int at offset 5 of the
 * reply. The EMV PIN image method also nests length-prefixed sections inside the packet.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class LcdApi {

	/**
	 * 清屏
	 */	
	public static void ScrCls_Api() {
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			// Reserves the first three bytes: the start marker from addStart, plus the slot that
			// addLen is given (offset 1) once the payload size is known.
			index += (1 + 2);
			PackageUtils.addCmd(data, 9,index);
			index += 2;
			// The length passed is index - 2. Here index is 5 after the two-byte command, so 3 is
			// passed. This has to run after every parameter is in place, because it depends on the
			// final index.
			PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
			// Moves one byte past the payload before addEnd is called at that position. For this
			// packet the end marker lands at offset 6 and 7 bytes are sent.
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
	 * 清屏 行
	 * @param ucStartLine
	 * @param ucEndLine
	 */	
	public static void ScrClrLine_Api(int ucStartLine, int ucEndLine){
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 10,index);
			index += 2;
			// Each line number is narrowed to one byte with a cast, so only its low eight bits are
			// sent. For example, 300 goes out as 44.
			index += PackageUtils.addParam(data, (byte)ucStartLine, index);
			index += PackageUtils.addParam(data, (byte)ucEndLine, index);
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

	public static void ScrBackLight_Api(int Time) {
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 12,index);
			index += 2;
			// Time is passed as an int rather than cast to a byte, so its width in the packet is
			// whatever addParam writes for an int.
			index += PackageUtils.addParam(data, Time, index);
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
	 * 设置显示字体大小
	 * @param FontSize
	 */	
	public static void ScrFontSet_Api(int FontSize){
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 13,index);
			index += 2;
			index += PackageUtils.addParam(data, (byte) FontSize, index);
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
	 * 显示一个字符串信息，信息以\0 结尾
	 * @param row
	 * @param col
	 * @param str
	 * @param atr :FONT_DEFAULT
	 */	
	public static void ScrDisp_Api(int row, int col, String str, int atr){
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 14,index);
			index += 2;
			// The return value of addParam is ignored and index is moved by a fixed 4. The offsets
			// of str and atr are only correct if addParam writes ints as four bytes.
			PackageUtils.addParam(data, row, index);
			index += 4;
			PackageUtils.addParam(data, col, index);
			index += 4;
			// The string's width comes from the value addParam returns, so a longer str pushes atr
			// further along.
			index += PackageUtils.addParam(data, str, index);
			// atr is cut down to one byte and index advances by exactly 1 to match.
			PackageUtils.addParam(data, (byte)atr, index);
			index += 1;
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
	 * @param LogoWighX
	 * @param LogoHightY
	 * @param StartX
	 * @param StartY
	 * @param Logo
	 */	
	public static void ScrDrLogoxy_Api(int LogoWighX, int LogoHightY, int StartX, int StartY, byte[] Logo) {
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 49,index);
			index += 2;
			index += PackageUtils.addParam(data, LogoWighX, index);
			index += PackageUtils.addParam(data, LogoHightY, index);
			index += PackageUtils.addParam(data, StartX, index);
			index += PackageUtils.addParam(data, StartY, index);
			// The logo bytes follow the four int fields. All of them, plus header and trailer,
			// have to fit in the 2048-byte buffer.
			index += PackageUtils.addParam(data, Logo, index);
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
	 * 显示图片 返回一个字节的返回码+4个字节的返回结果(int)
	 * @param imageName
	 * @param pos_x
	 * @param pos_y
	 * @return int
	 */
	public static int ScrDispImage_Api(byte[] imageName, int pos_x, int pos_y) {
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			// This uses command code 16, the same code ScrDispEMVPinImage_Api sends. The two
			// requests differ only in their payload layout.
			PackageUtils.addCmd(data, 16,index);
			index += 2;
			index += PackageUtils.addParam(data, imageName, index);
			index += PackageUtils.addParam(data, pos_x, index);
			index += PackageUtils.addParam(data, pos_y, index);
			PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
			index += 1;
			PackageUtils.addEnd(data, index);
			index += 1;
			//发送并接收
			int ret = TranProc.MposSendRecvPacket(data, index, RecvBuf, 120);
			// A zero or negative result from the transfer goes straight back to the caller. Only a
			// positive result leads to parsing the reply.
			if(ret <=0 )
			{
				return ret;
			}
			//解析
			byte[] rbyte =  ByteUtils.subBytes(RecvBuf, 5,4);  //从RecvBuf中获取数据内容
			ret =  PackageUtils.parseParamInt(rbyte);
			return ret ;
		} catch (Exception e) {
			Log.writeLog(e);
		}
		// Reached only when an exception was caught and logged.
		return -1;
	}
	
	
	
	
	/**
	 * 设置led灯亮,返回一个字节的返回码+4个字节的返回结果(int)
	 * @param LedNum
	 * @return int
	 */

	public static int LedLightOn_Api(int LedNum) {
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 50,index);
			index += 2;
			// The LED number is narrowed to one byte, so values above 255 wrap.
			index += PackageUtils.addParam(data, (byte)LedNum, index);
			PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
			index += 1;
			PackageUtils.addEnd(data, index);
			index += 1;
			//发送并接收
			int ret = TranProc.MposSendRecvPacket(data, index, RecvBuf, 120);
			if(ret <=0)
			{
				return ret;
			}
			//解析
			byte[] rbyte =  ByteUtils.subBytes(RecvBuf, 5,4);  //从RecvBuf中获取数据内容
			ret =  PackageUtils.parseParamInt(rbyte);
			return ret ;
			
		} catch (Exception e) {
			Log.writeLog(e);
		}
		return -1;
	}
	
	
	/**
	 * 设置led灯关闭,返回一个字节的返回码+4个字节的返回结果(int)
	 * @param LedNum
	 * @return int
	 */	
	public static int LedLightOff_Api(int LedNum) {
		try {
			//初始化
			byte[] data = new byte[2048];
			byte[] RecvBuf = new byte[2048];		
			int index = 0;
			//组装
			PackageUtils.addStart(data);
			index += (1 + 2);
			PackageUtils.addCmd(data, 100,index);
			index += 2;
			// Same layout as LedLightOn_Api, but with command code 100 instead of 50.
			index += PackageUtils.addParam(data, (byte)LedNum, index);
			PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
			index += 1;
			PackageUtils.addEnd(data, index);
			index += 1;
			//发送并接收
			int ret = TranProc.MposSendRecvPacket(data, index, RecvBuf, 120);
			if(ret <=0)
			{
				return ret;
			}
			//解析
			byte[] rbyte =  ByteUtils.subBytes(RecvBuf, 5,4);  //从RecvBuf中获取数据内容
			ret =  PackageUtils.parseParamInt(rbyte);
			return ret ;
		} catch (Exception e) {
			Log.writeLog(e);
		}
		return -1;
	}
	
	
	// 输入密码后在屏幕上显示logo 
		/** 返回一个字节的返回码+4个字节的返回结果(int)
		 * @param LogoWighX_OnPin
		 * @param LogoHightY_OnPin
		 * @param StartX_OnPin
		 * @param StartY_OnPin
		 * @param Logo_OnPin
		 * @param length_OnPin
		 * @param LogoWighX_OffPinFirst
		 * @param LogoHightY_OffPinFirst
		 * @param StartX_OffPinFirst
		 * @param StartY_OffPinFirst
		 * @param Logo_OffPinFirst
		 * @param length_OffPinFirst
		 * @param LogoWighX_OffPinRetry
		 * @param LogoHightY_OffPinRetry
		 * @param StartX_OffPinRetry
		 * @param StartY_OffPinRetry
		 * @param Logo_OffPinRetry
		 * @param length_OffPinRetry
		 * @param LogoWighX_OffPinLast
		 * @param LogoHightY_OffPinLast
		 * @param StartX_OffPinLast
		 * @param StartY_OffPinLast
		 * @param Logo_OffPinLast
		 * @param length_OffPinLast
		 * @return int
		 */	
		public static int ScrDispEMVPinImage_Api(
				int LogoWighX_OnPin,
				int LogoHightY_OnPin,
				int StartX_OnPin,
				int StartY_OnPin,
				byte[] Logo_OnPin,
				int length_OnPin,
				int LogoWighX_OffPinFirst,
				int LogoHightY_OffPinFirst,
				int StartX_OffPinFirst,
				int StartY_OffPinFirst,
				byte[] Logo_OffPinFirst,
				int length_OffPinFirst,
				int LogoWighX_OffPinRetry,
				int LogoHightY_OffPinRetry,
				int StartX_OffPinRetry,
				int StartY_OffPinRetry,
				byte[] Logo_OffPinRetry,
				int length_OffPinRetry,
				int LogoWighX_OffPinLast,
				int LogoHightY_OffPinLast,
				int StartX_OffPinLast,
				int StartY_OffPinLast,
				byte[] Logo_OffPinLast,
				int length_OffPinLast) {
			try {
				//初始化
				byte[] data = new byte[2048];
				byte[] RecvBuf = new byte[2048];		
				int index = 0;
				
				// Each logo length must be in 0..128. Otherwise -2 is returned before anything is
				// assembled or sent.
				if( length_OnPin > 128 || length_OffPinFirst > 128 ||length_OffPinRetry>128 ||length_OffPinLast>128 )
				{
					return -2;

				}
				if(length_OnPin<0 ||length_OffPinFirst<0 ||length_OffPinRetry<0 ||length_OffPinLast <0)
				{
					return -2;

				}
				//组装
				PackageUtils.addStart(data);
				index += (1 + 2);
				PackageUtils.addCmd(data, 16,index);//0x10
				// 命令后预留4字节存放总长度
				index += 2 + 4;
				// tstart points just past that empty slot, so index - tstart at the end counts
				// every section byte, tags included.
				int tstart = index ;
				/* 输入密码界面*/ 
				index += PackageUtils.addParam(data, (byte) 0x01, index) + 4;
				int pstart = index;
				index += PackageUtils.addParam(data, LogoWighX_OnPin, index);
				index += PackageUtils.addParam(data, LogoHightY_OnPin, index);
				index += PackageUtils.addParam(data, StartX_OnPin, index);
				index += PackageUtils.addParam(data, StartY_OnPin, index);	
				index += PackageUtils.addParam(data, length_OnPin, index);
				// The logo field is written with length_OnPin as its fixed size, and the length
				// itself was already written just before it.
				index += PackageUtils.addParamFixed(data, Logo_OnPin, index,length_OnPin);
				// Back-fills the body length (index - pstart) into the four bytes just before
				// pstart. The return value is ignored because index must stay where it is.
				PackageUtils.addParam(data,(index - pstart), pstart - 4);
				/* 首次的密码输入 */ 
				index += PackageUtils.addParam(data, (byte) 0x02, index) + 4;
				int pstart1 = index;
				index += PackageUtils.addParam(data, LogoWighX_OffPinFirst, index);
				index += PackageUtils.addParam(data, LogoHightY_OffPinFirst, index);
				index += PackageUtils.addParam(data, StartX_OffPinFirst, index);
				index += PackageUtils.addParam(data, StartY_OffPinFirst, index);	
				index += PackageUtils.addParam(data, length_OffPinFirst, index);
				index += PackageUtils.addParamFixed(data, Logo_OffPinFirst, index,length_OffPinFirst);
				PackageUtils.addParam(data,(index - pstart1), pstart1 - 4);

				/* 再次输入错误的界面 */ 
				index += PackageUtils.addParam(data, (byte) 0x03, index) + 4;
				int pstart2 = index;
				index += PackageUtils.addParam(data, LogoWighX_OffPinRetry, index);
				index += PackageUtils.addParam(data, LogoHightY_OffPinRetry, index);
				index += PackageUtils.addParam(data, StartX_OffPinRetry, index);
				index += PackageUtils.addParam(data, StartY_OffPinRetry, index);	
				index += PackageUtils.addParam(data, length_OffPinRetry, index);
				index += PackageUtils.addParamFixed(data, Logo_OffPinRetry, index,length_OffPinRetry);
				PackageUtils.addParam(data,(index - pstart2), pstart2 - 4);

				
				/* 最后一次输入密码界面*/ 
				index += PackageUtils.addParam(data, (byte) 0x04, index) + 4;
				 // pstart2 is reused for the last section. The retry section's length was already
				 // written, so overwriting the variable loses nothing.
				 pstart2 = index;
				index += PackageUtils.addParam(data, LogoWighX_OffPinLast, index);
				index += PackageUtils.addParam(data, LogoHightY_OffPinLast, index);
				index += PackageUtils.addParam(data, StartX_OffPinLast, index);
				index += PackageUtils.addParam(data, StartY_OffPinLast, index);	
				index += PackageUtils.addParam(data, length_OffPinLast, index);
				index += PackageUtils.addParamFixed(data, Logo_OffPinLast, index,length_OffPinLast);
				PackageUtils.addParam(data,(index - pstart2), pstart2 - 4);
				// Fills the outer length slot reserved after the command, covering all four tagged
				// sections.
				PackageUtils.addParam(data,(index - tstart), tstart - 4);
				
				// The packet length is computed only after all sections are written and their
				// lengths back-filled.
				PackageUtils.addLen(data, 1, index - 1 - 2 + 1);
				index += 1;
				PackageUtils.addEnd(data, index);
				index += 1;
				//发送并接收
				int ret = TranProc.MposSendRecvPacket(data, index, RecvBuf, 120);
				if(ret <=0)
				{
					return ret;
				}
				//解析
				byte[] rbyte =  ByteUtils.subBytes(RecvBuf, 5,4);  //从RecvBuf中获取数据内容
				ret =  PackageUtils.parseParamInt(rbyte);
				return ret ;
			} catch (Exception e) {
				Log.writeLog(e);
			}
			// -3 marks a caught exception, which sets it apart from the -2 length rejection above.
			return -3;
		}
		
		

	
}
