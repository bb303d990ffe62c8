/*
 * Loads keys into a payment terminal's PIN entry device (PED) and card parameters into its contact
 * and contactless kernels through the SDK's static APIs. One lazily created instance holds the
 * Android context, a key slot and a DUKPT group index that the key methods share. loadIpek
 * decrypts the incoming key with whatever sits in the shared slot before writing it as the DUKPT
 * initial key, so that slot has to be loaded first. Encrypt, decrypt and KSN calls then use that
 * DUKPT group. Card data comes as JSON, from bundled assets or from strings the caller passes in,
 * and Gson turns it into SDK structs for the EMV, payWave, PayPass and RuPay kernels and the CAPK
 * store.
 */
package in.raltevik.payment.sdk;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melmerio.vm20sdk.api.CommonApi;
import com.melmerio.vm20sdk.api.EmvApi;
import com.melmerio.vm20sdk.api.PaypassApi;
import com.melmerio.vm20sdk.api.PaywaveApi;
import com.melmerio.vm20sdk.api.PedApi;
import com.melmerio.vm20sdk.api.RupayApi;
import com.melmerio.vm20sdk.struct.EMV_APPLIST;
import com.melmerio.vm20sdk.struct.EMV_CAPK;
import com.melmerio.vm20sdk.struct.PAYPASS_APPLIST;
import com.melmerio.vm20sdk.struct.PAYWAVE_APPLIST;
import com.melmerio.vm20sdk.struct.RUPAY_APPLIST;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

import timber.log.Timber;

public class KeyManager {

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static KeyManager instance = null;
    /**
     * Set only by init. Every asset reader passes it to Utils.getAssetsJson, so init must run
     * before them.
     */
    Context mContext;

    String TAG = KeyManager.class.getSimpleName();
    /**
     * Slot number used as the master key slot in loadTlk, as both indexes in loadTmk and as the
     * decrypting key in loadIpek.
     */
    private int keyIndex = 1;
    /**
     * DUKPT key group used by every DUKPT call here. It is public and mutable, so changing it
     * moves encryption, decryption, KSN reads and the IPEK write to another group.
     */
    public int groupIndex = 1;

    private KeyManager() {

    }

    public int getGroupIndex() {
        return this.groupIndex;
    }

    public void init(Context context) {
        mContext = context;

    }

    /**
     * Returns the one instance, creating it on first use. It does not call init, so the context
     * stays unset until init runs.
     */
    public static KeyManager getInstance() {

        if (instance == null) {
            instance = new KeyManager();
        }

        return instance;
    }


    /**
     * Hex input is decoded and padded, and the output buffer is sized to the padded length, so the
     * result is as long as the padded input. Direction flag 1 differs from the 0 in
     * getDecryptedData. The result code and the KSN output are not returned.
     */
    public byte[] getEncryptedData(String data) {
        byte[] bData = Utils.padData(Utils.hexString2Bytes(data));
        byte[] ksnOut = new byte[10];
        byte[] dataOut = new byte[bData.length];
        PedApi.PedDukptTdes_Api(groupIndex, 2, 0, new byte[8], bData, bData.length, 1, dataOut, ksnOut);

        return dataOut;

    }

    /**
     * Same DUKPT call with direction flag 0. The input is not padded, so the decoded bytes go in
     * as they are, and the output has the same length.
     */
    public byte[] getDecryptedData(String data) {
        byte[] bData = Utils.hexString2Bytes(data);
        byte[] ksnOut = new byte[10];
        byte[] dataOut = new byte[bData.length];
        PedApi.PedDukptTdes_Api(groupIndex, 2, 0, new byte[8], bData, bData.length, 0, dataOut, ksnOut);
        return dataOut;

    }

    /**
     * Writes the raw key into master slot keyIndex with key type 3. Returns true only when the PED
     * returns 0.
     */
    public boolean loadTlk(byte[] key, byte[] bKcv) {

        int ret = PedApi.PEDWriteMKey_Api(keyIndex, 3, key);

        return ret == 0;
    }

