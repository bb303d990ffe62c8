/*
 * Exposes the three views of the my_recycler_spinner layout (a RecyclerView list, a SearchView and
 * a heading TextView) as public final fields, and offers static factories that inflate the layout
 * or attach to an existing view. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands
 * R.layout.my_recycler_spinner to ViewDataBinding.inflateInternal or bind. The concrete subclass
 * finds the three views and passes them to the protected constructor, so the fields are set once
 * and keep the same view for the binding's life.
 */
package com.zalveria.aropay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.my_recycler_spinner: its views as fields.
 */
public abstract class MyRecyclerSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView MyOperatorListView;

  @NonNull
  public final SearchView SearchOperator;

  @NonNull
  public final TextView headTitleSection;

  /**
   * The subclass has already located the views and passes them in. _localFieldCount is how many
   * observable fields the subclass tracks; ViewDataBinding sizes its field-listener storage from
   * it, and the subclass passes 0.
   */
  protected MyRecyclerSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView MyOperatorListView,
      SearchView SearchOperator,
      TextView headTitleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyOperatorListView = MyOperatorListView;
    this.SearchOperator = SearchOperator;
    this.headTitleSection = headTitleSection;
  }

  @NonNull
  public static MyRecyclerSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout parameters and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRecyclerSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyRecyclerSpinnerBinding>inflateInternal(inflater, R.layout.my_recycler_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static MyRecyclerSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRecyclerSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the new root view gets no layout
    // parameters from a container until it is added somewhere.
    return ViewDataBinding.<MyRecyclerSpinnerBinding>inflateInternal(inflater, R.layout.my_recycler_spinner, null, false, component);
  }

  public static MyRecyclerSpinnerBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from my_recycler_spinner instead of inflating a new one;
    // the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRecyclerSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyRecyclerSpinnerBinding)bind(component, view, R.layout.my_recycler_spinner);
  }
}
