package in.raltevik.payment.sdk.Adapter;

/** Tap on a heading card; adapterTag names the adapter it came from. */
public interface HeadingItemClickListener {
    void onClick(int position, String text, String adapterTag);
}
