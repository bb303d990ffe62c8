// Stand-in for the card-reader vendor's obfuscated dialog.DialogListener (two-button dialog callback).
package dialog;

import android.content.DialogInterface;

public interface DialogListener {
    void onConfirm(DialogInterface dialog);

    void onCancel(DialogInterface dialog);
}
