/*
 * Builds the field values of an online authorization request from the card state in
 * mTransactionSession and the merchant settings in TerminalParameters. Most getters branch on
 * cardType: type 0 reads values stored directly on the session, while other types read tag values
 * through getTagValue, where an empty result counts as absent and leads to a fallback or default.
 * Card number and track data are prefixed with a three-digit length, hex-encoded, encrypted
 * through the KeyManager singleton and returned as hex. The additional-data getters join fixed
 * single-character indicators with merchant pincode and address. getEncryptedTrack2Data also
 * writes serviceCodeCondition for transaction types 5 and 8, so it must run before
 * getServiceCodeCondition for those types.
 */
package in.raltevik.payment.sdk;

import android.text.TextUtils;

public class CommonOnlineTransactionData {
    /**
     * Accepts word characters, whitespace and the listed punctuation in any number; because of the
     * trailing *, an empty string also matches.
     */
    public static final String IS_ENGLISH_REGEX = "^[ \\w \\d \\s \\. \\& \\+ \\- \\, \\! \\@ \\# \\$ \\% \\^ \\* \\( \\) \\; \\\\ \\/ \\| \\< \\> \\\" \\' \\? \\= \\: \\[ \\] ]*$";
    /**
     * Must be set before use: every instance method except getTagValue and getTerminalId reads it.
     */
    TransactionSession mTransactionSession;

    public String getKSN(){
        return mTransactionSession.ksn;
    }

    public String getMaskedPan(){
        return Utils.getMaskedPan(mTransactionSession.cardNumber);
    }

    public String getMaskedBin(){
        return Utils.getMaskedBinNumber(mTransactionSession.cardNumber);
    }

    /**
     * Returns false for null, otherwise true only when the whole string matches IS_ENGLISH_REGEX;
     * for example "Pay #1" passes, while "é" fails because \w covers only ASCII letters, digits
     * and underscore.
     */
    public static boolean isEnglish(String string) {
        if (string == null) {
            return false;
        }
        return string.matches(IS_ENGLISH_REGEX);
    }

    /**
     * For cardType 0 the AID is always empty; otherwise tag 0x4F is tried first and tag 0x9F06 is
     * used when 0x4F is null or empty. The result drives network detection in getOtherAmount,
     * getAdditionalData and getNetworkType.
     */
    public String getAid() {
        if(mTransactionSession.cardType == 0){
            return "";
        }
        String aid = getTagValue(0x4F);
        if(aid == null || aid.equalsIgnoreCase("")){
            aid = getTagValue(0x9F06);
        }
        return aid;
    }

    /**
     * Returns an empty string for every tag here; callers treat null or empty as a missing tag and
     * fall back or use their default.
     */
    public String getTagValue(int TAG) {
        return "";
    }

