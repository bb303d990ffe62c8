package in.raltevik.payment.sdk.Adapter;

/** A heading card of the payment menu: its image, text and whether it is selected ("True"). */
public class HeadingListResponse {
    private final int image;
    private final String text;
    private String isSelected;

    public HeadingListResponse(int image, String text, String isSelected) {
        this.image = image;
        this.text = text;
        this.isSelected = isSelected;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
