/*
 * Lists transaction menu rows from TransactionListResponse items and turns a tap on a row into a
 * numeric transaction type set on the PaymentManager singleton. For most rows the tap then calls
 * startPayment on the HomeActivity passed in. Each row shows an icon and a title, plus a divider
 * that is hidden on the last row. The tap handler chooses its action from the title shown in the
 * row, so the titles in the list decide what each row does.
 */
package in.raltevik.payment.sdk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.HomeActivity;
import in.raltevik.payment.sdk.PaymentManager;
import in.raltevik.payment.sdk.R;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.Holder> {
    /**
     * Overwritten with the item view's context by each new Holder, and used for loading row icons.
     */
    private Context context;
    List<TransactionListResponse> subRecyList;
    HomeActivity homeActivity;

    public TransactionAdapter(Context context, List<TransactionListResponse> subRecyList, HomeActivity homeActivity) {
        this.context = context;
        this.subRecyList = subRecyList;
        this.homeActivity = homeActivity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_menu_adapter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final TransactionListResponse itemAdapter = subRecyList.get(position);
        // getImage() must be a drawable resource id.
        holder.icon_img.setBackground(ContextCompat.getDrawable(context, itemAdapter.getImage()));
        holder.sub_title_text.setText(itemAdapter.getText());
        // Index of the last row: with 5 items totalSize is 4, so only the row at position 4 hides
        // view1. The else branch is needed because a recycled holder may still carry the hidden
        // divider from an earlier last-row bind.
        int totalSize = subRecyList.size() - 1;
        if (position == totalSize) {
            holder.view1.setVisibility(View.INVISIBLE);
        } else {
            holder.view1.setVisibility(View.VISIBLE);
        }
        holder.menu_main_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches on the TextView's current text, exactly and case-sensitively; a title
                // that matches no case does nothing. Some labels are display titles and some are
                // lower-case keys, and the list text must match them as written.
                switch (holder.sub_title_text.getText().toString()) {
                    case "Purchase": {
                        // Each case that starts a payment sets the type first and then calls
                        // startPayment.
                        PaymentManager.getInstance().setTransactionType(0);
                        homeActivity.startPayment();
                        break;
                    }
                    case "Cash At Pos": {
                        PaymentManager.getInstance().setTransactionType(1);
                        homeActivity.startPayment();
                        break;
                    }
                    // This case, like tip, preauth, money_add, balance_update and
                    // balance_enquiry_ncmc, only sets the type and does not call startPayment
                    // here.
                    case "purchase_with_cashback": {
                        PaymentManager.getInstance().setTransactionType(2);
                        break;
                    }
                    case "Void": {
                        PaymentManager.getInstance().setTransactionType(3);
                        homeActivity.startPayment();
                        break;
                    }
                    case "Refund": {
                        PaymentManager.getInstance().setTransactionType(4);
                        homeActivity.startPayment();
                        break;
                    }
                    case "Cash Withdrawal": {
                        PaymentManager.getInstance().setTransactionType(5);
                        homeActivity.startPayment();
                        break;
                    }
                    case "tip": {
                        PaymentManager.getInstance().setTransactionType(6);
                        break;
                    }
                    case "preauth": {
                        PaymentManager.getInstance().setTransactionType(7);
                        break;
                    }
                    case "Balance Enquiry": {
                        PaymentManager.getInstance().setTransactionType(8);
                        homeActivity.startPayment();
                        break;
                    }
                    case "money_add": {
                        PaymentManager.getInstance().setTransactionType(9);
                        break;
                    }
                    case "balance_update": {
                        PaymentManager.getInstance().setTransactionType(10);
                        break;
                    }
                    case "balance_enquiry_ncmc": {
                        PaymentManager.getInstance().setTransactionType(11);
                        break;
                    }
                    case "Generate Dynamic QR": {
                        PaymentManager.getInstance().setTransactionType(20);
                        homeActivity.startPayment();
                        break;
                    }

                    case "Aeps Purchase": {
                        // The AEPS codes are not in label order: Purchase 23, Cash Withdraw 24,
                        // Balance Enquiry 22, Mini Statement 25.
                        PaymentManager.getInstance().setTransactionType(23);
                        homeActivity.startPayment();
                        break;
                    }
                    case "Aeps Cash Withdraw": {
                        PaymentManager.getInstance().setTransactionType(24);
                        homeActivity.startPayment();
                        break;
                    }
                    case "Aeps Balance Enquiry": {
                        PaymentManager.getInstance().setTransactionType(22);
                        homeActivity.startPayment();
                        break;
                    }
                    // Aeps Authentication and Aeps Cash Deposit match but set no type and start
                    // nothing.
                    case "Aeps Authentication": {
                        break;
                    }
                    case "Aeps Cash Deposit": {
                        break;
                    }
                    case "Aeps Mini Statement": {
                        PaymentManager.getInstance().setTransactionType(25);
                        homeActivity.startPayment();
                        break;
                    }

                    // This case has an empty body, so a tap on Aeps Fund Transfer changes nothing.
                    case "Aeps Fund Transfer": {
                    }
                }
            }

        });

    }

    @Override
    public int getItemCount() {
        return subRecyList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView icon_img;
        TextView sub_title_text;
        ConstraintLayout menu_main_lay;
        View view1;

        public Holder(View itemView) {
            super(itemView);
            // Sets the adapter's context field from the row, which onBindViewHolder then uses.
            context = itemView.getContext();
            icon_img = itemView.findViewById(R.id.icon_img);
            sub_title_text = itemView.findViewById(R.id.sub_title_text);
            menu_main_lay = itemView.findViewById(R.id.menu_main_lay);
            view1 = itemView.findViewById(R.id.view1);


        }



    }
}
