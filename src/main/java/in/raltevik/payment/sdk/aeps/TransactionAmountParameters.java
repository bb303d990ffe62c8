/*
 * Keeps one shared, static holder for the details of the AEPS transaction in progress. It stores
 * the amount and the customer's Aadhaar number and ID type, bank name, IIN and logo, account
 * number, card holder name and mobile number, plus a separate set of beneficiary fields. Callers
 * reach it through getInstance, fill it with the setters and read it back with the getters; no
 * value is checked or converted on the way. clearAepsSession discards the shared object so the
 * next getInstance starts again with empty fields.
 */
package in.raltevik.payment.sdk.aeps;

public class TransactionAmountParameters {
    /**
     * Created lazily by getInstance and set back to null by clearAepsSession; it is the only link
     * between calls.
     */
    private static TransactionAmountParameters instance;
    /**
     * Stored as a double with no range check; a new instance holds 0.0 until it is set.
     */
    private double transactionGlobalAmount;
    private String aadhaarNumber;
    private String bankName;
    private String transactionType;
    private String accountNumber;
    private String bankIIN;
    private String cardHolderName;
    private String mobileNumber;
    private String bankLogo;
    private String aadhaarIdType;

    /**
     * Second party's details, kept apart from the customer fields above; they start as null and
     * change only through their own setters.
     */
    private String beneficiaryAadhaarNumber;
    private String beneficiaryName;
    private String beneficiaryAadhaarIdType;
    private String beneficiaryIIN;
    private String beneficiaryBankName;

    /**
     * Creates the instance on the first call, or on the first call after clearAepsSession, then
     * returns that same object until it is cleared again.
     */
    public static TransactionAmountParameters getInstance()
    {
        if (instance == null){
            instance = new TransactionAmountParameters();
        }

        return instance;
    }

    /**
     * Drops only the static reference, so the current object and its values stay as they are. Any
     * caller still holding it keeps seeing the old data, while the next getInstance builds a new
     * object with null strings and an amount of 0.0. Calling it when already cleared does nothing.
     */
    public void clearAepsSession(){
        if (instance != null){
            instance = null;
        }
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bank_name) {
        this.bankName = bank_name;
    }

    public String getAadhaarNumber() {
        return aadhaarNumber;
    }

    public void setAadhaarNumber(String aadhaar_number) {
        this.aadhaarNumber = aadhaar_number;
    }

    public double getTransactionGlobalAmount() {
        return transactionGlobalAmount;
    }

    public void setTransactionGlobalAmount(double globalAmount) {
        this.transactionGlobalAmount = globalAmount;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String account_number) {
        this.accountNumber = account_number;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transaction_type) {
        this.transactionType = transaction_type;
    }

    public String getBankIIN() {
        return bankIIN;
    }

    public void setBankIIN(String bankIIN) {
        this.bankIIN = bankIIN;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getAadhaarIdType() {
        return aadhaarIdType;
    }

    public void setAadhaarIdType(String aadhaarIdType) {
        this.aadhaarIdType = aadhaarIdType;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryAadhaarNumber() {
        return beneficiaryAadhaarNumber;
    }

    public void setBeneficiaryAadhaarNumber(String beneficiaryAadhaarNumber) {
        this.beneficiaryAadhaarNumber = beneficiaryAadhaarNumber;
    }

    public String getBeneficiaryIIN() {
        return beneficiaryIIN;
    }

    public void setBeneficiaryIIN(String beneficiaryIIN) {
        this.beneficiaryIIN = beneficiaryIIN;
    }

    public String getBeneficiaryBankName() {
        return beneficiaryBankName;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public String getBeneficiaryAadhaarIdType() {
        return beneficiaryAadhaarIdType;
    }

    public void setBeneficiaryAadhaarIdType(String beneficiaryAadhaarIdType) {
        this.beneficiaryAadhaarIdType = beneficiaryAadhaarIdType;
    }
}
