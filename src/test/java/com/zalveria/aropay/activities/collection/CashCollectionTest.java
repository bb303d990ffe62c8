/*
 * Robolectric tests for the cash collection screen. They check that the payment mode switches
 * between the notes-and-coins section and the transfer-proof section, and that a saved collection
 * reaches the backend. Each test logs in first, takes the draft DAO from that session's Room
 * database, and builds the screen directly. Outcomes are read from draft statuses: a draft the
 * server accepts reads synced, and one it refuses stays pending with an alert.
 */
package com.zalveria.aropay.activities.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.dao.CollectionDraftDao;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CashCollectionTest extends StandInTest {

    /**
     * Assigned in each test only after login, from the database reached through the main activity,
     * and then polled inside the waitFor conditions.
     */
    private CollectionDraftDao drafts;

    private static void collect(CashCollectionActivity screen, String customer, String receipt) {
        type(screen, R.id.customerRef, customer);
        // The amount equals the denominations entered below: 2 × 500 + 3 × 100 + 40 = 1340.
        type(screen, R.id.collectionAmount, "1340");
        type(screen, R.id.note500, "2");
        type(screen, R.id.note100, "3");
        type(screen, R.id.coinsAmount, "40");
        type(screen, R.id.bookNumber, "7");
        // The backend keys receipts by book and receipt number together, so a second save with
        // book 7 and receipt 12 is refused.
        type(screen, R.id.receiptNumber, receipt);
        click(screen, R.id.saveCollection);
    }

    /** Scrolls the section into the window, as a user would, once drawn, and writes a PNG of the screen. */
    private static void show(CashCollectionActivity screen, int id, String name) throws IOException {
        // Lets a second of queued main-looper work, such as the layout after a mode switch, finish
        // before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.getWindow().getDecorView().jumpDrawablesToCurrentState(); // the radio buttons' check animations, ended
        View section = screen.findViewById(id);
        // Passing true asks any scrolling parent to bring the whole section into view at once,
        // with no smooth scroll.
        section.requestRectangleOnScreen(new Rect(0, 0, section.getWidth(), section.getHeight()), true);
        screenshot(screen, name);
    }

    @Test
    public void collectionIsStoredAndSynced() throws Exception {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        next(main, MainActivity.class);
        drafts = AppDatabase.getAppDatabase(main).getCollectionDraftDao();
        // Built directly rather than opened from the menu, but only after logging in.
        CashCollectionActivity screen = Robolectric.buildActivity(CashCollectionActivity.class).setup().get();
        // the payment mode shows the section that holds its fields: notes and coins for cash, the proof for a transfer
        screen.findViewById(R.id.mode_transfer).performClick();
        // Transfer mode hides the denomination fields and shows the reference and proof
        // attachment.
        assertFalse(screen.findViewById(R.id.note500).isShown());
        assertTrue(screen.findViewById(R.id.transferReference).isShown() && screen.findViewById(R.id.attach_transfer_proof).isShown());
        show(screen, R.id.transfer_proof_section, "cash-collection-transfer");
        screen.findViewById(R.id.mode_cash).performClick();
        assertTrue(screen.findViewById(R.id.note500).isShown() && screen.findViewById(R.id.coinsAmount).isShown());
        assertFalse(screen.findViewById(R.id.transferReference).isShown());
        show(screen, R.id.denomination_section, "cash-collection-cash");
        collect(screen, "LOAN-4471", "12");

        // The wait ends once exactly one draft reports synced.
        waitFor(() -> drafts.getDraftsByStatus("synced").size() == 1);
        assertEquals("LOAN-4471", drafts.getDraftsByStatus("synced").get(0).customerRef);
        // cashAmount holds the amount as text, so it is compared with the string "1340".
        assertEquals("1340", drafts.getDraftsByStatus("synced").get(0).cashAmount);
    }

    @Test
    public void refusedCollectionStaysPending() {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        next(main, MainActivity.class);
        drafts = AppDatabase.getAppDatabase(main).getCollectionDraftDao();
        CashCollectionActivity screen = Robolectric.buildActivity(CashCollectionActivity.class).setup().get();
        collect(screen, "LOAN-4471", "12");
        // The first save must be synced before the duplicate is sent, so the refusal comes from
        // the reused receipt and not from timing.
        waitFor(() -> drafts.getDraftsByStatus("synced").size() == 1);

        // the server refuses a receipt used before
        collect(screen, "LOAN-5002", "12");
        // The message is matched in full, so the wait only ends when the server's refusal for book
        // 7, receipt 12 appears.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Receipt 12 of book 7 is already used".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The refused draft is the first pending row, and the earlier draft stays the only synced
        // one.
        assertEquals("LOAN-5002", drafts.getDraftsByStatus("pending").get(0).customerRef);
        assertEquals(1, drafts.getDraftsByStatus("synced").size());
    }
}
