/*
 * Shows a searchable list of accounts in a RecyclerView and passes the whole tapped AccountModel
 * to an AccountListener. Two lists are kept: arrayList is the full source and arrayListFilter is
 * what the rows display. A query makes the filter build a new list from the source, matching on
 * name or account, and publishResults swaps it in and redraws every row.
 */
package com.zalveria.aropay.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.databinding.AccountListLayoutBinding;
import com.zalveria.aropay.listeners.AccountListener;
import com.zalveria.aropay.model.AccountModel;

import java.util.ArrayList;

public class SelectAccountAdapter extends RecyclerView.Adapter<SelectAccountAdapter.AccountViewHolder> implements Filterable {
    ArrayList<AccountModel> arrayList =new ArrayList<>();
    AccountListener listener;
    /**
     * The list that positions refer to; it is replaced, never edited in place, whenever a filter
     * result is published.
     */
    ArrayList<AccountModel> arrayListFilter;

    public SelectAccountAdapter(ArrayList<AccountModel> arrayList, AccountListener listener) {
        this.arrayList = arrayList;
        this.listener = listener;
        arrayListFilter = new ArrayList<>();
        // Both fields now point at the caller's list, so edits the caller makes to it show in the
        // adapter until a filter result replaces arrayListFilter.
        arrayListFilter=arrayList;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountListLayoutBinding accountListLayoutBinding = AccountListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new SelectAccountAdapter.AccountViewHolder(accountListLayoutBinding);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {

        holder.binding.setAccountModel(arrayListFilter.get(position));
        // At click time the position captured during bind is looked up in the current
        // arrayListFilter, and that model goes to the listener.
        holder.binding.getRoot().setOnClickListener(view -> listener.selectedAccount(view, arrayListFilter.get(position)));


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
                ArrayList<AccountModel> result;
                // An empty query shows every account again, for example after the search box is
                // cleared.
                if (charString.isEmpty()) {

                    result = arrayList;
                } else {
                    ArrayList<AccountModel> filterList = new ArrayList<>();
                    for (AccountModel p : arrayList) {
                        // Both checks are case-insensitive substring matches: "ravi" matches on
                        // the name, while "4521" matches only through the account check below.
                        if (p.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filterList.add(p);
                        }else if (p.getAccount().toLowerCase().contains(charString.toLowerCase())) {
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
                arrayListFilter = (ArrayList<AccountModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder{
        AccountListLayoutBinding binding;

        public AccountViewHolder(AccountListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
