/*
 * Drives a RecyclerView of remitter rows that a text query can narrow. onBindViewHolder and
 * getItemCount both read arrayListFilter. The Filter from getFilter builds a new list from
 * arrayList and swaps it in when it publishes. Each row has three tap targets, and each passes the
 * tapped view and its Dmt_UserData to the DMTAccountListener.
 */
package com.zalveria.aropay.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.databinding.DmtUserLayoutBinding;
import com.zalveria.aropay.listeners.DMTAccountListener;
import com.zalveria.aropay.responses.Dmt_UserData;

import java.util.ArrayList;
import java.util.List;

/**
 * The agent's remitters, filtered by name or mobile. All rows stay in arrayList; arrayListFilter holds the rows shown.
 */
public class DmtUserAdapter extends RecyclerView.Adapter<DmtUserAdapter.ViewHolder> implements Filterable {
    List<Dmt_UserData> arrayList;
    List<Dmt_UserData> arrayListFilter;
    DMTAccountListener listener;

    public DmtUserAdapter(List<Dmt_UserData> arrayList, DMTAccountListener listener) {
        this.arrayList = arrayList;
        // Both fields start as the same list object, so every row is shown until a filter
        // publishes.
        this.arrayListFilter = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DmtUserLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions index the filtered list, so they match what is on screen rather than
        // arrayList.
        Dmt_UserData item = arrayListFilter.get(position);
        holder.binding.setUserDataModel(item);
        // The item is captured at bind time, so a recycled view's taps report the item it was last
        // bound to.
        holder.binding.getRoot().setOnClickListener(view -> listener.onAccountClick(view, item));
        holder.binding.refreshDmtUser.setOnClickListener(view -> listener.onRefreshClick(view, item));
        holder.binding.deleteDmtUser.setOnClickListener(view -> listener.onDeleteClick(view, item));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return arrayListFilter == null ? 0 : arrayListFilter.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lowercasing both the query and each field makes the match case-insensitive.
                String query = charSequence.toString().toLowerCase();
                List<Dmt_UserData> result;
                if (query.isEmpty()) {
                    // An empty query reuses arrayList itself, which brings every row back.
                    result = arrayList;
                } else {
                    result = new ArrayList<>();
                    for (Dmt_UserData p : arrayList) {
                        // A row matches when its name or its mobile contains the query, and a null
                        // field never matches. For example, the query "98" keeps a row whose
                        // mobile is "9876543210", whatever its name.
                        if ((p.getName() != null && p.getName().toLowerCase().contains(query)) || (p.getMobile() != null && p.getMobile().toLowerCase().contains(query))) {
                            result.add(p);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the new list and redraws everything, since no per-item changes are
                // worked out.
                arrayListFilter = (List<Dmt_UserData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        DmtUserLayoutBinding binding;

        public ViewHolder(DmtUserLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
