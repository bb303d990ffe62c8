/*
 * Shows each TransactionModel as a vertical pair of TextViews, a bold summary over the details.
 * The pair is built once and refilled when the row is reused. The adapter keeps the list it was
 * given rather than a copy, so changes to that list appear once the host notifies the adapter.
 * showSettledData applies to every row at once.
 */
package in.raltevik.payment.sdk;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of transactions (report lists and the void picker): amount and type, then date and card.
 * With showSettledData a row also says it is settled, otherwise that it is on hold.
 */
public class TransactionListAdapter extends BaseAdapter {

    private final ArrayList<TransactionModel> transactionModels;
    private final Context context;
    public boolean showSettledData;

    public TransactionListAdapter(ArrayList<TransactionModel> transactionModels, Context context) {
        this.transactionModels = transactionModels;
        this.context = context;
    }

    @Override
    public int getCount() {
        return transactionModels.size();
    }

    @Override
    public TransactionModel getItem(int position) {
        return transactionModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        TextView first;
        TextView second;
        // A recycled row is taken to be one built below, with the summary at child 0 and the
        // details at child 1; any other layout here would fail the casts.
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
            first = (TextView) row.getChildAt(0);
            second = (TextView) row.getChildAt(1);
        } else {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            first = new TextView(context);
            first.setTypeface(Typeface.DEFAULT_BOLD);
            second = new TextView(context);
            row.addView(first);
            row.addView(second);
        }
        TransactionModel model = getItem(position);
        // Formats the amount to two decimals after the rupee sign under an English locale, so
        // 1250.5 with type refund shows 1250.50 followed by two spaces and refund. A null type
        // leaves trailing spaces.
        first.setText(String.format(Locale.ENGLISH, "\u20B9%.2f  %s", model.amount, model.transaction_type == null ? "" : model.transaction_type));
        StringBuilder details = new StringBuilder();
        if (model.created_at != null) details.append(model.created_at);
        if (model.masked_pan != null) details.append("  ").append(model.masked_pan);
        details.append(showSettledData ? "  Settled" : "  On hold");
        // trim drops the leading spaces when created_at is null, so a row with only a masked PAN
        // reads "411111XXXXXX1111  On hold".
        second.setText(details.toString().trim());
        return row;
    }
}
