/*
 * Runs card payments on a card reader reached through the vendor SDK, as a lazily created
 * singleton. The host calls init with a Context, sets a MAC address and brings the reader up with
 * initDevice or initSdk, then sets the static transactionType before each startTransaction.
 * startTransaction builds a fresh transactionSession and starts a ReadCardThread. That thread
 * detects the card and runs the contact flow (ProcICCTrans) or the contactless flow
 * (ProcPICCTrans, which picks the PayPass, PayWave or RuPay kernel). It then blocks on the
 * inherited host step and feeds the host's reply back to the card before completing or reversing.
 * Results go to mTransactionListener, and errorMsg, cardType and transactionSession are shared
 * across these steps.
 */
package in.raltevik.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlv;
import com.payneteasy.tlv.BerTlvBuilder;
import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.BerTlvs;
import com.payneteasy.tlv.HexUtil;
import com.melmerio.vm20sdk.api.CardApi;
import com.melmerio.vm20sdk.api.CommonApi;
import com.melmerio.vm20sdk.api.EmvApi;
import com.melmerio.vm20sdk.api.IcApi;
import com.melmerio.vm20sdk.api.LcdApi;
import com.melmerio.vm20sdk.api.MagCardApi;
import com.melmerio.vm20sdk.api.PaypassApi;
import com.melmerio.vm20sdk.api.PaywaveApi;
import com.melmerio.vm20sdk.api.PedApi;
import com.melmerio.vm20sdk.api.PiccApi;
import com.melmerio.vm20sdk.api.RupayApi;
import com.melmerio.vm20sdk.api.SystemApi;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.COMMON_TERMINAL_PARAM;
import com.melmerio.vm20sdk.struct.DateUser;
import com.melmerio.vm20sdk.struct.EMV_TERM_PARAM;
import com.melmerio.vm20sdk.struct.PAYPASS_TERM_PARAM;
import com.melmerio.vm20sdk.struct.RUPAY_TERM_PARAM;
import com.melmerio.vm20sdk.struct.TimeUser;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

import in.raltevik.payment.sdk.aeps.TerminalKeyParameters;
import in.raltevik.payment.sdk.utils.ChallengeClass;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

public class PaymentManager extends CommonPaymentManager {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static PaymentManager instance = null;
    private ReadCardThread mReadCardThread;
    /**
     * Text passed to onTransactionFailure when ReadCardThread ends on a nonzero code.
     * startTransaction resets it; ProcMagTrans, checkServiceNotAllowed and the failure branch
     * overwrite it.
     */
    String errorMsg = "Transaction Failed!";
    /**
     * Local copy of the reader address; initDevice refreshes it from TerminalParameters and
     * initSdk hands it to SystemApi before opening the SDK.
     */
    String macAddress;
    /**
     * Scratch flag between ProcICCTrans and checkCvmResults: cleared just before checkCvmResults
     * runs and read right after, so it only means something inside that call.
     */
    private boolean cvmPinFailed;

    private PaymentManager() {

    }

    /**
     * Stores the address both here and in TerminalParameters, so getMacAddress and a later
     * initDevice see the same value.
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        TerminalParameters.getInstance().setMacAddress(macAddress);
    }

    public String getMacAddress() {
        return TerminalParameters.getInstance().getMacAddress();
    }

    /**
     * Hands the context to the key, challenge and key-manager singletons and initialises
     * ApiClient, so it has to run before any transaction. It returns 0 in every case. The Timber
     * debug tree is planted only when IS_DEBUG is set.
     */
    public int init(Context context) {
        int ret = 0;
        mContext = context;
        TerminalKeyParameters.getInstance().init(mContext);
        ChallengeClass.getInstance().init(mContext);
        KeyManager.getInstance().init(mContext);
        ApiClient.getInstance().init();

        if(RaltevikPaymentConstants.getInstance().IS_DEBUG){
            Timber.plant(new Timber.DebugTree());
        }

        return ret;
    }

    /**
     * Returns -1 without touching the reader when no address is stored or Bluetooth is off;
     * otherwise it returns whatever initSdk returns.
     */
    public int initDevice(boolean isBluetoothEnabled) {
        int ret = -1;
        macAddress = TerminalParameters.getInstance().getMacAddress();
        if (macAddress != null && isBluetoothEnabled) {
            ret = initSdk();
        }
        return ret;
    }

    /**
     * Brings up the SDK layers in order, each step running only when the previous one returned 0.
     * The first step is looser: any Common_Init_Api result above -1025 lets EMV init run, and EMV
     * init's result then replaces it. The standby time is set only on success and its own return
     * is ignored. sdkIntialized becomes true only when the final clock set also returns 0.
     */
    public int initSdk() {
        SystemApi.setMacAddr(macAddress);
        int ret = CommonApi.Common_Init_Api();
        if (ret > -1025) {
            ret = EmvApi.EMV_Init_Api();
        }

        if (ret == 0) {
            ret = PaypassApi.PayPass_Init_Api();
        }

        if (ret == 0) {
            ret = PaywaveApi.PayWave_Init_Api();
        }

        if(ret==0){
            SystemApi.SetPowerStandTime_Api(120);
        }
        // The reader clock is copied from the phone's current local date and time.
        Calendar calendar = Calendar.getInstance();
        DateUser dateUser = new DateUser();
        dateUser.setDay((byte) calendar.get(Calendar.DATE));
        // Calendar months start at 0, so March (2) is sent as 3.
        dateUser.setMon((byte) (calendar.get(Calendar.MONTH) + 1));
        dateUser.setYear((short) calendar.get(Calendar.YEAR));
        // Passed through unchanged from Calendar, where Sunday is 1 and Saturday is 7.
        dateUser.setDow((byte) calendar.get(Calendar.DAY_OF_WEEK));

        TimeUser timeUser = new TimeUser();
        timeUser.setHour((byte) calendar.get(Calendar.HOUR_OF_DAY));
        timeUser.setMin((byte) calendar.get(Calendar.MINUTE));
        timeUser.setSec((byte) calendar.get(Calendar.SECOND));

        if (ret == 0) {
            ret = SystemApi.SetTime_Api(dateUser, timeUser);
        }
        if (ret == 0) {
            sdkIntialized = true;
        }

        return ret;
    }

