/*
 * Rows come from arrayListFilter, and a tap sends the bound bank to BanksListener.selectedBanks.
 * The Filter from getFilter builds a new match list from arrayList on a worker thread and swaps it
 * in on the main thread with a full refresh.
 */
package com.zalveria.aropay.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.databinding.BankListLayoutBinding;
import com.zalveria.aropay.listeners.BanksListener;
import com.zalveria.aropay.model.BankModel;

import java.util.ArrayList;

/**
 * Lists the DMT banks and filters them by bank name. arrayList keeps every bank, and
 * arrayListFilter keeps the rows shown.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> implements Filterable {
    ArrayList<BankModel> arrayList;
    BanksListener listener;
    ArrayList<BankModel> arrayListFilter;

    public BankListAdapter(ArrayList<BankModel> arrayList, BanksListener listener) {
        this.arrayList = arrayList;
        this.listener = listener;
        // Both fields start as the same list object, so every bank shows before any filtering.
        arrayListFilter = arrayList;
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankViewHolder(BankListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        BankModel model = arrayListFilter.get(position);
        holder.binding.setMyBankModel(model);
        // The lambda captures this row's bank, so recycled rows report their current item.
        holder.binding.getRoot().setOnClickListener(view -> listener.selectedBanks(view, model));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return arrayListFilter == null ? 0 : arrayListFilter.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString().toLowerCase();
                ArrayList<BankModel> filterList = new ArrayList<>();
                for (BankModel p : arrayList) {
                    // The empty-query test sits inside the loop, so an empty query copies every
                    // bank into a new list, including banks whose name is null. For other queries
                    // the match is case-blind: "bank" matches "Axis Bank".
                    if (charString.isEmpty() || (p.getBankname() != null && p.getBankname().toLowerCase().contains(charString))) {
                        filterList.add(p);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filterList;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList of BankModel.
                arrayListFilter = (ArrayList<BankModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class BankViewHolder extends RecyclerView.ViewHolder {
        BankListLayoutBinding binding;

        public BankViewHolder(BankListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
