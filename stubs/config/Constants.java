// Stand-in for the card-reader vendor's obfuscated config.Constants: settings the SDK reads (plain placeholders).
package config;

public final class Constants {
    public static String DEVICE_ID = "AF60S";
    public static boolean ENCRYPT_ENABLED = true;
    public static String CHANNEL_ID = "ANDROID";
}
