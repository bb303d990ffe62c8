/*
 * Callback contract that hands the implementer a tapped view together with its MenuModel.
 */
package com.zalveria.aropay.listeners;

import android.view.View;

import com.zalveria.aropay.model.MenuModel;

public interface RecyclerViewClickListener {

    void onRecyclerViewClickItem(View view, MenuModel menuModel);
}
