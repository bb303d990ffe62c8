package in.raltevik.payment.sdk.aeps;

/** Tap on a row of the bank list. */
public interface OnItemClickListener {
    void onItemClick(AepsBankData item);
}
