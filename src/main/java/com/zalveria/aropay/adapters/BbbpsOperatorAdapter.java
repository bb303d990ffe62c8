/*
 * Shows a searchable list of operator entries in a RecyclerView and reports a tapped row's
 * operator code and name to a BbpsListner. Two lists are kept: arrayList is the full source and
 * arrayListFilter is what the rows display. A query makes the filter build a new list from the
 * source, and publishResults swaps it in and redraws every row.
 */
package com.zalveria.aropay.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.databinding.BbpsListLayoutBinding;
import com.zalveria.aropay.listeners.BbpsListner;
import com.zalveria.aropay.responses.BbpsOperatorResponse;

import java.util.ArrayList;

public class BbbpsOperatorAdapter  extends  RecyclerView.Adapter<BbbpsOperatorAdapter.OperatorViewHolder> implements Filterable {
    ArrayList<BbpsOperatorResponse> arrayList =new ArrayList<>();
    BbpsListner listener;
    /**
     * The list that positions refer to; it is replaced, never edited in place, whenever a filter
     * result is published.
     */
    ArrayList<BbpsOperatorResponse> arrayListFilter;

    public BbbpsOperatorAdapter(ArrayList<BbpsOperatorResponse> arrayList, BbpsListner listener) {
        this.arrayList = arrayList;
        this.listener = listener;
        arrayListFilter = new ArrayList<>();
        // Both fields now point at the caller's list, so edits the caller makes to it show in the
        // adapter until a filter result replaces arrayListFilter.
        arrayListFilter=arrayList;
    }

    @Override
    public OperatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BbpsListLayoutBinding bbpsListLayoutBinding = BbpsListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new OperatorViewHolder(bbpsListLayoutBinding);
    }

    @Override
    public void onBindViewHolder(OperatorViewHolder holder, int position) {

        holder.binding.setBbpsOperatorResponse(arrayListFilter.get(position));
        // At click time the position captured during bind is looked up in the current
        // arrayListFilter, and its operator code and name go to the listener.
        holder.binding.getRoot().setOnClickListener(view -> listener.Selected_Operator(view, arrayListFilter.get(position).getOPERATOR_CODE(),arrayListFilter.get(position).getNAME()));


    }

    @Override
    public int getItemCount() {
        // Null only when the constructor was given a null list.
        if (arrayListFilter==null) {
            return 0;
        }
        return arrayListFilter.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<BbpsOperatorResponse> result;
                // An empty query shows the full source again, for example after the search box is
                // cleared.
                if (charString.isEmpty()) {

                    result = arrayList;
                } else {
                    ArrayList<BbpsOperatorResponse> filterList = new ArrayList<>();
                    for (BbpsOperatorResponse p : arrayList) {
                        // Case-insensitive substring match on the name only: the query "ele" keeps
                        // an entry named "Electricity Board".
                        if (p.getNAME().toLowerCase().contains(charString.toLowerCase())) {
                            filterList.add(p);
                        }
                    }
                    result = filterList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter delivers this on the main thread; the cast holds because performFiltering
                // only stores ArrayLists.
                arrayListFilter = (ArrayList<BbpsOperatorResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class OperatorViewHolder extends RecyclerView.ViewHolder{
        BbpsListLayoutBinding binding;

        public OperatorViewHolder(BbpsListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
