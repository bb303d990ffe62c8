package in.raltevik.payment.sdk.aeps;

/** A bank of the AEPS bank lists. */
public class AepsBankData {
    public String bankName;
    public String bankIIN;
    public String bankLogo;

    public AepsBankData() {
    }
}