    /**
     * Track 1 comes from the session for cardType 0 and from tag 0x9F1F otherwise; a null track
     * throws NullPointerException at length().
     */
    public String getEncryptedTrack1Data(){
        String track1;
        if(mTransactionSession.cardType == 0){
            track1 = mTransactionSession.track1;
        }else{
            track1 = getTagValue(0x9F1F);
        }
        // The decimal length is prefixed before hex encoding, e.g. a 76-character track becomes
        // "076" followed by the track, and that whole string is what gets encrypted.
        String length = String.format("%03d", track1.length());
        track1 = length+track1;
        track1 = Utils.str2HexStr(track1);
        return Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(track1));
    }

    /**
     * Same length-prefix and encryption steps as track 1, using session track2 for cardType 0 or
     * tag 0x57 otherwise; for transaction types 5 and 8 it also extracts the service code as a
     * side effect.
     */
    public String getEncryptedTrack2Data(){
        String track2;
        if(mTransactionSession.cardType == 0){
            track2 = mTransactionSession.track2;
        }else{
            track2 = getTagValue(0x57);
        }
        if(mTransactionSession.transactionType == 5 || mTransactionSession.transactionType == 8){
            // Replacing "D" with "=" lets either separator split the track; with
            // "1234567890123456D2512101..." the part after the separator is "2512101...", and
            // characters 4 to 6 give service code "101". A track with no separator or a remainder
            // under 7 characters throws.
            String t2 = track2.replace("D","=");
            String[] trackSplit = t2.split("=");
            String serviceCode = trackSplit[1].substring(4, 7);
            // Stored so getServiceCodeCondition returns this value for these transaction types
            // instead of reading tag 0x5F30.
            mTransactionSession.serviceCodeCondition = serviceCode;
        }
        String length = String.format("%03d", track2.length());
        track2 = length+track2;
        track2 = Utils.str2HexStr(track2);
        return Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(track2));
    }

    /**
     * Fallback wins over card type: when isFallback is set the result is "801" whatever cardType
     * holds, and a card type other than 0, 1 or 2 gives "000".
     */
    public String getPosEntryMode(){
        if(mTransactionSession.isFallback){
            return "801";
        }
        if(mTransactionSession.cardType == 0){
            return "901";
        }else if(mTransactionSession.cardType == 1){
            return "051";
        }else if(mTransactionSession.cardType == 2){
            return "071";
        }
        return "000";
    }

    /**
     * For cardType 0 it returns a 12-digit zero-padded amount, adding otherAmount when
     * transactionType is 2, e.g. amount 10000 and otherAmount 500 give "000000010500"; other card
     * types return tag 0x9F02 unchanged.
     */
    public String getAmount(){
        if(mTransactionSession.cardType == 0){
            if(mTransactionSession.transactionType == 2){
                return String.format("%012d", mTransactionSession.amount+ mTransactionSession.otherAmount);
            }
            return String.format("%012d", mTransactionSession.amount);
        }else{
            return getTagValue(0x9F02);
        }
    }

    /**
     * For non-zero card types it takes the first four characters of tag 0x5F24, e.g. "251231"
     * gives "2512"; if that tag is empty it reads four characters of tag 0x57 just after the PAN
     * and its one-character separator, and "0000" when both are empty.
     */
    public String getExpiryDate(){
        if(mTransactionSession.cardType == 0){
            return mTransactionSession.expiryDate;
        }else{
            String expiry = getTagValue(0x5F24);
            if(expiry != null && !expiry.isEmpty()){
                return expiry.substring(0,4);
            }else{
                String track2 = getTagValue(0x57);
                if(!track2.isEmpty()){
                    // Relies on cardNumber already holding the PAN, since its length locates the
                    // separator inside the track 2 data.
                    return track2.substring( mTransactionSession.cardNumber.length()+1, mTransactionSession.cardNumber.length()+5);
                }
            }
        }
        return "0000";
    }

    public String getCardSequenceNumber(){
        String seqNo;
        if(mTransactionSession.cardType == 0){
            seqNo = mTransactionSession.cardSequenceNumber;
        }else{
            seqNo = getTagValue(0x5F34);
        }
        // Null or empty becomes "000"; the value is parsed as hex, so "01" returns "01" while "00"
        // returns "000", and a non-hex value throws NumberFormatException.
        seqNo = TextUtils.isEmpty(seqNo)? "000": seqNo;
        int seqNoInt = Integer.parseInt(seqNo, 16);
        if(seqNoInt > 0){
            return seqNo;
        }
        return "000";
    }

    /**
     * cardType 0, and transaction types 5 and 8, return the session field, which for types 5 and 8
     * is filled only by getEncryptedTrack2Data; other cases use tag 0x5F30 and default to "000"
     * when it is empty.
     */
    public String getServiceCodeCondition(){
        if(mTransactionSession.cardType == 0){
            return mTransactionSession.serviceCodeCondition;
        }else {
            if(mTransactionSession.transactionType == 5
                    || mTransactionSession.transactionType == 8){
                return mTransactionSession.serviceCodeCondition;
            }
            String serviceCode = getTagValue(0x5F30);
            if(serviceCode != null && !serviceCode.isEmpty()){
                return serviceCode;
            }
        }
        return "000";
    }

    public String getTerminalId(){
        return TerminalParameters.getInstance().getTid();
    }

    /**
     * Formats otherAmount as 12 digits, or amount instead when cashAtPos is true, then may prefix
     * it with a network-specific fixed code and the "D" amount-type character; for example
     * otherAmount 500 on a "master" network gives "0940356D000000000500".
     */
    public String getOtherAmount(boolean cashAtPos){
        String otherAmount = String.format("%012d",mTransactionSession.otherAmount);
        if(cashAtPos){
            otherAmount = String.format("%012d",mTransactionSession.amount);
        }
        String amountType = "D";
        // With card-number detection, networks other than master get the "9090356" prefix only for
        // transactionType 2; with AID detection they get it for rupay, diners, upi and jcb;
        // anything else returns the bare 12 digits.
        if(mTransactionSession.cardType==0){
            String network = Utils.getNetworkTypeByCardNumber(mTransactionSession.cardNumber);
            if(network.equals("master")){
                return "0940356"+amountType+otherAmount;
            }
            if( mTransactionSession.transactionType == 2) {
                return "9090356" + amountType + otherAmount;
            }
            return otherAmount;
        }else{
            String aid = getAid();
            String network = Utils.getNetworkType(aid);
            if(network.equals("master")){
                return "0940356"+amountType+otherAmount;
            }else if(network.equals("rupay") || network.equals("diners") || network.equals("upi") || network.equals("jcb")){
                return "9090356"+amountType+otherAmount;
            }
            return otherAmount;
        }
    }

    public String getEncryptedPinData() {
        return Utils.bytes2HexString(mTransactionSession.pinBlockData);
    }

    /**
     * Same scheme as the track getters: three-digit length prefix, hex encoding, encryption
     * through KeyManager and a hex result; a null cardNumber throws.
     */
    public String getEncryptedPAN(){
        String pan = mTransactionSession.cardNumber;
        String length = String.format("%03d", pan.length());
        pan = length+pan;
        pan = Utils.str2HexStr(pan);
        Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(pan));

        return Utils.bytes2HexString(KeyManager.getInstance().getEncryptedData(pan));
    }

    /**
     * Takes the last six hex digits of the KSN and adds 100004, e.g. a KSN ending in "00000A"
     * gives 10 + 100004 = "100014"; a KSN shorter than six characters throws
     * StringIndexOutOfBoundsException and non-hex digits throw NumberFormatException.
     */
    public String getStan() {
        String ksnStr = mTransactionSession.ksn;
        Integer stan = Integer.parseInt(ksnStr.substring(ksnStr.length()-6, ksnStr.length()), 16) + 100004;
        return stan.toString();
    }

    /**
     * Transaction types 5 and 8 take precedence and use getAdditionalDataRupayForMatm; otherwise a
     * "master" network gets getAdditionalDataMaster and every other network, including an
     * unrecognised one, gets getAdditionalDataRupay.
     */
    public String getAdditionalData(){
        if(mTransactionSession.transactionType == 5 || mTransactionSession.transactionType == 8){
            return getAdditionalDataRupayForMatm();
        }
        if(mTransactionSession.cardType == 0){
            String network = Utils.getNetworkTypeByCardNumber(mTransactionSession.cardNumber);
            if(network.equals("master")){
                return getAdditionalDataMaster();
            }else{
                return getAdditionalDataRupay();
            }
        }else{
            String aid = getAid();
            String network = Utils.getNetworkType(aid);
            if(network.equals("master")){
                return getAdditionalDataMaster();
            }else{
                return getAdditionalDataRupay();
            }
        }
    }

    /**
     * Uses the same network choice as getAdditionalData: the card number for cardType 0, else the
     * passed AID.
     */
    public String getNetworkType(String aid){
        if(mTransactionSession.cardType == 0){
            return Utils.getNetworkTypeByCardNumber(mTransactionSession.cardNumber);
        }else{
            return Utils.getNetworkType(aid);
        }
    }

    /**
     * Joins nine "0" indicators, catLevel ("9" when mpos is set, else "0"), "3", "00" and "356"
     * into a 16-character fixed part, e.g. "0000000000300356" without mpos, then appends the
     * merchant pincode left-padded with zeros to 10.
     */
    public String getAdditionalDataMaster(){
        String posTerminalAttendance = "0";
        String rfu1 = "0";
        String posTerminalLocation = "0";
        String cardHolderPresent = "0";
        String posCardPresence = "0";
        String posCardCaptureCapability = "0";
        String posTransactionStatus = "0";
        String posTransactionSecurity = "0";
        String rfu2 = "0";
        String catLevel = "0";
        if(mTransactionSession.mpos){
            catLevel = "9";
        }
        String terminalInputCapabilityIndicator = "3";
        String posAuthorizationLifeCycle = "00";
        String posCountryCode = "356";
        String posPostalCode = Utils.padLeftZeros(TerminalParameters.getInstance().getMerchantPincode(), 10);
        String abc = posTerminalAttendance+rfu1+posTerminalLocation+cardHolderPresent
                +posCardPresence+posCardCaptureCapability+posTransactionStatus+posTransactionSecurity
                +rfu2+catLevel+terminalInputCapabilityIndicator
                +posAuthorizationLifeCycle+posCountryCode+posPostalCode;
        return abc;
    }

    /**
     * Builds twelve single-character indicators followed by the merchant pincode zero-padded to 9
     * and the address space-padded to 20; it differs from getAdditionalDataRupay only in
     * terminalOperEnv ("7" instead of "1") and terminalDataOutCap ("2" instead of "3").
     */
    public String getAdditionalDataRupayForMatm(){
//        udf1
//        Card data input capability, Card holder authentication capability, Card capture capability, Terminal operating Environment,
//        Card holder present data, card present data, card data input mode, cardholder authentication method, card holder authentication entity, Card data output capability,
//        Terminal data output capability, PIN capture capability, alphanumeric
//        udf2
//        Alphanumeric
        String cardDataInputCap = "4";
        if(mTransactionSession.cardType == 2){
            cardDataInputCap = "8";
        }
        String cardHolderAuthCap = "0";
        // Online PIN (entered and not offline) takes precedence with "2"; otherwise card types 1
        // and 2 get "1" and cardType 0 stays "0".
        if(mTransactionSession.isPinEntered && !mTransactionSession.isOfflinePin){
            cardHolderAuthCap = "2";
        }else if(mTransactionSession.cardType == 2 || mTransactionSession.cardType == 1){
            cardHolderAuthCap = "1";
        }
        String cardCaptureCap = "1";
        String terminalOperEnv = "7";
        String cardHolderPresentData = "1";
        String cardPresent = "2";
        String cardDataInputMode = "0";
        if(mTransactionSession.cardType == 0){
            cardDataInputMode = "2";
        }else if(mTransactionSession.cardType == 1){
            cardDataInputMode = "3";
        }else if(mTransactionSession.cardType == 2){
            cardDataInputMode = "4";
        }
        String cardHolderAuthMethod = "1";
        // Online PIN gives "2"; offline PIN, signature or PIN bypass gives "3"; with none of these
        // it stays "1".
        if(mTransactionSession.isPinEntered && !mTransactionSession.isOfflinePin){
            cardHolderAuthMethod = "2";
        }else if(mTransactionSession.isOfflinePin || mTransactionSession.isSignature || mTransactionSession.isPinBypass){
            cardHolderAuthMethod = "3";
        }
        String cardHolderAuthEntity = "0";
        if(mTransactionSession.cardType == 1 || mTransactionSession.cardType == 2){
            cardHolderAuthEntity = "1";
        }
        String cardDataOutputCap = "0";
        if(mTransactionSession.cardType == 1){
            cardDataOutputCap = "2";
        }
        String terminalDataOutCap = "2";
        String pinCaptureCap = "9";
        String pincode = Utils.padLeftZeros( TerminalParameters.getInstance().getMerchantPincode(),9);
        String address = Utils.padRightSpaces(TerminalParameters.getInstance().getMerchantAddress(), 20);
        // Example for cardType 0 without PIN, signature or bypass: the indicators join to
        // "401712210029" before pincode and address.
        String abc = cardDataInputCap+cardHolderAuthCap+cardCaptureCap+terminalOperEnv
                +cardHolderPresentData+cardPresent+cardDataInputMode+cardHolderAuthMethod
                +cardHolderAuthEntity+cardDataOutputCap+terminalDataOutCap+pinCaptureCap+pincode+address;
        return abc;
    }

    /**
     * Uses the same layout and rules as getAdditionalDataRupayForMatm, for networks other than
     * master outside transaction types 5 and 8.
     */
    public String getAdditionalDataRupay(){
        String cardDataInputCap = "4";
        if(mTransactionSession.cardType == 2){
            cardDataInputCap = "8";
        }
        String cardHolderAuthCap = "0";
        if(mTransactionSession.isPinEntered && !mTransactionSession.isOfflinePin){
            cardHolderAuthCap = "2";
        }else if(mTransactionSession.cardType == 2 || mTransactionSession.cardType == 1){
            cardHolderAuthCap = "1";
        }
        String cardCaptureCap = "1";
        String terminalOperEnv = "1";
        String cardHolderPresentData = "1";
        String cardPresent = "2";
        String cardDataInputMode = "0";
        if(mTransactionSession.cardType == 0){
            cardDataInputMode = "2";
        }else if(mTransactionSession.cardType == 1){
            cardDataInputMode = "3";
        }else if(mTransactionSession.cardType == 2){
            cardDataInputMode = "4";
        }
        String cardHolderAuthMethod = "1";
        if(mTransactionSession.isPinEntered && !mTransactionSession.isOfflinePin){
            cardHolderAuthMethod = "2";
        }else if(mTransactionSession.isOfflinePin || mTransactionSession.isSignature || mTransactionSession.isPinBypass){
            cardHolderAuthMethod = "3";
        }
        String cardHolderAuthEntity = "0";
        if(mTransactionSession.cardType == 1 || mTransactionSession.cardType == 2){
            cardHolderAuthEntity = "1";
        }
        String cardDataOutputCap = "0";
        if(mTransactionSession.cardType == 1){
            cardDataOutputCap = "2";
        }
        String terminalDataOutCap = "3";
        String pinCaptureCap = "9";
        String pincode = Utils.padLeftZeros( TerminalParameters.getInstance().getMerchantPincode(),9);
        String address = Utils.padRightSpaces(TerminalParameters.getInstance().getMerchantAddress(), 20);
        // Example for cardType 2 with online PIN: the indicators join to "821112421039" before
        // pincode and address.
        String abc = cardDataInputCap+cardHolderAuthCap+cardCaptureCap+terminalOperEnv
                +cardHolderPresentData+cardPresent+cardDataInputMode+cardHolderAuthMethod
                +cardHolderAuthEntity+cardDataOutputCap+terminalDataOutCap+pinCaptureCap+pincode+address;
        return abc;
    }

    /**
     * Builds a 14-character string; fallback sets chipConditionCodes to "2" and
     * chipTransactionIndicator to "0", and chipConditionCodes is "1" only for cardType 0 without
     * fallback.
     */
    public String getAdditionalPosData(){
        String terminalType = "0";
        if(mTransactionSession.mpos){
            terminalType = "9";
        }
        String terminalEntryCapability = "5";
        String chipConditionCodes = "0";
        if(mTransactionSession.isFallback){
            chipConditionCodes = "2";
        }else if(mTransactionSession.cardType == 0){
            chipConditionCodes = "1";
        }
        String specialConditionIndicator = "0";
        String ICC_SPECIFICATION_VERSION = "00";
        String chipTransactionIndicator = "1";
        if(mTransactionSession.isFallback){
            chipTransactionIndicator = "0";
        }
        String chipCardAuthReliabilityIndicator = "0";
        String CHIP_CONDITION_CODE_APPLICATION_VERSION_NUMBER = "00";
        String cardHolderIdMethodIndicator = "1";
        if(mTransactionSession.isPinEntered && !mTransactionSession.isOfflinePin){
            cardHolderIdMethodIndicator = "2";
        }
        String additionAuthIndicator = "0";
        String bcd = "00";
        // Example with no mpos, cardType 0, no fallback and online PIN: "05100010002000".
        String abc = terminalType+terminalEntryCapability+chipConditionCodes+specialConditionIndicator
                +ICC_SPECIFICATION_VERSION+chipTransactionIndicator+chipCardAuthReliabilityIndicator
                +CHIP_CONDITION_CODE_APPLICATION_VERSION_NUMBER+cardHolderIdMethodIndicator
                +additionAuthIndicator+bcd;
        return abc;
    }

    /**
     * Joins the merchant TCC, "2001" plus "P" for online PIN or "S" otherwise, an optional "2302"
     * segment and the fixed "650212". The optional segment is added only when tag 0x9F6E is
     * present and Utils.isBitSet(tag, 3, 8) is false; its device type is hex characters 8 to 11
     * decoded to two ASCII characters, so the tag needs at least 12 hex characters.
     */
    public String  getTransactionCategoryCode(){
        String tcc = TerminalParameters.getInstance().getMerchantTcc();
        String cardVerificationMethod = "2001" + ((mTransactionSession.isPinEntered && !mTransactionSession.isOfflinePin) ? "P" : "S");
        String paymentInitiationChannel = "";
        String tag9f6e = getTagValue(0x9F6E);
        if(tag9f6e != null && !tag9f6e.isEmpty()){
            if(!Utils.isBitSet(tag9f6e,3,8)){
                String deviceType = Utils.hexToAscii(tag9f6e.substring(8, 12));
                paymentInitiationChannel = "2302"+deviceType;
            }
        }
        String terminalComplaintIndicator = "650212";
        String tag_val = tcc+cardVerificationMethod+paymentInitiationChannel+terminalComplaintIndicator;
        return tag_val;
    }

    /**
     * Only card types 1 and 2 read tag 0x5F20; the hex is decoded to ASCII and one trailing "/" is
     * removed, and an empty result returns "".
     */
    public String getCardHolderName(){
        if(mTransactionSession.cardType == 1 || mTransactionSession.cardType == 2){
            String cardHolderName = getTagValue(0x5F20);
            if(cardHolderName != null && !cardHolderName.isEmpty()){
                cardHolderName = Utils.hexToAscii(cardHolderName).replaceAll("/$", "");
                if(!TextUtils.isEmpty(cardHolderName)){
                    return cardHolderName;
                }
            }
        }
        return "";
    }

    /**
     * Only tag 0x50 is read and decoded from hex to ASCII; cardType 0 or an empty tag returns "".
     */
    public String getCardApplicationName(){
        if(mTransactionSession.cardType == 1 || mTransactionSession.cardType == 2){
            // Tag Id 9f12 : Application preferred name
            // Tag Id 50 :  Application label
            // Tag id 80 :  Response message template
            String applicationName = getTagValue(0x50);
            if(applicationName != null && !applicationName.isEmpty()){
                return Utils.hexToAscii(applicationName);
            }
        }
        return "";
    }

}
