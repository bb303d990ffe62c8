// Stand-in for the card-reader vendor's obfuscated dialog.ProgressDialogHelper: a non-cancelable progress dialog.
package dialog;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressDialogHelper {
    private final ProgressDialog dialog;

    public ProgressDialogHelper(Context context, String message) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
