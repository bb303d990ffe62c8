/*
 * Each method builds a RetrofitAPIServices from RetrofitInstance, subscribes on the io scheduler
 * and handles the result on the main thread. Results go either straight into the given views or
 * through OnBoardingListeners and FinanceDetailsListner callbacks. Only GetLatestNews reads the
 * stored regular user from Room for its ids; the other calls take their ids from the caller.
 * Check_Aeps brackets its request with onBegin and onComplete, but onComplete runs only on
 * success, and the failure path goes to onFailure alone.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveria.aropay.listeners.FinanceDetailsListner;
import com.zalveria.aropay.listeners.OnBoardingListeners;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;

import dagger.hilt.android.qualifiers.ApplicationContext;
import org.json.JSONObject;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Main menu requests: the news line, the day's figures, the AEPS merchant check and the record of
 * a finished merchant onboarding. Results reach the listeners on the main thread.
 */
public class MainRepository {

    /**
     * Reassigned on every call; it only holds the service of the latest request.
     */
    public RetrofitAPIServices retrofitAPIServices;
    public AppDatabase appDatabase;
    Context context;

    @Inject
    public MainRepository(@ApplicationContext Context context) {
        this.context = context;
        appDatabase = AppDatabase.getAppDatabase(context);
    }

    /**
     * Shows the latest news in the ticker; the section is hidden when there is none or the call
     * fails.
     */
    public void GetLatestNews(TextView everynews, LinearLayout newsSection) {
        User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.getlatestnews(user.getId(), user.getUserstatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(news -> {
                    // The text is set before visibility is decided, so a blank reply still
                    // replaces the old text while the section is hidden.
                    everynews.setText(news);
                    // trim() makes a whitespace-only reply count as empty; for example, "  " sets
                    // GONE just as "" does.
                    newsSection.setVisibility(news.trim().isEmpty() ? View.GONE : View.VISIBLE);
                }, e -> newsSection.setVisibility(View.GONE));
    }

    public void Check_Aeps(OnBoardingListeners listener, String mobile, String activity, String pipe) {
        // onBegin fires on the caller's thread before the request is sent.
        listener.onBegin();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.Check_Aeps_User(mobile, pipe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(merchant -> {
                    // onComplete comes before onCheck, so progress ends before the listener
                    // handles the merchant. The activity string is passed through unchanged with
                    // the result.
                    listener.onComplete();
                    listener.onCheck(merchant, activity);
                }, e -> listener.onFailure(e.getMessage()));
    }

    public void getOnBoardingStore(OnBoardingListeners listener, String mobile, String owner, String owner_id,
                                   String partner_id, String merchant_code, String pipe, String code) {
        // There is no onBegin call here, unlike Check_Aeps; the listener only hears the final
        // onBoardingResponse.
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.onSuccessOnBoarding(mobile, owner, owner_id, partner_id, merchant_code, pipe, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> listener.onBoardingResponse(new JSONObject(reply).getString("message"), "onboarding"),
                        e -> listener.onBoardingResponse(e.getMessage(), "onboarding"));
    }

    public void Call_Today_Details(FinanceDetailsListner listener, String id) {
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // Failures are only printed to the stack trace; the listener gets no call at all.
        retrofitAPIServices.Get_Today_Details(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> {
                    // The four values are handed over in a fixed order: sale, purchase, earning,
                    // then DMT awaited.
                    listener.GetTodaySale(details.getToday_Sale());
                    listener.GetTodayPurchase(details.getToday_Purchase());
                    listener.GetTodayEarning(details.getToday_Earning());
                    listener.GetDMTAwaited(details.getDMT_Awaited());
                }, Throwable::printStackTrace);
    }
}
