package in.raltevik.payment.sdk;

/**
 * A transaction as the API lists it (report, void list) and as the status check returns it.
 */
public class TransactionModel {

    public String _id;
    public String transaction_type;
    public String aid;
    public String network;
    public String transaction_certificate;
    public String auth_code;
    public String script_results;
    public String response_code;
    public String status;
    public String masked_pan;
    public String rrn;
    public String created_at;
    public double amount;
    public double other_amount;
    public boolean is_reversed;
}
