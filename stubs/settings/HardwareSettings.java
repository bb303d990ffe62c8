// Stand-in for the card-reader vendor's obfuscated settings.HardwareSettings: reader settings kept in SharedPreferences.
package settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class HardwareSettings {
    public enum Setting {
        PINPAD_HW_NUMBER
    }

    private static HardwareSettings instance;
    private final SharedPreferences prefs;

    private HardwareSettings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("hardware_settings", Context.MODE_PRIVATE);
    }

    public static synchronized HardwareSettings get(Context context) {
        if (instance == null) {
            instance = new HardwareSettings(context);
        }
        return instance;
    }

    /** A null value clears the setting. */
    public void put(Setting setting, String value) {
        if (value == null) {
            prefs.edit().remove(setting.name()).apply();
        } else {
            prefs.edit().putString(setting.name(), value).apply();
        }
    }
}
