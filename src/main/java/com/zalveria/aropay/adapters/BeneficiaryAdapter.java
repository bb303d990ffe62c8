/*
 * Rows come from arrayListFilter, and each row has three click targets: the row itself calls
 * onItemClicked, beneverify calls onVerifyaccount and benedelete calls onDeleteaccount, each with
 * the bound beneficiary. The Filter from getFilter matches name or account number against
 * arrayList on a worker thread. publishResults then swaps in the result on the main thread and
 * refreshes.
 */
package com.zalveria.aropay.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.databinding.BeneficiaryListLayoutBinding;
import com.zalveria.aropay.listeners.BeneficiaryClickListener;
import com.zalveria.aropay.responses.BeneficiaryBank;

import java.util.ArrayList;
import java.util.List;

/**
 * A remitter's beneficiaries, filtered by name or account number. All rows stay in arrayList; arrayListFilter holds the rows shown.
 */
public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.ViewHolder> implements Filterable {
    List<BeneficiaryBank> arrayList;
    List<BeneficiaryBank> arrayListFilter;
    BeneficiaryClickListener listener;

    public BeneficiaryAdapter(List<BeneficiaryBank> arrayList, BeneficiaryClickListener listener) {
        this.arrayList = arrayList;
        // Both fields start as the same list object, so all beneficiaries show before any search.
        this.arrayListFilter = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BeneficiaryListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeneficiaryBank item = arrayListFilter.get(position);
        holder.binding.setBeneficiaryModel(item);
        // Every bind resets all three listeners with this row's item, so a recycled holder never
        // reports a beneficiary it showed earlier.
        holder.binding.getRoot().setOnClickListener(view -> listener.onItemClicked(view, item));
        holder.binding.beneverify.setOnClickListener(view -> listener.onVerifyaccount(view, item));
        holder.binding.benedelete.setOnClickListener(view -> listener.onDeleteaccount(view, item));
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
                String query = charSequence.toString().toLowerCase();
                List<BeneficiaryBank> result;
                // An empty query hands back arrayList itself rather than a copy.
                if (query.isEmpty()) {
                    result = arrayList;
                } else {
                    result = new ArrayList<>();
                    for (BeneficiaryBank p : arrayList) {
                        // Matching either field is enough. The query "4567" matches account
                        // "001234567" whatever the name is. A null name or null account number
                        // only skips that field's test.
                        if ((p.getName() != null && p.getName().toLowerCase().contains(query)) || (p.getAccno() != null && p.getAccno().toLowerCase().contains(query))) {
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
                // The cast holds because performFiltering only stores lists of BeneficiaryBank. A
                // full refresh is used because the row count may change.
                arrayListFilter = (List<BeneficiaryBank>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        BeneficiaryListLayoutBinding binding;

        public ViewHolder(BeneficiaryListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
