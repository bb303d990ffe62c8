/*
 * Lists every event the card transaction flow reports to its screen: pinpad updates, amount and
 * PIN prompts, card detection, application selection, second-tap and mobile-payment prompts,
 * results, transaction lists and a demand for key exchange.
 */
package in.raltevik.payment.sdk;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Callbacks of a card transaction (PaymentManager.startTransaction) to its screen.
 */
public interface TransactionListener {
    void updatePinpad(int index);

    void dismissPinpad();

    void onRequestAmount();

    void onRequestInputPIN();

    void onTransactionStarted();

    /**
     * The only callback that returns a value, so the implementation must answer synchronously; the
     * overload below returns nothing.
     */
    int processMultiAID(String[] AIDList);

    void processMultiAID(String[] AIDList, int tryCnt, int num);

    void refreshPinpadLayout(int mode, int totalTimes, int remainTimes, String number);

    void onCardDetected(int mode, String FallBackCardData, String qr_code, String cardType);

    void onTransactionFailure(String error, String errorCode);

    void onTransactionSuccess(HashMap<String, String> resultData, String paymentMethod);

    void onSecondTapDetected();

    void onMobilePaymentRequest();

    void showTransactionList(ArrayList<TransactionModel> transactionList);

    void keyExchangeRequired();

    void onSecondTapRequest();
}