    /**
     * Decodes the hex key and writes it as a working key with mode 0x83, using keyIndex as both
     * source and destination index. Returns true only on result 0.
     */
    public boolean loadTmk(String key, String sKcv) {

        byte[] bKey = Utils.hexString2Bytes(key);

        int ret = PedApi.PEDWriteWKey_Api(keyIndex, keyIndex, 0x83, bKey);

        return ret == 0;
    }

    public boolean loadIpek(String key, String kcv, String ksn) {

        byte[] bKey = Utils.hexString2Bytes(key);
        byte[] bKsn = Utils.hexString2Bytes(ksn);

        // Fixed at 16 bytes, so the decrypted key written as the initial DUKPT key is always 16
        // bytes long.
        byte[] pbOut = new byte[16];

        // Decrypt the IPEK with the stored key, then write it as the DUKPT initial key
        int ret = PedApi.PEDDes_Api(keyIndex, 0x83, 2, bKey, bKey.length, pbOut);
        // The initial key is written only if decryption returned 0. A failed decrypt therefore
        // returns false without calling the DUKPT write.
        if (ret == 0) {
            // The KSN arrives as hex: 20 hex digits become 10 bytes.
            ret = PedApi.PedDukptWriteTIK_Api(groupIndex, 0, pbOut.length, pbOut, bKsn, 0);
        }

        return ret == 0;
    }

    public boolean isMainKeyLoaded() {
        return false;
    }

    public boolean isTmkLoaded() {
        return false;
    }

    public boolean isIpekLoaded() {
        return false;
    }

    public boolean isKeyLoaded(int keyType) {
        return false;
    }


    /**
     * Fills a 10-byte buffer with the current KSN of groupIndex. The result code is not checked,
     * so the buffer is returned whatever the PED reports.
     */
    public byte[] getKSN() {
        byte[] ksnOut = new byte[10];
        PedApi.PedGetDukptKSN_Api(groupIndex, ksnOut);
        return ksnOut;
    }

    public byte[] getKeyKcv(int type) {
        return null;
    }



    /**
     * Advances the KSN of groupIndex. The outcome is only logged, so a caller cannot tell success
     * from failure.
     */
    public void increaseKSN() {
        Timber.i("KeyManager %s", "Increase KSN");
        int ret = PedApi.PedDukptIncreaseKsn_Api(groupIndex);
        if (ret == 0) {
            Timber.i("KeyManager %s", "Increase KSN SUCCESS");
        } else {
            Timber.i("KeyManager %s", "Increase KSN Fail" + ret);
        }
    }

    public void removeKeys() {

    }

    /**
     * Loads AIDs and then CAPKs from assets, and returns 0 in every case.
     */
    public int loadCardParametersFromFile() {

        loadAidsFromFile();
        loadCapksFromFile();


        return 0;
    }

    /**
     * Same two loads from caller-supplied JSON strings. Each one clears its store before adding.
     */
    public void loadCardParametersOnline(String aids, String capks) {
        loadAids(aids);
        loadCapks(capks);
    }

    public void loadAidsFromFile() {
        String aids = Utils.getAssetsJson("AID.json", mContext);
        loadAids(aids);
    }

    public void loadCapksFromFile() {
        String capks;
        // The production flag picks which CAPK asset is read.
        if (RaltevikPaymentConstants.getInstance().IS_PRODUCTION) {
            capks = Utils.getAssetsJson("CAPK_prod.json", mContext);
        } else {
            capks = Utils.getAssetsJson("CAPK.json", mContext);
        }
        loadCapks(capks);

    }

