package com.zalveria.aropay.activities.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.dao.CollectionDraftDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class CashCollectionTest extends StandInTest {

    private CollectionDraftDao drafts;

    private static void collect(CashCollectionActivity screen, String customer, String receipt) {
        type(screen, R.id.customerRef, customer);
        type(screen, R.id.collectionAmount, "1340");
        type(screen, R.id.note500, "2");
        type(screen, R.id.note100, "3");
        type(screen, R.id.coinsAmount, "40");
        type(screen, R.id.bookNumber, "7");
        type(screen, R.id.receiptNumber, receipt);
        click(screen, R.id.saveCollection);
    }

    @Test
    public void collectionIsStoredAndSynced() {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        next(main, MainActivity.class);
        drafts = AppDatabase.getAppDatabase(main).getCollectionDraftDao();
        CashCollectionActivity screen = Robolectric.buildActivity(CashCollectionActivity.class).setup().get();
        collect(screen, "LOAN-4471", "12");

        waitFor(() -> drafts.getDraftsByStatus("synced").size() == 1);
        assertEquals("LOAN-4471", drafts.getDraftsByStatus("synced").get(0).customerRef);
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
        waitFor(() -> drafts.getDraftsByStatus("synced").size() == 1);

        // the server refuses a receipt used before
        collect(screen, "LOAN-5002", "12");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Receipt 12 of book 7 is already used".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals("LOAN-5002", drafts.getDraftsByStatus("pending").get(0).customerRef);
        assertEquals(1, drafts.getDraftsByStatus("synced").size());
    }
}
