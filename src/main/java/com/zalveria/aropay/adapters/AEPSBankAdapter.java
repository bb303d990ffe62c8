/*
 * Rows are drawn from arrayListFilter. A tap sends the bound bank to
 * AepsBankListener.selectedAepsBanks. getFilter's Filter builds matches from arrayList in
 * performFiltering and swaps them in through publishResults with a full refresh.
 */
package com.zalveria.aropay.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.databinding.AepsBankListLayoutBinding;
import com.zalveria.aropay.listeners.AepsBankListener;
import com.zalveria.aropay.model.AEPSBanksModel;

import java.util.ArrayList;
import java.util.List;

/**
 * AEPS banks to pick from, filtered by bank name. All rows stay in arrayList; arrayListFilter holds the rows shown.
 */
public class AEPSBankAdapter extends RecyclerView.Adapter<AEPSBankAdapter.ViewHolder> implements Filterable {
    List<AEPSBanksModel> arrayList;
    List<AEPSBanksModel> arrayListFilter;
    AepsBankListener listener;

    public AEPSBankAdapter(List<AEPSBanksModel> arrayList, AepsBankListener listener) {
        this.arrayList = arrayList;
        // Both fields start as the same list object, so every bank shows until a filter runs.
        this.arrayListFilter = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AepsBankListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AEPSBanksModel item = arrayListFilter.get(position);
        holder.binding.setBankListModel(item);
        // The lambda captures the bank bound here, so a recycled row reports its current item.
        holder.binding.getRoot().setOnClickListener(view -> listener.selectedAepsBanks(view, item));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return arrayListFilter == null ? 0 : arrayListFilter.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString().toLowerCase();
                List<AEPSBanksModel> result;
                // An empty query returns arrayList itself, which brings back banks with null
                // names. Otherwise the match is case-blind: "hdfc" matches "HDFC Bank".
                if (query.isEmpty()) {
                    result = arrayList;
                } else {
                    result = new ArrayList<>();
                    for (AEPSBanksModel p : arrayList) {
                        if ((p.getBankname() != null && p.getBankname().toLowerCase().contains(query))) {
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
                // The cast holds because performFiltering only stores lists of AEPSBanksModel.
                // notifyDataSetChanged is used because the row count may change.
                arrayListFilter = (List<AEPSBanksModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AepsBankListLayoutBinding binding;

        public ViewHolder(AepsBankListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
