/*
 * Keeps the agent's profile in Room and ends the session. bringUser fetches the profile with the
 * stored user's mobile and password and writes it locally. deleteUser sends a logout request;
 * clear then closes the progress and runs DeleteUserAsyncTask. That task updates four DAOs off the
 * main thread, then drops RetrofitInstance.token and relaunches the app. Both public methods start
 * from the regular user row, so they need a logged-in user in Room.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.dao.ProfileDao;
import com.zalveria.aropay.roomdb.dao.RazorPayDao;
import com.zalveria.aropay.roomdb.dao.TeldeVikDao;
import com.zalveria.aropay.roomdb.dao.UserDao;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The agent's profile: fetched from the server into Room, and the logout that clears the session.
 */
public class ProfileRepository {

    /**
     * Reassigned on every request; it only holds the latest service.
     */
    public RetrofitAPIServices retrofitAPIServices;
    public AppDatabase appDatabase;
    Context context;

    @Inject
    public ProfileRepository(@ApplicationContext Context context) {
        this.context = context;
        appDatabase = AppDatabase.getAppDatabase(context);
    }

    /**
     * Stores the profile the server returns as row 1; the profile screen follows that row.
     */
    public void bringUser(Context context) {
        User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // The credentials come from the stored user row, not from the caller.
        retrofitAPIServices.getUserProfileData(user.getMobile(), user.getPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A true status with no data is treated as a failure and shows the server's
                    // message.
                    if (response.isStatus() && response.getData() != null) {
                        // The id is overwritten on the returned object before the insert, so any
                        // id the server sent is not stored.
                        response.getData().id = 1;
                        // The insert runs inside the subscriber, which observeOn places on the
                        // main thread.
                        appDatabase.getUserProfileDao().insertUserProfile(response.getData());
                    } else {
                        MyAlertUtils.showServerAlertDialog(context, response.getMessage());
                    }
                }, e -> MyAlertUtils.showServerAlertDialog(context, e.getMessage()));
    }

    /**
     * Tells the server the session ends, then clears the session from Room whatever it answers.
     */
    public void deleteUser(Context context) {
        User user = appDatabase.getUserDao().getRegularUser();
        // The progress dialog stays up until clear dismisses it, whichever way the request ends.
        MyAlertUtils.showProgressAlertDialog(context);
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // Logout sends the user id and token, not the password that bringUser uses.
        retrofitAPIServices.Logout_Request(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> clear(context), e -> clear(context));
    }

    /**
     * Shared by the success and error paths, so a failed logout request still ends the local
     * session.
     */
    private void clear(Context context) {
        MyAlertUtils.dismissAlertDialog();
        // The four DAOs are taken from appDatabase now. The task calls them in doInBackground,
        // which AsyncTask runs off the main thread.
        new DeleteUserAsyncTask(appDatabase.getUserDao(), appDatabase.getTeldeVik(),
                appDatabase.getUserProfileDao(), appDatabase.getRazorPayDao(), context).execute();
    }

    /**
     * Marks the user logged out, empties the partner, profile and payment rows, forgets the token
     * and starts the app again from its launch screen.
     */
    public static class DeleteUserAsyncTask extends AsyncTask<Void, Void, Void> {

        private final UserDao userDao;
        private final TeldeVikDao teldeVikDao;
        private final ProfileDao profileDao;
        private final RazorPayDao razorPayDao;
        /**
         * Kept until onPostExecute to start the launch activity; it is the context that was passed
         * to deleteUser.
         */
        private final Context context;

        public DeleteUserAsyncTask(UserDao userDao, TeldeVikDao teldeVikDao, ProfileDao profileDao,
                                   RazorPayDao razorPayDao, Context context) {
            this.userDao = userDao;
            this.teldeVikDao = teldeVikDao;
            this.profileDao = profileDao;
            this.razorPayDao = razorPayDao;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The user row is marked logged out first, and the three other DAOs are cleared after
            // it, all before onPostExecute.
            userDao.loggedOutUser();
            teldeVikDao.loggedOut();
            profileDao.deleteUserProfile();
            razorPayDao.loggedOut();
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // Runs on the main thread only after all four DAO calls have returned, so the static
            // token is cleared after the database work.
            RetrofitInstance.token = null;
            // getLaunchIntentForPackage returns null when the package has no launcher activity; in
            // that case nothing is started.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                // CLEAR_TASK together with NEW_TASK empties the existing task, so Back cannot
                // return to screens of the ended session.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
    }
}
