/*
 * Opens the Analytics entry from the main menu, waits until the history list is bound with four
 * items and at least two rows are laid out, then checks the first row's fields, the order of the
 * first two rows and the row height. It then taps the first row and waits until the details dialog
 * shows the amount, taking screenshots of both the list and the dialog.
 */
package com.zalveria.aropay.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.FragmentActivity;
import com.zalveria.aropay.activities.MainActivity;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalyticFragmentTest extends StandInTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void analyticsListsTheUsersHistory() throws IOException {
        MainActivity menu = mainMenu();
        shadowOf(menu).clickMenuItem(1); // "Analytics"

        FragmentActivity analytics = next(menu, FragmentActivity.class);
        // A one-element array lets the waitFor lambda assign the list, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = analytics.findViewById(R.id.analyticsRecycler);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 4
                    && list[0].getChildCount() > 1;
        });
        screenshot(analytics, "5-analytics");
        // each row shows its own fields, newest first, and is only as high as they are
        View row = list[0].getChildAt(0);
        assertEquals("DMT1002 DMT 1200 PENDING", text(row, R.id.txn_id) + " " + text(row, R.id.type) + " "
                + text(row, R.id.amount) + " " + text(row, R.id.status));
        assertEquals("AEP1001", text(list[0].getChildAt(1), R.id.txn_id));
        // A height below half the list's means the row is sized to its content rather than
        // stretched to fill the list.
        assertTrue(row.getHeight() < list[0].getHeight() / 2);

        row.performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        waitFor(() -> "1200".equals(text(details.getWindow().getDecorView(), R.id.responseAmount)));
        screenshot(details, "5-analytics-details");
    }
}
