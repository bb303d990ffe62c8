/*
 * Lists the options of a clicked menu, each with an icon and name, reading them from its Action on
 * every count and bind. Tapping a row passes its option to the Action; the adapter keeps no state
 * beyond what each holder last bound.
 */
package in.raltevik.payment.sdk.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.dashboard.model.Option;

import java.util.ArrayList;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    private Action action;

    public OptionAdapter(Action action) {
        this.action = action;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raltevik_item_dashboard_option, viewGroup, false), action);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder optionViewHolder, int i) {
        optionViewHolder.update(action.optionList().get(i));
    }

    @Override
    public int getItemCount() {
        return action.optionList().size();
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Updated on each bind; the listener set in the constructor reads it at tap time, so a
         * recycled holder reports the option it currently shows.
         */
        private Option option;

        public OptionViewHolder(@NonNull View itemView, Action action) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onOptionClicked(option);
                }
            });
        }

        public void update(Option option) {
            this.option = option;
            ((ImageView) itemView.findViewById(R.id.icon)).setImageResource(option.getImageResId());
            ((TextView) itemView.findViewById(R.id.name)).setText(option.getName());
        }
    }

    /**
     * Implemented by GroupItemAdapter's holder, which supplies its own option list and forwards
     * taps upward to the host.
     */
    interface Action {
        ArrayList<Option> optionList();

        void onOptionClicked(Option option);
    }
}
