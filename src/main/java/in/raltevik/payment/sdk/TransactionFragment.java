/*
 * Builds the filter dialog entirely in code: a vertical layout with two date fields prefilled from
 * the params, then an AlertDialog whose buttons report back through FilterListener. Apply works on
 * a copy, so the caller's map stays unchanged until the caller adopts the result. Clear edits the
 * caller's map in place before notifying. Dismissing the dialog any other way calls neither
 * listener method.
 */
package in.raltevik.payment.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The report filter form: a date range (from_date, to_date as yyyy-MM-dd), seeded from the
 * current params. Apply hands on a new map of the params with the range; Clear removes the range
 * from the params.
 */
public class TransactionFragment {

    public static void showTransactionFilterForm(Context context, Map<String, Object> params, FilterListener filterListener) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted by screen density, so 48 pixels at density 3.0, with no bottom padding.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, 0);

        EditText fromDate = dateField(context, "From (yyyy-MM-dd)", params.get("from_date"));
        EditText toDate = dateField(context, "To (yyyy-MM-dd)", params.get("to_date"));
        form.addView(fromDate);
        form.addView(toDate);

        new AlertDialog.Builder(context)
                .setTitle("Filter Transactions")
                .setView(form)
                .setPositiveButton("Apply", (dialog, which) -> {
                    Map<String, Object> filtered = new HashMap<>(params);
                    // Trimmed text is stored as typed. An empty field removes the key, so a blank
                    // From drops that bound instead of sending an empty string.
                    putOrRemove(filtered, "from_date", fromDate.getText().toString().trim());
                    putOrRemove(filtered, "to_date", toDate.getText().toString().trim());
                    filterListener.onApplyFilter(filtered);
                })
                .setNegativeButton("Clear", (dialog, which) -> {
                    params.remove("from_date");
                    params.remove("to_date");
                    filterListener.onClearFilter();
                })
                .show();
    }

    private static EditText dateField(Context context, String hint, Object value) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        // With no current value the field stays empty so its hint shows; values that are not
        // Strings appear through String.valueOf.
        if (value != null) {
            field.setText(String.valueOf(value));
        }
        return field;
    }

    private static void putOrRemove(Map<String, Object> params, String key, String value) {
        if (value.isEmpty()) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }
}
