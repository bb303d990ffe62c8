/*
 * Callback contract that hands the implementer a view together with its ProfileListModel.
 */
package com.zalveria.aropay.listeners;

import android.view.View;

import com.zalveria.aropay.model.ProfileListModel;

public interface ProfileListListener {

    void onListItemSelected(View view, ProfileListModel listItem);
}