    public void loadAids(String aidsStr) {
        // Clears the application lists of all four kernels so they match only the new JSON.
        // loadAids never re-adds PayPass entries, so that list stays empty until addPaypassAidData
        // runs.
        EmvApi.EMV_ClearApp_Api();
        PaywaveApi.PayWave_ClearApp_Api();

        PaypassApi.PayPass_ClearApp_Api();

        RupayApi.RUPAY_ClearApp_Api();


        // Expects a top-level JSON array whose objects are each keyed by a brand name.
        JsonArray aids = new Gson().fromJson(aidsStr, JsonArray.class);

        if (aids.size() > 0) {
            for (int j = 0; j < aids.size(); j++) {
                JsonObject aid = aids.get(j).getAsJsonObject();
                // The else-if chain checks MasterCard, Visa, RuPay and OtherBrand in that order.
                // An object carrying several brand keys is handled only for the first match.
                // MasterCard adds only its contact entry here.
                if (aid.has("MasterCard")) {
                    JsonObject masterCard = aid.get("MasterCard").getAsJsonObject();

                    if (masterCard.has("common")) {
                        JsonObject common = masterCard.get("common").getAsJsonObject();
                        addCommonAidData(common);

                    }


                } else if (aid.has("Visa")) {
                    JsonObject visa = aid.get("Visa").getAsJsonObject();

                    if (visa.has("common")) {
                        JsonObject common = visa.get("common").getAsJsonObject();
                        addCommonAidData(common);
                        // A payWave entry is added only inside the common branch, because it takes
                        // its AID from that common block.
                        if (visa.has("paywave")) {
                            JsonObject paywaveAID = visa.get("paywave").getAsJsonObject();

                            addPaywaveAidData(paywaveAID, common);

                        }
                    }

                } else if (aid.has("RuPay")) {
                    JsonObject rupay = aid.get("RuPay").getAsJsonObject();

                    if (rupay.has("common")) {
                        JsonObject common = rupay.get("common").getAsJsonObject();
                        addCommonAidData(common);

                        if (rupay.has("contactLess")) {
                            JsonObject qsparcContactlessAID = rupay.get("contactLess").getAsJsonObject();
                            // "00" is not "29", so this path takes the floor limit from the JSON
                            // CLFloorLimit.
                            addQsparcContactlessAidData(qsparcContactlessAID, common, "00");
                        }
                    }
                } else if (aid.has("OtherBrand")) {
                    JsonObject OtherBrand = aid.get("OtherBrand").getAsJsonObject();

                    if (OtherBrand.has("common")) {
                        JsonObject common = OtherBrand.get("common").getAsJsonObject();
                        addCommonAidData(common);
                    }
                }
            }
        }
    }

    /**
     * Builds a RuPay contactless entry. Limits and TACs come from the contactless block, and AID
     * and version come from the common block.
     */
    public void addQsparcContactlessAidData(JsonObject qsparcContactlessAid, JsonObject common, String transType) {
        RUPAY_APPLIST item = new RUPAY_APPLIST();
        item.SelFlag = 0x00;
        item.ulCLCvmLimit = qsparcContactlessAid.get("CLCVMLimit").getAsInt();
        item.ulCLTransLimit = qsparcContactlessAid.get("CLTransLimit").getAsInt();

        // Transaction type "29" forces the floor limit to 0. Any other type uses CLFloorLimit:
        // with "00" and CLFloorLimit 500, FloorLimit is 500.
        if ("29".equals(transType)) {
            item.FloorLimit = 0;
        } else {
            item.FloorLimit = qsparcContactlessAid.get("CLFloorLimit").getAsInt();
        }

        // All three contactless limit checks are switched on whatever the JSON holds.
        item.ucCLCvmlmtChk = 1;
        item.ucCLFllmtChk = 1;
        item.ucCLTlmtChk = 1;



        String aid = common.get("AID_9F06").getAsString();
        // Hex digits are packed two per byte, and the byte count is the string length halved: a
        // 14-digit AID gives AidLen 7.
        ByteUtils.memcpy(item.AID, CommonConvert.ascStringToBCD(aid), aid.length() / 2);
        item.AidLen = (byte) (aid.length() / 2);


        String version = common.get("version_9F09").getAsString();
        ByteUtils.memcpy(item.Version, CommonConvert.ascStringToBCD(version), version.length() / 2);


        String TACDenial = qsparcContactlessAid.get("TACDenial").getAsString();
        // TACs are copied at the full converted length, not a length taken from the string.
        ByteUtils.memcpy(item.TACDenial, CommonConvert.ascStringToBCD(TACDenial));


        String TACOnline = qsparcContactlessAid.get("TACOnline").getAsString();
        ByteUtils.memcpy(item.TACOnline, CommonConvert.ascStringToBCD(TACOnline));


        String TACDefault = qsparcContactlessAid.get("TACDefault").getAsString();
        ByteUtils.memcpy(item.TACDefault, CommonConvert.ascStringToBCD(TACDefault));


        int ret = RupayApi.RUPAY_AddApp_Api(item);
        Timber.i("RUPAY_AddApp_Api ret: " + ret);
    }


