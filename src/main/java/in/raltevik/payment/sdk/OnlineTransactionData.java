/*
 * Builds the encrypted ICC data strings for online messages from the TLV values the card kernel
 * holds, which it reads through CommonApi. getEncryptedICData picks a tag list from the card
 * network and transaction type, re-encodes the returned TLVs as hex, caches that hex together with
 * TVR and TSI in the TransactionSession, then adds a three-digit length prefix and hands the
 * result to KeyManager for encryption. getEncryptedReversalICData reuses the cached hex, so it
 * relies on getEncryptedICData having run first.
 */
package in.raltevik.payment.sdk;

import android.text.TextUtils;

import com.melmerio.vm20sdk.api.CommonApi;

import timber.log.Timber;

public class OnlineTransactionData extends CommonOnlineTransactionData {

    /**
     * Stores the session in the inherited field that every method here reads.
     */
    OnlineTransactionData(TransactionSession transactionSession){
        mTransactionSession = transactionSession;
    }

    public String getEncryptedVoidICData(String scriptResults) {
        String icDataStr = "";
        // The 9F5B length byte is half the hex string length. For example, 10 hex characters give
        // "9F5B05" followed by those characters.
        icDataStr += "9F5B" + String.format("%02X", scriptResults.length() / 2) + scriptResults;
        icDataStr += "DF1B" + String.format("%02X",  100) + Utils.bytes2HexString(new byte[100]);
        // The prefix counts hex characters, not bytes, and is zero-padded to three digits. For
        // example, 58 gives "058".
        String length = String.format("%03d", icDataStr.length());
        icDataStr = length + icDataStr;
        icDataStr = Utils.str2HexStr(icDataStr);
        return Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(icDataStr));
    }

    @Override
    public String getCardHolderName(){
        // only chip (1) and contactless (2) cards carry the name tag
        if(mTransactionSession.cardType != 1 && mTransactionSession.cardType != 2){
            return "";
        }
        // tag 5F20: cardholder name
        String cardHolderName = getTagValue(0x5F20);
        // An empty tag value returns "" at once. A null value is mapped to "" on the next line.
        if(cardHolderName != null && cardHolderName.isEmpty()){
            return "";
        }
        // The tag value is converted to text, and one trailing "/" is removed. The result is
        // returned only if it is non-empty and passes isEnglish.
        cardHolderName = cardHolderName != null ? Utils.hexToAscii(cardHolderName).replaceAll("/$", "") : "";
        return !TextUtils.isEmpty(cardHolderName) && isEnglish(cardHolderName) ? cardHolderName : "";
    }

    @Override
    public String getTagValue(int tagID) {
        return getEmvTagValue(tagID);
    }

    /**
     * Returns the tag's value as hex when Common_GetTLV_Api reports 0, and null otherwise. Being
     * static, it can be called without a session.
     */
    public static String getEmvTagValue(int tagID){
        byte[] dataOut = new byte[1024];
        int[] outLen = new int[1];
        int ret = CommonApi.Common_GetTLV_Api(tagID, dataOut, outLen);
        if (ret == 0) {
            byte[] tagData = new byte[outLen[0]];
            System.arraycopy(dataOut, 0, tagData, 0, outLen[0]);
            return Utils.bytes2HexString(tagData);
        } else {
            return null;
        }
    }


    public String getEncryptedICData() {
        String icDataStr = "";

        String visaTagListHex = ( "" +
                "9F06 5F2A 9F09 0084 009B 5F25 0057 9F36 9F03 9F07 009C " +
                "5F34 5F24 0081 9F33 9F10 005A 5F20 009A 9F26 9F35 9F27 9F02 " +
                "0082 9F34 9F1A 9F37 9F1E 9F21 0095 008A 9F6E").replace(" ", "");


        String masterTagListHex = ("" +
                "5F2A 0084 9F36 9F03 009C " +
                "5F34 9F33 9F10 009A 9F26 9F35 9F27 9F02 " +
                "0082 9F34 9F1A 9F37 9F1E 0095").replace(" ", "");

        String microAtmTagListHex = ( "" +
                "9F06 5F2A 9F09 0084 004F 9F36 9F03 9F07 009C " +
                "9F33 9F10 009A 9F26 9F35 9F27 9F02 " +
                "0082 9F34 9F1A 9F37 9F1E 0095 9F41 5F34").replace(" ", "");

        String rupayTagListHex = ( "" +
                "9F06 5F2A 9F09 0084 004F 9F36 9F03 9F07 009C " +
                "9F33 9F10 009A 9F26 9F35 9F27 9F02 " +
                "0082 9F34 9F1A 9F37 9F1E 0095 9F41 9F24 DF7C 5F34");
        rupayTagListHex = rupayTagListHex.replace(" ", "");

        // The first list is the default whenever the network matches none of the branches below.
        String tagListHex = visaTagListHex;

        String aid = getAid();
        String network = Utils.getNetworkType(aid);

        // tag 95: TVR, tag 9B: TSI
        String tvr = getTagValue(0x95);
        String tsi = getTagValue(0x9B);

        // TVR and TSI are only overwritten when the kernel returns a value, so earlier values in
        // the session stay otherwise.
        if(tvr != null){
            mTransactionSession.tvr = tvr;
        }

        if(tsi != null){
            mTransactionSession.tsi = tsi;
        }

        if(network.equals("visa")){
            tagListHex = visaTagListHex;
        }else if(network.equals("master")){
            tagListHex = masterTagListHex;
        }
        else if (network.equals("rupay")||network.equals("diners")||network.equals("upi")||network.equals("jcb")){
            tagListHex=rupayTagListHex;
        }

        // Transaction types 5 and 8 override whatever list the network chose.
        if(mTransactionSession.transactionType == 5
                || mTransactionSession.transactionType == 8){
            tagListHex = microAtmTagListHex;
        }

        // fetch the TLVs for the chosen tag list from the kernel
        byte[] tagList = Utils.hexString2Bytes(tagListHex);
        byte[] tlvListOut = new byte[1024];
        int tlvLength[] = new int[1];
        // The count is the number of 2-byte tags. For example, the default list holds 32 tags,
        // which is 64 bytes, so 32 is passed.
        CommonApi.Common_GetMulTLV_Api(tagList, tagList.length / 2, tlvListOut, tlvLength);

        byte[] tlvList = new byte[tlvLength[0]];
        System.arraycopy(tlvListOut, 0, tlvList, 0, tlvLength[0]);

        // each entry: 2-byte tag (big endian), 2-byte length (little endian), value
        int offset = 0;
        while (offset != tlvList.length) {
            byte[] bTag = new byte[2];
            byte[] bLength = new byte[2];

            System.arraycopy(tlvList, offset, bTag, 0, 2);
            offset += 2;
            int tagID = 0;
            // For example, the bytes 9F 02 06 00 give tag 0x9F02 and length 6.
            tagID = ( (int) (bTag[0] & 0xff) ) << 8;
            tagID += (int) (bTag[1] & 0xff);


            System.arraycopy(tlvList, offset, bLength, 0, 2);
            offset += 2;

            int length = 0;
            length = ((int) (bLength[1] & 0xff)) << 8;
            length += (int) (bLength[0] & 0xff);


            // Entries with zero length are dropped entirely, and there is no value to skip over.
            if (length > 0) {
                // "%X" drops a leading zero byte, so the listed 0095 is written as "95" while 9F02
                // stays "9F02". The length has at least two hex digits, so 6 becomes "06".
                icDataStr += String.format("%X", tagID);
                icDataStr += String.format("%02X", length);

                byte[] bValue = new byte[length];
                System.arraycopy(tlvList, offset, bValue, 0, length);
                offset += length;

                icDataStr += Utils.bytes2HexString(bValue);
            }
        }

        // The unprefixed hex is cached here for getEncryptedReversalICData.
        mTransactionSession.icDataStr = icDataStr;

        String length = String.format("%03d", icDataStr.length());
        icDataStr = length + icDataStr;
        icDataStr = Utils.str2HexStr(icDataStr);
        Timber.i("ICDATASTR-FINAL %s", "---------- length " + icDataStr.length());
        return Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(icDataStr));
    }


    public String getEncryptedReversalICData() {
        String icDataStr = mTransactionSession.icDataStr;
        if(mTransactionSession.scriptResults != null){
            // Here scriptResults is a byte array, so its length is already a count of bytes, with
            // no halving as in getEncryptedVoidICData.
            icDataStr += "9F5B" + String.format("%02X", mTransactionSession.scriptResults.length)
                + Utils.bytes2HexString(mTransactionSession.scriptResults);
        }
        String length = String.format("%03d", icDataStr.length());
        icDataStr = length + icDataStr;
        icDataStr = Utils.str2HexStr(icDataStr);
        return Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(icDataStr));
    }

}
