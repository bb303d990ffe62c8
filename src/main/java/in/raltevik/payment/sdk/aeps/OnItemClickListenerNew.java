package in.raltevik.payment.sdk.aeps;

/** Tap on a row of the top banks list. */
public interface OnItemClickListenerNew {
    void onItemClick(AepsBankData item);
}
