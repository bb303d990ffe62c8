package com.zalveria.aropay.fragments;

import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.FragmentActivity;
import com.zalveria.aropay.activities.MainActivity;

import org.junit.Test;

public class AnalyticFragmentTest extends StandInTest {

    @Test
    public void analyticsListsTheUsersHistory() {
        MainActivity menu = mainMenu();
        shadowOf(menu).clickMenuItem(1); // "Analytics"

        FragmentActivity analytics = next(menu, FragmentActivity.class);
        waitFor(() -> {
            RecyclerView list = analytics.findViewById(R.id.analyticsRecycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4;
        });
    }
}
