package in.raltevik.payment.sdk.Adapter;

/** A transaction entry of the payment menu: its icon and label. */
public class TransactionListResponse {
    private final int image;
    private final String text;

    public TransactionListResponse(int image, String text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
