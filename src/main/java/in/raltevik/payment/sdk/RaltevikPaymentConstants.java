/*
 * Keeps one process-wide object of payment settings and per-transaction state, reached through
 * getInstance. The three server addresses live in static fields and are read back through instance
 * getters. Callers set launch options with chainable setters that return the same object, and
 * screens read the public upper-case fields directly. Nothing here resets the values, so they last
 * until overwritten. Receipt data (bitmap, start and end times) uses plain void setters.
 */
package in.raltevik.payment.sdk;

import android.graphics.Bitmap;

import java.util.Date;

/**
 * Settings of the SDK for the running payment: the launch extras a caller app passes, and the
 * API, socket and charge-slip addresses (settings: a start or a test points them at a server with
 * setApiUrl, setSocketUrl and setChargeSlipUrl).
 */
public class RaltevikPaymentConstants {

    /** Result code LoginActivity returns on success; also the request code it is started with. */
    public static final int LOGIN_SUCCESS = 100;

    /**
     * Defaults point at a local host; because the fields are static, a setter call made before or
     * after getInstance changes what every getter returns.
     */
    private static String apiUrl = "http://localhost:8080/api/";
    private static String socketUrl = "http://localhost:8080";
    private static String chargeSlipUrl = "http://localhost:8080/chargeslip";

    /**
     * Created on the first getInstance call and never replaced, so all callers share the same
     * field values.
     */
    private static RaltevikPaymentConstants instance;

    public boolean IS_DEBUG;
    public boolean IS_PRODUCTION;
    public boolean EXT_APP;
    public boolean RETRY_TXN;
    public boolean PRINT_RECEIPT;
    public boolean REPRINT_RECEIPT;
    /**
     * -1 stands for no type chosen; Utils maps it to "purchase" for the API and to the heading
     * "Payment", both through their default branches.
     */
    public int TRANSACTION_TYPE = -1;
    public long SUCCESS_DISMISS_TIMEOUT = 15000;
    public String CRN_U;
    public String CUSTOM_FIELD1;
    public String CUSTOM_FIELD2;
    public String CUSTOM_FIELD3;
    public String CUSTOM_FIELD4;
    public String CUSTOM_FIELD5;
    public String CUSTOM_FIELD6;
    public String CUSTOM_FIELD7;
    public String CUSTOM_FIELD8;
    public String CUSTOM_FIELD9;
    public String CUSTOM_FIELD10;

    private String loginId;
    private String loginPassword;
    private String transactionId;
    private Bitmap bitmap;
    private Date startTransactionTime;
    private Date endTransactionTime;

    private RaltevikPaymentConstants() {
    }

    /**
     * Synchronized so that concurrent first calls still end up with a single object.
     */
    public static synchronized RaltevikPaymentConstants getInstance() {
        if (instance == null) {
            instance = new RaltevikPaymentConstants();
        }
        return instance;
    }

    /** Base URL of the SDK's API; must end with "/". */
    public static void setApiUrl(String url) {
        apiUrl = url;
    }

    public static void setSocketUrl(String url) {
        socketUrl = url;
    }

    public static void setChargeSlipUrl(String url) {
        chargeSlipUrl = url;
    }

    /**
     * Reads the static field at call time, so a later setApiUrl takes effect on the next read.
     */
    public String getApiUrl() {
        return apiUrl;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public String getChargeSlipUrl() {
        return chargeSlipUrl;
    }

    /**
     * Setters of this kind return this so calls can be chained, for example
     * getInstance().setIsDebug(true).setPrintReceipt(true).
     */
    public RaltevikPaymentConstants setIsDebug(boolean isDebug) {
        IS_DEBUG = isDebug;
        return this;
    }

    public RaltevikPaymentConstants setIsProduction(boolean isProduction) {
        IS_PRODUCTION = isProduction;
        return this;
    }

    public RaltevikPaymentConstants setExtApp(boolean extApp) {
        EXT_APP = extApp;
        return this;
    }

    public RaltevikPaymentConstants setRetryTxn(boolean retryTxn) {
        RETRY_TXN = retryTxn;
        return this;
    }

    public RaltevikPaymentConstants setPrintReceipt(boolean printReceipt) {
        PRINT_RECEIPT = printReceipt;
        return this;
    }

    public RaltevikPaymentConstants setRePrintReceipt(boolean rePrintReceipt) {
        REPRINT_RECEIPT = rePrintReceipt;
        return this;
    }

    public RaltevikPaymentConstants setSuccessDismissTimeout(long successDismissTimeout) {
        SUCCESS_DISMISS_TIMEOUT = successDismissTimeout;
        return this;
    }

    public RaltevikPaymentConstants setTransactionType(int transactionType) {
        TRANSACTION_TYPE = transactionType;
        return this;
    }

    /**
     * Login credentials stay in memory on the shared object for the life of the process unless
     * they are set again.
     */
    public RaltevikPaymentConstants setLoginId(String loginId) {
        this.loginId = loginId;
        return this;
    }

    public RaltevikPaymentConstants setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
        return this;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    /**
     * Ten free-form custom fields, each set on its own; a field that is never set stays null.
     */
    public RaltevikPaymentConstants setCustomField1(String value) {
        CUSTOM_FIELD1 = value;
        return this;
    }

    public RaltevikPaymentConstants setCustomField2(String value) {
        CUSTOM_FIELD2 = value;
        return this;
    }

    public RaltevikPaymentConstants setCustomField3(String value) {
        CUSTOM_FIELD3 = value;
        return this;
    }

    public RaltevikPaymentConstants setCustomField4(String value) {
        CUSTOM_FIELD4 = value;
        return this;
    }

    public RaltevikPaymentConstants setCustomField5(String value) {
        CUSTOM_FIELD5 = value;
        return this;
    }

    public RaltevikPaymentConstants setCustomField6(String value) {
        CUSTOM_FIELD6 = value;
        return this;
    }

    public RaltevikPaymentConstants setCustomField7(String value) {
        CUSTOM_FIELD7 = value;
        return this;
    }

    public RaltevikPaymentConstants setCustomField8(String value) {
        CUSTOM_FIELD8 = value;
        return this;
    }

    public RaltevikPaymentConstants setCustomField9(String value) {
        CUSTOM_FIELD9 = value;
        return this;
    }

    public RaltevikPaymentConstants setCustomField10(String value) {
        CUSTOM_FIELD10 = value;
        return this;
    }

    public RaltevikPaymentConstants setCRN_U(String crnU) {
        CRN_U = crnU;
        return this;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Receipt state uses void setters, so these calls can't be chained with the launch-option
     * setters above.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Date getStartTransactionTime() {
        return startTransactionTime;
    }

    /**
     * The Date is stored by reference, not copied, so changing that object afterwards changes the
     * stored time.
     */
    public void setStartTransactionTime(Date startTransactionTime) {
        this.startTransactionTime = startTransactionTime;
    }

    public Date getEndTransactionTime() {
        return endTransactionTime;
    }

    public void setEndTransactionTime(Date endTransactionTime) {
        this.endTransactionTime = endTransactionTime;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
