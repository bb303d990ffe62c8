/*
 * Lists recharge plans for one operator. onCreate copies type, operator and number from the extras
 * into static fields. For "Prepaid" it fetches a PlanType through getviewplanList, merges its plan
 * groups into one list and shows it in the recycler view. Any other type goes through
 * getdhtviewplanList. Both requests run on an IO thread and deliver on the main thread. Each keeps
 * a progress dialog up until data arrives and adds its subscription to a CompositeDisposable that
 * onDestroy clears.
 */
package com.zalveria.aropay.activities.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.adapters.ViewPlanAdapter;
import com.zalveria.aropay.databinding.ActivityViewplanBinding;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.PlanType;
import com.zalveria.aropay.responses.ViewPlanResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.util.ExecuteUtil;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.ViewUtils;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AndroidEntryPoint
public class ViewPlan extends Hilt_ViewPlan {

    ActivityViewplanBinding binding;
    /**
     * Static, so these values are shared by every ViewPlan instance and outlive the activity.
     */
    public static String rechargetype;
    public String amount = null;
    ActionBar actionBar;
    RetrofitAPIServices apiServices;
    Bundle bundle = null;
    public static String num;
    public static String opName;
    public static String opCode;
    /**
     * Holds the subscriptions from both fetch methods so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewplanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        actionBar = getSupportActionBar();
        actionBar.setTitle("View Plan");

        bundle = getIntent().getExtras();


        // Without extras the static fields keep values from an earlier launch. If none was ever
        // set, rechargetype is null and the equals below throws.
        if (bundle != null) {

            rechargetype = bundle.getString("recharge_type");
            opName = bundle.getString("rechargeOperator");
            num = bundle.getString("num");

        }

        // The match is exact and case-sensitive. Every other type, such as "DTH", takes the else
        // branch.
        if (rechargetype.equals("Prepaid")) {
            // Observing with this activity as lifecycle owner delivers the value only while it is
            // started and drops the observer on destroy.
            getviewplanList(opName).observe(this, new Observer<PlanType>() {
                @Override
                public void onChanged(PlanType plans) {

                    // A null PlanType makes the first getter throw, which shows a toast. For
                    // example, 3 FULLTT plans, no TOPUP and 2 DATA plans give a list of 5, with
                    // the FULLTT plans first.
                    try {
                        List<ViewPlanResponse> myPlans = new ArrayList<>();

                        // A missing group is skipped. List order follows the order of these adds.
                        if (plans.getFULLTT() != null) {
                            myPlans.addAll(plans.getFULLTT());
                        }
                        if (plans.getTOPUP() != null) {
                            myPlans.addAll(plans.getTOPUP());
                        }
                        if (plans.getDATA() != null) {
                            myPlans.addAll(plans.getDATA());
                        }

                        if (plans.getRATE_CUTTER() != null) {
                            myPlans.addAll(plans.getRATE_CUTTER());
                        }

                        if (plans.getRomaing() != null) {
                            myPlans.addAll(plans.getRomaing());
                        }

                        if (plans.getJioPhone() != null) {
                            myPlans.addAll(plans.getJioPhone());
                        }

                        // A new adapter and layout manager are set on each delivered value,
                        // replacing any earlier list.
                        RecyclerView recyclerView = findViewById(R.id.recyclerView);

                        ViewPlanAdapter adapter = new ViewPlanAdapter(myPlans);

                        recyclerView.setHasFixedSize(true);

                        recyclerView.setLayoutManager(new LinearLayoutManager(ViewPlan.this));
                        recyclerView.setAdapter(adapter);

                    } catch (NullPointerException e) {
                        ViewUtils.showToast(ViewPlan.this, "Failed to get Plans");
                    }

                }
            });
        } else {

            getdhtviewplanList(opName);

        }

    }


    /**
     * Returns a new, empty LiveData at once. onNext fills it later, and each call sends a fresh
     * request with the given argument.
     */
    public LiveData<PlanType> getviewplanList(String operatorCode) {

        MyAlertUtils.showProgressAlertDialog(this);

        MutableLiveData<PlanType> list = new MutableLiveData<>();

        AppDatabase.getAppDatabase(this).getUserDao().getRegularUser();

        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        // The request runs on the IO scheduler and results arrive on the main thread, where
        // setValue and dialog calls must run.
        apiServices.getviewplan(operatorCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer<PlanType>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(PlanType plans) {

                // Setting the value on the main thread triggers the observer registered in
                // onCreate.
                list.setValue(plans);
                MyAlertUtils.dismissAlertDialog();

            }

            @Override
            public void onError(Throwable e) {
                MyAlertUtils.showServerAlertDialog(ViewPlan.this, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
        return list;


    }

    /**
     * Unlike the prepaid path, this path returns nothing and fills the recycler view straight from
     * onNext with the server's list.
     */
    public void getdhtviewplanList(String operator) {

        MyAlertUtils.showProgressAlertDialog(this);

        AppDatabase.getAppDatabase(this).getUserDao().getRegularUser();

        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.Operator_Plan_DTH(operator).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer<List<ViewPlanResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            public void onNext(List<ViewPlanResponse> viewPlanResponseList) {

                // The dialog is closed before the list is bound, so it is gone even if binding
                // fails.
                MyAlertUtils.dismissAlertDialog();


                RecyclerView recyclerView = findViewById(R.id.recyclerView);

                ViewPlanAdapter adapter = new ViewPlanAdapter(viewPlanResponseList);

                recyclerView.setHasFixedSize(true);

                recyclerView.setLayoutManager(new LinearLayoutManager(ViewPlan.this));
                recyclerView.setAdapter(adapter);

            }

            @Override
            public void onError(Throwable e) {

                MyAlertUtils.showServerAlertDialog(ViewPlan.this, e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Clearing before super.onDestroy disposes pending requests, so their callbacks never reach a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Up starts a new RechargeActivity that carries only the recharge type and does not finish
     * this one. The opName, num and amount extras that RechargeActivity reads come back null.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // The two branches differ only in the type literal, and a null rechargetype throws
            // here.
            if (rechargetype.equals("Prepaid")) {

                Intent intent = new Intent(ViewPlan.this, RechargeActivity.class);
                intent.putExtra("recharge_type", "Prepaid");
                startActivity(intent);

            } else {
                Intent intent = new Intent(ViewPlan.this, RechargeActivity.class);
                intent.putExtra("recharge_type", "DTH");
                startActivity(intent);
            }
        } else if (item.getItemId() == R.id.homePage) {

            ExecuteUtil.ThrowOut(this);

        }

        // Super is called even after home or homePage is handled, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