    public static PaymentManager getInstance() {
        if(instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    /**
     * Reads the EMV and common parameter sets from the reader, patches them for the current
     * transactionType and writes them back together with PayPass and RuPay sets. Because it reads
     * the static transactionType, setTransactionType must come first. ProcICCTrans and
     * ProcPICCTrans call it on every transaction.
     */
    public void setTerminalSettings() {
        EMV_TERM_PARAM stEmvParam = new EMV_TERM_PARAM();
        PAYPASS_TERM_PARAM ppParam = new PAYPASS_TERM_PARAM();
        COMMON_TERMINAL_PARAM termParam = new COMMON_TERMINAL_PARAM();
        RUPAY_TERM_PARAM rupayTermParam = new RUPAY_TERM_PARAM();

        EmvApi.EMV_GetParam_Api(stEmvParam);
        CommonApi.Common_GetParam_Api(termParam);

        // Country code and transaction currency code receive the same two fixed bytes.
        ByteUtils.memcpy(termParam.CountryCode, new byte[]{0x03, 0x56});
        ByteUtils.memcpy(termParam.TransCurrCode, new byte[]{0x03, 0x56});
        // Types 5 and 8 get a fixed merchant category code and terminal type 0x11; every other
        // type keeps the merchant category code read back from the reader and uses terminal type
        // 0x22. The capability bytes are identical in both branches.
        if (transactionType == 5 || transactionType == 8) {
            termParam.MerchCateCode = Utils.hexString2Bytes("6012");
            termParam.TerminalType = 0x11;
            ByteUtils.memcpy(stEmvParam.Capability, CommonConvert.ascStringToBCD("604000"));
        } else {

            termParam.TerminalType = 0x22;
            ByteUtils.memcpy(stEmvParam.Capability, CommonConvert.ascStringToBCD("604000"));
        }

        stEmvParam.SupportPSESel = 1;
        stEmvParam.GetDataPIN = 1;

        // PayPass parameters are read here, after the EMV and common sets, and written back at the
        // end along with the others.
        PaypassApi.PayPass_GetParam_Api(ppParam);
        ppParam.CardDataInputCapability = (byte) 0xE0;
        ppParam.SecurityCapability = 0x08;
        // Maps transactionType to the TransType byte. Types 1 and 2 share 0x09, types 8 and 11
        // share 0x31, and any type not listed, including 0 and 3, gets 0x00.
        if (transactionType == 2 || transactionType == 1) {
            termParam.TransType = 0x09;
        } else if (transactionType == 5) {
            termParam.TransType = 0x01;
        } else if (transactionType == 4) {
            termParam.TransType = 0x20;
        } else if (transactionType == 8) {
            termParam.TransType = 0x31;
        } else if (transactionType == 11) {
            termParam.TransType = 0x31;
        } else if (transactionType == 9) {
            termParam.TransType = 0x28;
        } else if (transactionType == 10) {
            termParam.TransType = 0x29;
        } else {
            termParam.TransType = 0x00;
        }

        // The RuPay set is a new struct that is never read from the reader, so any field not
        // assigned here keeps the struct's default.
        rupayTermParam.bCheckBlacklist = 0;
        rupayTermParam.ForceOnline = 0;
        rupayTermParam.DisAppUnblock = 1;
        ByteUtils.memcpy(rupayTermParam.Capability, CommonConvert.ascStringToBCD("A068C8"));
        ByteUtils.memcpy(rupayTermParam.ExCapability, CommonConvert.ascStringToBCD("FF80F0A001"));

        // The return codes of the four set calls are not checked, so a failed write leaves the
        // others in place.
        PaypassApi.PayPass_SetParam_Api(ppParam);
        CommonApi.Common_SetParam_Api(termParam);
        EmvApi.EMV_SetParam_Api(stEmvParam);
        RupayApi.RUPAY_SetParam_Api(rupayTermParam);
    }


    /**
     * Writes the static field that setTerminalSettings, the kernels and ReadCardThread all read,
     * so it must be set before startTransaction.
     */
    public void setTransactionType(int transType) {
        PaymentManager.transactionType = transType;
    }

    @Override
    public int getTransactionType() {
        return transactionType;
    }

    /**
     * Increments the KSN before reading it, so each transaction records a new key serial number in
     * its session. It then resets errorMsg and the listener, builds a new session, reads the
     * device serial number with up to three retries and prepares the reader display. It returns as
     * soon as ReadCardThread starts, and all results arrive through the listener.
     */
    public void startTransaction(long amount, long otherAmount, String mobileNumber, Activity activity, TransactionListener transactionListener, boolean isFallback) {
        KeyManager.getInstance().increaseKSN();
        byte[] bKsn = KeyManager.getInstance().getKSN();
        String ksnStr = Utils.bytes2HexString(bKsn);
        currentActivity = activity;
        errorMsg = "Transaction Failed!";
        mTransactionListener = transactionListener;
        transactionSession = new TransactionSession();
        transactionSession.device_serial_no = getDeviceSerialNumber(3);
        transactionSession.mpos = true;
        transactionSession.transactionType = transactionType;
        transactionSession.mobileNumber = mobileNumber;
        transactionSession.amount = amount;
        transactionSession.otherAmount = otherAmount;
        transactionSession.isFallback = isFallback;
        transactionSession.ksn = ksnStr;

        LcdApi.LedLightOff_Api(15);
        LcdApi.LedLightOn_Api(1);
        SystemApi.Beep_Api(0);
        LcdApi.ScrCls_Api();

        // Types 8, 3 and 10 show a label with no amount; every other type shows the formatted
        // amount above the card prompt.
        if (transactionType == 8) {
            LcdApi.ScrDisp_Api(0, 0, "Balance Enquiry:", 8);
            LcdApi.ScrDisp_Api(1, 0, "Swipe/Insert/Tap card", 8);
        } else if (transactionType == 3) {
            LcdApi.ScrDisp_Api(0, 0, "VOID Transaction:", 8);
            LcdApi.ScrDisp_Api(1, 0, "Swipe/Insert/Tap card", 8);
        } else if (transactionType == 10) {
            LcdApi.ScrDisp_Api(0, 0, "Balance Update:", 8);
            LcdApi.ScrDisp_Api(1, 0, "Swipe/Insert/Tap card", 8);
        } else {
            LcdApi.ScrDisp_Api(0, 0, "Transaction Amount:", 8);
            // The amount is in hundredths, so 123456 is shown as "1,234.56".
            String amtStr = String.format("%,.2f", amount / 100.0F);
            LcdApi.ScrDisp_Api(1, 0, amtStr, 8);
            LcdApi.ScrDisp_Api(2, 0, "Swipe/Insert/Tap card", 8);
        }


        // A new reading thread is started for each call.
        mReadCardThread = new ReadCardThread();
        mReadCardThread.start();
    }

    /**
     * Blocks the caller until a worker thread either sees a contactless card (mode 8) or gives up
     * after 60 seconds. On a tap it notifies the listener, switches the card type to 3 and returns
     * that call's result; otherwise it returns 20. The one-element array lets the anonymous
     * Runnable hand back a value, and the latch orders that write before the read. If await is
     * interrupted, whatever value[0] holds at that moment is returned.
     */
    public int secondTapCardRead() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        final int[] value = new int[1];
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] dataOut = new byte[128];
                PiccApi.PiccOpen_Api();
                // contactless only
                final int ret = CardApi.DetectCardEvent_Api(8, 60 * 1000, dataOut);
                Timber.i("CardApi.DetectCardEvent_Api ret:" + ret);
                if (ret == 8) {
                    mTransactionListener.onSecondTapDetected();
                    int ret1 = CommonApi.Common_SetIcCardType_Api((byte) 3, (byte) 0);
                    Timber.i(TAG+"Common_SetIcCardType_Api ret:" + ret1);
                    value[0] = ret1;
                    countDownLatch.countDown();
                } else {
                    Timber.i(TAG + "Second Tap Failed");
                    value[0] = 20;
                    countDownLatch.countDown();
                }
            }
        }).start();

        try {
            countDownLatch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value[0];
    }

    /**
     * Runs the inherited doTransaction on its own thread and waits for the latch it receives. This
     * call returns only after doTransaction counts that latch down.
     */
    public void processTransaction() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                doTransaction(countDownLatch);
            }
        }).start();

        try {
            countDownLatch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAccountBalance() {
        String amt = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(transactionSession.accountBalance);
        mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "Balance: " + amt);
    }

    /**
     * Sets errorMsg to "NOT ACCEPTED" when Utils.isBitSet reports the bit at arguments 2 and 5 of
     * the TVR as set. When the TVR is missing or the bit is clear, errorMsg stays as it was.
     */
    public void checkServiceNotAllowed() {
        String tvr = OnlineTransactionData.getEmvTagValue(0x95);
        if (tvr != null) {
            boolean isServiceNotAllowed = Utils.isBitSet(tvr, 2, 5);
            if (isServiceNotAllowed) {
                errorMsg = "NOT ACCEPTED";
            }
        }
    }

    /**
     * Converts the host reply in transactionSession into the arguments for the card completion
     * call. Defaults are response code 0x30 0x30 (ASCII "00"), no auth code, no issuer
     * authentication data and no scripts. onlineResult is 0 when the host approved and 3
     * otherwise.
     */
    public int EMVICCOnlineTransComplete() {
        byte onlineResult = 0;
        byte[] RspCode = new byte[]{0x30, 0x30};
        byte[] AuthCode = new byte[6];
        int AuthCodeLen = 0;
        byte[] IAuthData = new byte[16];
        int IAuthDataLen = 0;
        byte[] Script = new byte[400];
        int ScriptLen = 0;
        if (!transactionSession.isHostApproved) {
            onlineResult = 3;
        }

        // The approval code's ASCII bytes become AuthCode; for example "A1B2" becomes 41 31 42 32,
        // with a length of 4.
        if (transactionSession.approvalCode != null) {
            AuthCode = Utils.hexString2Bytes(Utils.asciiToHex(transactionSession.approvalCode));
            AuthCodeLen = AuthCode.length;
        }

        // The response code is converted the same way, so "05" becomes 0x30 0x35.
        if (transactionSession.responseCode != null) {
            Timber.i(TAG + "DE39: " + transactionSession.responseCode);
            String de39 = Utils.asciiToHex(transactionSession.responseCode);
            RspCode = Utils.hexString2Bytes(de39);
        }

        // The issuer data string is parsed as BER-TLV. Tag 91 supplies the issuer authentication
        // data. Without tag 91, an approved master or rupay network sets the length to 10 over the
        // 16-byte buffer; any other case sends an empty array.
        if (transactionSession.issuerScripts != null) {
            final byte[] bytes = HexUtil.parseHex(transactionSession.issuerScripts);
            final BerTlvParser parser = new BerTlvParser();
            final BerTlvs tlvs = parser.parse(bytes, 0, bytes.length);
            BerTlv iAuthTlv = tlvs.find(new BerTag(0x91));
            if (iAuthTlv != null) {
                IAuthData = iAuthTlv.getBytesValue();
                Timber.i(TAG + "IAuthData value:" + iAuthTlv.getHexValue());
                IAuthDataLen = IAuthData.length;
            } else {
                if ((transactionSession.network.equals("master") || transactionSession.network.equals("rupay"))
                        && transactionSession.isHostApproved) {
                    IAuthDataLen = 10;
                } else {
                    IAuthData = new byte[0];
                }
            }

            // Templates 71 and 72 are rebuilt child by child and concatenated, 71 first. Only the
            // first occurrence of each found by tlvs.find is used.
            BerTlvBuilder berTlvBuilder = new BerTlvBuilder();
            BerTlv tag71 = tlvs.find(new BerTag(0x71));
            BerTlv tag72 = tlvs.find(new BerTag(0x72));

            if (tag71 != null) {
                List<BerTlv> tlvList71 = tag71.getValues();
                BerTlvBuilder berTlvBuilder71 = new BerTlvBuilder();
                for (int i = 0; i < tlvList71.size(); i++) {
                    BerTlv tlv71 = tlvList71.get(i);
                    berTlvBuilder71.addBytes(tlv71.getTag(), tlv71.getBytesValue());
                }
                berTlvBuilder.addBytes(new BerTag(0x71), berTlvBuilder71.buildArray());
            }

            if (tag72 != null) {
                List<BerTlv> tlvList72 = tag72.getValues();
                BerTlvBuilder berTlvBuilder72 = new BerTlvBuilder();
                for (int i = 0; i < tlvList72.size(); i++) {
                    BerTlv tlv72 = tlvList72.get(i);
                    berTlvBuilder72.addBytes(tlv72.getTag(), tlv72.getBytesValue());
                }
                berTlvBuilder.addBytes(new BerTag(0x72), berTlvBuilder72.buildArray());
            }

            byte[] scriptBytes = berTlvBuilder.buildArray();
            // Script is replaced by an exact-size copy, so ScriptLen matches the array. With no
            // issuer data, Script stays 400 zero bytes and ScriptLen stays 0.
            Script = new byte[scriptBytes.length];
            System.arraycopy(scriptBytes, 0, Script, 0, scriptBytes.length);


            Timber.i(TAG + "Issuer Scripts: " + Utils.bytes2HexString(Script));
            Timber.i(TAG + "Issuer Scripts Length: " + scriptBytes.length);
            ScriptLen = scriptBytes.length;
        }

        int ret;

        Timber.i(TAG + "onlineResult: " + onlineResult);
        Timber.i(TAG + "RspCode: " + Utils.bytes2HexString(RspCode));
        Timber.i(TAG + "AuthCode: " + Utils.bytes2HexString(AuthCode));
        Timber.i(TAG + "AuthCodeLen: " + AuthCodeLen);
        Timber.i(TAG + "IAuthData: " + Utils.bytes2HexString(IAuthData));
        Timber.i(TAG + "IAuthDataLen: " + IAuthDataLen);
        Timber.i(TAG + "Script: " + Utils.bytes2HexString(Script));
        Timber.i(TAG + "ScriptLen: " + ScriptLen);

        String IAuthDataStr = Utils.bytes2HexString(IAuthData);

        // For type 10, the last 12 hex characters of the issuer authentication data are read as a
        // decimal number and divided by 100; a tail of "000000012345" gives 123.45. Fewer than 12
        // characters, or a non-digit in them, throws, and ReadCardThread's catch then ends the
        // transaction.
        if (transactionType == 10) {
            String topupAmtHexStr = IAuthDataStr.substring(IAuthDataStr.length() - 12);
            BigInteger topupAmount = new BigInteger(topupAmtHexStr);
            transactionSession.topupAmount = topupAmount.doubleValue() / 100;
        }


        // The RuPay contactless path asks the kernel whether a second tap is needed. On 1 it
        // closes the field, prompts through the listener, waits up to 60 seconds in
        // secondTapCardRead and passes that result as the first completion argument. Any other
        // value from the check is returned as is, with no completion call. Every other card goes
        // through EMV_Complete_Api.
        if (transactionSession.isRupayQsparcContactless && transactionSession.cardType == 2) {
            ret = RupayApi.RUPAY_chkIf2ndTap_Api(ScriptLen, IAuthDataLen, IAuthData);
            if (ret == 1) {
                PiccApi.PiccClose_Api();
                mTransactionListener.onSecondTapRequest();
                int ret1 = secondTapCardRead();
                ret = RupayApi.RUPAY_Complete_Api((byte) ret1, RspCode, AuthCode, AuthCodeLen, IAuthData, IAuthDataLen, Script, ScriptLen);
                Timber.i(TAG + "RUPAY_Complete_Api ret:" + ret);
            }
        } else {
            ret = EmvApi.EMV_Complete_Api(onlineResult, RspCode, AuthCode, AuthCodeLen, IAuthData, IAuthDataLen, Script, ScriptLen);
            Timber.i(TAG + "EMV_Complete_Api ret:" + ret);
        }
        // Script results are collected only when scripts were sent to the card.
        if (ScriptLen != 0) {
            SaveScriptResult();
        }
        return ret;
    }

    /**
     * Copies exactly the reported length of script results, at most the 128-byte buffer, into the
     * session; on a nonzero return the session is left unchanged.
     */
    public int SaveScriptResult() {
        int[] outLen = new int[1];
        int ret;
        byte[] outData = new byte[128];
        ret = EmvApi.EMV_GetScriptResult_Api(outData, outLen);
        if (ret == 0) {
            transactionSession.scriptResults = new byte[outLen[0]];
            ByteUtils.memcpy(transactionSession.scriptResults, outData, outLen[0]);
            Timber.i(TAG + "Script Results: " + Utils.bytes2HexString(transactionSession.scriptResults));
        }
        return ret;
    }

    /**
     * Reads the magnetic stripe. MagRead_Api must return 49, otherwise the method returns -2. The
     * buffer is turned into hex text starting at offset 1, and PAN is everything before the first
     * 'D'.
     */
    public int ProcMagTrans() {
        byte buf[] = new byte[256];
        String magstripedata;
        short len[] = new short[2];
        int ret;

        LcdApi.ScrCls_Api();
        LcdApi.ScrDisp_Api(1, 0, "Processing...", 8);
        ret = MagCardApi.MagRead_Api(buf, len);
        if (ret != 49) {
            return -2;
        } else {
            magstripedata = Bcd2Asc(buf, 1, len[0]);

            String[] PAN = magstripedata.split("D");

            String track2 = "";
            // Track 2 is the text before the first 'F'. When it contains '?' past its first
            // character, the rest after track 2 and its 'F' is decoded as track 1, dropping its
            // first two bytes and last byte and then every '?'.
            String[] track2Arr = magstripedata.split("F");
            track2 = track2Arr[0];
            // track 1 follows track 2 when present
            if (track2.indexOf("?") > 0) {
                String track1 = magstripedata.replace(track2 + "F", "");
                byte[] btrack1 = Utils.hexString2Bytes(track1);
                track1 = Utils.bytesToAscii(btrack1, 2, btrack1.length - 3);
                track1 = track1.replace("?","");
                transactionSession.track1 = track1;
            }

            // After 'D' becomes '=', the four characters following '=' are stored as the expiry
            // and the next three as the service code.
            track2 = track2.replace("D", "=");
            //Service Code condition
            String[] trackSplit = track2.split("=");
            String expiryDate = trackSplit[1].substring(0, 4);
            transactionSession.expiryDate = expiryDate;

            String serviceCode = trackSplit[1].substring(4, 7);
            transactionSession.serviceCodeCondition = serviceCode;

            // A service code whose first digit is 2 or 6, for example 201, stops the swipe with a
            // request for the chip unless the session is a fallback.
            int firstDigit = Integer.parseInt(serviceCode.substring(0, 1));
            if ((firstDigit == 2 || firstDigit == 6) && !transactionSession.isFallback) {
                errorMsg = "Please insert chip card";
                return -2;
            }

            transactionSession.track2 = track2;
            transactionSession.cardNumber = PAN[0];

            mTransactionListener.onCardDetected(cardType, Utils.getNetworkTypeByCardNumber(transactionSession.cardNumber), transactionSession.cardNumber, null);
        }


        // Type 3 skips PIN entry, and the method then returns 49 from MagRead_Api rather than 0.
        if (transactionType != 3) {
            ret = GetPIN();
        }
        return ret;
    }


    /**
     * Shows the amount and asks the PIN pad for a DUKPT PIN block under the key manager's group
     * index. Pad results 1 and 2 return -2. Any other result stores the block, marks the PIN as
     * entered and returns 0. The KSN buffer the pad fills is not kept.
     */
    private int GetPIN() {
        int ret;
        String PAN = transactionSession.cardNumber;
        byte[] pin = new byte[8];
        byte[] ksn = new byte[10];
        String amtStr = String.format("%,.2f", transactionSession.amount / 100.0F);
        LcdApi.ScrCls_Api();
        LcdApi.ScrDisp_Api(0, 0, amtStr, 8);
        LcdApi.ScrDisp_Api(1, 0, "Enter PIN:", 8);

        ret = PedApi.PedGetPinDukpt_Api(KeyManager.getInstance().getGroupIndex(), 0, 4, 12, PAN, ksn, pin);
        if (ret == 1 || ret == 2) {
            return -2;
        } else {
            transactionSession.pinBlockData = pin;
            transactionSession.isPinEntered = true;
            return 0;
        }
    }

    /**
     * Runs the contact EMV flow up to terminal action analysis, passing each step's result to the
     * next through ret. It returns 0 when the card is ready for the host step and -2 or a kernel
     * code otherwise.
     */
    public int ProcICCTrans() {
        int ret;
        byte[] buf = new byte[256];
        int[] len = new int[2];
        String PAN;
        int transactionNo;

        LcdApi.ScrCls_Api();
        LcdApi.ScrDisp_Api(1, 0, "Processing...", 8);

        ret = CommonApi.Common_SetIcCardType_Api((byte) 1, (byte) 0);
        byte[] version = new byte[11];
        SystemApi.GetMisAppVersion_Api(version);
        String versionStr = Utils.bytesToAscii(version,0,3);
        Timber.i(TAG+ "GetMisAppVersion_Api:" + Utils.bytesToAscii(version,0,3));

        // The second IccInit_Api argument depends on whether the reader application version starts
        // with "MIS".
        if(versionStr.equals("MIS")){
            ret = IcApi.IccInit_Api(0, 0, new byte[256], new short[4]);
        }else{
            ret = IcApi.IccInit_Api(0, 1, new byte[256], new short[4]);
        }

        Timber.i(TAG + "IccInit_Api ret:" + ret);
        if(ret != 0){
            return -2;
        }
        EmvApi.EMV_Clear_Api();

        // Types 8, 3 and 10 send zero amounts. Type 2 sends amount plus other amount as the
        // authorised amount.
        if(transactionType == 8 || transactionType == 3 || transactionType == 10){
            EmvApi.EMV_SetTradeAmt_Api(new byte[6], new byte[6]);
        }else{
            long amt = transactionSession.amount;
            long otherAmt = transactionSession.otherAmount;
            if(transactionType == 2){
                amt = amt + otherAmt;
            }
            // "%012d" then hex-to-bytes gives six-byte BCD, so 1050 becomes 00 00 00 00 10 50.
            byte[] amount = Utils.hexString2Bytes(String.format("%012d", amt));
            byte[] otherAmount = Utils.hexString2Bytes(String.format("%012d", otherAmt));
            EmvApi.EMV_SetTradeAmt_Api(amount, otherAmount);
        }
        setTerminalSettings();
        transactionNo = getTransactionCount();
        ret = EmvApi.EMV_SelectApp_Api(0, transactionNo);
        Timber.i(TAG + "EMV_SelectApp_Api ret:" + ret);
        if (ret == 0) {
            ret = EmvApi.EMV_InitApp_Api();
        }
        Timber.i(TAG + "EMV_InitApp_Api ret:" + ret);
        if (ret == 0) {
            ret = EmvApi.EMV_ReadAppData_Api();
        }

        // The AID is read even if an earlier step failed; when it is empty the PIN bypass setting
        // is left untouched.
        String aid = OnlineTransactionData.getEmvTagValue(0x4F);
        if(!TextUtils.isEmpty(aid)){
            String network = Utils.getNetworkType(aid);
            // PIN bypass is only enabled for UPI cards
            if(network.equals("upi")){
                EmvApi.EMV_SetPINbyPass_API((byte)1);
            }else{
                EmvApi.EMV_SetPINbyPass_API((byte)0);
            }
        }
        Timber.i(TAG + "EMV_ReadAppData_Api ret:" + ret);
        if (ret == 0) {
            ret = EmvApi.EMV_OfflineDataAuth_Api();
        }
        Timber.i(TAG + "EMV_OfflineDataAuth_Api ret:" + ret);
        // Code -0x72 re-runs selection with parameter 1, followed by init, read and
        // authentication. Codes -0x15 and -4 mark the session as a fallback and return -2, so
        // ReadCardThread reports "Transaction Failed!".
        if (ret != 0) {
            // -0x72 selects the next application with parameter 1. The new application is then
            // initialised, read and authenticated before processing continues.
            if (ret == -0x72) {   //retry
                ret = EmvApi.EMV_SelectApp_Api(1, getTransactionCount());
                Timber.i(TAG + "EMV_SelectApp_Api ret:" + ret);
                if (ret == 0) {
                    ret = EmvApi.EMV_InitApp_Api();
                }
                if (ret == 0) {
                    ret = EmvApi.EMV_ReadAppData_Api();
                }
                if (ret == 0) {
                    ret = EmvApi.EMV_OfflineDataAuth_Api();
                }
            } else if (ret == -0x15 || ret == -4) {
                transactionSession.isFallback = true;
                return -2;
            }
        }

        // For type 1 on these networks, tag 9C is overwritten with 0x01, replacing the 0x09 that
        // setTerminalSettings gave type 1.
        if(!TextUtils.isEmpty(aid)){
            String network = Utils.getNetworkType(aid);
            if(transactionType == 1){
                if(network.equals("rupay") || network.equals("diners") || network.equals("upi") || network.equals("jcb")){
                    byte[] tag9c = new byte[1];
                    tag9c[0] = 0x01;
                    CommonApi.Common_SetTLV_Api(0x9c, tag9c, 1);
                }
            }
        }
        if (ret == 0) {
            ret = EmvApi.EMV_ProcRestrictions_Api();
        }
        Timber.i(TAG + "EMV_ProcRestrictions_Api ret:" + ret);
        if (ret == 0) {
            //gets the Card PAN and saves in transaction session
            ret = CommonApi.Common_GetTLV_Api(0x5A, buf, len);
            // A PAN padded with trailing 'F' is cut at its first 'F'. Without tag 5A, the text
            // before 'D' in tag 57 is used, and if both tags are missing the method returns -2.
            if (ret == 0) {
                PAN = Bcd2Asc(buf, 0, len[0]);
                if (PAN.charAt(PAN.length() - 1) == 'F')
                    PAN = PAN.substring(0, PAN.indexOf("F"));
            } else {
                ret = CommonApi.Common_GetTLV_Api(0x57, buf, len);
                if (ret != 0) {
                    return -2;
                }
                String[] p = Bcd2Asc(buf, 0, len[0]).split("D");
                PAN = p[0];
            }

            transactionSession.cardNumber = PAN;
            mTransactionListener.onCardDetected(cardType, Utils.getNetworkType(OnlineTransactionData.getEmvTagValue(0x4F)), PAN, getCardHolderName());
            // Type 3 stops after the card is identified and forces ret to 0.
            if (transactionType != 3) {
                byte[] ksnOut = new byte[10];
                byte[] pinBlock = new byte[8];
                if (ret == 0) {
                    //gets the PIN Block
                    ret = EmvApi.EMV_VerifyCardholderDukpt_Api(KeyManager.getInstance().getGroupIndex(), 0, 4, 12, PAN.getBytes(), ksnOut, pinBlock);
                    Timber.i(TAG + "EMV_VerifyCardholderDukpt_Api ret:" + ret);
                    // An all-zero PIN block means no online PIN was captured, so the CVM result
                    // decides whether a PIN is still needed; a failed prompt there turns ret into
                    // -2.
                    if (ByteUtils.isByteEmpty(pinBlock)) {
                        cvmPinFailed = false;
                        checkCvmResults();
                        if (cvmPinFailed) {
                            ret = -2;
                        }
                    } else {
                        transactionSession.isPinEntered = true;
                        transactionSession.pinBlockData = pinBlock;
                    }
                }

                if (ret == 0) {
                    ret = EmvApi.EMV_RiskManagement_Api();
                }
                Timber.i(TAG + "EMV_RiskManagement_Api ret:" + ret);


                // For type 8, the top bit of the fourth TVR byte is cleared before analysis, so
                // 0xC0 becomes 0x40.
                int[] needOnline = new int[1];
                if(ret == 0) {
                    if(transactionType == 8){
                        String tvr = OnlineTransactionData.getEmvTagValue(0x95);
                        if(tvr != null && !tvr.isEmpty()){
                            byte[] bTvr = Utils.hexString2Bytes(tvr);
                            Timber.i(TAG+"TVR:"+tvr);
                            bTvr[3]=(byte)(bTvr[3] & 0x7F);
                            CommonApi.Common_SetTLV_Api(0x95,bTvr,bTvr.length);
                        }
                    }
                    ret = EmvApi.EMV_TermActAnalyse_Api(needOnline);
                }
                Timber.i(TAG + "EMV_TermActAnalyse_Api ret:" + ret);
            } else {
                ret = 0;
            }
        }

        return ret;
    }


    /**
     * Returns tag 5F20 converted from hex to ASCII, or null when the tag is absent or empty.
     */
    public String getCardHolderName() {
        String cardHolderName = OnlineTransactionData.getEmvTagValue(0x5F20);

        if (cardHolderName == null || cardHolderName.isEmpty()) {
            return null;
        } else {
            return Utils.hexToAscii(cardHolderName);
        }
    }


    /**
     * Acts on the first byte of tag 9F34. The eight listed codes mark the PIN as entered offline.
     * 0x42 and 0x02 need nothing. Otherwise types 5 and 8 prompt for an online PIN and record
     * failure in cvmPinFailed, while other types flag a signature for 0x1E, 0x5E, 0x1F or 0x3F. If
     * the tag cannot be read, nothing changes.
     */
    public void checkCvmResults() {
        byte[] buf = new byte[256];
        int[] len = new int[2];
        //get cvm and results
        int ret = CommonApi.Common_GetTLV_Api(0x9f34, buf, len);
        if (ret == 0) {
            byte cvmPerformed = buf[0];
            switch (cvmPerformed) {
                case 0x41:
                case 0x43:
                case 0x44:
                case 0x45:
                case 0x01:
                case 0x03:
                case 0x04:
                case 0x05:
                    transactionSession.isOfflinePin = true;
                    transactionSession.isPinEntered = true;
                    break;
                default:
                    if (cvmPerformed == 0x42 || cvmPerformed == 0x02) {
                        // nothing to do for these CVM codes
                    } else if (transactionType == 5 || transactionType == 8) {
                        cvmPinFailed = GetPIN() != 0;
                    } else if (cvmPerformed == 0x1E || cvmPerformed == 0x5E || cvmPerformed == 0x1F || cvmPerformed == 0x3F) {
                        transactionSession.isSignature = true;
                    }
                    break;
            }
        }
    }

    /**
     * Loads the PayPass and RuPay AIDs for the current type, applies terminal settings and
     * pre-processes all three kernels with the same amounts. Unlike the contact flow, the amounts
     * are not zeroed or summed by type. It then selects a network and runs its kernel. A failed
     * selection closes the field and returns the selection code.
     */
    public int ProcPICCTrans() {
        int ret;
        int payPassPreProcessRet;
        int payWavePreProcessRet;
        int rupaypreProcessRet;

        LcdApi.ScrCls_Api();
        LcdApi.ScrDisp_Api(1, 0, "Processing...", 8);
        setPaypassApp();
        setRupayApp();
        setTerminalSettings();


        byte[] amount = Utils.hexString2Bytes(String.format("%012d", transactionSession.amount));
        byte[] otherAmount = Utils.hexString2Bytes(String.format("%012d", transactionSession.otherAmount));
        payPassPreProcessRet = PaypassApi.PayPass_PreProcess_Api(amount, otherAmount);
        Timber.i(TAG + "PayPass_PreProcess_Api ret:" + payPassPreProcessRet);

        payWavePreProcessRet = PaywaveApi.PayWave_PreProcess_Api(amount, otherAmount);
        Timber.i(TAG + "PayWave_PreProcess_Api ret:" + payWavePreProcessRet);

        rupaypreProcessRet = RupayApi.RUPAY_PreProcess_Api(amount, otherAmount);
        Timber.i(TAG + "RUPAY_PreProcess_Api ret:" + rupaypreProcessRet);

        CommonApi.Common_SetIcCardType_Api((byte) 3, (byte) 0);

        ret = findContactlessCardNetwork();

        if (ret == 0) {
            //pay PASS
            ret = processPayPass();
        } else if (ret == 1) {
            //PAY Wave
            ret = processPayWave();
        } else if (ret == 2) {
            //Rupay
            if (rupaypreProcessRet != 0) {
                return rupaypreProcessRet;
            }

            ret = processRupay(false);
        } else {
            PiccApi.PiccClose_Api();
        }

        return ret;
    }

    /**
     * With reSelect set, the next RuPay application is selected without a PPSE result. Code -114
     * from selection or init calls this method again with reSelect set, and this repeats for as
     * long as -114 comes back.
     */
    public int processRupay(boolean reSelect) {
        int ret;
        if (reSelect) {
            ret = RupayApi.RUPAY_SelectApp_Api(getTransactionCount(), null);
            Timber.i(TAG + "reSelect RUPAY_SelectApp_Api ret:" + ret);

            if (ret == -114) {
                return processRupay(true);
            }

            if (ret != 0) {
                return ret;
            }
        }

        ret = RupayApi.RUPAY_InitApp_Api();
        Timber.i(TAG + "RUPAY_InitApp_Api ret:" + ret);
        if (ret == 0) {
            ret = RupayApi.RUPAY_ReadAppData_Api();
            Timber.i(TAG + "RUPAY_ReadAppData_Api ret:" + ret);
        } else if (ret == -114) {
            return processRupay(true);
        }

        // Beeps once the card data has been read, whatever the result.
        SystemApi.Beep_Api(0);
        if (ret == 0) {
            String PAN = getPICCPan();
            if (PAN == null) {
                return -2;
            }
            transactionSession.cardNumber = PAN;
            mTransactionListener.onCardDetected(cardType, Utils.getNetworkType(OnlineTransactionData.getEmvTagValue(0x4F)), PAN, getCardHolderName());
            if (transactionType == 3) {
                return 0;
            }
            // Types 9 and 1 overwrite tag 9C after selection; other types keep the TransType from
            // setTerminalSettings.
            byte[] tag9c = new byte[1];
            if (transactionType == 9) {
                tag9c[0] = 0x28;
                CommonApi.Common_SetTLV_Api(0x9c, tag9c, 1);
            } else if (transactionType == 1) {
                tag9c[0] = 0x01;
                CommonApi.Common_SetTLV_Api(0x9c, tag9c, 1);
            }
            ret = RupayApi.RUPAY_ProcRestrictions_Api();
            Timber.i(TAG + "RUPAY_ProcRestrictions_Api ret:" + ret);
            if (ret == 0)
                ret = RupayApi.RUPAY_OfflineDataAuth_Api();
            Timber.i(TAG + "RUPAY_OfflineDataAuth_Api ret:" + ret);

            int[] cvm = new int[1];
            int[] needOnline = new int[1];
            int[] canRemoveCard = new int[1];

            if (ret == 0)
                ret = RupayApi.RUPAY_VerifyCardholder_Api(cvm);
            Timber.i(TAG + "RUPAY_VerifyCardholder_Api ret:" + ret);
            // A cvm of 2 asks for a PIN whatever ret was, and GetPIN's result then replaces ret.
            if (cvm[0] == 2) {
                ret = GetPIN();
            }

            if (ret == 0)
                ret = RupayApi.RUPAY_RiskManagement_Api();
            Timber.i(TAG + "RUPAY_RiskManagement_Api ret:" + ret);
            if (ret == 0)
                ret = RupayApi.RUPAY_TermActAnalyse_Api(needOnline, canRemoveCard);
            // The removal prompt follows the kernel's flag even when analysis failed.
            if (canRemoveCard[0] == 1) {
                SystemApi.Beep_Api(0);
                LcdApi.ScrCls_Api();
                LcdApi.ScrDisp_Api(1, 0, "Please remove your card", 8);
            }
            Timber.i(TAG + "RUPAY_TermActAnalyse_Api ret:" + ret);
            String tag9f27 = OnlineTransactionData.getEmvTagValue(0x9f27);
            // Cryptogram information "40" together with ret 0 marks the session as approved
            // offline.
            if (!TextUtils.isEmpty(tag9f27) && tag9f27.equals("40") && ret == 0) {
                transactionSession.isOfflineApproved = true;
            }

        }
        return ret;
    }

    /**
     * Adds PayPass AID data with a suffix chosen by type; types other than 0, 2 and 4 make no
     * call.
     */
    void setPaypassApp() {
        if (transactionType == 0) {
            KeyManager.getInstance().addPaypassAidData("00");
        } else if (transactionType == 2) {
            KeyManager.getInstance().addPaypassAidData("04");
        } else if (transactionType == 4) {
            KeyManager.getInstance().addPaypassAidData("09");
        }
    }

    /**
     * Type 10 loads RuPay AID data with suffix "29"; every other type uses "00".
     */
    void setRupayApp() {
        if (transactionType == 10) {
            KeyManager.getInstance().addRupayAidData("29");
        } else {
            KeyManager.getInstance().addRupayAidData("00");
        }

    }

    /**
     * Runs the PayPass kernel from init to completion and closes the field at the end. The early
     * returns for a missing PAN, type 3 and Path[0] of 2 skip that close. A cvm of 2 asks for a
     * PIN only after completion succeeds.
     */
    public int processPayPass() {
        int[] Path = new int[2];
        int ret;

        ret = PaypassApi.PayPass_InitApp_Api(Path);
        Timber.i(TAG + "PayPass_InitApp_Api ret:" + ret);
        if (ret == 0) {
            ret = PaypassApi.PayPass_ReadAppData_Api();
        }
        Timber.i(TAG + "PayPass_ReadAppData_Api ret:" + ret);

        SystemApi.Beep_Api(0);
        if (ret == 0) {
            String PAN = getPICCPan();
            if (PAN == null) {
                return -2;
            }

            transactionSession.cardNumber = PAN;
            mTransactionListener.onCardDetected(cardType, Utils.getNetworkType(OnlineTransactionData.getEmvTagValue(0x4F)), PAN, getCardHolderName());

            if (transactionType == 3) {
                return 0;
            }

            if (Path[0] == 2) {
                return -2; //contact
            }

            ret = PaypassApi.PayPass_ProcRestrictions_Api();
            Timber.i(TAG + "PayPass_ProcRestrictions_Api ret:" + ret);

            int[] cvm = new int[1];
            int[] needOnline = new int[1];
            int[] CanRemoveCard = new int[1];
            if (ret == 0) {
                ret = PaypassApi.PayPass_VerifyCardholder_Api(cvm);
            }
            Timber.i(TAG + "PayPass_VerifyCardholder_Api ret:" + ret);

            if (ret == 0) {
                ret = PaypassApi.PayPass_TermActAnalyse_Api();
            }
            Timber.i(TAG + "PayPass_TermActAnalyse_Api ret:" + ret);

            if (ret == 0) {
                ret = PaypassApi.PayPass_CardActAnalyse_Api(CanRemoveCard);
            }
            Timber.i(TAG + "PayPass_CardActAnalyse_Api ret:" + ret);

            if (CanRemoveCard[0] == 1) {
                SystemApi.Beep_Api(0);
                LcdApi.ScrCls_Api();
                LcdApi.ScrDisp_Api(1, 0, "Please remove your card", 8);
            }

            if (ret == 0) {
                ret = PaypassApi.PayPass_CompleteTrans_Api(needOnline);
            }
            Timber.i(TAG +"PayPass_CompleteTrans_Api ret:" + ret);

            if (ret == 0) {
                if (cvm[0] == 2) {
                    ret = GetPIN();
                }
            }
        }
        PiccApi.PiccClose_Api();
        return ret;
    }

    /**
     * Runs the PayWave kernel. When the kernel does not ask to go online, it completes with zero
     * arguments and closes the field. When it does ask to go online, a cvm of 2 prompts for a PIN
     * and the field stays open.
     */
    public int processPayWave() {
        int[] Path = new int[2];
        int ret;
        ret = PaywaveApi.PayWave_InitApp_Api(Path);
        Timber.i(TAG + "PayWave_InitApp_Api ret:" + ret);
        Timber.i(TAG + "PayWave PATH:" + Path[0]);
        if (ret == 0) {
            ret = PaywaveApi.PayWave_ReadAppData_Api();
        }
        Timber.i(TAG + "PayWave_ReadAppData_Api ret:" + ret);

        SystemApi.Beep_Api(0);
        if (ret == 0) {
            String PAN = getPICCPan();
            if (PAN == null) {
                return -2;
            }

            transactionSession.cardNumber = PAN;
            mTransactionListener.onCardDetected(cardType, Utils.getNetworkType(OnlineTransactionData.getEmvTagValue(0x4F)), PAN, getCardHolderName());
            if (transactionType == 3) {
                return 0;
            }
            ret = PaywaveApi.PayWave_ProcRestrictions_Api();
            Timber.i(TAG + "PayWave_ProcRestrictions_Api ret:" + ret);
            if (ret == 0)
                ret = PaywaveApi.PayWave_OfflineDataAuth_Api();
            Timber.i(TAG + "PayWave_OfflineDataAuth_Api ret:" + ret);

            int[] cvm = new int[1];
            int[] needOnline = new int[1];
            if (ret == 0) {
                ret = PaywaveApi.PayWave_VerifyCardholder_Api(cvm, needOnline);
            }
            Timber.i(TAG + "PayWave_VerifyCardholder_Api ret:" + ret);

            if (ret == 0) {
                if (needOnline[0] != 1) {
                    ret = PaywaveApi.PayWave_Completion_Api(0, 0, 0, new int[1]);
                    Timber.i(TAG + "PayWave_Completion_Api ret:" + ret);
                    PiccApi.PiccClose_Api();
                } else if (ret == 0 && cvm[0] == 2) {
                    ret = GetPIN();
                }
            }
        }

        return ret;
    }

    /**
     * Reads the PAN from tag 5A, or else from the text before 'D' in tag 57, and returns null when
     * both reads fail. Only a single trailing 'F' is removed, so "123456789012345F" becomes
     * "123456789012345".
     */
    public String getPICCPan() {
        String PAN = null;
        byte[] buf = new byte[256];
        int[] len = new int[2];

        if (CommonApi.Common_GetTLV_Api(0x5A, buf, len) == 0) {
            PAN = Bcd2Asc(buf, 0, len[0]);
            if (PAN.charAt(PAN.length() - 1) == 'F')
                PAN = PAN.substring(0, PAN.length() - 1);
        } else if (CommonApi.Common_GetTLV_Api(0x57, buf, len) == 0) {
            String[] p = Bcd2Asc(buf, 0, len[0]).split("D");
            PAN = p[0];
        }

        return PAN;
    }

    /**
     * Selects the PPSE, then tries PayPass, PayWave and RuPay in that order and returns 0, 1 or 2
     * for the first that selects. When all three fail it returns RuPay's code. A failed PPSE
     * returns -4, which ReadCardThread shows as "Switch to Contact Interface".
     */
    public int findContactlessCardNetwork() {
        COMMON_PPSE_STATUS ppse = new COMMON_PPSE_STATUS();
        int ret;
        ret = CommonApi.Common_SelectPPSE_Api(ppse);
        Timber.i(TAG + "Common_SelectPPSE_Api ret:" + ret);

        if (ret == 0) {
            ret = PaypassApi.PayPass_SelectApp_Api(ppse);
            Timber.i(TAG + "PayPass_SelectApp_Api ret:" + ret);
            if (ret == 0) {
                return 0;
            }

            ret = PaywaveApi.PayWave_SelectApp_Api(ppse);
            Timber.i(TAG + "PayWave_SelectApp_Api ret:" + ret);
            if (ret == 0) {
                return 1;
            }

            ret = RupayApi.RUPAY_SelectApp_Api(getTransactionCount(), ppse);
            Timber.i(TAG + "RUPAY_SelectApp_Api ret:" + ret);
            if (ret == 0) {
                return 2;
            }

        } else {
            ret = -4;
        }
        return ret;
    }

    /**
     * Writes each byte as two uppercase hex digits, so {0x12, 0x3F} gives "123F" and len 0 gives
     * an empty string; offset plus len must stay inside the array.
     */
    public static String Bcd2Asc(byte[] bcd, int offset, int len) {
        String asc = "";
        for (int i = 0; i < len; ++i) {

            asc += String.format("%02X", bcd[i + offset]);
        }
        return asc;
    }

    /**
     * The first two bytes of the pin-pad serial are an ASCII length. After removing anything that
     * is not alphanumeric, "12" reads 12 characters from offset 2. A failed read is retried retry
     * more times, and "empty" is returned when reads fail or no length is left. A length like "0A"
     * makes parseInt throw.
     */
    @Override
    public String getDeviceSerialNumber(int retry) {
        byte[] data = new byte[2];
        byte[] out = new byte[20];
        int ret = PedApi.PEDReadPinPadSn_Api(out);
        if (ret == 0) {
            data[0] = out[0];
            data[1] = out[1];
            String lengthStr = Utils.bytesToAscii(data, 0, 2);
            if(lengthStr != null) {
                lengthStr = lengthStr.replaceAll("[^a-zA-Z0-9]", "");
                if(!TextUtils.isEmpty(lengthStr)) {
                    int length = Integer.parseInt(lengthStr);
                    return Utils.bytesToAscii(out,2, length);
                }
            }

        } else {
            if (retry != 0) {
                return getDeviceSerialNumber(retry - 1);
            }
        }
        return "empty";
    }

    /**
     * One instance per startTransaction: it detects the card, runs the matching flow, waits for
     * the host step and reports exactly one outcome through the listener.
     */
    class ReadCardThread extends Thread {
        @Override
        public void run() {
            try {
                int ret;
                MagCardApi.MagOpen_Api();
                PiccApi.PiccOpen_Api();
                byte[] dataOut = new byte[128];
                // swipe, insert and tap
                int mode = 14;
                // Fallback sessions and types 5 and 8 detect swipe and insert only, so no tap is
                // possible.
                if (transactionSession.isFallback || transactionType == 5 || transactionType == 8) {
                    // swipe and insert only
                    mode = 6;
                }
                ret = CardApi.DetectCardEvent_Api(mode, 60 * 1000, dataOut);

                // Detection codes 2, 4 and 8 map to cardType 0 (swipe), 1 (contact) and 2
                // (contactless); anything else, including a timeout, gives -1.
                if (ret == 2) {
                    cardType = 0;
                } else if (ret == 4) {
                    cardType = 1;
                } else if (ret == 8) {
                    cardType = 2;
                } else {
                    cardType = -1;
                }

                if (cardType != 2) {
                    PiccApi.PiccClose_Api();
                }
                transactionSession.cardType = cardType;

                // A swipe is rejected here with -111, which the failure branch shows as "Please
                // insert chip card".
                if (cardType == 0) {
                    ret = -111;
                } else if (cardType == 1) {
                    ret = ProcICCTrans();
                } else if (cardType == 2) {
                    ret = ProcPICCTrans();
                } else {
                    ret = -1;
                }

                Timber.i(TAG + "Card Detect ret:" + ret + " Card Type:" + cardType);
                // For type 3, a PAN read is enough to move on to today's transactions, whatever
                // ret is; without one, -1 counts as a cancel and anything else as a generic
                // failure.
                if (transactionType == 3) {

                    if (!TextUtils.isEmpty(transactionSession.cardNumber)) {
                        getTodayTransactions();
                    } else {
                        if (ret == -1) {
                            mTransactionListener.onTransactionFailure("Transaction Canceled!", "");
                        } else {
                            mTransactionListener.onTransactionFailure("Something went wrong", "");
                        }
                    }

                } else if (ret == 0) {
                    // For type 11, twelve digits at positions 22 to 33 of tag 9F10 give the
                    // balance in hundredths, so "000000012345" becomes 123.45. A value above
                    // Integer.MAX_VALUE throws and ends in the catch below.
                    if (transactionType == 11) {
                        String tag9f10 = OnlineTransactionData.getEmvTagValue(0x9F10);
                        transactionSession.accountBalance = 0;
                        transactionSession.isOfflineApproved = true;
                        if (!TextUtils.isEmpty(tag9f10)) {
                            String balanceAmtStr = tag9f10.substring(22, 34);
                            transactionSession.accountBalance = Integer.parseInt(balanceAmtStr) / 100.0;
                        }
                    }
                    // Blocks this thread until the host step counts down its latch.
                    processTransaction();
                    if (cardType == 1) {

                        // After host approval, types 8 and 11 skip the card completion. Success
                        // stores the TSI and, on cryptogram "40", the 9F26 value before
                        // completing. A completion result of -9 reverses with "E1" and any other
                        // nonzero result with "E2".
                        if (transactionSession.isHostApproved) {
                            if (transactionType == 8 || transactionType == 11) {
                                ret = 0;
                            } else {
                                ret = EMVICCOnlineTransComplete();
                            }
                            if (ret == 0) {

                                transactionSession.tsi = OnlineTransactionData.getEmvTagValue(0x9B);
                                String tag9f27 = OnlineTransactionData.getEmvTagValue(0x9f27);
                                if (!TextUtils.isEmpty(tag9f27) && tag9f27.equals("40")) {
                                    transactionSession.tc = OnlineTransactionData.getEmvTagValue(0x9f26);
                                }
                                doComplete(5, false);
                            } else if (ret == -9 && transactionType != 8 && transactionType != 11) {
                                transactionSession.reversalResponseCode = "E1";
                                doReversal();
                            } else {
                                if (transactionType != 8 && transactionType != 11) {
                                    transactionSession.reversalResponseCode = "E2";
                                    doReversal();
                                }
                            }
                        } else {
                            // A declined or failed host reply is still passed to the card for
                            // every type except 8 and 11. The host description is reported, and
                            // the transaction id too when there is one.
                            if (transactionType != 8 && transactionType != 11) {
                                EMVICCOnlineTransComplete();
                            }
                            if (transactionSession.responseDescription != null) {
                                if (transactionSession.transactionId != null) {
                                    mTransactionListener.onTransactionFailure(transactionSession.responseDescription, transactionSession.transactionId);
                                } else {
                                    mTransactionListener.onTransactionFailure(transactionSession.responseDescription, "");
                                }
                            } else {
                                mTransactionListener.onTransactionFailure("Transaction Failed!", "");
                            }
                        }
                    } else if (cardType == 2) {
                        // Contactless type 11 shows the balance without checking host approval. An
                        // approved RuPay card sets isRupayQsparcContactless so completion can take
                        // the second-tap path. Other approved networks complete directly.
                        if (transactionType == 11) {
                            showAccountBalance();
                        } else if (transactionSession.isHostApproved) {
                            if (transactionSession.network.equals("rupay")) {
                                int ret1;
                                transactionSession.isRupayQsparcContactless = true;
                                if (transactionType == 8 || transactionType == 11) {
                                    ret1 = 0;
                                } else {
                                    ret1 = EMVICCOnlineTransComplete();

                                }

                                if (ret1 == 0) {
                                    transactionSession.tsi = OnlineTransactionData.getEmvTagValue(0x9B);
                                    String tag9f27 = OnlineTransactionData.getEmvTagValue(0x9f27);
                                    if (!TextUtils.isEmpty(tag9f27) && tag9f27.equals("40")) {
                                        transactionSession.tc = OnlineTransactionData.getEmvTagValue(0x9f26);
                                    }

                                    doComplete(5, false);
                                } else if (ret1 == -9 && transactionType != 8 && transactionType != 11) {
                                    transactionSession.reversalResponseCode = "E1";
                                    doReversal();
                                } else {
                                    if (transactionType != 8 && transactionType != 11) {
                                        transactionSession.reversalResponseCode = "E2";
                                        doReversal();
                                    }
                                }

                            } else {
                                doComplete(5, false);
                            }
                        } else {
                            // Host response "65" takes priority over the host description.
                            if (transactionSession.responseCode != null && transactionSession.responseCode.equals("65")) {
                                errorMsg = "Transaction failed, Switch to Contact Interface";
                            } else if (transactionSession.responseDescription != null) {
                                errorMsg = transactionSession.responseDescription;
                            }
                            if (transactionSession.transactionId != null) {
                                mTransactionListener.onTransactionFailure(errorMsg, transactionSession.transactionId);
                            } else {
                                mTransactionListener.onTransactionFailure(errorMsg, "");
                            }
                        }
                    }
                } else {
                    // Maps the flow's return code to a message; unmapped codes keep errorMsg as it
                    // was.
                    if (ret == -1) {
                        errorMsg = "Transaction Canceled!";
                    } else if (ret == -112 || ret == -105) {
                        errorMsg = "Please refer to your mobile device.";
                    } else if (ret == -25 || ret == -113) {
                        errorMsg = "Switch to Contact Interface";
                    } else if (ret == -22) {
                        errorMsg = "Transaction is not allowed, Card is blocked";
                    } else if (ret == -3) {
                        errorMsg = "APPLICATION BLOCKED";
                    } else if (ret == -26) {
                        errorMsg = "APP EXPIRED";
                    } else if (ret == -4) {
                        errorMsg = "Switch to Contact Interface";
                    } else if (ret == -9 && cardType == 1) {
                        checkServiceNotAllowed();
                    } else if (ret == -114) {
                        COMMON_PPSE_STATUS ppse = new COMMON_PPSE_STATUS();
                        ret = PaypassApi.PayPass_SelectApp_Api(ppse);
                        if (ret == -0x07) {
                            errorMsg = "Switch to Contact Interface";
                        }
                        Timber.i("%s return", ret);
                    } else if (ret == -5) {
                        errorMsg = "Transaction Failed!";
                    } else if (ret == -111) {
                        errorMsg = "Please insert chip card";
                    }

                    // A fallback session always reports the generic failure, replacing any mapped
                    // message.
                    if (transactionSession.isFallback) {
                        System.out.println("fallback restricted or failed");
                        errorMsg = "Transaction Failed!";
                    }
                    Timber.i("check_ret %s", ret + "");
                    mTransactionListener.onTransactionFailure(errorMsg, "");
                }


            }catch (Exception e){
                e.printStackTrace();
                mTransactionListener.onTransactionFailure("Something went  wrong", "");
            }


        }
    }

}
