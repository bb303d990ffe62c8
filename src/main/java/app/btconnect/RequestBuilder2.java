/*
 * Builds the request JSON with the method id, the encryption flag and the channel id, and leaves
 * product code and amount present as JSON nulls.
 */
package app.btconnect;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import config.Constants;

public class RequestBuilder2 {

    /**
     * Method to construct Request JSON
     */
    public static JSONObject buildRequestJson(Context context, Integer methodId, boolean checkAvlBalance) {
        JSONObject request = new JSONObject();
        try {
            request.put("MethodId", methodId);
            request.put("IsEncrypt", Constants.ENCRYPT_ENABLED ? true : false);
            request.put("ChannelID", Constants.CHANNEL_ID);
            // JSONObject.NULL keeps the key with a null value; putting a plain null would remove
            // the key instead.
            request.put("ProductCode", JSONObject.NULL);
            request.put("Amount", JSONObject.NULL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }
}
