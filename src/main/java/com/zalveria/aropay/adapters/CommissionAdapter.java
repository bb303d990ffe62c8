/*
 * Binds commission detail records to RecyclerView rows through data binding and supports loading
 * in pages. Callers append records with setAllData, clear them with resetTheList, and ask
 * getLastPositionId for the id of the last record loaded.
 */
package com.zalveria.aropay.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.databinding.CommDesignLayoutBinding;
import com.zalveria.aropay.responses.CommissionResponseDetails;

import java.util.ArrayList;
import java.util.List;

public class CommissionAdapter extends RecyclerView.Adapter<CommissionAdapter.CommViewHolder> {
    List<CommissionResponseDetails> commissionList;
    /**
     * Created from the first parent's context and reused for every later row.
     */
    LayoutInflater inflater;


    public CommissionAdapter( List<CommissionResponseDetails> commissionList) {
        this.commissionList = commissionList;

    }

    @Override
    public CommViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());

        }
        CommDesignLayoutBinding commDesignLayoutBinding = CommDesignLayoutBinding.inflate(inflater);
        return new CommissionAdapter.CommViewHolder(commDesignLayoutBinding);
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        // The row's layout reads its fields from the bound CommissionResponseDetails.
        holder.binding.setCommDataModel(commissionList.get(position));


    }

    @Override
    public int getItemCount() {
        if (commissionList == null) {
            return 0;
        } else
            return commissionList.size();
    }

    public static class CommViewHolder extends RecyclerView.ViewHolder{
        CommDesignLayoutBinding binding;
        public CommViewHolder(CommDesignLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }
    public void setAllData(List<CommissionResponseDetails> CommData) {
        // Appends to the current list, which stays the caller's own list until resetTheList swaps
        // in a new one; no notify call is made here.
        commissionList.addAll(CommData);
    }

    public void resetTheList() {
        // Replaces the list instead of clearing it, so the caller's original list keeps its
        // contents.
        commissionList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public String getLastPositionId() {
        // Example: after records with ids 5 and 9 are loaded this returns "9"; with no records it
        // returns "0".
        if (commissionList.size() == 0) {
            return "0";
        } else
            return String.valueOf(commissionList.get(commissionList.size() - 1).getId());
    }
}
