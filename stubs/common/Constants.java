// Stand-in for the card-reader vendor's obfuscated common.Constants: settings the SDK reads (plain placeholders).
package common;

public final class Constants {
    /** Value of the "Authentication" header JsonPostClient sends to the SDK backend. */
    public static String authentication = "finosdk-client";
    public static String logTag = "FinoSdk";
    /** Firmware bundled as assets, and the version each one carries. */
    public static String WATCH_FIRMWARE_VERSION = "AF60S-W-2.0.1";
    public static String CHIP_FIRMWARE_VERSION = "AF60S-C-2.0.1";
    public static String WATCH_FIRMWARE_PATH = "af60s_watch_firmware.bin";
    public static String CHIP_FIRMWARE_PATH = "af60s_chip_firmware.bin";
}
