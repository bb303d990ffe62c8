package in.raltevik.payment.sdk;

/** Status of a UPI transaction: status "S" is success, error holds the failure text. */
public class UpiStatusResponse {

    public String status;
    public String error;
}
