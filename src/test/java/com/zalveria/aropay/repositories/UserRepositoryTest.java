/*
 * Saves a user through UserRepository, observes the signed-in user LiveData and confirms it is
 * set. It then runs ProfileRepository.DeleteUserAsyncTask on the calling thread and confirms that
 * the observed user turns null and the settings row is gone. setUp swaps the arch task executor so
 * LiveData work runs on the test thread, and tearDown resets it.
 */
package com.zalveria.aropay.repositories;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.TeldeVikApi;
import com.zalveria.aropay.roomdb.entities.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRepositoryTest {
    /**
     * A one-slot array lets the observer lambda record the latest value it was given.
     */
    private final User[] signedIn = new User[1];

    @Before
    public void setUp() {
        // Room's LiveData queries run on the calling thread, as InstantTaskExecutorRule does.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    @After
    public void tearDown() {
        // A null delegate restores the default executor, so later tests do not inherit this one.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void logoutClearsTheSessionAndEndsTheSignedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getAppDatabase(app);
        UserRepository repository = new UserRepository(app);
        User user = new User();
        user.token = "1|token";
        repository.saveUser(user);
        db.getTeldeVik().insert(new TeldeVikApi());
        repository.getSignedInUser().observeForever(u -> signedIn[0] = u);
        // Idling the main looper delivers pending posts before the value is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(signedIn[0]);

        // Runnable::run as the executor makes the task run synchronously on this thread.
        new ProfileRepository.DeleteUserAsyncTask(db.getUserDao(), db.getTeldeVik(), db.getUserProfileDao(),
                db.getRazorPayDao(), app).executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(signedIn[0]);
        assertNull(db.getTeldeVik().getRegularTeldeVik());
    }
}
