/*
 * Static helpers for an AEPS payment flow: they turn the biometric PID XML returned by a
 * fingerprint RD service into a flat map, and build length-prefixed tag strings (DE111, DE123,
 * DE126, DE127) from that map and the current clock. Data flows from a capture intent built by one
 * of the *PidRequest methods, through convertPidDataToXml, into getParsingDE126 and
 * getParsingDE127, which read the map keys that the parser writes (strDpId, strRdsId, strSKey,
 * strHmac and so on). Other helpers encrypt with AES and RSA, hash, format amounts and card
 * numbers, and restrict EditText input. Shared state sits outside this class, in the
 * TransactionAmountParameters and TerminalParameters singletons, which some methods read or write.
 */
package in.raltevik.payment.sdk.aeps;

import android.content.Intent;
import android.util.Base64;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import in.raltevik.payment.sdk.TerminalParameters;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Tools {
    public static final String TAG = "TOOLS_LOG";
    /**
     * Modulus size in bits for getRsaKeys; a 2048-bit key makes each RSA/PKCS#1 ciphertext 256
     * bytes and caps each plaintext at 245 bytes.
     */
    private static final int RSA_KEY_SIZE = 2048;

    /**
     * Splits DE111 into at most two strings: the first is "FPD" plus the decimal length of the
     * whole input plus data, and the second holds any overflow.
     */
    public static String[] getParsingDE111(String de111) {
        String dataFormat = "FPD";
        int dataLength = de111.length();
        String[] responseValues = new String[2];
        // With 1500 characters, the first string is "FPD1500" (7 characters) plus the first 992
        // characters, 999 in all, and the second string is the remaining 508. A length of 10000 or
        // more adds a digit to the prefix, so that first string becomes 1000 characters.
        if (dataLength > 999) {

            String s1 = dataFormat + dataLength + de111.substring(0, 992);
            String s2 = de111.substring(992);

            responseValues[0] = s1;
            responseValues[1] = s2;
        } else {
            // The length is not zero-padded, so 85 characters give "FPD85" plus the data, and
            // responseValues[1] stays null; callers must check for null before using it.
            responseValues[0] = dataFormat + dataLength + de111;
        }

        return responseValues;
    }

    /**
     * Same split as getParsingDE111, but the prefix is "mc" and the first chunk takes 993
     * characters. A 4-digit length therefore again makes a 999-character first string, such as
     * "mc1200" plus 993 characters, with 207 left for the second.
     */
    public static String[] getParsingDE123(String de123) {
        String dataFormat = "mc";
        int dataLength = de123.length();
        String[] responseValues = new String[2];
        if (dataLength > 999) {
            String s1 = dataFormat + dataLength + de123.substring(0, 993);
            String s2 = de123.substring(993);

            responseValues[0] = s1;
            responseValues[1] = s2;
        } else {
            responseValues[0] = dataFormat + dataLength + de123;
        }

        return responseValues;
    }

    /**
     * Builds DE126 as a chain of tags, each a 3-digit tag number, then a length, then a value. The
     * five device fields must all be present in mapData, because a missing key gives null and
     * .length() then throws NullPointerException. The parser drops empty attributes, so an empty
     * attribute in the PID XML ends up here as that exception too.
     */
    public static String getParsingDE126(boolean isTransaction, String amount, String processCode, HashMap<String, String> mapData) {
        String strDpId = mapData.get("strDpId");
        String strRdsId = mapData.get("strRdsId");
        String strRdsVer = mapData.get("strRdsVer");
        String strDc = mapData.get("strDc");
        String strMi = mapData.get("strMi");



        // Fixed tags hold literal values; "0019" here is tag 001 with length 9, matching the
        // 9-character value.
        String tag001 = "0019" + "nnnyFMRnn";
        String tag005 = "0051" + "P";
        String tag006 = "0066" + "000000";
        String tag008 = "0081" + "P";
        String tag009 = "0092" + "000000CUU000017168001";
        // The length is written without padding, so a 9-character dpId gives "0109" and a
        // 12-character one gives "01012"; variable tags therefore use one or two length digits
        // depending on the value.
        String tag010 = "010" + strDpId.length() + "" + strDpId;
        String tag011 = "011" + strRdsId.length() + "" + strRdsId;
        String tag012 = "012" + strRdsVer.length() + "" + strRdsVer;
        String tag013 = "013" + strDc.length() + "" + strDc;
        String tag014 = "014" + strMi.length() + "" + strMi;
        String tag015 = "0153" + "FPD";
        String tag016 = "";
        String tag017 = "";


        if (isTransaction) {
            // The amount must be a decimal string that Double.parseDouble accepts, or
            // NumberFormatException propagates to the caller.
            double amt = Double.parseDouble(amount);
            // Trailing zeros are dropped and the decimal point is kept. "150.50" becomes "150.5"
            // and is padded to "0000000150.5", while "100" becomes "100" and then "000000000100".
            // A value longer than 12 characters gets no padding and is not cut, so the declared
            // length 12 would no longer match.
            String val = BigDecimal.valueOf(amt).stripTrailingZeros().toPlainString();
            int length = 12 - val.length();
            StringBuilder zeros = new StringBuilder();
            for (int i = 0; i < length; i++) {
                zeros.append("0");
            }
            String final_amount = zeros + val;
            System.out.println("Final_Amount_ : " + final_amount);

            // The process-code and amount tags are built only for transactions; for a
            // non-transaction call they stay empty and are left out of the result below.
            tag016 = "0162" + processCode;
            tag017 = "01712" + final_amount;
        }



        String tag018 = "01832.0";



        // Tags are concatenated in rising tag-number order, with 016 and 017 placed between 015
        // and 018 only when isTransaction is true.
        String responseData;
        if (isTransaction) {
            responseData = tag001 + tag005 + tag006 + tag008 + tag009 + tag010 + tag011 + tag012 + tag013 + tag014 + tag015 + tag016 + tag017 + tag018;
        }
        else {
            responseData = tag001 + tag005 + tag006 + tag008 + tag009 + tag010 + tag011 + tag012 + tag013 + tag014 + tag015 + tag018;
        }

        return responseData;
    }

    /**
     * Builds DE127 from the session key, certificate identifier and HMAC in the parsed PID map.
     * Each of the three keys must be present, or .length() throws NullPointerException.
     */
    public static String getParsingDE127(HashMap<String, String> mapData) {
        String strSKey = mapData.get("strSKey");
        String strCi = mapData.get("strCi");
        String strHmac = mapData.get("strHmac");

        String tag001 = "001" + strSKey.length() + "" + strSKey;
        String tag002 = "002" + strCi.length() + "" + strCi;
        String tag003 = "003" + strHmac.length() + "" + strHmac;

        String tag007 = "0071" + "Y";
        // The value comes from getCurrentDateAndTime, so it changes on every call, and two calls
        // within different seconds give different DE127 strings.
        String tag008 = "00819" + getCurrentDateAndTime();

        return tag001 + tag002 + tag003 + tag007 + tag008;
    }

    public static String getCurrentDate() {
        // Eight digits, year then month then day, in device-local time. The locale is passed so
        // that the pattern uses that locale's digits.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).replace("-", "");
    }

    public static String getCurrentTime() {
        // Six digits: 24-hour hours, minutes and seconds.
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()).replace(":", "");
    }

    /**
     * Ten digits, month, day, hour, minute and second, with no year. Uses the default locale and
     * time zone.
     */
    public static String getCurrentDateAndTime() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddHHmmss");
        String formattedDate = simpleDateFormat.format(c);
        return formattedDate;
    }

    /**
     * Parses PID XML in one pass. Attributes of Skey, Data, DeviceInfo, Resp and Param elements,
     * and the text inside Skey, Data and Hmac, go into a HashMap under fixed keys. Null or empty
     * values are skipped, so callers see a missing key rather than "". XmlPullParserException from
     * malformed input propagates to the caller.
     */
    public static HashMap<String, String> convertPidDataToXml(String pidData) throws XmlPullParserException {
        HashMap<String, String> pidMapData = new HashMap<>();


        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();

        xpp.setInput(new StringReader(pidData));
        int eventType = xpp.getEventType();
        // Remembers which start tag was seen last, so that the next TEXT event can be stored under
        // the right key; "" means no text is wanted.
        String selectedName = "";
        while (eventType != XmlPullParser.END_DOCUMENT) {
            // getName() is read for every event but used only in the START_TAG branch, where it is
            // the element name.
            String currentName = xpp.getName();
            switch (eventType) {

                case XmlPullParser.START_TAG:
                    // Names are compared case-insensitively, so <skey> and <Skey> are treated
                    // alike.
                    if (currentName.equalsIgnoreCase("Skey")) {
                        selectedName = "Skey";
                        if (xpp.getAttributeValue(null, "ci") != null && !xpp.getAttributeValue(null, "ci").isEmpty()) {
                            pidMapData.put("strCi", xpp.getAttributeValue(null, "ci"));
                        }


                    }
                    if (currentName.equalsIgnoreCase("Data")) {
                        selectedName = "Data";
                        if (xpp.getAttributeValue(null, "type") != null && !xpp.getAttributeValue(null, "type").isEmpty()) {
                            pidMapData.put("type", xpp.getAttributeValue(null, "type"));
                        }

                    }
                    if (currentName.equalsIgnoreCase("Hmac")) {
                        selectedName = "Hmac";
                    }
                    // DeviceInfo does not set selectedName, so its text content is ignored and
                    // only its attributes are kept.
                    if (currentName.equalsIgnoreCase("DeviceInfo")) {
                        if (xpp.getAttributeValue(null, "dpId") != null && !xpp.getAttributeValue(null, "dpId").isEmpty()) {
                            pidMapData.put("strDpId", xpp.getAttributeValue(null, "dpId"));
                        }
                        if (xpp.getAttributeValue(null, "rdsId") != null && !xpp.getAttributeValue(null, "rdsId").isEmpty()) {
                            pidMapData.put("strRdsId", xpp.getAttributeValue(null, "rdsId"));
                        }
                        if (xpp.getAttributeValue(null, "rdsVer") != null && !xpp.getAttributeValue(null, "rdsVer").isEmpty()) {
                            pidMapData.put("strRdsVer", xpp.getAttributeValue(null, "rdsVer"));
                        }
                        if (xpp.getAttributeValue(null, "dc") != null && !xpp.getAttributeValue(null, "dc").isEmpty()) {
                            pidMapData.put("strDc", xpp.getAttributeValue(null, "dc"));
                        }
                        if (xpp.getAttributeValue(null, "mi") != null && !xpp.getAttributeValue(null, "mi").isEmpty()) {
                            pidMapData.put("strMi", xpp.getAttributeValue(null, "mi"));
                        }
                        if (xpp.getAttributeValue(null, "mc") != null && !xpp.getAttributeValue(null, "mc").isEmpty()) {
                            pidMapData.put("strMc", xpp.getAttributeValue(null, "mc"));
                        }
                    }
                    if (currentName.equalsIgnoreCase("Resp")) {
                        selectedName = "Resp";
                        if (xpp.getAttributeValue(null, "errCode") != null && !xpp.getAttributeValue(null, "errCode").isEmpty()) {
                            pidMapData.put("errCode", xpp.getAttributeValue(null, "errCode"));
                        }
                        if (xpp.getAttributeValue(null, "errInfo") != null && !xpp.getAttributeValue(null, "errInfo").isEmpty()) {
                            pidMapData.put("errInfo", xpp.getAttributeValue(null, "errInfo"));
                        }
                        if (xpp.getAttributeValue(null, "fType") != null && !xpp.getAttributeValue(null, "fType").isEmpty()) {
                            pidMapData.put("fType", xpp.getAttributeValue(null, "fType"));
                        }
                        if (xpp.getAttributeValue(null, "fCount") != null && !xpp.getAttributeValue(null, "fCount").isEmpty()) {
                            pidMapData.put("fCount", xpp.getAttributeValue(null, "fCount"));
                        }
                        if (xpp.getAttributeValue(null, "format") != null && !xpp.getAttributeValue(null, "format").isEmpty()) {
                            pidMapData.put("format", xpp.getAttributeValue(null, "format"));
                        }
                        if (xpp.getAttributeValue(null, "nmPoints") != null && !xpp.getAttributeValue(null, "nmPoints").isEmpty()) {
                            pidMapData.put("nmPoints", xpp.getAttributeValue(null, "nmPoints"));
                        }
                        if (xpp.getAttributeValue(null, "qScore") != null && !xpp.getAttributeValue(null, "qScore").isEmpty()) {
                            pidMapData.put("qScore", xpp.getAttributeValue(null, "qScore"));
                        }

                    }
                    // All Param elements share the keys "name" and "value", so each later Param
                    // overwrites the earlier one and only the last pair in the document remains.
                    if (currentName.equalsIgnoreCase("Param")) {

                        if (xpp.getAttributeValue(null, "name") != null && !xpp.getAttributeValue(null, "name").isEmpty()) {
                            pidMapData.put("name", xpp.getAttributeValue(null, "name"));
                        }
                        if (xpp.getAttributeValue(null, "value") != null && !xpp.getAttributeValue(null, "value").isEmpty()) {
                            pidMapData.put("value", xpp.getAttributeValue(null, "value"));
                        }
                    }
                    break;

                case XmlPullParser.END_TAG:
                    // Resetting on every end tag keeps whitespace text that follows a closing tag,
                    // such as the newline after </Hmac>, from replacing the stored value.
                    selectedName = "";
                    break;

                case XmlPullParser.TEXT:
                    // Only the first TEXT event inside the element is likely to matter. A later
                    // non-empty text event for the same element replaces the earlier value via
                    // put.
                    if (selectedName.equalsIgnoreCase("Skey")) {
                        String strSKey = xpp.getText();
                        if (strSKey != null && !strSKey.isEmpty()) {
                            pidMapData.put("strSKey", strSKey);
                        }
                    } else if (selectedName.equalsIgnoreCase("Data")) {
                        String strData = xpp.getText();
                        if (strData != null && !strData.isEmpty()) {
                            pidMapData.put("strData", strData);
                        }
                    } else if (selectedName.equalsIgnoreCase("Hmac")) {
                        String strHmac = xpp.getText();
                        if (strHmac != null && !strHmac.isEmpty()) {
                            pidMapData.put("strHmac", strHmac);
                        }
                    }
                    break;
            }
            try {
                // An IOException here is only printed, and eventType keeps its old value before
                // the loop goes on.
                eventType = xpp.next();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return pidMapData;
    }

    /**
     * Returns the string's length as uppercase hex, left-padded with zeros to 4 characters. For
     * example, 300 characters give "12C", which becomes "012C". Lengths above 65535 need 5 or more
     * hex digits and come back longer than 4 characters, not cut.
     */
    public static String getLengthHexValue(String data) {
        int length = data.length();
        String hexString = Integer.toHexString(length);
        int finalLen = 4 - hexString.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < finalLen; i++) {
            builder.append("0");
        }
        return builder + hexString.toUpperCase();
    }

    public static final String KEY_ALGORITHM = "AES";

    /**
     * ECB mode takes no IV, so encrypt needs only the key, and PKCS5 padding rounds output up to
     * the next multiple of 16 bytes.
     */
    public static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * The raw getBytes() of this string is used directly as the AES key, so its byte length must
     * be 16, 24 or 32 bytes. Any other length makes cipher.init throw, and
     * getEncryptedAadhaarNumber then returns null.
     */
    public static final String ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER_32CHR";

    /**
     * Encrypts the bank IIN and the Aadhaar number, both read from the TransactionAmountParameters
     * singleton, which must be filled in first. The result is Base64 without line breaks. Any
     * exception is printed and the method returns null.
     */
    public static String getEncryptedAadhaarNumber() {

        try {
            initKey();
            // The plaintext is the IIN, a literal "0" separator, then the Aadhaar number.
            String aadhaarNo = TransactionAmountParameters.getInstance().getBankIIN() + "0" + TransactionAmountParameters.getInstance().getAadhaarNumber();
            // getBytes() uses the platform default charset; for digit-only input every byte
            // matches its ASCII code.
            byte[] aadhaarByte = aadhaarNo.getBytes();
            byte[] keyByte = ENCRYPTION_KEY.getBytes();
            byte[] cipherText = encrypt(aadhaarByte, keyByte);
            String encryptedAadhaarNumber = android.util.Base64.encodeToString(cipherText, android.util.Base64.NO_WRAP);
            return encryptedAadhaarNumber;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true only for exactly 12 ASCII digits that also pass the Verhoeff checksum. Empty
     * input returns false early, and null throws NullPointerException at equalsIgnoreCase.
     */
    public static boolean validateAadharNumber(String aadharNumber) {
        if (!aadharNumber.equalsIgnoreCase("")) {
            // matches() needs the whole string to match, so "12345" or a 12-digit number with
            // spaces fails before the checksum runs.
            Pattern aadharPattern = Pattern.compile("\\d{12}");
            boolean isValidAadhar = aadharPattern.matcher(aadharNumber).matches();
            if (isValidAadhar) {
                isValidAadhar = VerhoeffAlgorithm.validateVerhoeff(aadharNumber);
            }
            return isValidAadhar;
        } else {
            return false;
        }

    }

    /**
     * Puts a space before every fourth character, so "123456789012" becomes "1234 5678 9012".
     * Input of 4 or fewer characters comes back with no spaces.
     */
    public static String formatStrWithSpaces(CharSequence can) {

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < can.length(); i++) {

            if (i != 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(can.charAt(i));
        }
        return sb.toString();
    }

    public static void editTextSetContentMemorizeSelection(EditText editText, CharSequence charSequence) {
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();

        // Simplest scenario, we assume charSequence has the changes within bounds of the original editText
        // We don't guarantee caret is in the correct place
        editText.setText(charSequence.toString());
        // Clamps each end of the old selection to [0, new length]. A selection of 10..12 with new
        // text of 8 characters becomes 8..8, because setSelection throws IndexOutOfBoundsException
        // for positions past the end.
        if (selectionStart > charSequence.toString().length()) selectionStart = charSequence.toString().length();
        if (selectionStart < 0) selectionStart = 0;
        if (selectionEnd > charSequence.toString().length()) selectionEnd = charSequence.toString().length();
        if (selectionEnd < 0) selectionEnd = 0;
        editText.setSelection(selectionStart, selectionEnd);
    }


    /**
     * Generates a new RSA key pair, stores the Base64 (no-wrap) X.509 public key and PKCS#8
     * private key in TerminalParameters, and returns the public key. Each call replaces the stored
     * pair. It returns null only if RSA is unavailable.
     */
    public static String getRsaKeys() {

        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
            kpg.initialize(RSA_KEY_SIZE);
            KeyPair keyPair = kpg.genKeyPair();
            byte[] pub = keyPair.getPublic().getEncoded();
            byte[] pri = keyPair.getPrivate().getEncoded();
            String publicKey = android.util.Base64.encodeToString(pub, android.util.Base64.NO_WRAP);
            String privateKey = android.util.Base64.encodeToString(pri, android.util.Base64.NO_WRAP);

            TerminalParameters.getInstance().setRSAPublicKey(publicKey);
            TerminalParameters.getInstance().setRSAPrivateKey(privateKey);
            return publicKey;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * RSA/PKCS#1 with the given Base64 PKCS#8 private key. Input must be at most 245 UTF-8 bytes
     * for a 2048-bit key, or doFinal throws IllegalBlockSizeException, which is caught and printed
     * here.
     */
    public static String encryptRSA(String plain, String privateKey) {

        Cipher cipher = null;
        byte[] encryptedBytes = null;
        try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, stringToPrivateKey(privateKey));
            encryptedBytes = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        return android.util.Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }

    /**
     * Decodes Base64 with DEFAULT flags, which allows line breaks in the input, then RSA-decrypts
     * with the private key and builds the String with the platform default charset. It returns
     * null if any listed exception occurs.
     */
    public static String decryptRSA(String encrypted, String privateKey) {
        String decrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.DECRYPT_MODE, stringToPrivateKey(privateKey));
            byte[] decryptedBytes = cipher.doFinal(android.util.Base64.decode(encrypted, android.util.Base64.DEFAULT));
            decrypted = new String(decryptedBytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        return decrypted;
    }

    /**
     * Turns a Base64 (no-wrap) X.509 SubjectPublicKeyInfo string, as produced by getRsaKeys, back
     * into an RSA PublicKey.
     */
    private static PublicKey stringToPublicKey(String publicKeyString) throws InvalidKeySpecException, NoSuchAlgorithmException {
        byte[] keyBytes = android.util.Base64.decode(publicKeyString, android.util.Base64.NO_WRAP);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(spec);
    }

    /**
     * Expects the Base64 PKCS#8 private key format that getRsaKeys stores. Bad Base64 makes
     * Base64.decode throw IllegalArgumentException, which the RSA helpers' catch lists do not
     * cover.
     */
    private static PrivateKey stringToPrivateKey(String privateKeyString) throws InvalidKeySpecException, NoSuchAlgorithmException {

        byte[] pkcs8EncodedBytes = android.util.Base64.decode(privateKeyString, Base64.DEFAULT);

        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(pkcs8EncodedBytes);

        KeyFactory kf = KeyFactory.getInstance("RSA");
        return kf.generatePrivate(keySpec);
    }

    /**
     * Returns the raw bytes of a new random 256-bit (32-byte) AES key; nothing is stored.
     */
    public static byte[] initKey()
            throws Exception {
        KeyGenerator kg = KeyGenerator.getInstance(KEY_ALGORITHM);
        kg.init(256);
        SecretKey secretKey = kg.generateKey();
        return secretKey.getEncoded();
    }

    /**
     * AES-encrypts data with the raw key bytes. A 19-byte input pads to 32 bytes, and an input of
     * exactly 16 bytes gets a whole extra padding block, also giving 32.
     */
    public static byte[] encrypt(byte[] data, byte[] key)
            throws Exception {
        Key k = toKey(key);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, k);
        return cipher.doFinal(data);
    }

    /**
     * Wraps raw bytes as an AES key with no length check; a wrong length fails later in
     * Cipher.init.
     */
    private static Key toKey(byte[] key) {
        Key k = new SecretKeySpec(key, KEY_ALGORITHM);
        return k;
    }

    /**
     * Converts major units to a 12-digit minor-unit string with no decimal point. 150.5 becomes
     * 15050 and then "000000015050". Math.round rounds half up, so 0.005 gives 1 (shown as
     * "000000000001") unless binary rounding in 100 * amount pushes it below .5.
     */
    public static String amountFormatConvert(double amount) {
        double amt = 100 * amount;
        String val = String.valueOf(Math.round(amt));
        int length = 12 - val.length();
        StringBuilder zeros = new StringBuilder();
        for (int i = 0; i < length; i++) {
            zeros.append("0");
        }
        String final_amount = zeros + val;

        return final_amount;
    }


    /**
     * Each listed transaction type sets the same label text. Any other type leaves the view's text
     * unchanged, and a null type throws NullPointerException.
     */
    public static void setAadhaarTransactionLabel(TextView view) {

        if (TransactionAmountParameters.getInstance().getTransactionType().equalsIgnoreCase("aeps_merchant_auth")) {
            Tools.setTextValue("AEPS Authentication", view);
        } else if (TransactionAmountParameters.getInstance().getTransactionType().equalsIgnoreCase("aeps_customer_auth")) {
            Tools.setTextValue("AEPS Authentication", view);
        } else if (TransactionAmountParameters.getInstance().getTransactionType().equalsIgnoreCase("aeps_purchase")) {
            Tools.setTextValue("AEPS Authentication", view);
        } else if (TransactionAmountParameters.getInstance().getTransactionType().equalsIgnoreCase("aeps_balance_enquiry")) {
            Tools.setTextValue("AEPS Authentication", view);
        } else if (TransactionAmountParameters.getInstance().getTransactionType().equalsIgnoreCase("aeps_cash_withdraw")) {
            Tools.setTextValue("AEPS Authentication", view);
        } else if (TransactionAmountParameters.getInstance().getTransactionType().equalsIgnoreCase("aeps_mini_statement")) {
            Tools.setTextValue("AEPS Authentication", view);
        } else if (TransactionAmountParameters.getInstance().getTransactionType().equalsIgnoreCase("aeps_fund_transfer")) {
            Tools.setTextValue("AEPS Authentication", view);
        } else if (TransactionAmountParameters.getInstance().getTransactionType().equalsIgnoreCase("aeps_cash_deposit")) {
            Tools.setTextValue("AEPS Authentication", view);
        }
    }

    public static void setTextValue(String data, TextView view) {
        view.setText(data);
    }

    /**
     * Returns the Base64 SHA-256 digest of a fixed string; DEFAULT encoding ends the 44-character
     * result with a newline.
     */
    public static String getWadhData() {
        String ret = "2.1FYNNN";
        return sha256(ret);
    }

    /**
     * getBytes() uses the platform default charset. The checked exception from getInstance is
     * rethrown unchecked, so callers need no try block.
     */
    public static String sha256(String base) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return android.util.Base64.encodeToString(digest.digest(base.getBytes()),android.util.Base64.DEFAULT);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static String str2Base64(String input) {
        // DEFAULT flags break lines every 76 characters and add a trailing newline, unlike the
        // NO_WRAP encoding used elsewhere in this class.
        String ret = android.util.Base64.encodeToString(input.getBytes(),android.util.Base64.DEFAULT);
        return ret;
    }

    /**
     * Builds an RD service fingerprint capture intent whose PID_OPTIONS extra requests a single
     * capture, with an empty otp and wadh. setPackage sends it to one service app only; if that
     * app is missing, starting the intent throws ActivityNotFoundException.
     */
    public static Intent wposPidRequest() {
        String otp = "";
        // The computed wadh is not placed into the PID options; an empty wadh is sent
        Tools.getWadhData();
        String pidVer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<PidOptions ver=\"1.0.2\" >\n" +
                "<Opts fCount=\"1\" fType=\"2\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"" + otp + "\" wadh=\"\"\n" +
                "posh=\"UNKNOWN\" env=\"P\"/>\n" +
                "<Demo></Demo>\n" +
                "<CustOpts>\n" +
                "<Param name=\"\" value=\"\" />\n" +
                "</CustOpts>\n" +
                "</PidOptions>";

        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);
        intent.putExtra("PID_OPTIONS", pidVer);
        intent.setPackage("co.aratek.afour_ngms.rdservice");
        return intent;
    }

    /**
     * Same PID options and target package as wposPidRequest.
     */
    public static Intent a75PidRequest() {
        String otp = "";
        Tools.getWadhData();
        String pidVer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<PidOptions ver=\"1.0.2\" >\n" +
                "<Opts fCount=\"1\" fType=\"2\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"" + otp + "\" wadh=\"\"\n" +
                "posh=\"UNKNOWN\" env=\"P\"/>\n" +
                "<Demo></Demo>\n" +
                "<CustOpts>\n" +
                "<Param name=\"\" value=\"\" />\n" +
                "</CustOpts>\n" +
                "</PidOptions>";

        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);

        intent.putExtra("PID_OPTIONS", pidVer);
        intent.setPackage("co.aratek.afour_ngms.rdservice");
        return intent;
    }

    /**
     * Same PID options as wposPidRequest, but the intent goes to a different RD service package.
     */
    public static Intent aratekA600PidRequest() {
        String otp = "";
        Tools.getWadhData();
        String pidVer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<PidOptions ver=\"1.0.2\" >\n" +
                "<Opts fCount=\"1\" fType=\"2\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"" + otp + "\" wadh=\"\"\n" +
                "posh=\"UNKNOWN\" env=\"P\"/>\n" +
                "<Demo></Demo>\n" +
                "<CustOpts>\n" +
                "<Param name=\"\" value=\"\" />\n" +
                "</CustOpts>\n" +
                "</PidOptions>";


        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);

        intent.putExtra("PID_OPTIONS", pidVer);
        intent.setPackage("co.aratek.asix_gms.rdservice");

        return intent;
    }

    /**
     * Differs from wposPidRequest only in the PidOptions ver attribute ("2.0") and the target
     * package.
     */
    public static Intent mantraPidRequest() {
        String otp = "";
        Tools.getWadhData();
        String pidVer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<PidOptions ver=\"2.0\" >\n" +
                "<Opts fCount=\"1\" fType=\"2\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"" + otp + "\" wadh=\"\"\n" +
                "posh=\"UNKNOWN\" env=\"P\"/>\n" +
                "<Demo></Demo>\n" +
                "<CustOpts>\n" +
                "<Param name=\"\" value=\"\" />\n" +
                "</CustOpts>\n" +
                "</PidOptions>";


        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);

        intent.putExtra("PID_OPTIONS", pidVer);
        intent.setPackage("com.mantra.rdservice");

        return intent;
    }

    /**
     * Same PID options as wposPidRequest, sent to another RD service package.
     */
    public static Intent morphoPidRequest() {
        String otp = "";
        Tools.getWadhData();
        Intent response = new Intent();

        try {
            String pidVer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    "<PidOptions ver=\"1.0.2\" >\n" +
                    "<Opts fCount=\"1\" fType=\"2\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"" + otp + "\" wadh=\"\"\n" +
                    "posh=\"UNKNOWN\" env=\"P\"/>\n" +
                    "<Demo></Demo>\n" +
                    "<CustOpts>\n" +
                    "<Param name=\"\" value=\"\" />\n" +
                    "</CustOpts>\n" +
                    "</PidOptions>";


            Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE", null);

            intent.putExtra("PID_OPTIONS", pidVer);
            intent.setPackage("com.scl.rdservice");

            return intent;
        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Blocks copy, cut and paste on the field by denying the text-selection action mode and
     * turning off long-press and selection.
     */
    public static void disableCopyPasteOperations(EditText editText) {

        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false stops the selection action mode from being created, so no
                // copy/paste toolbar appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        // Long-press is also disabled, because on some devices it opens the paste popup without
        // using this callback.
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
    }

}
