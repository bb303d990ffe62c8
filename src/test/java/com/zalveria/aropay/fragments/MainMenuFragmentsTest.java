package com.zalveria.aropay.fragments;

import static org.junit.Assert.assertFalse;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.activities.payout.PayoutActivity;

import org.junit.Test;

public class MainMenuFragmentsTest extends StandInTest {

    @Test
    public void payoutTileOpensPayout() {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        MainActivity menu = next(main, MainActivity.class);
        waitFor(() -> screen(menu) instanceof MainMenuFragments);
        click(menu, R.id.payout);

        assertFalse(next(menu, PayoutActivity.class).isFinishing());
    }
}
