/*
 * Lists profile options in a RecyclerView, each row a single TextView built in code and centred
 * vertically. Binding copies a ProfileListModel's title and image onto the row, and a tap passes
 * the view and that item to the ProfileListListener.
 */
package com.zalveria.aropay.adapters;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.listeners.ProfileListListener;
import com.zalveria.aropay.model.ProfileListModel;

import java.util.List;

/**
 * The profile options: each row shows its icon before its title, and a tap hands the item on.
 */
public class ProfileListAdapter extends RecyclerView.Adapter<ProfileListAdapter.ViewHolder> {
    List<ProfileListModel> listItems;
    ProfileListListener listener;

    public ProfileListAdapter(List<ProfileListModel> listItems, ProfileListListener listener) {
        this.listItems = listItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 8dp to pixels, truncated to an int; at density 1.5 this gives 12, shared by the
        // padding and the gap between icon and text.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProfileListModel item = listItems.get(position);
        holder.title.setText(item.getTitle());
        // The first argument is the left drawable slot and takes a resource id; the zeros leave
        // the top, right and bottom slots empty.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(item.getImage(), 0, 0, 0);
        // The item is captured at bind time, so the tap reports the item this row was last bound
        // to.
        holder.title.setOnClickListener(view -> listener.onListItemSelected(view, item));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return listItems == null ? 0 : listItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
