// Stand-in for an Aadhaar RD (registered device) service app: answers the fingerprint, iris and face capture intents
// (in.gov.uidai.rdservice.fp|iris|face.CAPTURE) with a PID block built from the PidOptions it was given (PID_DATA;
// "response" for face, whose options come in "request"), and in.gov.uidai.rdservice.fp.INFO with DEVICE_INFO and
// RD_SERVICE_INFO. There is no sensor: the biometric record is fresh random bytes; the session key is returned plain.
package rdservice;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RdServiceActivity extends Activity {
    private static final String DP_ID = "STANDIN.RD";
    private static final String RDS_ID = "STANDIN.AND.001";
    private static final String RDS_VER = "1.0.0";
    private static final String MI = "SI100";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = String.valueOf(getIntent().getAction());
        Intent result = new Intent();
        if (action.endsWith(".INFO")) {
            result.putExtra("DEVICE_INFO", deviceInfo());
            result.putExtra("RD_SERVICE_INFO", "<RDService status=\"READY\" info=\"" + MI + "\">"
                    + "<Interface id=\"CAPTURE\" path=\"" + action.replace(".INFO", ".CAPTURE") + "\"/>"
                    + "<Interface id=\"DEVICEINFO\" path=\"" + action + "\"/></RDService>");
        } else {
            String options = getIntent().getStringExtra("PID_OPTIONS");
            if (options == null) {
                options = getIntent().getStringExtra("request");
            }
            boolean face = action.contains(".face.");
            result.putExtra(face ? "response" : "PID_DATA", capture(options, face));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /** A face device captures one face whatever counts the options ask for. */
    private String capture(String options, boolean face) {
        Map<String, String> opts = new HashMap<>();
        try {
            XmlPullParser xpp = Xml.newPullParser();
            xpp.setInput(new StringReader(options));
            for (int e = xpp.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xpp.next()) {
                if (e == XmlPullParser.START_TAG && ("Opts".equals(xpp.getName()) || "Param".equals(xpp.getName()))) {
                    for (int i = 0; i < xpp.getAttributeCount(); i++) {
                        opts.put(xpp.getAttributeName(i), xpp.getAttributeValue(i));
                    }
                    if ("Param".equals(xpp.getName())) {
                        opts.put(xpp.getAttributeValue(null, "name"), xpp.getAttributeValue(null, "value"));
                    }
                }
            }
        } catch (Exception e) {
            opts.clear();
        }
        int f = face ? 0 : count(opts, "fCount"), ir = face ? 0 : count(opts, "iCount"), p = face ? 1 : count(opts, "pCount");
        if (opts.isEmpty() || !"2.0".equals(opts.get("pidVer"))) {
            return "<PidData><Resp errCode=\"710\" errInfo=\"Invalid PidOptions\" fCount=\"0\" iCount=\"0\" pCount=\"0\"/></PidData>";
        }
        if (f + ir + p == 0) {
            return "<PidData><Resp errCode=\"720\" errInfo=\"Nothing to capture\" fCount=\"0\" iCount=\"0\" pCount=\"0\"/></PidData>";
        }
        SecureRandom random = new SecureRandom();
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        StringBuilder bios = new StringBuilder();
        String posh = opt(opts, "posh").isEmpty() ? "UNKNOWN" : opts.get("posh");
        for (int i = 0; i < f; i++) bios.append(bio("FMR", posh, random));
        for (int i = 0; i < ir; i++) bios.append(bio("IIR", "UNKNOWN", random));
        for (int i = 0; i < p; i++) bios.append(bio("FID", "UNKNOWN", random));
        String wadh = opts.containsKey("wadh") ? opts.get("wadh") : "";
        String pid = "<Pid ts=\"" + ts + "\" ver=\"2.0\" wadh=\"" + wadh + "\"><Bios dih=\"\">" + bios + "</Bios></Pid>";
        byte[] key = new byte[32];
        random.nextBytes(key);
        byte[] data;
        byte[] hmac;
        try {
            data = encrypt(key, ts, pid.getBytes(StandardCharsets.UTF_8));
            hmac = encrypt(key, ts, MessageDigest.getInstance("SHA-256").digest(pid.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "<PidData><Resp errCode=\"999\" errInfo=\"" + e.getMessage() + "\" fCount=\"0\" iCount=\"0\" pCount=\"0\"/></PidData>";
        }
        String txnId = opts.get("txnId");
        // The Skey ci attribute here is the capture date, whereas a real RD service sets ci to the
        // expiry date (yyyyMMdd) of the UIDAI public key certificate under which it encrypted the
        // session key.
        return "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + f + "\" fType=\"" + opt(opts, "fType")
                + "\" iCount=\"" + ir + "\" iType=\"" + opt(opts, "iType") + "\" pCount=\"" + p + "\" pType=\"" + opt(opts, "pType")
                + "\" nmPoints=\"" + (30 + random.nextInt(30)) + "\" qScore=\"" + (60 + random.nextInt(40)) + "\""
                + (txnId == null ? "" : " txnId=\"" + txnId + "\"") + "/>"
                + deviceInfo()
                + "<Skey ci=\"" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "\">" + b64(key) + "</Skey>"
                + "<Hmac>" + b64(hmac) + "</Hmac>"
                + "<Data type=\"" + ("1".equals(opts.get("format")) ? "P" : "X") + "\">" + b64(data) + "</Data></PidData>";
    }

    /** The device's identity, its serial kept from the first use. */
    private String deviceInfo() {
        SharedPreferences prefs = getSharedPreferences("rdservice_standin", MODE_PRIVATE);
        String dc = prefs.getString("dc", null);
        if (dc == null) {
            dc = UUID.randomUUID().toString();
            prefs.edit().putString("dc", dc).apply();
        }
        // mc is left empty here, whereas a registered device puts its base64 device public key
        // certificate in mc.
        return "<DeviceInfo dpId=\"" + DP_ID + "\" rdsId=\"" + RDS_ID + "\" rdsVer=\"" + RDS_VER + "\" mi=\"" + MI
                + "\" mc=\"\" dc=\"" + dc + "\"><additional_info><Param name=\"srno\" value=\"" + dc.substring(0, 8)
                + "\"/></additional_info></DeviceInfo>";
    }

    private static String bio(String type, String posh, SecureRandom random) {
        byte[] record = new byte[256];
        random.nextBytes(record);
        return "<Bio type=\"" + type + "\" posh=\"" + posh + "\">" + b64(record) + "</Bio>";
    }

    /** AES-GCM under the session key; the IV is the last 12 bytes of ts, the AAD its last 16. */
    private static byte[] encrypt(byte[] key, String ts, byte[] plain) throws Exception {
        byte[] t = ts.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                new GCMParameterSpec(128, t, t.length - 12, 12));
        cipher.updateAAD(t, t.length - 16, 16);
        return cipher.doFinal(plain);
    }

    private static int count(Map<String, String> opts, String name) {
        try {
            return Integer.parseInt(opts.get(name).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String opt(Map<String, String> opts, String name) {
        return opts.containsKey(name) && opts.get(name) != null ? opts.get(name) : "";
    }

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
