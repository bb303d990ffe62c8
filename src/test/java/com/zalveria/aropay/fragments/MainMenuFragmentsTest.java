/*
 * Checks the main menu after login: its figures, the slider dialog, scrolling to the end, and that
 * the payout, mATM, DMT and AEPS tiles each open their screen or picker. The AEPS path picks the
 * first server and then a merchant service from two list dialogs. When that service needs
 * onboarding, the onboarding activity started for result is run and its result fed back to the
 * menu, and the same path then opens AEPS home. A last test recreates the activity and checks that
 * the menu list still has entries.
 */
package com.zalveria.aropay.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.teldevik.onboardinglib.activities.HostActivity;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.activities.aeps.AepsHome;
import com.zalveria.aropay.activities.aeps.EkoOnboardingActivity;
import com.zalveria.aropay.activities.matm.RaltevikMatmActivity;
import com.zalveria.aropay.activities.payout.PayoutActivity;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuFragmentsTest extends StandInTest {

    @Test
    public void menuShowsItsFiguresAndSlidesAndEachEntryOpensItsService() throws IOException {
        MainActivity menu = mainMenu();
        waitFor(() -> ((TextView) menu.findViewById(R.id.todayEarning)).length() > 0);
        // The slider is picked out of all shown dialogs by its view pager, since other dialogs may
        // be showing too; get() throws if none has one.
        Dialog slider = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.sliderViewPager) != null).findFirst().get();
        waitFor(() -> {   // the slide loaded
            ImageView slide = slider.findViewById(R.id.imagelink);
            return slide != null && slide.getDrawable() != null;
        });
        screenshot(slider, "3-menu-slider");
        slider.findViewById(R.id.buttonCancel).performClick();
        assertFalse(slider.isShowing());
        screenshot(menu, "4-main-menu");
        // The scroll view is reached as the grandparent of the addFund tile, so this depends on
        // the layout's nesting; scrolling by the content's height reaches the bottom.
        NestedScrollView scroll = (NestedScrollView) menu.findViewById(R.id.addFund).getParent().getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        screenshot(menu, "4-main-menu-end");
        // Together these show that the last entry is on screen after the scroll and that the
        // earnings figure still has a laid-out height.
        assertTrue(menu.findViewById(R.id.addFund).isShown() && menu.findViewById(R.id.todayEarning).getHeight() > 0);

        tap(menu.findViewById(R.id.payout));
        assertFalse(next(menu, PayoutActivity.class).isFinishing());
        tap(menu.findViewById(R.id.matm_image));
        assertFalse(next(menu, RaltevikMatmActivity.class).isFinishing());
        tap(menu.findViewById(R.id.dmt_image));   // Asha is not onboarded on Gateway 2 yet
        assertFalse(next(menu, EkoOnboardingActivity.class).isFinishing());
        tap(menu.findViewById(R.id.aeps_image));
        // The AEPS tile opens no screen directly; it shows a dialog holding the server list.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.serverlist));
    }

    /** AEPS tile, Gateway 1, then the merchant service (pipe) at this position of the picker. */
    private static void aepsGateway1(MainActivity menu, int pipe) {
        tap(menu.findViewById(R.id.aeps_image));
        ListView servers = ShadowDialog.getLatestDialog().findViewById(R.id.serverlist);
        // performItemClick needs a row view, so getView with a null convert view builds the one
        // for position 0, the first server.
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        // The service picker that follows is an AppCompat AlertDialog list, so its ListView comes
        // from getListView, not from a view id.
        ListView pipes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        pipes.performItemClick(pipes.getAdapter().getView(pipe, null, pipes), pipe, 0);
    }

    @Test
    public void aepsGateway1OnboardsTheMerchantOnANewPipeThenOpensAeps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity menu = mainMenu();
        aepsGateway1(menu, 1);   // Service 2: not onboarded there yet

        // The onboarding screen is built by the test itself from the intent the menu started for
        // result, run to its result, and that result code and data are handed back to the menu as
        // if the screen had returned.
        Intent onboarding = startedForResult(menu, HostActivity.class);
        Activity host = Robolectric.buildActivity(HostActivity.class, onboarding).setup().get();
        shadowOf(menu).receiveResult(onboarding, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        waitFor(() -> "Merchant CTC101 onboarded on bank3".equals(ShadowToast.getTextOfLatestToast()));

        // The same picker path again: service 2 is now onboarded, so AEPS home opens instead of
        // onboarding.
        aepsGateway1(menu, 1);
        assertFalse(next(menu, AepsHome.class).isFinishing());
    }

    @Test
    public void menuKeepsItsEntriesWhenTheScreenIsRecreated() {
        MainActivity login = startAtLogin();
        logIn(login, "9876543210", "Asha@2024", "123456");
        ActivityController<MainActivity> controller = nextController(login, MainActivity.class);
        waitFor(() -> screen(controller.get()) instanceof MainMenuFragments);

        // recreate runs the configuration-change path, destroying the activity and rebuilding it
        // from its saved state.
        MainActivity rotated = controller.recreate().get();
        waitFor(() -> screen(rotated) instanceof MainMenuFragments);
        RecyclerView entries = rotated.findViewById(R.id.mainmenu);
        assertTrue(entries.getAdapter() != null && entries.getAdapter().getItemCount() > 0);
    }
}
