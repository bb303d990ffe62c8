/*
 * Covers the profile screen reached through the main menu's options. The tests show the server's
 * profile, reset the TPIN with an OTP, log out and filter the commission history. Each test logs
 * in through the login screen and opens ProfileActivity through the menu's "Profile" item.
 * resetStep drives the first half of the TPIN reset, so the two reset tests differ only in the OTP
 * they type. Results are read from views, toasts, the queue of started activities and the local
 * user database.
 */
package com.zalveria.aropay.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.activities.SplashScreen;
import com.zalveria.aropay.fragments.LoginFragment;
import com.zalveria.aropay.roomdb.AppDatabase;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends StandInTest {

    private ProfileActivity openProfile() {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        MainActivity menu = next(main, MainActivity.class);
        RoboMenu options = new RoboMenu(menu);
        // Robolectric does not build the options menu by itself, so a RoboMenu is filled through
        // onCreateOptionsMenu. The "Profile" item is then found by title and passed to
        // onOptionsItemSelected, as a tap would do.
        menu.onCreateOptionsMenu(options);
        menu.onOptionsItemSelected(options.findMenuItem("Profile"));
        return next(menu, ProfileActivity.class);
    }

    private static String text(android.app.Activity screen, int id) {
        // Casts the view to TextView, so it fails with ClassCastException if the id belongs to a
        // different view type.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void profileDetailsShowServersProfile() throws IOException {
        ProfileActivity profile = openProfile();
        // The profile arrives from the server asynchronously, so the shop name is awaited before
        // the screenshot.
        waitFor(() -> text(profile, R.id.shopname).equals("Asha Mobile Point"));
        screenshot(profile, "6-profile");
        tapRow(profile.findViewById(R.id.listRecycler), "View My Profile");
        // The row is found by its visible title rather than by position.
        ProfileDetails details = next(profile, ProfileDetails.class);

        waitFor(() -> text(details, R.id.shop).equals("Asha Mobile Point"));
        screenshot(details, "6-profile-details");
        // The partner id and last name show that the details screen is also filled from the
        // server's profile.
        assertEquals("PT101", text(details, R.id.editPartnerid));
        assertEquals("Verma", text(details, R.id.editLastName));
    }

    @Test
    public void tpinResetWithTheOtp() throws IOException {
        ForgotTpinActivity forgot = resetStep("654321");
        screenshot(forgot, "6-forgot-tpin-otp");
        // Types the OTP the backend recorded as last sent to this mobile number.
        type(forgot, R.id.otp, BackendStandIn.lastOtp("9876543210"));
        click(forgot, R.id.buttonResetOtp);

        next(forgot, ProfileActivity.class);
        // The reset is confirmed both by the return to ProfileActivity and by the toast.
        assertEquals("TPIN reset successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tpinResetRefusedWithWrongOtp() throws IOException {
        ForgotTpinActivity forgot = resetStep("654321");
        // Picks an OTP that is sure to differ from the one issued: "111111" when the issued one is
        // "000000", otherwise "000000".
        type(forgot, R.id.otp, BackendStandIn.lastOtp("9876543210").equals("000000") ? "111111" : "000000");
        click(forgot, R.id.buttonResetOtp);

        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // Drains every activity start recorded for the screen; none of them may be
        // ProfileActivity. A start with no component compares as the string "null".
        for (Intent started; (started = shadowOf(forgot).getNextStartedActivity()) != null; ) {
            assertNotEquals(ProfileActivity.class.getName(), String.valueOf(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }
    }

    /** Opens Forgot Tpin from the profile and asks the OTP for the new TPIN. */
    private ForgotTpinActivity resetStep(String newTpin) throws IOException {
        ProfileActivity profile = openProfile();
        tapRow(profile.findViewById(R.id.listRecycler), "Forgot Tpin");
        ForgotTpinActivity forgot = next(profile, ForgotTpinActivity.class);
        // the OTP step shows once the OTP is sent
        assertEquals(View.GONE, forgot.findViewById(R.id.enter_otp).getVisibility());
        assertEquals(View.GONE, forgot.findViewById(R.id.buttonResetOtp).getVisibility());
        screenshot(forgot, "6-forgot-tpin");
        type(forgot, R.id.pan, "ABCPV1234K");
        type(forgot, R.id.tpin, newTpin);
        click(forgot, R.id.buttonSendOtp);
        // The send button hides once the OTP request is answered; waiting for that keeps the
        // callers from typing an OTP before one exists.
        waitFor(() -> forgot.findViewById(R.id.buttonSendOtp).getVisibility() == View.GONE);
        return forgot;
    }

    @Test
    public void logoutReturnsToLogin() {
        ProfileActivity profile = openProfile();
        tapRow(profile.findViewById(R.id.listRecycler), "Logout");
        SplashScreen splash = next(profile, SplashScreen.class);
        // Advances the main looper two seconds so the splash screen's delayed hand-off to
        // MainActivity runs.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        MainActivity main = next(splash, MainActivity.class);

        // screen(main) is the fragment currently shown; it must become the login fragment.
        waitFor(() -> screen(main) instanceof LoginFragment);
        // Logout must also clear the stored user's logged-in flag, not only change the screen.
        assertFalse(AppDatabase.getAppDatabase(main).getUserDao().getRegularUser().isLoggedIn);
    }

    @Test
    public void commissionFilterListsOnlyChosenTypes() throws IOException {
        ProfileActivity profile = openProfile();
        tapRow(profile.findViewById(R.id.listRecycler), "My Commission");
        MyCommissionActivity commission = next(profile, MyCommissionActivity.class);
        screenshot(commission, "6-commission");
        click(commission, R.id.categories);
        // Runs the posted work so the filter sheet is showing before it is captured.
        ShadowLooper.idleMainLooper();
        screenshot(ShadowDialog.getLatestDialog(), "6-commission-filter");
        // The sheet's root is reached from its apply button, so the checkboxes are found anywhere
        // inside the sheet.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.applyFilter).getRootView();
        ((CheckBox) sheet.findViewById(R.id.aepsCheck)).setChecked(true);
        ((CheckBox) sheet.findViewById(R.id.dmtCheck)).setChecked(true);
        sheet.findViewById(R.id.applyFilter).performClick();

        RecyclerView list = commission.findViewById(R.id.historyData);
        // The filtered list loads asynchronously; the wait ends once any row is present.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        screenshot(commission, "6-commission-list");
        // Measuring and laying the list out in a 1080 by 4000 pixel area lets every row become a
        // child view. Without it getChildCount could cover only part of the rows and the set of
        // types would be incomplete.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        Set<String> types = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            types.add(((TextView) list.getChildAt(i).findViewById(R.id.type)).getText().toString());
        }
        // Three rows but only two distinct types, so the set check proves no other type slipped
        // in, while the count fixes the number of rows.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Set.of("AepsComm", "DmtComm"), types);
    }
}
