package in.raltevik.payment.sdk;

/** Totals of the terminal's held and settled transactions. */
public class TransactionAggregateResponse {

    public double total_hold_volume;
    public double total_settled_volume;
    public Integer total_hold;
    public Integer total_settled;
}
