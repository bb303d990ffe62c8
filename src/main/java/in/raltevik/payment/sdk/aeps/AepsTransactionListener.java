/*
 * Receives the outcomes of one AEPS transaction: its start, success with a result map and balance,
 * failure with a tid, completion, or a key-exchange request.
 */
package in.raltevik.payment.sdk.aeps;

import java.util.HashMap;

/** Callbacks of an AEPS transaction (CommonPaymentManager.doAepsTransaction). */
public interface AepsTransactionListener {
    void transactionSuccess(HashMap<String, String> resultData, String balance);

    void transactionFailed(String error, String tid);

    void transactionCompleted(String data);

    void transactionStarted();

    void keyExchangeRequired(String msg);
}
