/*
 * Shows a list of AepsBankData entries as rows with the bank's name and a logo that Picasso loads
 * from bankLogo, and hands the tapped entry to an OnItemClickListener. onCreateViewHolder inflates
 * adapter_select_bank, ViewHolder finds the logo, name and card views, and onBindViewHolder fills
 * them and sets the click.
 */
package in.raltevik.payment.sdk.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.raltevik.payment.sdk.R;

import java.util.List;

public class AdapterSelectBank extends RecyclerView.Adapter<AdapterSelectBank.ViewHolder> {

    private Context ctx;

    List<AepsBankData> dataList;

    OnItemClickListener listener;

    public AdapterSelectBank(Context ctx, List<AepsBankData> dataList, OnItemClickListener listener) {
        this.ctx = ctx;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public AdapterSelectBank.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.adapter_select_bank, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterSelectBank.ViewHolder holder, final int position) {
        holder.txtBank.setText(dataList.get(position).bankName);
        // Picasso fills the ImageView from bankLogo, and the logo view is made visible on every
        // bind.
        Picasso.get().load(dataList.get(position).bankLogo).into(holder.imgBank);
        holder.imgBank.setVisibility(View.VISIBLE);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the entry up by the position captured at bind time. The list must not
                // shrink or reorder without a rebind, or the click can pick a different entry or
                // go out of range.
                listener.onItemClick(dataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Static, so it holds no reference to the adapter and only caches the three view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgBank;
        public TextView txtBank;
        public ConstraintLayout cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imgBank = itemView.findViewById(R.id.img_bank_logo);
            this.txtBank = itemView.findViewById(R.id.txt_bank_name);
            this.cardView = itemView.findViewById(R.id.card_bank);
        }
    }
}
