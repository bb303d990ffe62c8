/*
 * Keeps the AEPS secret key in a private SharedPreferences file through a lazily created
 * singleton. init must run with a Context before either accessor, since both use the preferences
 * it sets.
 */
package in.raltevik.payment.sdk.aeps;

import android.content.Context;
import android.content.SharedPreferences;

public class TerminalKeyParameters {

    private static TerminalKeyParameters instance;

    private SharedPreferences mPrefs;

    private SharedPreferences.Editor mEditor;

    public static TerminalKeyParameters getInstance() {
        if (instance == null) {
            instance = new TerminalKeyParameters();
        }
        return instance;
    }

    public void init(Context ctx) {
        mPrefs = ctx.getSharedPreferences("terminal_key_parameters", Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }


    public String getSecretKey() {
        // Returns an empty string when no key has been saved.
        return mPrefs.getString("aeps_secret_key", "");
    }

    public void setSecretKey(String val) {
        // commit() writes synchronously on the calling thread.
        mEditor.putString("aeps_secret_key",val).commit();
    }
}
