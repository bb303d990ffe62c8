package in.raltevik.payment.sdk;

import java.util.ArrayList;

/** A page of transactions. */
public class TransactionResponse {

    public ArrayList<TransactionModel> docs;
}
