/*
 * A DividerItemDecoration with nothing added: it draws the default divider between items along the
 * orientation passed in.
 */
package in.raltevik.payment.sdk.dashboard.view_type;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** Divider lines between the option rows. */
public class BorderItemDecoration extends DividerItemDecoration {

    public BorderItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
