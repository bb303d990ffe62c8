/*
 * Backs a collection-entry screen: the UI writes raw text into the public string fields, then
 * saveCollectionDraft checks them in order and stops at the first failure with a warning dialog.
 * When every check passes, it builds a CollectionDraft and hands it, with collectionListener, to
 * the repository. The payment mode decides which checks run: cash and mixed need note counts that
 * add up to the cash amount, while transfer, upi and mixed need a screenshot. Blank or non-numeric
 * numbers are read as zero throughout.
 */
package com.zalveria.aropay.viewmodels;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.zalveria.aropay.listeners.CollectionListener;
import com.zalveria.aropay.repositories.CollectionRepository;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.CollectionDraft;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;

import java.util.UUID;

import javax.inject.Inject;

public class CollectionViewModel extends ViewModel {

    /**
     * Every input is held as text and parsed only during save; paymentMode starts as cash, so the
     * denomination checks apply until the screen changes it.
     */
    public String customerRef = "", amount = "", cashAmount = "", paymentMode = "cash", bookNumber = "", receiptNumber = "", transferReference = "", transferScreenshotBase64 = "", remarks = "", latitude = "", longitude = "";
    public String count500 = "", count200 = "", count100 = "", count50 = "", count20 = "", count10 = "", coinsAmount = "";

    /**
     * Set by the screen, and passed unchanged to the repository with each draft.
     */
    public CollectionListener collectionListener;
    public CollectionRepository collectionRepository;

    @Inject
    public CollectionViewModel(CollectionRepository collectionRepository) {
        this.collectionRepository = collectionRepository;
    }

    public void saveCollectionDraft(View view) {
        if (customerRef.trim().isEmpty()) {
            MyAlertUtils.showWarningAlertDialog(view.getContext(), "Enter customer or account reference");
            return;
        }
        if (amount.trim().isEmpty()) {
            MyAlertUtils.showWarningAlertDialog(view.getContext(), "Enter collection amount");
            return;
        }

        double totalAmount = parseDouble(amount);
        // A blank cash amount falls back to the full amount, so a pure cash collection needs only
        // one figure.
        double totalCash = cashAmount.trim().isEmpty() ? totalAmount : parseDouble(cashAmount);
        if (totalAmount <= 0) {
            MyAlertUtils.showWarningAlertDialog(view.getContext(), "Enter valid collection amount");
            return;
        }
        if (requiresCashValidation() && totalCash <= 0) {
            MyAlertUtils.showWarningAlertDialog(view.getContext(), "Enter valid cash amount");
            return;
        }

        int denominationTotal = calculateDenominationTotal();
        // Cash is truncated to an int before the comparison: a cash amount of 1500.75 becomes
        // 1500, which three 500 notes satisfy.
        if (requiresCashValidation() && denominationTotal != (int) totalCash) {
            MyAlertUtils.showWarningAlertDialog(view.getContext(), "Denomination total must match cash amount");
            return;
        }
        if (requiresTransferProof() && transferScreenshotBase64.trim().isEmpty()) {
            MyAlertUtils.showWarningAlertDialog(view.getContext(), "Attach transfer screenshot");
            return;
        }

        // The agent id comes from the locally stored user; if none is returned, buildDraft records
        // an empty agent id.
        User user = AppDatabase.getAppDatabase(view.getContext()).getUserDao().getRegularUser();
        CollectionDraft draft = buildDraft(user, totalCash);
        collectionRepository.saveAndSubmitDraft(view.getContext(), draft, collectionListener);
    }

    /**
     * Multiplies each note count by its face value, then adds coinsAmount, which is a money figure
     * rather than a count; for example 2×500 + 1×200 + 30 = 1230.
     */
    public int calculateDenominationTotal() {
        return (parseInt(count500) * 500)
                + (parseInt(count200) * 200)
                + (parseInt(count100) * 100)
                + (parseInt(count50) * 50)
                + (parseInt(count20) * 20)
                + (parseInt(count10) * 10)
                + parseInt(coinsAmount);
    }

    private CollectionDraft buildDraft(User user, double totalCash) {
        CollectionDraft draft = new CollectionDraft();
        draft.localUuid = UUID.randomUUID().toString();
        draft.agentId = user == null ? "" : user.getId();
        draft.customerRef = customerRef.trim();
        draft.amount = amount.trim();
        // Stores the same truncated whole number that was checked against the denominations; in
        // transfer mode with a blank cash field this is the full amount, truncated.
        draft.cashAmount = String.valueOf((int) totalCash);
        draft.paymentMode = paymentMode;
        draft.bookNumber = bookNumber.trim();
        draft.receiptNumber = receiptNumber.trim();
        draft.transferReference = transferReference.trim();
        draft.transferScreenshotBase64 = transferScreenshotBase64;
        draft.remarks = remarks.trim();
        draft.latitude = latitude;
        draft.longitude = longitude;
        // Each draft starts as pending, keyed locally by a fresh random UUID.
        draft.syncStatus = "pending";
        draft.createdAt = System.currentTimeMillis();
        draft.count500 = parseInt(count500);
        draft.count200 = parseInt(count200);
        draft.count100 = parseInt(count100);
        draft.count50 = parseInt(count50);
        draft.count20 = parseInt(count20);
        draft.count10 = parseInt(count10);
        draft.coinsAmount = parseInt(coinsAmount);
        return draft;
    }

    private boolean requiresCashValidation() {
        return paymentMode.equals("cash") || paymentMode.equals("mixed");
    }

    private boolean requiresTransferProof() {
        // mixed appears in both checks, so it must match the denominations and also carry a
        // screenshot; a mode outside these names skips both checks.
        return paymentMode.equals("transfer") || paymentMode.equals("upi") || paymentMode.equals("mixed");
    }

    /**
     * Null, blank or unparsable text yields 0 instead of throwing, so a mistyped count adds
     * nothing to the total.
     */
    private int parseInt(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException exception) {
            return 0;
        }
    }

    /**
     * Uses the same fallback for decimals; an unparsable amount becomes 0, which the amount > 0
     * check then rejects.
     */
    private double parseDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException exception) {
            return 0;
        }
    }
}
