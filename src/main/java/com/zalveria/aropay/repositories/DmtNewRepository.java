/*
 * Runs the money-transfer flows against the backend: remitter lookup and registration, transfer
 * limits, and listing, adding, verifying and deleting beneficiaries. Each request method reads the
 * stored regular user from Room, builds a RetrofitAPIServices call, runs it on the io scheduler
 * and handles the result on the Android main thread. It reports back through a listener, a
 * MyAlertUtils dialog or a newly started activity. State crosses calls through static fields on
 * DmtNewViewModel, DmtBankViewModel and DmtViewModel, so a remitter lookup must run before
 * registration. Most methods have an eko-prefixed twin that calls a parallel endpoint with
 * matching handling.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;
import android.content.Intent;
import android.widget.SearchView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.GetProvider;
import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.dmt.DmtNewUserBeneList;
import com.zalveria.aropay.activities.dmt.RegisterRemitter;
import com.zalveria.aropay.adapters.BeneficiaryAdapter;
import com.zalveria.aropay.listeners.BeneficiaryClickListener;
import com.zalveria.aropay.listeners.DMTNewLimitListeners;
import com.zalveria.aropay.listeners.RegisterRemitterListener;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.AddBeneficiaryResponse;
import com.zalveria.aropay.responses.BeneficiaryBank;
import com.zalveria.aropay.responses.BeneficiaryDeleteResponse;
import com.zalveria.aropay.responses.BeneficiaryVerifyResponse;
import com.zalveria.aropay.responses.Dmt_UserData;
import com.zalveria.aropay.responses.QueryRemitterResponse;
import com.zalveria.aropay.responses.RegisterRemitterResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;
import com.zalveria.aropay.viewmodels.DmtViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class DmtNewRepository {

    /**
     * Fixed date of birth, pin code and state, sent with eko requests in place of values the user
     * enters. eko_dmt_register_send_otp and addEkoMyBeneficiary use these constants.
     * eko_dmt_register_remitter and its follow-up eko_query_remitter pass equal literals inline,
     * so changing a value here means editing those literals too to keep both steps matching.
     */
    private static final String EKO_DMT_ADDRESS = "TAMIL NADU";
    private static final String EKO_DMT_DOB = "1999-01-01";
    private static final String EKO_DMT_PIN_CODE = "630001";


    /**
     * Opened in the constructor. Several methods reassign it from their own context argument, and
     * the methods that don't reassign it use whichever value was set last.
     */
    AppDatabase appDatabase;
    /**
     * Loaded once in the constructor and used there only for its token. Every request method
     * reloads the regular user from the database instead of reading this field.
     */
    User user;
    /**
     * Holds the first row of the most recent non-empty beneficiary list from GetBeneficiaries or
     * GetEkoBeneficiaries. It stays null until one succeeds, and an empty or failed later load
     * leaves the old value in place.
     */
    public BeneficiaryBank topBeneficiaryBank = null;

    /**
     * Used only by the two listener-based checking lookups to start DmtNewUserBeneList. Every
     * other method takes its own context parameter, which shadows this field.
     */
    Context context;
    RegisterRemitterListener registerRemitterListener;
    /**
     * Overwritten by every request method with a fresh service from RetrofitInstance. Nothing
     * reads it again after the call chain is built.
     */
    RetrofitAPIServices retrofitAPIServices;

    /**
     * Loads the regular user and copies its token into the static RetrofitInstance.token before
     * any request below can be built. Because the token is static, it is shared by every instance
     * of this class and anything else reading RetrofitInstance.
     */
    @Inject
    public DmtNewRepository(Context context) {
        this.appDatabase = AppDatabase.getAppDatabase(context);
        this.context = context;
        this.user = this.appDatabase.getUserDao().getRegularUser();
        RetrofitInstance.token = this.user.getToken();
    }

    //checking the remitter reg is completed either yes or no

    public void dmt_query_remitter_checking(String mobile, String dob, String pincode, RegisterRemitterListener registerRemitterListener) {
        // Reports every outcome through the listener argument except success, which opens
        // DmtNewUserBeneList from the constructor's context and makes no listener call besides
        // onstart. The user's id and status, the pincode, mobile and dob, and the fixed string
        // "proceeding" go with the request.
        final User loginUser = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.dmtqueryRemitter(loginUser.getId(), loginUser.getUserstatus(), pincode, mobile, dob, "proceeding")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<QueryRemitterResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Called on subscription, on the thread that invoked this method, before the
                // response arrives, so onstart always comes before onboard or onerror.
                registerRemitterListener.onstart();
            }

            @Override
            public void onNext(QueryRemitterResponse queryRemitterResponse) {
                // Stored before branching, so dmt_register_remitter and eko_dmt_register_send_otp
                // can later read getStateresp even when this lookup reports the remitter as
                // unregistered. A later lookup overwrites it.
                DmtNewViewModel.MyQueryRemitterResponse = queryRemitterResponse;
                // Example traces: status true with code 4 opens the list; status false with code 0
                // calls onboard; status true with code 0, or status false with code 1, falls
                // through to onerror with the server's message.
                if (queryRemitterResponse.isStatus() && (queryRemitterResponse.getResponse_code().equals(1) || queryRemitterResponse.getResponse_code().equals(4))) {
                    // Reset before leaving. addMyBeneficiary and addEkoMyBeneficiary put this
                    // static into their mobile extra, so it reads empty after this branch unless
                    // something sets it again.
                    DmtNewViewModel.remitter_mobile = "";
                    Intent intent = new Intent(context, DmtNewUserBeneList.class);
                    // NEW_TASK lets startActivity work from a context that is not an Activity,
                    // which the stored context may be. CLEAR_TOP removes the activities above an
                    // existing DmtNewUserBeneList instead of stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("message", "");
                    intent.putExtra("mobile", mobile);
                    // The list screen receives the looked-up number and an empty message.
                    context.startActivity(intent);
                } else if (!queryRemitterResponse.isStatus() && queryRemitterResponse.getResponse_code().equals(0)) {
                    // For an unregistered remitter, hands the full response and the mobile to the
                    // listener so the caller can start registration. That registration depends on
                    // the response stored above.
                    registerRemitterListener.onboard(queryRemitterResponse, mobile);
                } else {
                    registerRemitterListener.onerror(queryRemitterResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Covers transport or parsing failure. The throwable's message may be null and is
                // passed to onerror unchanged.
                registerRemitterListener.onerror(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as dmt_query_remitter_checking, through eko_dmtqueryRemitter, and it writes the
     * same DmtNewViewModel statics, so eko and non-eko lookups overwrite each other's stored
     * response.
     */
    public void eko_dmt_query_remitter_checking(String mobile, String dob, String pincode, RegisterRemitterListener registerRemitterListener) {
        final User loginUser = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.eko_dmtqueryRemitter(loginUser.getId(), loginUser.getUserstatus(), pincode, mobile, dob, "proceeding")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<QueryRemitterResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                registerRemitterListener.onstart();
            }

            @Override
            public void onNext(QueryRemitterResponse queryRemitterResponse) {
                DmtNewViewModel.MyQueryRemitterResponse = queryRemitterResponse;
                // Codes 1 and 4 both count as registered here, while eko_query_remitter below
                // accepts only 1.
                if (queryRemitterResponse.isStatus() && (queryRemitterResponse.getResponse_code().equals(1) || queryRemitterResponse.getResponse_code().equals(4))) {
                    DmtNewViewModel.remitter_mobile = "";
                    Intent intent = new Intent(context, DmtNewUserBeneList.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("message", "");
                    intent.putExtra("mobile", mobile);
                    context.startActivity(intent);
                } else if (!queryRemitterResponse.isStatus() && queryRemitterResponse.getResponse_code().equals(0)) {
                    registerRemitterListener.onboard(queryRemitterResponse, mobile);
                } else {
                    registerRemitterListener.onerror(queryRemitterResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                registerRemitterListener.onerror(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Dialog-driven lookup: it shows a progress dialog, reassigns the appDatabase field from the
     * given context and handles the outcome itself instead of through a listener. It stores the
     * response in DmtBankViewModel and clears DmtViewModel.remitter_mobile, so
     * DmtNewViewModel.MyQueryRemitterResponse is not refreshed by this call. dmt_register_remitter
     * calls it after a successful registration.
     */
    public void query_remitter(String mobile, String dob, String pincode, Context context) {
        appDatabase = AppDatabase.getAppDatabase(context);
        final User user = appDatabase.getUserDao().getRegularUser();
        MyAlertUtils.showProgressAlertDialog(context);
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.queryRemitter(user.getId(), user.getUserstatus(), pincode, mobile, dob, "proceeding")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<QueryRemitterResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QueryRemitterResponse queryRemitterResponse) {
                DmtBankViewModel.MyQueryRemitterResponse = queryRemitterResponse;
                // Only code 1 counts as success here. A status-true code 4 reaches the final else
                // and is shown with the failed icon.
                if (queryRemitterResponse.isStatus() && queryRemitterResponse.getResponse_code().equals(1)) {
                    DmtViewModel.remitter_mobile = "";
                    Intent intent = new Intent(context, DmtNewUserBeneList.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The message extra is null here, while the other callers pass "", so the
                    // receiving screen must handle both.
                    String message = null;
                    intent.putExtra("message", message);
                    intent.putExtra("mobile", mobile);
                    context.startActivity(intent);
                } else if (!queryRemitterResponse.isStatus() && queryRemitterResponse.getResponse_code().equals(0)) {
                    //move to party registration screen
                    MyAlertUtils.dismissAlertDialog();
                    // The progress dialog is dismissed explicitly only on this branch before
                    // RegisterRemitter opens, and the activity is started with no extras.
                    context.startActivity(new Intent(context, RegisterRemitter.class));

                } else {
                    // Any other combination shows the server message in a dialog titled Result,
                    // and the user stays on the current screen.
                    MyAlertUtils.showAlertDialog(context, "Result", queryRemitterResponse.getMessage(), R.drawable.failed);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parse failures go to the server-error dialog with the throwable's
                // message.
                MyAlertUtils.showServerAlertDialog(context, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Eko twin of query_remitter, except that it clears DmtNewViewModel.remitter_mobile and passes
     * "" as the message. The response is still stored in DmtBankViewModel.
     */
    public void eko_query_remitter(String mobile, String dob, String pincode, Context context) {
        appDatabase = AppDatabase.getAppDatabase(context);
        final User user = appDatabase.getUserDao().getRegularUser();
        MyAlertUtils.showProgressAlertDialog(context);
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // Uses the same endpoint as eko_dmt_query_remitter_checking but takes the dialog-driven
        // path, so eko lookups can end either in a listener callback or in a dialog depending on
        // which method is called.
        retrofitAPIServices.eko_dmtqueryRemitter(user.getId(), user.getUserstatus(), pincode, mobile, dob, "proceeding")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<QueryRemitterResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QueryRemitterResponse queryRemitterResponse) {
                DmtBankViewModel.MyQueryRemitterResponse = queryRemitterResponse;
                if (queryRemitterResponse.isStatus() && queryRemitterResponse.getResponse_code().equals(1)) {
                    DmtNewViewModel.remitter_mobile = "";
                    Intent intent = new Intent(context, DmtNewUserBeneList.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("message", "");
                    intent.putExtra("mobile", mobile);
                    context.startActivity(intent);
                } else if (!queryRemitterResponse.isStatus() && queryRemitterResponse.getResponse_code().equals(0)) {
                    //move to party registration screen
                    MyAlertUtils.dismissAlertDialog();
                    context.startActivity(new Intent(context, RegisterRemitter.class));

                } else {
                    MyAlertUtils.showAlertDialog(context, "Result", queryRemitterResponse.getMessage(), R.drawable.failed);
                }
            }

            @Override
            public void onError(Throwable e) {
                MyAlertUtils.showServerAlertDialog(context, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Registers a remitter with the OTP the user entered. It sends fixed date, pin code and place
     * literals plus the state read from DmtNewViewModel.MyQueryRemitterResponse, so one of the
     * checking lookups must have run first to set that response. It uses the appDatabase field as
     * last set rather than reopening it.
     */
    public void dmt_register_remitter(String otp, Context context, String remitter_first_name, String remitter_last_name, String remitter_mobile) {
        MyAlertUtils.showProgressAlertDialog(context);
        final User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.dmtregisterRemitter(user.getId(), user.getUserstatus(), otp, "1999-01-01", DmtNewViewModel.MyQueryRemitterResponse.getStateresp(), "110003", remitter_first_name, remitter_last_name, remitter_mobile, "DELHI")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<RegisterRemitterResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegisterRemitterResponse registerRemitterResponse) {
                // Codes 1 and 4 both count as registered. The follow-up query_remitter reuses the
                // same fixed date and pin code and shows its own progress dialog. It opens the
                // beneficiary list only if that lookup returns code 1, and shows a dialog
                // otherwise.
                if (registerRemitterResponse.isStatus() && (registerRemitterResponse.response_code.equals(1) || registerRemitterResponse.response_code.equals(4))) {
                    query_remitter(remitter_mobile, "1999-01-01", "110003", context);
                } else {
                    // A refused registration shows the server message with the warning icon, not
                    // the failed icon the lookups use.
                    MyAlertUtils.showAlertDialog(context, "Result", registerRemitterResponse.getMessage(), R.drawable.warning);
                }
            }

            @Override
            public void onError(Throwable e) {
                MyAlertUtils.showServerAlertDialog(context, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * First of two eko registration steps: asks the backend to send an OTP for the new remitter,
     * using the constants above and the state from DmtNewViewModel.MyQueryRemitterResponse.
     * Success only shows a dialog. Registration completes in eko_dmt_register_remitter, which
     * takes the OTP and its reference.
     */
    public void eko_dmt_register_send_otp(Context context, String remitter_first_name, String remitter_last_name, String remitter_mobile) {
        MyAlertUtils.showProgressAlertDialog(context);
        final User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.ekodmtregisterRemittersendotp(user.getId(), user.getUserstatus(), EKO_DMT_DOB, DmtNewViewModel.MyQueryRemitterResponse.getStateresp(), EKO_DMT_PIN_CODE, remitter_first_name, remitter_last_name, remitter_mobile, EKO_DMT_ADDRESS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<RegisterRemitterResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegisterRemitterResponse registerRemitterResponse) {
                // Only code 1 counts for the OTP request, so a code 4 that dmt_register_remitter
                // would accept shows here as a warning.
                if (registerRemitterResponse.isStatus() && (registerRemitterResponse.response_code.equals(1))) {
                    // Stored statically for the second step. A missing reference becomes the empty
                    // string, so later reads never see null. A failed attempt keeps whatever value
                    // was stored before.
                    DmtNewViewModel.otp_ref_id = registerRemitterResponse.getOtp_ref_id() == null ? "" : registerRemitterResponse.getOtp_ref_id();
                    MyAlertUtils.showAlertDialog(context, "Result", registerRemitterResponse.getMessage(), R.drawable.success);
                } else {
                    MyAlertUtils.showAlertDialog(context, "Result", registerRemitterResponse.getMessage(), R.drawable.warning);
                }
            }

            @Override
            public void onError(Throwable e) {
                MyAlertUtils.showServerAlertDialog(context, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Second eko registration step: sends the OTP and the reference passed in, together with
     * literals equal to the constants above and the stored response's state. It does not read
     * DmtNewViewModel.otp_ref_id itself, so the caller has to supply the reference.
     */
    public void eko_dmt_register_remitter(String otp, String otp_ref_id, Context context, String remitter_first_name, String remitter_last_name, String remitter_mobile) {
        MyAlertUtils.showProgressAlertDialog(context);
        final User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.ekodmtregisterRemitter(user.getId(), user.getUserstatus(), otp, otp_ref_id, "1999-01-01", DmtNewViewModel.MyQueryRemitterResponse.getStateresp(), "630001", remitter_first_name, remitter_last_name, remitter_mobile, "TAMIL NADU")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<RegisterRemitterResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegisterRemitterResponse registerRemitterResponse) {
                if (registerRemitterResponse.isStatus() && (registerRemitterResponse.response_code.equals(1))) {
                    // Only code 1 counts. eko_query_remitter then looks the mobile up again and
                    // opens the beneficiary list when that returns code 1, or shows a dialog
                    // otherwise.
                    eko_query_remitter(remitter_mobile, "1999-01-01", "630001", context);
                } else {
                    MyAlertUtils.showAlertDialog(context, "Result", registerRemitterResponse.getMessage(), R.drawable.warning);
                }
            }

            @Override
            public void onError(Throwable e) {
                MyAlertUtils.showServerAlertDialog(context, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches limit data for the given mobile and hands whatever Dmt_UserData the server returns
     * to the listener. No status or code check is made here, so the listener has to inspect the
     * data itself. initiateStart fires on subscription, before the request completes.
     */
    public void getDMTLimitData(String mobile, DMTNewLimitListeners listeners) {
        final User loginUser = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.get_dmtnewusers(loginUser.getId(), loginUser.getUserstatus(), mobile)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Dmt_UserData>() {
            @Override
            public void onSubscribe(Disposable d) {
                listeners.initiateStart();
            }

            @Override
            public void onNext(Dmt_UserData dmt_userData) {
                listeners.setLimitData(dmt_userData);
            }

            @Override
            public void onError(Throwable e) {
                // Example: a failure whose message is "timeout" reaches the listener as "Failed
                // due to", a newline, then "timeout". A null message appends the text null.
                listeners.setErrorInFetch("Failed due to\n" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same as getDMTLimitData against get_ekodmtnewusers, with the same listener calls and error
     * text.
     */
    public void getEko_DMTLimitData(String mobile, DMTNewLimitListeners listeners) {
        final User loginUser = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.get_ekodmtnewusers(loginUser.getId(), loginUser.getUserstatus(), mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Dmt_UserData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listeners.initiateStart();
                    }

                    @Override
                    public void onNext(Dmt_UserData dmt_userData) {
                        listeners.setLimitData(dmt_userData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listeners.setErrorInFetch("Failed due to\n" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void remitterOTPScreen(Context context, QueryRemitterResponse queryRemitterResponse, String mobile) {
    }

    /**
     * Loads the beneficiaries of givenMobile and binds them straight into the passed RecyclerView
     * and SearchView. The adapter and the search listener are replaced on every non-empty result,
     * and SearchView keeps only one query listener, so repeated calls do not stack listeners.
     */
    public void GetBeneficiaries(Context context, RecyclerView recyclerView, BeneficiaryClickListener listener, SearchView searchView, String givenMobile) {
        AppDatabase appDatabase = AppDatabase.getAppDatabase(context);
        User user = appDatabase.getUserDao().getRegularUser();
        // Sends the request when givenMobile or user is non-null. With both null the method
        // returns without a dialog or a request.
        if (givenMobile != null || user != null) {
            MyAlertUtils.showProgressAlertDialog(context);
            retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
            retrofitAPIServices.GetBeneficiarylist(givenMobile, user.getId(), user.getUserstatus())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<BeneficiaryBank>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<BeneficiaryBank> beneficiaryBankList) {
                    // An empty list shows a warning and leaves the old adapter, search listener
                    // and topBeneficiaryBank untouched. The progress dialog is dismissed
                    // explicitly only on the non-empty path.
                    if (beneficiaryBankList.size() > 0) {
                        MyAlertUtils.dismissAlertDialog();
                        // One span in a vertical grid lays the rows out as a single-column list.
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
                        BeneficiaryAdapter adapter = new BeneficiaryAdapter(beneficiaryBankList, listener);
                        recyclerView.setAdapter(adapter);
                        // Both callbacks filter, so results update on every keystroke as well as
                        // on submit. Returning false keeps the SearchView's default handling.
                        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                            @Override
                            public boolean onQueryTextSubmit(String s) {
                                adapter.getFilter().filter(s);
                                return false;
                            }

                            @Override
                            public boolean onQueryTextChange(String s) {
                                adapter.getFilter().filter(s);
                                return false;
                            }
                        });

                        // Keeps the first row in server order, before any filtering the user
                        // applies.
                        DmtNewRepository.this.topBeneficiaryBank = beneficiaryBankList.get(0);
                    } else {
                        MyAlertUtils.showAlertDialog(context, "Warning", "No Beneficiary in Records", R.drawable.warning);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MyAlertUtils.showServerAlertDialog(context, "Failed Due to: " + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Eko twin of GetBeneficiaries through GetEkoBeneficiarylist. It writes the same
     * topBeneficiaryBank field, so whichever list loaded last decides its value.
     */
    public void GetEkoBeneficiaries(Context context, RecyclerView recyclerView, BeneficiaryClickListener listener, SearchView searchView, String givenMobile) {
        AppDatabase appDatabase = AppDatabase.getAppDatabase(context);
        User user = appDatabase.getUserDao().getRegularUser();
        if (givenMobile != null || user != null) {
            MyAlertUtils.showProgressAlertDialog(context);
            retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
            retrofitAPIServices.GetEkoBeneficiarylist(givenMobile, user.getId(), user.getUserstatus())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<BeneficiaryBank>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<BeneficiaryBank> beneficiaryBankList) {
                            if (beneficiaryBankList.size() > 0) {
                                MyAlertUtils.dismissAlertDialog();
                                recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
                                BeneficiaryAdapter adapter = new BeneficiaryAdapter(beneficiaryBankList, listener);
                                recyclerView.setAdapter(adapter);
                                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                    @Override
                                    public boolean onQueryTextSubmit(String s) {
                                        adapter.getFilter().filter(s);
                                        return false;
                                    }

                                    @Override
                                    public boolean onQueryTextChange(String s) {
                                        adapter.getFilter().filter(s);
                                        return false;
                                    }
                                });

                                DmtNewRepository.this.topBeneficiaryBank = beneficiaryBankList.get(0);
                            } else {
                                MyAlertUtils.showAlertDialog(context, "Warning", "No Beneficiary in Records", R.drawable.warning);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            MyAlertUtils.showServerAlertDialog(context, "Failed Due to: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Adds a beneficiary for dmt_mobile. The bank id comes from the static
     * DmtNewViewModel.selectedBank and is read while the call is built, so a bank must be chosen
     * first. Fixed date, place and pin literals are sent with it. Nothing is sent, and no dialog
     * is shown, when no regular user is stored.
     */
    public void addMyBeneficiary(Context context, String nick_name, String phone_number, String holder_name, String ifsc, String account_number, String dmt_mobile) {
        appDatabase = AppDatabase.getAppDatabase(context);
        User user = appDatabase.getUserDao().getRegularUser();
        if (user != null) {
            MyAlertUtils.showProgressAlertDialog(context);
            retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
            retrofitAPIServices.registerBeneficiary(user.getId(), user.getUserstatus(), nick_name, phone_number, holder_name, account_number, ifsc, DmtNewViewModel.selectedBank.getBankid(), "1999-01-01", "DELHI", "110003", dmt_mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<AddBeneficiaryResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(AddBeneficiaryResponse response) {
                    // Only status true with code 1 navigates. Anything else shows the server
                    // message in a dialog titled Failed.
                    if (response.isStatus() && response.response_code.equals(1)) {
                        Intent intent = new Intent(context, DmtNewUserBeneList.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The mobile extra comes from the static DmtNewViewModel.remitter_mobile
                        // rather than the dmt_mobile argument. The server's message goes along for
                        // the list screen.
                        intent.putExtra("mobile", DmtNewViewModel.remitter_mobile);
                        intent.putExtra("message", response.getMessage());
                        context.startActivity(intent);
                    } else {
                        MyAlertUtils.showAlertDialog(context, "Failed", response.getMessage(), R.drawable.failed);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MyAlertUtils.showServerAlertDialog(context, e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Eko twin of addMyBeneficiary: calls ekoregisterBeneficiary with the EKO_DMT constants and
     * navigates or reports failure the same way, including taking the mobile extra from
     * DmtNewViewModel.remitter_mobile.
     */
    public void addEkoMyBeneficiary(Context context, String nick_name, String phone_number, String holder_name, String ifsc, String account_number, String dmt_mobile) {
        appDatabase = AppDatabase.getAppDatabase(context);
        User user = appDatabase.getUserDao().getRegularUser();
        if (user != null) {
            MyAlertUtils.showProgressAlertDialog(context);
            retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
            retrofitAPIServices.ekoregisterBeneficiary(user.getId(), user.getUserstatus(), nick_name, phone_number, holder_name, account_number, ifsc, DmtNewViewModel.selectedBank.getBankid(), EKO_DMT_DOB, EKO_DMT_ADDRESS, EKO_DMT_PIN_CODE, dmt_mobile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AddBeneficiaryResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AddBeneficiaryResponse response) {
                            if (response.isStatus() && response.response_code.equals(1)) {
                                Intent intent = new Intent(context, DmtNewUserBeneList.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("mobile", DmtNewViewModel.remitter_mobile);
                                intent.putExtra("message", response.getMessage());
                                context.startActivity(intent);
                            } else {
                                MyAlertUtils.showAlertDialog(context, "Failed", response.getMessage(), R.drawable.failed);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            MyAlertUtils.showServerAlertDialog(context, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Verifies a beneficiary account by name, IFSC and account number for the given mobile. Unlike
     * the other requests it sends only the user's id, without status, plus the device model and
     * local IP from GetProvider. Success reopens DmtNewUserBeneList for the same mobile with the
     * server's message.
     */
    public void VerifyBeneficiary(Context context, String bene_name, String bene_ifsc, String bene_acc, String mobile, RecyclerView recyclerView, BeneficiaryClickListener beneficiaryClickListener, SearchView searchView) {
        appDatabase = AppDatabase.getAppDatabase(context);
        User user = appDatabase.getUserDao().getRegularUser();
        MyAlertUtils.showProgressAlertDialog(context);
        // Device model and IP are read on the calling thread before the request is built.
        String device = GetProvider.getDeviceModel();
        String ip = GetProvider.getLocalIpAddress();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.verifybeneficiary(user.getId(), bene_name, bene_ifsc, bene_acc, mobile, ip, device)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BeneficiaryVerifyResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BeneficiaryVerifyResponse beneficiaryVerifyResponse) {
                if (beneficiaryVerifyResponse.isStatus() && beneficiaryVerifyResponse.response_code.equals(1)) {
                    Intent intent = new Intent(context, DmtNewUserBeneList.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("message", beneficiaryVerifyResponse.getMessage());
                    context.startActivity(intent);
                } else {
                    MyAlertUtils.showAlertDialog(context, "Failed", beneficiaryVerifyResponse.getMessage(), R.drawable.failed);
                }
            }

            @Override
            public void onError(Throwable e) {
                MyAlertUtils.showServerAlertDialog(context, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Eko twin of VerifyBeneficiary through verifyekobeneficiary, with the same arguments, device
     * details and outcome handling.
     */
    public void VerifyekoBeneficiary(Context context, String bene_name, String bene_ifsc, String bene_acc, String mobile, RecyclerView recyclerView, BeneficiaryClickListener beneficiaryClickListener, SearchView searchView) {
        appDatabase = AppDatabase.getAppDatabase(context);
        User user = appDatabase.getUserDao().getRegularUser();
        MyAlertUtils.showProgressAlertDialog(context);
        String device = GetProvider.getDeviceModel();
        String ip = GetProvider.getLocalIpAddress();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.verifyekobeneficiary(user.getId(), bene_name, bene_ifsc, bene_acc, mobile, ip, device)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BeneficiaryVerifyResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BeneficiaryVerifyResponse beneficiaryVerifyResponse) {
                if (beneficiaryVerifyResponse.isStatus() && beneficiaryVerifyResponse.response_code.equals(1)) {
                    Intent intent = new Intent(context, DmtNewUserBeneList.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("message", beneficiaryVerifyResponse.getMessage());
                    context.startActivity(intent);
                } else {
                    MyAlertUtils.showAlertDialog(context, "Failed", beneficiaryVerifyResponse.getMessage(), R.drawable.failed);
                }
            }

            @Override
            public void onError(Throwable e) {
                MyAlertUtils.showServerAlertDialog(context, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Deletes a beneficiary by id and account number for dmt_mobile, using a local database handle
     * instead of the field and the fixed string "delete_this". On success it reopens the list
     * screen for dmt_mobile with the server's message. Any other status or code shows a Failed
     * dialog.
     */
    public void deleteThisBeneficiary(Context context, String bene_id, String bene_acc, RecyclerView recyclerView, BeneficiaryClickListener beneficiaryClickListener, SearchView searchView, String dmt_mobile) {
        AppDatabase appDatabase = AppDatabase.getAppDatabase(context);
        User user = appDatabase.getUserDao().getRegularUser();
        MyAlertUtils.showProgressAlertDialog(context);
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.deleteBeneficiary(user.getId(), user.getUserstatus(), bene_id, bene_acc, "delete_this", dmt_mobile)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BeneficiaryDeleteResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BeneficiaryDeleteResponse deleteResponse) {
                if (deleteResponse.isStatus() && deleteResponse.response_code.equals(1)) {
                    Intent intent = new Intent(context, DmtNewUserBeneList.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("mobile", dmt_mobile);
                    intent.putExtra("message", deleteResponse.getMessage());
                    context.startActivity(intent);
                } else {
                    MyAlertUtils.showAlertDialog(context, "Failed", deleteResponse.getMessage(), R.drawable.failed);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport and parse failures show the server-error dialog with a "Failed due to:
                // " prefix on the throwable's message.
                MyAlertUtils.showServerAlertDialog(context, "Failed due to: " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
