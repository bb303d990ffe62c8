/*
 * Builds menu tiles for a RecyclerView, each tile a single TextView made in code rather than
 * inflated from a layout. Binding copies a MenuModel's title and image onto the tile, and a tap
 * passes the view and that MenuModel to the RecyclerViewClickListener.
 */
package com.zalveria.aropay.adapters;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.listeners.RecyclerViewClickListener;
import com.zalveria.aropay.model.MenuModel;

import java.util.List;

/**
 * The main menu tiles: each shows its icon above its title, and a tap hands the MenuModel on.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    List<MenuModel> menuList;
    RecyclerViewClickListener listener;

    public MenuAdapter(List<MenuModel> menuList, RecyclerViewClickListener listener) {
        this.menuList = menuList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tile = new TextView(parent.getContext());
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tile.setGravity(Gravity.CENTER);
        // Converts 8dp to pixels, truncated to an int; at density 2.0 this gives 16 pixels, used
        // for both the padding and the gap between icon and text.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        tile.setPadding(padding, padding, padding, padding);
        tile.setCompoundDrawablePadding(padding);
        return new ViewHolder(tile);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuModel item = menuList.get(position);
        holder.title.setText(item.getTitle());
        // The image is a drawable resource id placed in the top slot. Zero in the left, right and
        // bottom slots leaves those sides without a drawable.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, item.getImage(), 0, 0);
        // The tap reports the item this tile was last bound to, because the item is captured at
        // bind time.
        holder.title.setOnClickListener(view -> listener.onRecyclerViewClickItem(view, item));
    }

    @Override
    public int getItemCount() {
        // A null list yields no tiles.
        return menuList == null ? 0 : menuList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
