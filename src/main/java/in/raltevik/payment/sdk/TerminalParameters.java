/*
 * Keeps the terminal's persistent settings in one private SharedPreferences file named
 * terminal_parameters: login tokens, merchant details, key material, flags, and the downloaded
 * transaction and IIN sets. A single lazily created instance is reached through getInstance, and
 * init must be called with a Context before any getter or setter, because until then mPrefs and
 * mEditor are null. Every setter writes through one shared editor and calls commit, which writes
 * to disk synchronously before returning. Structured values are stored as Gson JSON strings, and
 * checkIfTransactionisAllowed reads the same txn_sets string with org.json to test which
 * transaction types it contains.
 */
package in.raltevik.payment.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerminalParameters {

    private SharedPreferences mPrefs;
    /**
     * One editor is created in init and reused by every setter; each commit writes whatever edits
     * it holds at that moment.
     */
    private SharedPreferences.Editor mEditor;
    private static TerminalParameters instance;

    /**
     * Creates the instance on first call; it has no preferences attached until init runs.
     */
    public static TerminalParameters getInstance() {
        if (instance == null)
            instance = new TerminalParameters();

        return instance;
    }

    /**
     * Calling init again rebinds both fields to a new editor on the same preferences file.
     */
    public void init(Context context) {
        mPrefs = context.getSharedPreferences("terminal_parameters", Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }

    public String getLoginToken() {
        return mPrefs.getString("token", "");
    }

    public void setLoginToken(String val) {
        mEditor.putString("token", val);
        mEditor.commit();
    }

    public String getChangePasswordToken() {
        return mPrefs.getString("change_password_token", "");
    }

    public void setChangePasswordToken(String val) {
        mEditor.putString("change_password_token", val);
        mEditor.commit();
    }

    public String getTid() {
        return mPrefs.getString("tid", "");
    }

    public void setTid(String val) {
        mEditor.putString("tid", val);
        mEditor.commit();
    }
    public String getMid() {
        return mPrefs.getString("mid", "");
    }

    public void setMid(String val) {
        mEditor.putString("mid", val);
        mEditor.commit();
    }

    public String getMacAddress() {
        // Returns null rather than an empty string when no MAC address was saved.
        return mPrefs.getString("mac_address", null);
    }

    public void setMacAddress(String val) {
        mEditor.putString("mac_address", val);
        mEditor.commit();
    }

    public String getMerchantName() {
        return mPrefs.getString("merchant_name", "Merchant");
    }

    public void setMerchantName(String val) {
        mEditor.putString("merchant_name", val);
        mEditor.commit();
    }

    public String getMerchantAddress() {
        return mPrefs.getString("merchant_address", "");
    }

    public void setMerchantAddress(String val) {
        mEditor.putString("merchant_address", val);
        mEditor.commit();
    }

    public String getMerchantPincode() {
        return mPrefs.getString("merchant_pincode", "");
    }

    public void setMerchantPincode(String val) {
        mEditor.putString("merchant_pincode", val);
        mEditor.commit();
    }


    public String getMerchantTcc() {
        return mPrefs.getString("merchant_tcc", "R");
    }

    public void setMerchantTcc(String val) {
        mEditor.putString("merchant_tcc", val);
        mEditor.commit();
    }

    /**
     * Parses the saved txn_sets JSON back into a TransactionSets object, or returns null when
     * nothing was saved.
     */
    public ApiResponse.TransactionSets getTerminalTxnSets() {
        Gson gson = new Gson();
        String json = mPrefs.getString("txn_sets", "");
        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, ApiResponse.TransactionSets.class);
        }
        return null;

    }

    public void setTerminalTxnSets(ApiResponse.TransactionSets transactionSets) {
        Gson gson = new Gson();
        String json = gson.toJson(transactionSets);
        mEditor.putString("txn_sets", json);
        Log.e("TERMINAL PARAM", "setTerminalTxnSets: " + json);
        mEditor.commit();
    }

    /**
     * Maps a numeric transaction type to a key name and reports only whether that key exists in
     * the saved txn_sets JSON; the value stored under it is not inspected. For example, type 4
     * returns true only if the JSON has a pos_refund key, and a number with no branch, such as 12,
     * returns false. If txn_sets was never saved, the empty default reaches the JSONObject
     * constructor, which throws JSONException.
     */
    public boolean checkIfTransactionisAllowed(int transactionType) throws JSONException {

        boolean isAllowed = false;
        String json = mPrefs.getString("txn_sets", "");
        JSONObject jsonObject = new JSONObject(json);

        if (transactionType == 0) {
            isAllowed = jsonObject.has("pos_sales");
        }
        if (transactionType == 1) {
            isAllowed = jsonObject.has("pos_cashpos");
        }
        if (transactionType == 2) {
            isAllowed = jsonObject.has("pos_purchase_with_cashback");
        }
        if (transactionType == 3) {
            isAllowed = jsonObject.has("pos_void");
        }
        if (transactionType == 4) {
            isAllowed = jsonObject.has("pos_refund");
        }
        if (transactionType == 5) {
            isAllowed = jsonObject.has("micro_atm_withdrawal");
        }
        if (transactionType == 6) {
            isAllowed = jsonObject.has("pos_tip");
        }
        if (transactionType == 7) {
            isAllowed = jsonObject.has("pos_preauth");
        }
        if (transactionType == 8) {
            isAllowed = jsonObject.has("micro_atm_balance_enquiry");
        }
        if (transactionType == 9) {
            isAllowed = jsonObject.has("micro_atm_balance_enquiry");
        }
        if (transactionType == 10) {
            isAllowed = jsonObject.has("micro_atm_balance_enquiry");
        }
        if (transactionType == 11) {
            isAllowed = jsonObject.has("pos_balance_enquiry_ncmc");
        }
        if (transactionType == 20) {
            isAllowed = jsonObject.has("upi_sales");
        }
        if (transactionType == 22) {
            isAllowed = jsonObject.has("aeps_balance_enquiry");
        }
        if (transactionType == 23) {
            isAllowed = jsonObject.has("aeps_sales");
        }
        if (transactionType == 24) {
            isAllowed = jsonObject.has("aeps_withdrawal");
        }
        if (transactionType == 25) {
            isAllowed = jsonObject.has("aeps_mini_statement");
        }
        if (transactionType == 26) {
            isAllowed = jsonObject.has("aeps_cash_deposit");
        }
        if (transactionType == 27) {
            isAllowed = jsonObject.has("aeps_fund_transfer");
        }

        return isAllowed;
    }



    /**
     * Removes one stored key and commits immediately.
     */
    public void removeKey(String key) {
        mEditor.remove(key);
        mEditor.commit();
    }

    /**
     * Wipes every stored value but carries the MAC address over: it is read before the clear and
     * written back afterwards when it was neither null nor empty.
     */
    public void clearAll() {
        String macAddress = getMacAddress();
        mEditor.clear().commit();
        if (!TextUtils.isEmpty(macAddress)) {
            setMacAddress(macAddress);
        }
    }
    /**
     * Reads false when the flag was never written; the same default applies to both key-exchange
     * flags.
     */
    public boolean getFirstTimeLogin() {
        return mPrefs.getBoolean("is_first_login", false);
    }
    public void setFirstTimeLogin(boolean is_first_login) {
        mEditor.putBoolean("is_first_login", is_first_login);
        mEditor.commit();
    }

    public void setKeyExchangeCompleted(boolean is_key_exchange_completed) {
        mEditor.putBoolean("is_key_exchange_completed", is_key_exchange_completed);
        mEditor.commit();
    }

    public void setAepsAuthenticated(boolean is_aeps_authenticated) {
        mEditor.putBoolean("is_aeps_authenticated", is_aeps_authenticated);
        mEditor.commit();
    }

    public boolean getkeyExchangeCompleted() {
        return mPrefs.getBoolean("is_key_exchange_completed", false);
    }

    public void setRSAPublicKey(String val) {
        mEditor.putString("rsa_public_key", val);
        mEditor.commit();
    }

    public String getSecretKey() {
        return mPrefs.getString("secret_key", "");
    }

    public void setSecretKey(String val) {
        mEditor.putString("secret_key", val);
        mEditor.commit();
    }


    public String getRSAPrivateKey() {
        return mPrefs.getString("rsa_private_key", "");
    }

    public void setRSAPrivateKey(String val) {
        mEditor.putString("rsa_private_key", val);
        mEditor.commit();
    }

    /**
     * Uses a TypeToken because Gson needs the generic element type to rebuild IINFile objects
     * rather than plain maps; returns null when nothing was saved.
     */
    public List<ApiResponse.IINFile> getIINSets() {
        Gson gson = new Gson();
        String json = mPrefs.getString("iin_sets", "");
        if (!TextUtils.isEmpty(json)) {
            System.out.println("SESSION_VAS_NOT_EMPTY_ ");
            Type type = new TypeToken<List<ApiResponse.IINFile>>() {
            }.getType();
            return gson.fromJson(json, type);
        }
        return null;

    }
    /**
     * Serialises the whole list as one JSON string under iin_sets, replacing any earlier list.
     */
    public void setIINSets(List<ApiResponse.IINFile> iinFile) {
        Gson gson = new Gson();
        String json = gson.toJson(iinFile);
        mEditor.putString("iin_sets", json);
        mEditor.commit();
    }
    public boolean getAepsKeyExchangeCompleted() {
        return mPrefs.getBoolean("is_aeps_key_exchange_completed", false);
    }

    public void setAepsKeyExchangeCompleted(boolean is_aeps_key_exchange_completed) {
        mEditor.putBoolean("is_aeps_key_exchange_completed", is_aeps_key_exchange_completed);
        mEditor.commit();
    }

}
