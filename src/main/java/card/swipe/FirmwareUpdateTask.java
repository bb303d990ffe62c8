/*
 * Sends a firmware image from a file to the reader on a worker thread while the controller is
 * marked busy. It reads everything after the first 45056 bytes and announces that size. It then
 * sends the data in 800-byte blocks plus a shorter final block, and finally the SHA-256 hash of
 * all the sent data. After each device reply, status "0001" posts 1072 and "0002" posts 1075,
 * while open and read errors post 1070. Progress is stored on the controller as it goes, and on
 * success FirmwareDoneTask is posted to the handler.
 */
package card.swipe;

import util.Digests;
import util.Log2;

import text.LogBuilder;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

public class FirmwareUpdateTask implements Runnable {
    public final SwipeController controller;
    public final String filePath;

    public FirmwareUpdateTask(SwipeController controller, String filePath) {
        this.controller = controller;
        this.filePath = filePath;
    }

    @Override // java.lang.Runnable
    public void run() {
        // This is the start time for the total-duration log, which is written only after the hash
        // is accepted.
        long startTime = System.currentTimeMillis();
        // Busy is set before any file or device work. Each early return and each caught I/O error
        // below sets it back to false.
        SwipeController.setBusy(this.controller, true);
        FileInputStream fis = null;
        byte[] data = null;
        try {
            fis = new FileInputStream(filePath);
            // available() is taken as the file length. The payload is that length minus 45056, so
            // a 145056-byte file gives a 100000-byte array.
            int mFirmwareSize = fis.available();
            // The data sent to the device starts after the first 45056 bytes of the file
            long skip = fis.skip(45056L);
            // A short skip or a file of fewer than 45056 bytes sends 1070; skip may pass the end of the file.
            if (skip != 45056 || mFirmwareSize < 45056) {
                SwipeController.getHandler(this.controller).sendEmptyMessage(1070);
                SwipeController.setBusy(this.controller, false);
                return;
            }
            data = new byte[mFirmwareSize - 45056];
            // A single read must fill the whole array. Because skip is exactly 45056 at this
            // point, size must equal the array length, or 1070 is posted.
            int size = fis.read(data);
            if (size != mFirmwareSize - skip) {
                SwipeController.getHandler(this.controller).sendEmptyMessage(1070);
                SwipeController.setBusy(this.controller, false);
                return;
            }
            // The stream is closed here and again in finally; a second close of a FileInputStream
            // has no effect.
            fis.close();
            int block = 800;
            // For size 100000, cycle is 125 full blocks and last is 0. For 100500, cycle is still
            // 125 and last is 500.
            int cycle = size / 800;
            int last = size % 800;
            Log2.info("CAFSwipeController", "updateFirmware block = " + block);
            Log2.info("CAFSwipeController", "updateFirmware fileSize = " + size);
            Log2.info("CAFSwipeController", "updateFirmware cycle = " + cycle);
            Log2.info("CAFSwipeController", "updateFirmware last = " + last);
            Map<String, String> ret = SwipeController.getBlueManager(this.controller).sendFileSize(size);
            // The device's reply map carries its status under key "0000". Any value other than
            // "0001" or "0002", including a missing key, lets the transfer go on.
            String returnCode = ret.get("0000");
            if ("0001".equals(returnCode)) {
                SwipeController.getHandler(this.controller).sendEmptyMessage(1072);
                SwipeController.setBusy(this.controller, false);
                return;
            } else if ("0002".equals(returnCode)) {
                SwipeController.getHandler(this.controller).sendEmptyMessage(1075);
                SwipeController.setBusy(this.controller, false);
                return;
            } else {
                // Send the image in 800-byte blocks, then the remainder, then its SHA-256 hash
                byte[] cycle_block = new byte[block];
                int i = 0;
                while (true) {
                    if (i < cycle) {
                        Log2.info("CAFSwipeController", "updateFirmware cycle_block i = " + i);
                        int offset = i * 800;
                        Log2.info("CAFSwipeController", "updateFirmware cycle_block offset = " + offset);
                        // Exactly 800 bytes are copied from offset into the same reused buffer on
                        // every pass, so the device call must be done with the buffer before the
                        // next copy.
                        System.arraycopy(data, offset, cycle_block, 0, cycle_block.length);
                        boolean needResponse = true;
                        Log2.info("CAFSwipeController", "updateFirmware needResponse = " + needResponse);
                        long responesStartTime = System.currentTimeMillis();
                        // needResponse is always true here, and the final short block below also
                        // passes true.
                        Map<String, String> ret1 = SwipeController.getBlueManager(this.controller).sendBlock(needResponse, offset, cycle_block);
                        long responesStopTime = System.currentTimeMillis();
                        // The round-trip time of the latest block goes through a static setter
                        // that takes no controller.
                        SwipeController.setResponseTime(responesStopTime - responesStartTime);
                        Log2.info("CAFSwipeController", "updateFirmware (updatefirmware_response_time) = " + SwipeController.getResponseTime());
                        String returnCode1 = ret1.get("0000");
                        if ("0001".equals(returnCode1)) {
                            SwipeController.getHandler(this.controller).sendEmptyMessage(1072);
                            SwipeController.setBusy(this.controller, false);
                            return;
                        } else if ("0002".equals(returnCode1)) {
                            SwipeController.getHandler(this.controller).sendEmptyMessage(1075);
                            SwipeController.setBusy(this.controller, false);
                            return;
                        } else {
                            Log2.info("CAFSwipeController", LogBuilder.of("level version 2 :").append(Log2.percent(offset + last, size + 256, 2)).toString());
                            // The stored progress comes from Log2.percent with the block's start
                            // offset against size + 256, without adding last. For block 10 of a
                            // 100000-byte image the inputs are 8000 and 100256.
                            SwipeController.setLevelVersion(this.controller, Log2.percent(offset, size + 256, 2));
                            i++;
                        }
                    } else {
                        break;
                    }
                }
                // With last at 0 no short block is sent. Otherwise i equals cycle here, so offset2
                // = cycle * 800 is the first byte not yet sent.
                if (last > 0) {
                    int offset2 = i * 800;
                    Log2.info("CAFSwipeController", LogBuilder.of("updateFirmware last_block offset = ").append(offset2 + last).toString());
                    byte[] last_block = new byte[last];
                    System.arraycopy(data, offset2, last_block, 0, last);
                    Map<String, String> ret2 = SwipeController.getBlueManager(this.controller).sendBlock(true, offset2, last_block);
                    String returnCode2 = ret2.get("0000");
                    if ("0001".equals(returnCode2)) {
                        SwipeController.getHandler(this.controller).sendEmptyMessage(1072);
                        SwipeController.setBusy(this.controller, false);
                        return;
                    } else if ("0002".equals(returnCode2)) {
                        SwipeController.getHandler(this.controller).sendEmptyMessage(1075);
                        SwipeController.setBusy(this.controller, false);
                        return;
                    }
                }
                Log2.info("CAFSwipeController", LogBuilder.of("level version 2 :").append(Log2.percent((i * 800) + last, size + 256, 2)).toString());
                // The hash covers the whole data array, full blocks and the remainder together.
                byte[] digData = Digests.digest(data, "SHA-256");
                Map<String, String> ret3 = SwipeController.getBlueManager(this.controller).sendHash(digData);
                String returnCode3 = ret3.get("0000");
                if ("0001".equals(returnCode3)) {
                    SwipeController.getHandler(this.controller).sendEmptyMessage(1072);
                    SwipeController.setBusy(this.controller, false);
                    return;
                } else if ("0002".equals(returnCode3)) {
                    SwipeController.getHandler(this.controller).sendEmptyMessage(1075);
                    SwipeController.setBusy(this.controller, false);
                    return;
                }
                Log2.info("CAFSwipeController", LogBuilder.of("level version 3 :").append(Log2.percent((i * 800) + last, size + 256, 2)).toString());
                // i * 800 + last equals size at this point, so the final stored progress is size
                // against size + 256.
                SwipeController.setLevelVersion(this.controller, Log2.percent((i * 800) + last, size + 256, 2));
                long stopTime = System.currentTimeMillis();
                Log2.info("CAFSwipeController", LogBuilder.of("升级总时长为:").append((stopTime - startTime) / 1000).append("S").toString());
                // The callback's reset is posted rather than called, so it runs on the handler's
                // thread instead of this worker thread.
                SwipeController.getHandler(this.controller).post(new FirmwareDoneTask(this));
                SwipeController.setBusy(this.controller, false);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            SwipeController.getHandler(this.controller).sendEmptyMessage(1070);
            SwipeController.setBusy(this.controller, false);
        } catch (IOException e2) {
            e2.printStackTrace();
            SwipeController.getHandler(this.controller).sendEmptyMessage(1070);
            SwipeController.setBusy(this.controller, false);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }
}
