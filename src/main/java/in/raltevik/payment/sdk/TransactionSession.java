package in.raltevik.payment.sdk;

/**
 * The card transaction's session: the common state plus what the contactless RuPay (qSPARC)
 * path and the IC data carry.
 */
public class TransactionSession extends CommonTransactionSession {
    public boolean isRupayQsparcContactless;
    public String icDataStr;
}
