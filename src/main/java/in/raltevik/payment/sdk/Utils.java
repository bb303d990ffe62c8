/*
 * Static helpers shared across the SDK, none holding state. They cover hex and ASCII conversion on
 * top of the terminal library's BCD routines, EMV bit tests, and mappings from card prefixes and
 * numeric codes to the names the API and screens use. They also mask and pad card and Aadhaar
 * numbers, encrypt AEPS data under the key from TerminalParameters, and help with errors,
 * connectivity, assets and images. For unknown input the mappings fall back to "other", "purchase"
 * or "Payment" instead of failing.
 */
package in.raltevik.payment.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Patterns;
import android.widget.EditText;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.melmerio.vm20sdk.utils.CommonConvert;

import in.raltevik.payment.sdk.aeps.Tools;
import okhttp3.ResponseBody;

/**
 * Conversions, card and transaction names, masking and small Android helpers of the SDK.
 */
public class Utils {

    /** Hex digits to bytes (the terminal SDK's BCD conversion). */
    public static byte[] hexString2Bytes(String hex) {
        return CommonConvert.ascStringToBCD(hex);
    }

    /** Upper-case hex, two digits a byte. */
    public static String bytes2HexString(byte[] data) {
        return PaymentManager.Bcd2Asc(data, 0, data.length);
    }

