/*
 * Uses an in-memory Room AppDatabase, with main-thread queries allowed, to check the user table
 * and three others. A newer login overwrites the current user row, logout flags it as logged out,
 * and a row with a different uId is not returned. The settings, profile and payment tables return
 * their row until their logout or delete call empties them. A fresh database is built for each
 * test and closed after it.
 */
package com.zalveria.aropay.roomdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.zalveria.aropay.roomdb.entities.RazorpayData;
import com.zalveria.aropay.roomdb.entities.TeldeVikApi;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.roomdb.entities.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void setUp() {
        // In memory, nothing is written to disk and the data goes when the database is closed, so
        // each test starts empty.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private User user(String token) {
        User user = new User();
        user.token = token;
        return user;
    }

    @Test
    public void aNewLoginReplacesTheCurrentUserAndLogoutMarksIt() {
        db.getUserDao().insert(user("1|first"));
        // Both users keep the default uId, so the second is expected to replace the first rather
        // than add a row.
        db.getUserDao().insert(user("2|second"));
        User current = db.getUserDao().getRegularUser();
        // The inserted user reads back as logged in although the test never sets that flag.
        assertEquals("2|second", current.getToken());
        assertTrue(current.isLoggedIn);

        db.getUserDao().loggedOutUser();
        assertFalse(db.getUserDao().getRegularUser().isLoggedIn);
    }

    @Test
    public void userWhoseIdIsNotTheCurrentOneIsNotRead() {
        User other = user("3|other");
        // uId 5 differs from the default current id, so getRegularUser finds no row and returns
        // null.
        other.uId = 5;
        db.getUserDao().insert(other);
        assertNull(db.getUserDao().getRegularUser());
    }

    @Test
    public void settingsProfileAndPaymentAreRowOneUntilLogout() {
        TeldeVikApi api = new TeldeVikApi();
        api.jwtkey = "key";
        db.getTeldeVik().insert(api);
        UserProfile profile = new UserProfile();
        profile.SHOP_NAME = "Shop";
        db.getUserProfileDao().insertUserProfile(profile);
        db.getRazorPayDao().insert(new RazorpayData("order", "pay", "sig"));

        assertEquals("key", db.getTeldeVik().getRegularTeldeVik().getJwtkey());
        assertEquals("Shop", db.getUserProfileDao().getRegularUserProfile().SHOP_NAME);
        assertEquals("pay", db.getRazorPayDao().getRegularRazorpay().paymentId);

        db.getTeldeVik().loggedOut();
        db.getUserProfileDao().deleteUserProfile();
        db.getRazorPayDao().loggedOut();
        assertNull(db.getTeldeVik().getRegularTeldeVik());
        assertNull(db.getUserProfileDao().getRegularUserProfile());
        assertNull(db.getRazorPayDao().getRegularRazorpay());
    }
}
