// Stand-in for the card-reader vendor's obfuscated dialog.DialogOkListener (one-button dialog callback).
package dialog;

import android.content.DialogInterface;

public interface DialogOkListener {
    void onConfirm(DialogInterface dialog);
}
