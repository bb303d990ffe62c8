// Stand-in for the card-reader vendor's obfuscated device.CardInfo: the swipe controller's callback (same shape as CallbackBase).
package device;

import android.content.Context;

public class CardInfo extends CallbackBase {
    public CardInfo(Context context) {
        super(context);
    }
}
