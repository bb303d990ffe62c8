/*
 * Holds BBPS form state and passes operator lookup, bill fetch and bill pay to BbpsRepository,
 * which reports back through the listener fields. GetBbpsOperatorApi records the server, so later
 * fetch and pay calls use the same one. Bbps_Bill_Pay sends the fetch* values, so those need to be
 * filled before paying.
 */
package com.zalveria.aropay.viewmodels;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.zalveria.aropay.listeners.ActivityListener;
import com.zalveria.aropay.listeners.BbpsFetchPayListener;
import com.zalveria.aropay.listeners.BbpsListner;
import com.zalveria.aropay.listeners.BbpsOperatorListner;
import com.zalveria.aropay.repositories.BbpsRepository;
import com.zalveria.aropay.util.UtilHolder;

import javax.inject.Inject;

public class BbpsViewModel extends ViewModel {
    BbpsRepository bbpsRepository;
    public BbpsListner bbpsListner;
    public BbpsOperatorListner bbpsOperatorListner;

    public BbpsFetchPayListener bbpsFetchPayListener;
    public ActivityListener activityListener;
    public String selected_bbpsoperator = null;
    public String bbps_customer_id = null;

    public String fetchbillid = null;
    public String fetchamount = null;
    public String fetchcustomername = null;
    public String fetchduedate = null;
    public String fetchdate = null;
    public String tpin = null;
    public String type = null;

    /**
     * Used until GetBbpsOperatorApi runs; each call to that method overwrites it.
     */
    public String server = "Server1";

    @Inject
    public BbpsViewModel(BbpsRepository bbpsRepository) {
        this.bbpsRepository = bbpsRepository;
    }

    public void SelectBbpsOperator(View view) {
        // Needs activityListener to be set; choosing the operator is left to it.
        activityListener.ActivityCall(view.getContext());
    }

    public void GetBbpsOperatorApi(String type, String server) {
        this.server = server;
        bbpsRepository.Get_Bbps_Operator(type, server, bbpsOperatorListner);
    }

    public void Fetch_Bbps(View view) {

        // The fourth argument is always an empty string, and the location is read from UtilHolder
        // at call time.
        bbpsRepository.Bbps_Bill_Fetch(
                type,
                selected_bbpsoperator,
                bbps_customer_id,
                "",
                UtilHolder.getLatitude(),
                UtilHolder.getLongitude(), server, bbpsFetchPayListener);

    }

    public void Bbps_Bill_Pay(View view) {

        // Sends the field values as they stand; tpin and the fetch* fields go as null if never
        // assigned.
        bbpsRepository.Bbps_Bill_Pay(
                type,
                selected_bbpsoperator,
                bbps_customer_id,
                fetchcustomername,
                fetchduedate,
                fetchdate,
                fetchamount,
                fetchbillid,
                tpin,
                UtilHolder.getLatitude(),
                UtilHolder.getLongitude(), server,
                bbpsFetchPayListener);

    }


}
