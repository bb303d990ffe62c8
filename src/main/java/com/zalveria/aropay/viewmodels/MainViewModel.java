/*
 * Connects screens to MainRepository and to a Retrofit analytics service. Onboarding, AEPS-check
 * and today's-details requests are passed straight to the repository together with a listener.
 * getAnalyticsData calls the API itself through RxJava and reports to analyticsHistoryListener.
 * SelectServer shows a searchable two-item dialog and maps the choice to a server code, which it
 * both reports and stores. The listener fields are public and must be assigned by the caller
 * before the methods that use them run.
 */
package com.zalveria.aropay.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.ViewModel;

import com.zalveria.aropay.R;
import com.zalveria.aropay.listeners.AnalyticsHistoryListener;
import com.zalveria.aropay.listeners.FinanceDetailsListner;
import com.zalveria.aropay.listeners.OnBoardingListeners;
import com.zalveria.aropay.listeners.QRListener;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.repositories.MainRepository;
import com.zalveria.aropay.responses.AnalyticsResponseModel;
import com.zalveria.aropay.responses.Today_Details;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainViewModel extends ViewModel {

    /**
     * Static, so the chosen Server code and these values are shared by every instance and stay set
     * after this one is cleared.
     */
    public static String mainBalance = "", aepsBalance = "", Server = "";
    public OnBoardingListeners onBoardingListeners;
    public MainRepository mainRepository;
    public QRListener qrListener;
    public AnalyticsHistoryListener analyticsHistoryListener;
    Today_Details today_details;
    /**
     * Collects each analytics subscription so onCleared can cancel any request still running when
     * the ViewModel is discarded.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public MainViewModel(MainRepository mainRepository) {
        this.mainRepository = mainRepository;
    }

    public void onAddFundClick(View view) {


    }
    /**
     * Passes onBoardingListeners as it currently stands, so the repository receives null if it was
     * never assigned.
     */
    public void getOnBoardingStore(String mobile,String owner,String owner_id,String partner_id
            ,String merchant_code,String pipe,String code){
        mainRepository.getOnBoardingStore(onBoardingListeners,mobile,owner,owner_id,
                partner_id,merchant_code,pipe,code);
    }
    public void checkAeps_Existence(String mobile,String activity,String pipe){
        mainRepository.Check_Aeps(onBoardingListeners,mobile,activity,pipe);
    }
    public void Get_Details(FinanceDetailsListner todayDetailsListner, String mobile){
        mainRepository.Call_Today_Details(todayDetailsListner,mobile);
    }

    /**
     * The user's transactions of the given types (comma-separated, empty for all), reported to
     * analyticsHistoryListener.
     */
    public void getAnalyticsData(String userId, String userTypeId, String transType){
        // Signalled before the request starts, so the listener can show progress. Then onNext,
        // followed by either onComplete or onFailure, comes later.
        analyticsHistoryListener.onStart("Please Wait...");
        // The call runs on the IO scheduler and results are delivered on the Android main thread,
        // so every listener callback may touch views.
        RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class)
                .Get_Analytics_Data(userId, userTypeId, "0", "", "", transType, "", userTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AnalyticsResponseModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<AnalyticsResponseModel> analyticsResponseModels) {
                        analyticsHistoryListener.onAnalyticsBrought(analyticsResponseModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes the throwable's message through unchanged, and that message can
                        // be null for exceptions created without one.
                        analyticsHistoryListener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        analyticsHistoryListener.onComplete("");
                    }
                });
    }
    
    @Override
    protected void onCleared() {
        // clear disposes every collected subscription but leaves the container usable, then the
        // base class finishes its own cleanup.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Service does not affect the list; it is only handed back with the chosen code through
     * onServerChange.
     */
    public void SelectServer(Context context,String Service){
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.server_selector_list);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        EditText searchserver = dialog.findViewById(R.id.Searchserver);
        ListView serverlist =dialog.findViewById(R.id.serverlist);

        List<String> serverList = new ArrayList<>();

            serverList.add("Gateway 1");
            serverList.add("Gateway 2");

        // Create an adapter for the server list
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, serverList);
        serverlist.setAdapter(adapter);

        searchserver.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Filtering changes which rows the adapter shows, so the click handler reads
                // adapter.getItem(position) rather than indexing serverList directly.
                adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        serverlist.setOnItemClickListener((adapterView, view, position, id) -> {
            String selectedServer  = adapter.getItem(position) ;

            // Any entry without "Gateway 2" maps to "Bank1". For example, typing "Gateway 2"
            // leaves one row, and tapping it gives "Bank2".
            String server= "Bank1";
            if (selectedServer.contains("Gateway 2")){
                server ="Bank2";
            }
            // The listener is told before the static Server is updated, so during onServerChange
            // Server still holds the previous code.
            onBoardingListeners.onServerChange(server,Service);
            Server = server;
            dialog.dismiss();
        });
    }



}
