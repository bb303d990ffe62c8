package in.raltevik.payment.sdk;

import java.util.List;

/**
 * Response body of the SDK's API calls (Gson). The login token comes in the response header
 * "token", not in the body.
 */
public class ApiResponse {

    public String status;
    public String tid;
    public String mid;
    public String merchant_name;
    public String merchant_address;
    public String merchant_pincode;
    public String merchant_tcc;
    public String transaction_id;
    public String rrn;
    public String created_at;
    public String transaction_type;
    public String response_code;
    public String response_status;
    public String response_description;
    public String customer_name;
    public String date;
    public String time;
    public String balance;
    public String mini_statement;
    public String vpa_id;
    public String qr_code_url;
    public String encrypteddata;
    /** TMK or IPEK (hex, under the TLK or TMK), its check value, and the IPEK's initial KSN. */
    public String key;
    public String kcv;
    public String ksn;

    public boolean is_first_login;
    public boolean is_key_exchange_completed;
    public boolean is_aeps_authenticated;
    public boolean is_aeps_key_exchange_completed;

    public TransactionSets txn_sets;
    public List<IINFile> IINFile;
    public IsoData iso_data;

    public static class IsoData {
        public String DE38;
        public String DE39;
        public String DE54;
        public String DE55;
    }

    /** Transactions the terminal may run; the keys TerminalParameters.checkIfTransactionisAllowed tests. */
    public static class TransactionSets {
        public Boolean pos_sales;
        public Boolean pos_cashpos;
        public Boolean pos_purchase_with_cashback;
        public Boolean pos_void;
        public Boolean pos_refund;
        public Boolean pos_tip;
        public Boolean pos_preauth;
        public Boolean pos_money_add;
        public Boolean pos_balance_update;
        public Boolean pos_balance_enquiry_ncmc;
        public Boolean micro_atm_withdrawal;
        public Boolean micro_atm_balance_enquiry;
        public Boolean upi_sales;
        public Boolean aeps_balance_enquiry;
        public Boolean aeps_sales;
        public Boolean aeps_withdrawal;
        public Boolean aeps_mini_statement;
        public Boolean aeps_cash_deposit;
        public Boolean aeps_fund_transfer;
    }

    /** An AEPS bank: name, IIN and logo URL. */
    public static class IINFile {
        public String BankName;
        public String IIN;
        public String logo;
    }
}
