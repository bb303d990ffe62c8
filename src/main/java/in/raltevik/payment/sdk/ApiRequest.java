/*
 * Gson body shared by every ApiInterface call, each call filling only the fields it needs. Strings
 * and iso_data stay null until set. The doubles and booleans always hold a value, defaulting to 0
 * and false, so Gson always writes them.
 */
package in.raltevik.payment.sdk;

/**
 * Request body sent by ApiClient (Gson). Fields left null are not serialised.
 */
public class ApiRequest {

    public String data;
    public String app_version;
    public String username;
    public String otp;
    public String masked_pan;
    public String masked_bin;
    public String tid;
    public String card_type;
    public String aid;
    public String network;
    public String payment_method;
    public String card_holder_name;
    public String card_application_name;
    public String transaction_group;
    public String mobile_number;
    public String transaction_type;
    public String money_add_source;
    public String device_serial_no;
    public String transaction_id;
    public String imei_number;
    public String tvr;
    public String tsi;
    public String transaction_certificate;
    public String script_results;
    public String publickey;
    /**
     * Unless ApiClient sets a naming policy, Gson uses field names as the JSON keys, mixed case
     * such as BankName, CRN_U and virtualID included, so renaming a field changes what the server
     * receives.
     */
    public String BankName;
    public String masked_aadhar;
    public String hashed_aadhar;
    public String virtualID;
    public String beneficiary_name;
    public String beneficiary_bank_name;
    public String beneficiary_aadhaar_number;
    public String CRN_U;
    public String custom_field1;
    public String custom_field2;
    public String custom_field3;
    public String custom_field4;
    public String custom_field5;
    public String custom_field6;
    public String custom_field7;
    public String custom_field8;
    public String custom_field9;
    public String custom_field10;

    /**
     * An unset amount goes out as 0, which the server cannot tell apart from a real zero.
     */
    public double amount;
    public double other_amount;
    public double available_balance;
    public double topup_amount;

    /**
     * An unset flag goes out as false.
     */
    public boolean is_pin_entered;
    public boolean is_cvm_signature;
    public boolean is_offline;
    public boolean is_card_fallback;

    /**
     * Stays null, and so is left out of the body, until a caller builds one and assigns it.
     */
    public IsoData iso_data;

    /** ISO 8583 data elements of the request; created with apiRequest.new IsoData(). */
    public class IsoData {
        public String ksn;
        public String DE0;
        public String DE02;
        public String DE03;
        public String DE04;
        public String DE07;
        public String DE11;
        public String DE12;
        public String DE13;
        public String DE14;
        public String DE18;
        public String DE22;
        public String DE23;
        public String DE25;
        public String DE35;
        public String DE38;
        public String DE39;
        public String DE40;
        public String DE41;
        public String DE45;
        public String DE48;
        public String DE49;
        public String DE52;
        public String DE54;
        public String DE55;
        public String DE60;
        public String DE61;
        public String DE106;
        public String DE111;
    }
}
