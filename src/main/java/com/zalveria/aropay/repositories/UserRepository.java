/*
 * Talks to the remote API through Retrofit and RxJava for login, the OTP and TPIN steps,
 * re-authentication, password and TPIN changes, signup and signup OTP, and reports each outcome to
 * a LoginListener on the Android main thread. When a login completes, it stores the returned User
 * in the Room database and copies its token into the static RetrofitInstance.token. It then
 * fetches and stores TeldeVik data before calling onSuccess. RetrofitInstance.token is shared
 * state: the three login calls clear it before sending credentials, and the constructor, saveUser
 * and reAuthenticateCheck set it again. getSignedInUser exposes the stored user from the same
 * database as LiveData.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zalveria.aropay.GetProvider;
import com.zalveria.aropay.listeners.LoginListener;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.LoginResponse;
import com.zalveria.aropay.responses.UpdateResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.dao.TeldeVikDao;
import com.zalveria.aropay.roomdb.dao.ProfileDao;
import com.zalveria.aropay.roomdb.dao.RazorPayDao;
import com.zalveria.aropay.roomdb.dao.UserDao;
import com.zalveria.aropay.roomdb.entities.TeldeVikApi;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewmodels.LoginViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class UserRepository {

    /**
     * Recreated from RetrofitInstance.Retrofitclient() before each request rather than once in the
     * constructor, and shared by all methods, so the latest call overwrites it.
     */
    RetrofitAPIServices apiServices;
    /**
     * Set only by reAuthenticateCheck, because the constructor's context parameter is not stored
     * here; deleteUser passes on whatever value this holds at that moment.
     */
    Context context;
    AppDatabase appDatabase;
    /**
     * Static, so shared by every instance; sendSignUpOtp fills it with the trimmed message of a
     * successful signup-OTP response.
     */
    public static String receivedOtp;
    /**
     * Cached stored user: loaded in the constructor and in reAuthenticateCheck, and replaced by
     * saveUser. The callbacks of reAuthenticateCheck read it to restore the old token.
     */
    User user;
    boolean token_alive = false;
    /**
     * Reads the stored user synchronously on the calling thread through getRegularUser. When one
     * exists, its token goes into RetrofitInstance.token; with no stored user, the static token is
     * left as it was.
     */
    @Inject
    public UserRepository(Context context) {
        this.appDatabase = AppDatabase.getAppDatabase(context);
        this.user = appDatabase.getUserDao().getRegularUser();
        if (user != null) {
            RetrofitInstance.token = user.getToken();
        }
    }

    /**
     * Clears the static token before building the client and sends mobile, password, local IP and
     * device model. When the status is true, the response message is treated as a code. For
     * example, "4" runs the full sign-in and asks for a TPIN. "5" and "6" call onSuccess and keep
     * the response without saving the user. "2" or "3" go to OTP verification, and any other value
     * goes to TPIN verification.
     */
    public void userLogin(String mobile,
                          String password,
                          LoginListener loginListener) {
        String ip_address = GetProvider.getLocalIpAddress();
        String device = GetProvider.getDeviceModel();

        RetrofitInstance.token = null;
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.userLogin(mobile, password, ip_address, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loginListener.onStarted();
                    }

                    @Override
                    public void onNext(@NonNull LoginResponse loginResponse) {
                        if (loginResponse.isStatus()) {
                            String token = loginResponse.getMessage();
                            // The local variable holds the response message, not a token. Each of
                            // "4", "5" and "6" first calls hasValidAppSession and returns on
                            // false, since that method has already called onFailure.
                            if (token.equals("4")) {
                                if (!hasValidAppSession(loginResponse, loginListener)) {
                                    return;
                                }
                                // saveUser also sets RetrofitInstance.token, so the client in
                                // getTeldeVikInfo is built after the new token is stored.
                                // onSuccess reaches the listener later, from the callbacks of
                                // getTeldeVikInfo, not from this branch.
                                saveUser(loginResponse.getUser());
                                getTeldeVikInfo(loginListener, loginResponse);
                                RetrofitInstance.token = loginResponse.getUser().getToken();
                                LoginViewModel.Login_otp = false;
                                LoginViewModel.Login_tpin = false;
                                // Runs straight away, before the TeldeVik request finishes, so the
                                // listener gets this message before onSuccess.
                                loginListener.displayMessage("Please Set Tpin in Profile Section");
                            } else if (token.equals("5")) {
                                if (!hasValidAppSession(loginResponse, loginListener)) {
                                    return;
                                }
                                // Unlike code "4", the user is not written to the database here.
                                // onSuccess also runs before the token is set, so the static token
                                // is still null while the listener handles it.
                                loginListener.onSuccess(loginResponse);
                                RetrofitInstance.token = loginResponse.getUser().getToken();
                                // Kept so UpdateTpin can later read the user's password from this
                                // response.
                                LoginViewModel.dataResponse = loginResponse;
                            } else if (token.equals("6")) {
                                if (!hasValidAppSession(loginResponse, loginListener)) {
                                    return;
                                }
                                loginListener.onSuccess(loginResponse);
                                RetrofitInstance.token = loginResponse.getUser().getToken();
                                LoginViewModel.dataResponse = loginResponse;
                            } else if (token.equals("2") || token.equals("3")) {
                                loginListener.otp_verification(loginResponse);
                            } else {
                                loginListener.tpin_verification(loginResponse);
                            }
                        } else {
                            loginListener.onFailure(loginResponse.getMessage());
                        }
                    }

                    // Transport and HTTP errors arrive here with a prefix; a false status instead
                    // reaches onFailure with the server's message unchanged.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        loginListener.onFailure("Failed due to: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second step after otp_verification: sends the OTP along with the credentials. A true status
     * always moves on to tpin_verification. Nothing is saved, and the static token stays null
     * until a later step sets it.
     */
    public void Loginwithotp(String mobile,
                             String password,
                             String otp,
                             LoginListener loginListener) {

        String ip_address = GetProvider.getLocalIpAddress();
        String device = GetProvider.getDeviceModel();
        RetrofitInstance.token = null;
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.Loginwithotp(mobile, password, otp, ip_address, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loginListener.onStarted();
                    }
                    @Override
                    public void onNext(@NonNull LoginResponse loginResponse) {
                        if (loginResponse.isStatus()) {
                            loginListener.tpin_verification(loginResponse);
                        } else {
                            loginListener.onFailure(loginResponse.getMessage());
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        loginListener.onFailure("Failed due to: " + e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Final step. On a true status it does the same sign-in as code "4" in userLogin (session
     * check, save, TeldeVik fetch ending in onSuccess, token, both flags cleared) but without the
     * TPIN prompt. A false status goes to displayMessage rather than onFailure.
     */
    public void LoginwithTpin(String mobile,
                             String password,
                             String tpin,
                             LoginListener loginListener) {

        String ip_address = GetProvider.getLocalIpAddress();
        String device = GetProvider.getDeviceModel();
        RetrofitInstance.token = null;
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.LoginWithTpin(mobile, password, tpin, ip_address, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loginListener.onStarted();
                    }
                    @Override
                    public void onNext(@NonNull LoginResponse loginResponse) {
                        if (loginResponse.isStatus()) {
                            if (!hasValidAppSession(loginResponse, loginListener)) {
                                return;
                            }
                            saveUser(loginResponse.getUser());
                            getTeldeVikInfo(loginListener, loginResponse);
                            RetrofitInstance.token = loginResponse.getUser().getToken();
                            LoginViewModel.Login_otp = false;
                            LoginViewModel.Login_tpin = false;
                        } else {
                            loginListener.displayMessage(loginResponse.getMessage());
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        loginListener.onFailure("Failed due to: " + e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Re-reads the stored user on the calling thread. If there is one, it sets that user's token
     * first and then asks the server to re-check mobile, password and token. With no stored user,
     * nothing is sent and no callback runs.
     */
    public void reAuthenticateCheck(Context context) {
        this.context = context;
        this.user = appDatabase.getUserDao().getRegularUser();
        if (user != null){
            RetrofitInstance.token = user.getToken();
            apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
            apiServices.reAuthCheck(user.getMobile(), user.getPassword(),user.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LoginResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }
                        @Override
                        public void onNext(@NonNull LoginResponse loginResponse) {
                            // A true status replaces the stored user and the static token with the
                            // server's; a false status puts the old cached token back.
                            if (loginResponse.isStatus()) {
                                saveUser(loginResponse.getUser());
                                RetrofitInstance.token = loginResponse.getUser().getToken();
                            } else {
                                RetrofitInstance.token = user.getToken();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A 401 or 403, or a message containing "unauthenticated", quietly
                            // keeps the old token. Any other error is shown as a toast, using the
                            // context given to this method.
                            if (isAuthError(e)) {
                                RetrofitInstance.token = user.getToken();
                            } else {
                                ViewUtils.showToast(context, e.getMessage());
                            }
                        }
                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * onStarted is called before the request rather than from onSubscribe. Every response,
     * whatever its status, goes to otp_verification, so the listener receives failures there too.
     */
    public void forgotPassword(LoginListener loginListener, String mobile, String uid, String pan){
        loginListener.onStarted();
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.forgotPassword(mobile, uid, pan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NonNull LoginResponse loginResponse) {
                        loginListener.otp_verification(loginResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loginListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the old, new and confirmation passwords with the OTP. A true status gives a fixed
     * success message through displayMessage, and a false status gives the server's message
     * through onFailure. The local user and token are left unchanged.
     */
    public void UpdatePassword(LoginListener loginListener, String mobile, String old_pass, String new_pass, String cnf_pass, String otp){
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.updatePassword(mobile, old_pass, new_pass, cnf_pass, otp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loginListener.onStarted();
                    }
                    @Override
                    public void onNext(@NonNull UpdateResponse updateResponse) {
                        if (updateResponse.isStatus()) {
                            loginListener.displayMessage("Password Updated Successfully Please Login Again");
                        } else {
                            loginListener.onFailure(updateResponse.getMessage());
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        loginListener.onFailure(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Needs LoginViewModel.dataResponse to be set, as userLogin does for codes "5" and "6". The
     * password sent is taken from that response's user rather than from a parameter.
     */
    public void UpdateTpin(LoginListener loginListener, String mobile, String old_tpin, String new_tpin, String cnf_tpin, String otp){
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        User loginuser = LoginViewModel.dataResponse.getUser();
        apiServices.updateTpin(mobile, loginuser.getPassword(),  old_tpin, new_tpin, cnf_tpin, otp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loginListener.onStarted();
                    }
                    @Override
                    public void onNext(@NonNull UpdateResponse updateResponse) {
                        if (updateResponse.isStatus()) {
                            loginListener.displayMessage("Tpin Updated Successfully Please Login Again");
                        } else {
                            loginListener.onFailure(updateResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loginListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Like forgotPassword, calls onStarted before sending and passes every response, of either
     * status, to otp_verification.
     */
    public void changePassword(LoginListener loginListener, String mobile, String uid, String pan, String otp, String password){
        loginListener.onStarted();
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.changePasswordStart(mobile, uid, pan, otp, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull LoginResponse loginResponse) {
                        loginListener.otp_verification(loginResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loginListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Finishes a sign-in: onSuccess is called whether the TeldeVik request delivers an item or
     * fails. A failure includes no item arriving within 12 seconds, which becomes a timeout error.
     * If the stream completes with no item, onComplete does nothing and onSuccess is not called.
     */
    public void getTeldeVikInfo(LoginListener loginListener, LoginResponse loginResponse) {
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.getTeldeVikApi("teldevik_datainsert")
                .subscribeOn(Schedulers.io()).timeout(12, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeldeVikApi>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NonNull TeldeVikApi teldeVikApi) {
                        // The save is started before onSuccess, but its insert runs on the io
                        // scheduler, so it may finish after the listener has been told.
                        saveTeldeVik(teldeVikApi);
                        (loginListener).onSuccess(loginResponse);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        (loginListener).onSuccess(loginResponse);
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates the cached user, the static token and the database row together, and needs a
     * non-null user. The insert runs on the calling thread, which is the main thread when called
     * from the login callbacks.
     */
    public void saveUser(User user) {
        this.user = user;
        RetrofitInstance.token = user.getToken();
        UserDao userDao = appDatabase.getUserDao();
        userDao.insert(user);
    }

    /**
     * Clears user, TeldeVik, profile and RazorPay data through the ProfileRepository task started
     * with execute(). It passes the context field, which only reAuthenticateCheck sets.
     */
    public void deleteUser() {
        UserDao userDao = appDatabase.getUserDao();
        TeldeVikDao teldeVikDao = appDatabase.getTeldeVik();
        ProfileDao profileDao = appDatabase.getUserProfileDao();
        RazorPayDao razorPayDao = appDatabase.getRazorPayDao();
        new ProfileRepository.DeleteUserAsyncTask(userDao,teldeVikDao,profileDao, razorPayDao,context).execute();
    }

    /**
     * An HttpException is judged by status code alone, so a 500 is not an auth error even if its
     * message says unauthenticated. Other exceptions are judged by a lower-cased search of their
     * message, and a null message counts as not an auth error.
     */
    private boolean isAuthError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            return code == 401 || code == 403;
        }

        String message = throwable.getMessage();
        return message != null && message.toLowerCase().contains("unauthenticated");
    }

    /**
     * Returns true only when the response, its user and a token accepted by
     * RetrofitInstance.isSanctumToken are all present. Otherwise it reports onFailure itself, so
     * callers just return on false.
     */
    private boolean hasValidAppSession(LoginResponse loginResponse, LoginListener loginListener) {
        if (loginResponse != null
                && loginResponse.getUser() != null
                && RetrofitInstance.isSanctumToken(loginResponse.getUser().getToken())) {
            return true;
        }

        loginListener.onFailure("Server app session not updated. Please upload latest server files and login again.");
        return false;
    }

    /**
     * Inserts only the first User passed to execute and ignores any others. The constructor is
     * private, so only this outer class can create the task.
     */
    public static class InsertUserAsyncTask extends AsyncTask<User, Void, Void> {

        private UserDao userDao;

        private InsertUserAsyncTask(UserDao userDao) {
            this.userDao = userDao;
        }

        @Override
        protected Void doInBackground(User... users) {
            userDao.insert(users[0]);
            return null;
        }
    }


    /**
     * Runs the insert as a side effect of a one-item Observable so that it happens on the io
     * scheduler. The emitted string is ignored, and any insert error ends in the empty onError.
     */
    public void saveTeldeVik(TeldeVikApi teldeVikApi) {
        TeldeVikDao sprintDao = appDatabase.getTeldeVik();
        Observable.just("ones")
                .subscribeOn(Schedulers.io())
                .doOnNext(s -> sprintDao.insert(teldeVikApi))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The insert happens on the io scheduler before results reach the main thread.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Maps the DAO's LiveData so observers get the user only when it exists with isLoggedIn set,
     * and null otherwise, including when no user is stored. The mapping runs again on each change
     * the DAO emits.
     */
    public LiveData<User> getSignedInUser() {
        return Transformations.map(appDatabase.getUserDao().getUser(), user -> user != null && user.isLoggedIn ? user : null);
    }


    /**
     * On a true status, the trimmed message is stored in receivedOtp before otp_verification runs,
     * so the handler of that callback can already read it. A false status or an error goes to
     * onFailure, and errors get their own prefix.
     */
    public void sendSignUpOtp(String mobile,
                              String email,
                              LoginListener loginListener){


        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.SendSignupotp_Request(mobile, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NonNull LoginResponse response) {
                        if (response.isStatus()) {
                            receivedOtp = response.getMessage().trim();
                            loginListener.otp_verification(response);
                        } else {
                            loginListener.onFailure(response.getMessage());
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        loginListener.onFailure("Failed Bad: " + e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Uses a Retrofit Call with enqueue instead of RxJava and never calls onStarted. Any 2xx
     * status counts as success and the body is not read; other statuses report only their number,
     * for example "Signup failed: 422".
     */
    public void userSignup(String first_name,
                           String last_name,
                           String mobile,
                           String email,
                           String address,
                           String city,
                           String state,
                           String pin,
                           String aadhaar,
                           String pan,
                           String password,
                           LoginListener loginListener){


        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        Call<String> call = apiServices.userSignup(first_name, last_name, mobile, email, address, city, state, pin, aadhaar, pan, password);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {

                    loginListener.displayMessage("Account created Successfully");
                } else {
                    loginListener.onFailure("Signup failed: " + response.code());
                }
            }
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                loginListener.onFailure(t.getMessage());
            }
        });
    }
}
