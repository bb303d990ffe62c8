package com.zalveria.aropay.fragments;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.teldevik.onboardinglib.activities.HostActivity;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.activities.aeps.AepsHome;
import com.zalveria.aropay.activities.payout.PayoutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainMenuFragmentsTest extends StandInTest {

    @Test
    public void payoutTileOpensPayout() {
        MainActivity menu = mainMenu();
        click(menu, R.id.payout);

        assertFalse(next(menu, PayoutActivity.class).isFinishing());
    }

    /** AEPS tile, Gateway 1, then the merchant service (pipe) at this position of the picker. */
    private static void aepsGateway1(MainActivity menu, int pipe) {
        click(menu, R.id.aeps_image);
        ListView servers = ShadowDialog.getLatestDialog().findViewById(R.id.serverlist);
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        ListView pipes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        pipes.performItemClick(pipes.getAdapter().getView(pipe, null, pipes), pipe, 0);
    }

    @Test
    public void aepsGateway1OnboardsTheMerchantOnANewPipeThenOpensAeps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity menu = mainMenu();
        aepsGateway1(menu, 1);   // Service 2: not onboarded there yet

        Intent onboarding = startedForResult(menu, HostActivity.class);
        Activity host = Robolectric.buildActivity(HostActivity.class, onboarding).setup().get();
        shadowOf(menu).receiveResult(onboarding, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        waitFor(() -> "Merchant CTC101 onboarded on bank3".equals(ShadowToast.getTextOfLatestToast()));

        aepsGateway1(menu, 1);
        assertFalse(next(menu, AepsHome.class).isFinishing());
    }
}
