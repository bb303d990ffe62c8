/*
 * Fills a RecyclerView with heading cards built from a list of HeadingListResponse items, each
 * showing an image, a text and a background that marks whether the item is flagged as selected.
 * onCreateViewHolder inflates heading_menu_adapter, Holder looks up the card's views, and
 * onBindViewHolder copies one item into them. A tap reports the position and text to the
 * HeadingItemClickListener, tagged "Others Menu Adapter". The list is shared by reference, so the
 * selected flags this adapter clears are seen by whoever passed it in.
 */
package in.raltevik.payment.sdk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.R;

import java.util.List;

public class OtherPaymentHeadingAdapter extends RecyclerView.Adapter<OtherPaymentHeadingAdapter.Holder> {
    /**
     * Overwritten with the item view's context each time a Holder is created, so binding uses the
     * context of the latest inflated row.
     */
    private Context context;
    List<HeadingListResponse> list;
    HeadingItemClickListener headingItemClickListener;

    public OtherPaymentHeadingAdapter(Context context, List<HeadingListResponse> list, HeadingItemClickListener headingItemClickListener) {
        this.context = context;
        this.list = list;
        this.headingItemClickListener = headingItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.heading_menu_adapter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final HeadingListResponse itemAdapter = list.get(position);
        // getImage() must return a drawable resource id, since it goes straight to
        // ContextCompat.getDrawable.
        holder.cardImageView.setBackground(ContextCompat.getDrawable(context,itemAdapter.getImage()));
        holder.cardHeading.setText(itemAdapter.getText());
        // getIsSelected() must not be null. The compare with "True" is case-sensitive, so "true"
        // takes bg_home_2. Both branches reset the flag to "False", so bg_home_1 appears only on
        // the first bind after the flag is set, and a later rebind of that row shows bg_home_2.
        if(itemAdapter.getIsSelected().equals("True")){
            holder.menu_lay.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_home_1));
            list.get(position).setIsSelected("False");
        }
        else {
            holder.menu_lay.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_home_2));
            list.get(position).setIsSelected("False");
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound, not the holder's current
                // position.
                headingItemClickListener.onClick(position,itemAdapter.getText(),"Others Menu Adapter");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        ImageView cardImageView;
        TextView cardHeading;
        CardView cardView;
        ConstraintLayout menu_lay;
        public Holder(View itemView) {
            super(itemView);
            context = itemView.getContext();

            cardImageView = itemView.findViewById(R.id.card_imageview);
            cardHeading = itemView.findViewById(R.id.card_heading);
            cardView = itemView.findViewById(R.id.card_view);
            menu_lay = itemView.findViewById(R.id.menu_lay);
        }
    }
}
