/*
 * Each action reads the fields a layout fills in (pan, tpin, enterotp) and loads the stored user
 * for its id, token and password. It then calls the API on an IO thread and reports back on the
 * main thread, to tpinListener or listener. Both listeners are called without a null check, so the
 * matching one must be set before an action runs. ResetTpin only checks the OTP and sends pan and
 * tpin as they stand, so it relies on SendOtpTpin having checked them first.
 */
package com.zalveria.aropay.viewmodels;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.zalveria.aropay.listeners.CommHistoryListener;
import com.zalveria.aropay.listeners.TpinListener;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.repositories.ProfileRepository;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Profile screens: the TPIN reset (OTP first, then the new TPIN), the commission plan and the
 * date of birth picker of the profile details.
 */
public class ProfileViewModel extends ViewModel {

    public ProfileRepository profileRepository;
    public TpinListener tpinListener;
    public CommHistoryListener listener;
    /**
     * Start as empty strings so an untouched field counts as missing; the null checks cover a
     * field that was set to null.
     */
    public String pan = "", tpin = "", enterotp = "";

    @Inject
    public ProfileViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /**
     * A new service is created from RetrofitInstance.Retrofitclient() on every request; nothing is
     * cached here.
     */
    private RetrofitAPIServices services() {
        return RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
    }

    /**
     * Reads the stored user synchronously on the calling thread, before the request goes off to
     * the IO scheduler.
     */
    private User user(Context context) {
        return AppDatabase.getAppDatabase(context).getUserDao().getRegularUser();
    }

    public void SendOtpTpin(View view) {
        if (pan == null || pan.isEmpty()) {
            ViewUtils.showToast(view.getContext(), "Please Enter PAN");
        } else if (tpin == null || tpin.length() < 4) {
            ViewUtils.showToast(view.getContext(), "Please Enter Valid Tpin");
        } else {
            User user = user(view.getContext());
            // onStart comes before the request so the screen can show progress; check is later
            // called on both success and failure, so that progress always ends.
            tpinListener.onStart("Sending OTP...");
            services().SendotpforTpin(user.getId(), user.getToken(), user.getPassword(), pan)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        ViewUtils.showToast(view.getContext(), response.getMessage());
                        tpinListener.check(response.isStatus());
                    }, e -> {
                        // The listener is told first, so the screen leaves its waiting state
                        // before the server alert appears.
                        tpinListener.check(false);
                        MyAlertUtils.showServerAlertDialog(view.getContext(), e.getMessage());
                    });
        }
    }

    public void ResetTpin(View view) {
        // Only the OTP is checked here; pan and tpin are sent as left by the OTP step.
        if (enterotp == null || enterotp.isEmpty()) {
            ViewUtils.showToast(view.getContext(), "Please Enter OTP");
        } else {
            User user = user(view.getContext());
            tpinListener.onStart("Please wait...");
            services().resetTpin(user.getId(), user.getToken(), user.getPassword(), pan, tpin, enterotp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        ViewUtils.showToast(view.getContext(), response.getMessage());
                        // Outcomes of this step go to onSuccess rather than check, so the screen
                        // can tell the reset apart from the OTP request.
                        tpinListener.onSuccess(response.isStatus());
                    }, e -> {
                        tpinListener.onSuccess(false);
                        MyAlertUtils.showServerAlertDialog(view.getContext(), e.getMessage());
                    });
        }
    }

    /**
     * Writes the picked date (dd-MM-yyyy) into the clicked field.
     */
    public void selectDOB(View view) {
        // The picker opens on the current date.
        Calendar calendar = Calendar.getInstance();
        // DatePickerDialog counts months from 0, hence month + 1: day 5 with month index 2 is
        // written as "05-03-" followed by the four-digit year. The clicked view must be a
        // TextView, or the cast throws.
        new DatePickerDialog(view.getContext(), (picker, year, month, day) ->
                ((TextView) view).setText(String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * A failed request reports an empty list, so the screen's progress closes.
     */
    public void CallCommisionFilter(Context context, String type) {
        // Unlike the TPIN actions, nothing is validated before this request.
        User user = user(context);
        listener.onStart("Please wait...");
        // type is sent unchanged, and a successful list goes straight to oncommBrought on the main
        // thread.
        services().getcommisonplan(user.getId(), user.getToken(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::oncommBrought, e -> {
                    listener.oncommBrought(new ArrayList<>());
                    MyAlertUtils.showServerAlertDialog(context, e.getMessage());
                });
    }
}
