package in.raltevik.payment.sdk.dashboard.model;

/** A dashboard option: one transaction to start, identified by its id. */
public class Option {
    private final int imageResId;
    private final String name;
    private final String id;

    public Option(int imageResId, String name, String id) {
        this.imageResId = imageResId;
        this.name = name;
        this.id = id;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