    /**
     * Re-reads AID.json and adds only the RuPay contactless entries for the given transaction
     * type. It neither clears the RuPay list nor adds contact entries.
     */
    public void addRupayAidData(String transType){
        String aidsStr = Utils.getAssetsJson("AID.json", mContext);
        JsonArray aids = new Gson().fromJson(aidsStr, JsonArray.class);

        if(aids.size()>0) {
            for (int j = 0; j < aids.size(); j++) {
                JsonObject aid = aids.get(j).getAsJsonObject();
                if (aid.has("RuPay")) {
                    JsonObject rupay = aid.get("RuPay").getAsJsonObject();

                    if (rupay.has("common")) {
                        JsonObject common = rupay.get("common").getAsJsonObject();

                        if (rupay.has("contactLess")) {
                            JsonObject qsparcContactlessAID = rupay.get("contactLess").getAsJsonObject();

                            addQsparcContactlessAidData(qsparcContactlessAID, common,transType);

                        }
                    }
                }
            }
        }
    }


    /**
     * Re-reads AID.json and adds one PayPass entry for each MasterCard paypass item whose
     * transType string equals the argument. Items without transType are skipped, and the list is
     * not cleared first.
     */
    public void addPaypassAidData(String transType){
        String aidsStr = Utils.getAssetsJson("AID.json", mContext);
        JsonArray aids = new Gson().fromJson(aidsStr, JsonArray.class);

        if(aids.size()>0) {
            for (int j = 0; j < aids.size(); j++) {
                JsonObject masterCardAid = aids.get(j).getAsJsonObject();
                if (masterCardAid.has("MasterCard")) {
                    JsonObject masterCard = masterCardAid.get("MasterCard").getAsJsonObject();

                    JsonObject common = masterCard.get("common").getAsJsonObject();


                    if (masterCard.has("paypass")) {
                        JsonArray paypassArr = masterCard.getAsJsonArray("paypass");
                        for (int i = 0; i < paypassArr.size(); i++) {

                            JsonObject paypass = paypassArr.get(i).getAsJsonObject();

                            if(paypass.has("transType")) {
                                if(paypass.get("transType").getAsString().equals(transType)) {


                                    PAYPASS_APPLIST app = new PAYPASS_APPLIST();
                                    String aid = common.get("AID_9F06").getAsString();
                                    ByteUtils.memcpy(app.AID, CommonConvert.ascStringToBCD(aid), aid.length() / 2);
                                    app.AidLen = (byte) (aid.length() / 2);


                                    String TACDenial = paypass.get("CLTACDenial_DF8121").getAsString();
                                    ByteUtils.memcpy(app.TACDenial, CommonConvert.ascStringToBCD(TACDenial));

                                    String TACOnline = paypass.get("CLTACOnline_DF8122").getAsString();
                                    ByteUtils.memcpy(app.TACOnline, CommonConvert.ascStringToBCD(TACOnline));


                                    String TACDefault = paypass.get("ClTACDefault_DF8120").getAsString();
                                    ByteUtils.memcpy(app.TACDefault, CommonConvert.ascStringToBCD(TACDefault));






                                    // Each single-byte setting takes the first byte of its decoded
                                    // hex string: "20" becomes 0x20.
                                    app.KernelConfig = Utils.hexString2Bytes(paypass.get("kernelConfig_DF811B").getAsString())[0];



                                    app.CVMLimit = paypass.get("CLCVMLimit").getAsInt();


                                    app.CVMCapabilityCVM = Utils.hexString2Bytes(paypass.get("cardDataInputCap_DF8117").getAsString())[0];


                                    app.CVMCapabilityNoCVM = Utils.hexString2Bytes(paypass.get("chipCVMCapNoCVM_DF8119").getAsString())[0];

                                    String riskManagementData_9F1D = common.get("riskManagementData_9F1D").getAsString();
                                    ByteUtils.memcpy(app.RiskManData, CommonConvert.ascStringToBCD(riskManagementData_9F1D), riskManagementData_9F1D.length() / 2);


                                    app.TransLimitODCVM = paypass.get("CLTransLimitCDCVM_DF8125").getAsInt();

                                    app.TransLimitNoODCVM = paypass.get("CLTransLimitNoCDCVM_DF8124").getAsInt();

                                    // Every entry built here gets kernel ID 2.
                                    app.KernelID = 2;

                                    app.FloorLimit = paypass.get("CLFloorLimit").getAsInt();


                                    String version = common.get("version_9F09").getAsString();
                                    ByteUtils.memcpy(app.Version, CommonConvert.ascStringToBCD(version), version.length() / 2);


                                    PaypassApi.PayPass_AddApp_Api(app);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds a payWave entry. The enable flags are JSON integers cast to bytes, so only their low
     * 8 bits are kept.
     */
    public void addPaywaveAidData(JsonObject paywave, JsonObject common) {

        PAYWAVE_APPLIST item = new PAYWAVE_APPLIST();
        item.SelFlag = 0x00;
        item.bStatusCheck = (byte) paywave.get("enableStatusCheck").getAsInt();

        item.bZeroAmtCheck = (byte) paywave.get("enableAmountZeroOption").getAsInt();


        item.ZeroAmtCheckOpt = (byte) paywave.get("amountZeroOption").getAsInt();


        item.bTransLimitCheck = (byte) paywave.get("enableTransLimit").getAsInt();


        item.bCVMLimitCheck = (byte) paywave.get("enableCVMLimit").getAsInt();


        item.bFloorLimitCheck = (byte) paywave.get("enableFloorLimit").getAsInt();


        // Floor limit presence is forced on, and CLFloorLimit fills both FloorLimit and
        // TermFloorLimit.
        item.bHasFloorLimit = 1;

        item.TransLimit = paywave.get("CLTransLimit").getAsInt();


        item.CVMLimit = paywave.get("CLCVMLimit").getAsInt();
        item.FloorLimit = paywave.get("CLFloorLimit").getAsInt();
        item.TermFloorLimit = paywave.get("CLFloorLimit").getAsInt();



        String aid = common.get("AID_9F06").getAsString();
        ByteUtils.memcpy(item.AID, CommonConvert.ascStringToBCD(aid), aid.length() / 2);
        item.AidLen = (byte) (aid.length() / 2);


        String ttq = paywave.get("TTQ_9F66").getAsString();
        ByteUtils.memcpy(item.TTQ, CommonConvert.ascStringToBCD(ttq), ttq.length() / 2);

        PaywaveApi.PayWave_AddApp_Api(item);


    }

    /**
     * Builds the contact EMV entry that every brand branch of loadAids adds.
     */
    public void addCommonAidData(JsonObject common) {
        EMV_APPLIST aidData = new EMV_APPLIST();


        String version = common.get("version_9F09").getAsString();
        ByteUtils.memcpy(aidData.Version, CommonConvert.ascStringToBCD(version), version.length() / 2);


        String aid = common.get("AID_9F06").getAsString();
        ByteUtils.memcpy(aidData.AID, CommonConvert.ascStringToBCD(aid), aid.length() / 2);
        aidData.AidLen = (byte) (aid.length() / 2);


        String TACDenial = common.get("TACDenial").getAsString();
        ByteUtils.memcpy(aidData.TACDenial, CommonConvert.ascStringToBCD(TACDenial));


        String TACOnline = common.get("TACOnline").getAsString();
        ByteUtils.memcpy(aidData.TACOnline, CommonConvert.ascStringToBCD(TACOnline));


        String TACDefault = common.get("TACDefault").getAsString();
        ByteUtils.memcpy(aidData.TACDefault, CommonConvert.ascStringToBCD(TACDefault));


        // The floor limit check is on with a limit of 0 regardless of the JSON, so any non-zero
        // amount exceeds it.
        aidData.FloorLimitCheck = 1;
        aidData.FloorLimit = 0;

        EmvApi.EMV_AddApp_Api(aidData);


    }

    public void loadCapks(String capksStr) {
        // Clears the CAPK store first, so the result holds only keys from this JSON.
        CommonApi.Common_ClearCapk_Api();


        JsonArray capks = new Gson().fromJson(capksStr, JsonArray.class);

        if (capks.size() > 0) {
            for (int j = 0; j < capks.size(); j++) {
                // Each array element is converted into a JsonObject through a fresh Gson instance.
                JsonObject capk = new Gson().fromJson(capks.get(j), JsonObject.class);
                EMV_CAPK capkData = new EMV_CAPK();


                String rid = capk.get("RID").getAsString();
                ByteUtils.memcpy(capkData.RID, CommonConvert.ascStringToBCD(rid), rid.length() / 2);

                capkData.KeyID = Utils.hexString2Bytes(capk.get("publicKeyIndex").getAsString())[0];


                capkData.HashInd = Utils.hexString2Bytes(capk.get("publicKeyHashAlgorithm").getAsString())[0];


                capkData.ArithInd = Utils.hexString2Bytes(capk.get("PublicKeyAlgorithm").getAsString())[0];

                // Exactly 3 exponent bytes are copied. ExponentLen, read next, gives how many of
                // them count: "01" means a single-byte exponent.
                ByteUtils.memcpy(capkData.Exponent, CommonConvert.ascStringToBCD(capk.get("publicKeyExponent").getAsString()), 3);

                capkData.ExponentLen = Utils.hexString2Bytes(capk.get("publicKeyExponentLength").getAsString())[0];

                // The expiry date is copied as a fixed 3 bytes.
                ByteUtils.memcpy(capkData.ExpDate, CommonConvert.ascStringToBCD(capk.get("publicKeyExpiredDate").getAsString()), 3);


                String modulus = capk.get("publicKeyModulus").getAsString();
                ByteUtils.memcpy(capkData.Modul, CommonConvert.ascStringToBCD(modulus), modulus.length() / 2);

                // The modulus byte count is cast to byte, keeping its low 8 bits: 496 hex digits
                // give 248, stored as 0xF8.
                capkData.ModulLen = (byte) (modulus.length() / 2);


                // The check value is copied at its full converted length.
                ByteUtils.memcpy(capkData.CheckSum, CommonConvert.ascStringToBCD(capk.get("checkValue").getAsString()));

                CommonApi.Common_AddCapk_Api(capkData);
            }


        }

    }


    /**
     * Returns a fixed string constant. Nothing is read from the PED.
     */
    public String getKin() {
        return "E010123167C7AD2";
    }


}
