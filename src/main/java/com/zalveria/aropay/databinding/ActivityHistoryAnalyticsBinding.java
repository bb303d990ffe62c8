/*
 * Holds the four id-carrying views of the activity_history_analytics layout: a search card, a
 * recycler, a text view named noRecords and a SearchView. It offers static factories that inflate
 * that layout or attach to a tree already inflated from it. The class declares no bindable
 * variable, so a binding object gives only view references. Every factory passes the layout's id
 * to a ViewDataBinding helper, which builds the concrete subclass.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;

public abstract class ActivityHistoryAnalyticsBinding extends ViewDataBinding {

    @NonNull
    public final CardView HistorySearchCard;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final TextView noRecords;

    @NonNull
    public final SearchView searchView;

    /**
     * Called from the subclass constructor; each view is kept in a final field for the binding's
     * life.
     */
    protected ActivityHistoryAnalyticsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView HistorySearchCard, RecyclerView historyRecycler,
        TextView noRecords, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.HistorySearchCard = HistorySearchCard;
        this.historyRecycler = historyRecycler;
        this.noRecords = noRecords;
        this.searchView = searchView;
    }

    @NonNull
    public static ActivityHistoryAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityHistoryAnalyticsBinding>inflateInternal(inflater, R.layout.activity_history_analytics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHistoryAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result must be added to a container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false, so root is never touched here.
        return ViewDataBinding.<ActivityHistoryAnalyticsBinding>inflateInternal(inflater, R.layout.activity_history_analytics, null, false, component);
    }

    public static ActivityHistoryAnalyticsBinding bind(@NonNull View view) {
        // Attaches to an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryAnalyticsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_history_analytics, since
        // that layout id selects which binding class is built.
        return (ActivityHistoryAnalyticsBinding)bind(component, view, R.layout.activity_history_analytics);
    }
}