    /** ASCII text to hex of its bytes: "00" gives "3030". */
    public static String asciiToHex(String text) {
        // The US-ASCII charset encodes characters outside ASCII as '?' (0x3F), so "é" gives "3F".
        return bytes2HexString(text.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Another name for asciiToHex, delegating to it.
     */
    public static String str2HexStr(String text) {
        return asciiToHex(text);
    }

    /** Hex of ASCII bytes to the text: "3030" gives "00". */
    public static String hexToAscii(String hex) {
        return new String(hexString2Bytes(hex), StandardCharsets.US_ASCII);
    }

    public static String bytesToAscii(byte[] data, int offset, int len) {
        return new String(data, offset, len, StandardCharsets.US_ASCII);
    }

    /** Pads with zero bytes to a multiple of 8 (the DES block). */
    public static byte[] padData(byte[] data) {
        // Rounds the length up to the next multiple of 8: 13 bytes become 16, 16 stay 16, and an
        // empty array stays empty.
        int len = (data.length + 7) / 8 * 8;
        byte[] out = new byte[len];
        System.arraycopy(data, 0, out, 0, data.length);
        return out;
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isStrNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * Tests a bit of a hex value in EMV numbering: byteNo counts from 1 at the left, bitNo from 1
     * (least significant) to 8 (most significant). (TVR, 2, 5) is "service not allowed".
     */
    public static boolean isBitSet(String hex, int byteNo, int bitNo) {
        // A null or too-short value reads as a clear bit instead of failing. byteNo must be at
        // least 1, and non-hex digits throw NumberFormatException.
        if (hex == null || hex.length() < byteNo * 2) {
            return false;
        }
        int value = Integer.parseInt(hex.substring((byteNo - 1) * 2, byteNo * 2), 16);
        // Bit n maps to the mask 1 << (n - 1). For "0008", byte 2 is 0x08 and bit 4 gives mask
        // 0x08, so the result is true.
        return (value & (1 << (bitNo - 1))) != 0;
    }

    /** Card network by the AID's registered application provider id. */
    public static String getNetworkType(String aid) {
        if (aid == null) {
            return "other";
        }
        // Upper-casing makes the prefix match case-insensitive, and the first matching prefix
        // wins.
        aid = aid.toUpperCase();
        if (aid.startsWith("A000000003")) return "visa";
        if (aid.startsWith("A000000004")) return "master";
        if (aid.startsWith("A000000524")) return "rupay";
        if (aid.startsWith("A000000152")) return "diners";
        if (aid.startsWith("A000000333")) return "upi";
        if (aid.startsWith("A000000065")) return "jcb";
        if (aid.startsWith("A000000025")) return "amex";
        return "other";
    }

    /** Card network by the card number's leading digits. */
    public static String getNetworkTypeByCardNumber(String pan) {
        if (pan == null || pan.length() < 4) {
            return "other";
        }
        // Both prefixes are parsed before any test, so a number whose first four characters are
        // not all digits throws NumberFormatException.
        int two = Integer.parseInt(pan.substring(0, 2));
        int four = Integer.parseInt(pan.substring(0, 4));
        // Order matters. A leading 4 is Visa before anything else, and the 353 and 356 prefixes
        // count as RuPay before the 35 test for JCB, so 3561... gives rupay while 3528... gives
        // jcb. 2221 to 2720 covers the 2-series Mastercard range.
        if (pan.startsWith("4")) return "visa";
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return "master";
        if (two == 60 || two == 65 || two == 81 || two == 82 || pan.startsWith("508") || pan.startsWith("353") || pan.startsWith("356")) return "rupay";
        if (two == 36 || two == 38 || (four >= 3000 && four <= 3059)) return "diners";
        if (two == 62) return "upi";
        if (two == 35) return "jcb";
        if (two == 34 || two == 37) return "amex";
        return "other";
    }

    /** cardType 0 swipe, 1 insert, 2 tap. */
    public static String getCardType(byte cardType) {
        switch (cardType) {
            case 0:
                return "magstripe";
            case 1:
                return "chip";
            case 2:
                return "contactless";
            default:
                return "other";
        }
    }

    /** The API's transaction_type of a card transaction type. */
    public static String getTransactionType(int transactionType) {
        // Codes 8 and 11 share balance_enquiry; 0, the unset -1 and any unknown code all map to
        // purchase.
        switch (transactionType) {
            case 1:
                return "cash_at_pos";
            case 2:
                return "purchase_with_cashback";
            case 3:
                return "void";
            case 4:
                return "refund";
            case 5:
                return "cash_withdrawal";
            case 6:
                return "tip";
            case 7:
                return "preauth";
            case 8:
            case 11:
                return "balance_enquiry";
            case 9:
                return "money_add";
            case 10:
                return "balance_update";
            default:
                return "purchase";
        }
    }

    public static String getTransactionTypeForHeading(int transactionType) {
        // Covers the card codes and the codes from 20 up. 22 joins 8 and 11 as Balance Enquiry,
        // and any code not listed shows as Payment.
        switch (transactionType) {
            case 0:
                return "Sale";
            case 1:
                return "Cash@POS";
            case 2:
                return "Purchase with Cashback";
            case 3:
                return "Void";
            case 4:
                return "Refund";
            case 5:
                return "Cash Withdrawal";
            case 6:
                return "Tip";
            case 7:
                return "Preauth";
            case 8:
            case 11:
            case 22:
                return "Balance Enquiry";
            case 9:
                return "Money Add";
            case 10:
                return "Balance Update";
            case 20:
                return "UPI";
            case 23:
                return "Purchase";
            case 24:
                return "Withdrawal";
            case 25:
                return "Mini Statement";
            case 26:
                return "Cash Deposit";
            case 27:
                return "Fund Transfer";
            default:
                return "Payment";
        }
    }

    public static String getTransactionTypeForSubHeading(int transactionType) {
        // Adds a suffix to the heading, so code 0 gives "Sale Amount" and an unknown code gives
        // "Payment Amount".
        return getTransactionTypeForHeading(transactionType) + " Amount";
    }

    /** First 6 and last 4 digits shown, the rest as X. */
    public static String getMaskedPan(String pan) {
        // Null and numbers under 10 digits come back unchanged, since the 6 shown digits and the 4
        // shown digits would overlap. "4111111111111111" gives "411111XXXXXX1111".
        if (pan == null || pan.length() < 10) {
            return pan;
        }
        StringBuilder sb = new StringBuilder(pan.substring(0, 6));
        for (int i = 6; i < pan.length() - 4; i++) {
            sb.append('X');
        }
        return sb.append(pan.substring(pan.length() - 4)).toString();
    }

    /** The BIN (first 6 digits) shown, the rest as X. */
    public static String getMaskedBinNumber(String pan) {
        // Anything shorter than 6 comes back unchanged; a 16-digit number becomes its BIN followed
        // by 10 X characters.
        if (pan == null || pan.length() < 6) {
            return pan;
        }
        StringBuilder sb = new StringBuilder(pan.substring(0, 6));
        for (int i = 6; i < pan.length(); i++) {
            sb.append('X');
        }
        return sb.toString();
    }

    /**
     * Never truncates: ("42", 5) gives "00042", and text already 5 or longer comes back as is.
     * Null counts as empty.
     */
    public static String padLeftZeros(String text, int length) {
        if (text == null) {
            text = "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = text.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(text).toString();
    }

    /**
     * Works like padLeftZeros but appends spaces: ("AB", 4) gives "AB  ", and longer text is not
     * cut.
     */
    public static String padRightSpaces(String text, int length) {
        if (text == null) {
            text = "";
        }
        StringBuilder sb = new StringBuilder(text);
        while (sb.length() < length) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /** Last 4 digits shown. */
    public static String getMaskedAadhaar(String aadhaar) {
        // aadhaar must not be null; "123456789012" gives "XXXXXXXX9012".
        if (aadhaar.length() <= 4) {
            return aadhaar;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < aadhaar.length() - 4; i++) {
            sb.append('X');
        }
        return sb.append(aadhaar.substring(aadhaar.length() - 4)).toString();
    }

    public static String getHashedAadhaar(String aadhaar) {
        return Tools.sha256(aadhaar).trim();
    }

    /** AES (Tools.encrypt) under the AEPS secret key from the key exchange, Base64. */
    public static String getAESEncryptedData(String data) {
        try {
            // The key bytes are the UTF-8 bytes of the stored secret key string. Any exception,
            // such as a null secret key, is printed and makes the method return null, so callers
            // must handle null.
            byte[] key = TerminalParameters.getInstance().getSecretKey().getBytes(StandardCharsets.UTF_8);
            byte[] cipherText = Tools.encrypt(data.getBytes(StandardCharsets.UTF_8), key);
            return Base64.encodeToString(cipherText, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The "message" (else "response_description") of a JSON error body. */
    public static String getErrorMessage(ResponseBody errorBody) {
        try {
            // ResponseBody.string reads the whole body once, so the caller can't read it again
            // afterwards. A null or non-JSON body ends in the fallback text.
            JSONObject jsonObject = new JSONObject(errorBody.string());
            // message is preferred over response_description when both are present.
            if (jsonObject.has("message")) {
                return jsonObject.getString("message");
            }
            if (jsonObject.has("response_description")) {
                return jsonObject.getString("response_description");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Something went wrong";
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The text of an assets file, or null when it can't be read. */
    public static String getAssetsJson(String fileName, Context context) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads in 4 KB chunks until read returns -1 at the end of the stream.
            // Try-with-resources closes the stream even on failure.
            while ((n = inputStream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decodes as UTF-8 only after all bytes are collected, so a multi-byte character split
            // across two chunks still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void AmountEditTextWatch(EditText editText) {
        CommonPaymentActivity.amountEditTextWatch(editText);
    }

    public static boolean isValidPhone(String phone) {
        // Matches the whole string against 10 digits starting with 6 to 9: "9876543210" passes,
        // while "+919876543210" and "5876543210" fail.
        return phone != null && phone.matches("[6-9][0-9]{9}");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** PNG bytes of a drawable, for the LOGO extra. */
    public static byte[] getVariableImage(Drawable drawable) {
        Bitmap bitmap;
        // A BitmapDrawable that has a bitmap is compressed directly; any other drawable is drawn
        // onto a new ARGB bitmap at its intrinsic size.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables without an intrinsic size, such as a ColorDrawable, report -1, and
            // createBitmap rejects sizes below 1, so each side is raised to at least 1 pixel.
            bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
