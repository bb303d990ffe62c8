/*
 * Runs a background loop that reads the controller's input stream in chunks of up to 1024 bytes,
 * appends them to the controller's growable buffer and scans for framed packets. A frame starts
 * with the bytes 'A' and 'F', followed by a high and a low length byte. It counts as complete once
 * the read count reaches that length plus 6. On completion the frame's byte count is stored as the
 * controller's stage and the counters reset for the next frame. An IOException clears the socket,
 * streams and flags and ends the thread.
 */
package app.bluetooth;

import java.io.IOException;

import logging.Log2;

// A thread for reading data from bluetooth device
public final class BluetoothReader extends Thread {

    /**
     * Scratch space for one read call; its 1024 size matches the read limit and the step by which
     * the controller buffer grows.
     */
    public byte[] buffer = new byte[1024];

    public BluetoothController controller;

    public BluetoothReader(BluetoothController controller) {
        this.controller = controller;
        this.setPriority(Thread.MAX_PRIORITY);
    }

    @Override
    public final void run() {

        // Marks the controller as running and zeroes stage, read count and data length, so a new
        // thread starts from an empty frame.
        BluetoothController.setRunning(controller, true);

        BluetoothController.setStage(controller, 0);
        BluetoothController.setReadCount(controller, 0);
        BluetoothController.setDataLength(controller, 0);
        int len = 0;
        readLoop:
        while (BluetoothController.isRunning(controller) && BluetoothController.isConnected(controller)) {
            try {
                // This inner loop is left only by a complete packet (continue readLoop) or an
                // IOException, so the running and connected checks are rechecked only after a
                // packet.
                while (true) {
                    Log2.debug("BlueSocket", "starting receive data...");

                    len = BluetoothController.getInputStream(controller).read(buffer, 0, 1024);

                    Log2.debug("BlueSocket", "len::"
                            + len + ">>>miBufDataSite::" + BluetoothController.getBufferSite(controller));

                    // Empty reads, and reads while the controller's buffer site is nonzero, are
                    // skipped, so those bytes are dropped rather than queued.
                    if (len <= 0 || BluetoothController.getBufferSite(controller) != 0) {
                        continue;
                    }

                    // The read count becomes the end offset of the new chunk; the copy below
                    // writes it starting at readCount - len.
                    BluetoothController.setReadCount(controller, BluetoothController.getReadCount(controller) + len);

                    // grow buffer
                    if (BluetoothController.getReadCount(controller) > BluetoothController.getBufferCapacity()) {
                        // 1.save original buffer
                        byte[] tempBuffer = new byte[BluetoothController.getBufferCapacity()];
                        // getBufferCapacity takes no controller, so the capacity is shared rather
                        // than per controller. Growing by one 1024 block suffices because a chunk
                        // never exceeds 1024 bytes. Example: capacity 2048 and read count 2100
                        // give a new capacity of 3072.
                        System.arraycopy(BluetoothController.getBuffer(controller), 0, tempBuffer, 0, BluetoothController.getBufferCapacity());

                        // 2.initial new buffer
                        BluetoothController.setBufferCapacity(BluetoothController.getBufferCapacity() + 1024);
                        BluetoothController.setBuffer(controller, new byte[BluetoothController.getBufferCapacity()]);

                        // 3.copy original buffer into new buffer
                        System.arraycopy(tempBuffer, 0, BluetoothController.getBuffer(controller), 0, tempBuffer.length);
                    }
                    // Appends the chunk: with read count 1500 and len 300, it lands at offsets
                    // 1200 to 1499.
                    System.arraycopy(buffer, 0, BluetoothController.getBuffer(controller), BluetoothController.getReadCount(controller) - len, len);

                    // Verify the data header
                    if (BluetoothController.getReadCount(controller) >= 5) {
                        // get the data length
                        if (BluetoothController.getDataLength(controller) == 0) {

                            // The header is parsed only once per frame, while data length is still
                            // 0 and at least 5 bytes are in.
                            char fLen = (char) ((char) BluetoothController.getBuffer(controller)[0] & 255);
                            char f2Len = (char) ((char) BluetoothController.getBuffer(controller)[1] & 255);

                            // Judging the data header
                            if (fLen == 'A' && f2Len == 'F') {

                                byte mBytetLen = BluetoothController.getBuffer(controller)[2];
                                // The & 255 turns the signed byte into 0..255, so values above 127
                                // don't go negative.
                                char mBBCharLen = (char) ((char) mBytetLen & 255);

                                byte mBsByte2Len = BluetoothController.getBuffer(controller)[3];
                                char mBsCharLen = (char) ((char) mBsByte2Len & 255);

                                Log2.debug("BlueSocket", "lenH::" + (int) mBBCharLen + ">>>lenL::" + (int) mBsCharLen);

                                // length of the new package
                                BluetoothController.setDataLength(controller, (mBBCharLen << 8) + mBsCharLen);

                                Log2.debug("BlueSocket", "dataLen::"
                                        + BluetoothController.getDataLength(controller));

                                // For length bytes 0x01 and 0x2C the length is 256 + 44 = 300, so
                                // this frame is ready once 306 bytes are in.
                                if (BluetoothController.getReadCount(controller) >= BluetoothController.getDataLength(controller) + 6) {
                                    BluetoothController.setDataReady(controller, true);
                                } else {
                                    BluetoothController.setDataReady(controller, false);
                                }
                            } else {
                                // read data again
                                BluetoothController.setDataLength(controller, 0);
                                // A bad header drops everything read so far; the next chunk is
                                // treated as the start of a new frame.
                                BluetoothController.setReadCount(controller, 0);
                            }

                        }

                        // A frame completes either right after its header is parsed or on a later
                        // chunk once the read count reaches length + 6; otherwise reading goes on.
                        if (BluetoothController.isDataReady(controller)) {
                            BluetoothController.setDataReady(controller, false);

                        } else if (BluetoothController.getDataLength(controller) != 0 && BluetoothController.getReadCount(controller) >= BluetoothController.getDataLength(controller) + 6) {
                            BluetoothController.setDataLength(controller, 0);
                        } else {
                            continue;
                        }
                        BluetoothController.setMode(controller, (byte) 3);

                        BluetoothController.setDataLength(controller, BluetoothController.getTotalRead(controller) + BluetoothController.getReadCount(controller));

                        if (BluetoothController.getBuffer(controller) != null) {
                            Log2.debug("BlueSocket", "iReadCnt::" + BluetoothController.getReadCount(controller));
                            // Stores the frame's total byte count as the stage.
                            BluetoothController.setStage(controller, BluetoothController.getReadCount(controller));

                            // The counters reset so the next chunk is parsed as a new header. The
                            // buffer itself is not cleared, and new data overwrites it from offset
                            // 0.
                            BluetoothController.setReadCount(controller, 0);
                            BluetoothController.setDataLength(controller, 0);
                            BluetoothController.setReceiveMode(controller, (byte) 4);
                        }
                        // check the loop condition again after each complete packet
                        continue readLoop;
                    }
                }

            } catch (IOException e) {
                Log2.error("BlueSocket", "IOException e" + e.toString());
                // Both paths null the streams and socket, clear connected and running, and return;
                // only this one first closes a socket that is still open.
                if (BluetoothController.getSocket(controller) != null && !BluetoothController.isClosed(controller)) {
                    try {
                        BluetoothController.getSocket(controller).close();
                    } catch (IOException closeError) {
                        Log2.error("BlueSocket", "IOException on close" + closeError.toString());
                    }
                    BluetoothController.setInputStream(controller,null);
                    BluetoothController.setOutputStream(controller,null);
                    BluetoothController.setSocket(controller,null);
                    BluetoothController.setConnected(controller,false);

                    // End of the thread reading data
                    BluetoothController.setRunning(controller,false);
                    return;
                }
                BluetoothController.setInputStream(controller,null);
                BluetoothController.setOutputStream(controller,null);
                BluetoothController.setSocket(controller,null);
                BluetoothController.setConnected(controller,false);
                BluetoothController.setRunning(controller,false);
                return;
            }
        }

    }
}
