/*
 * Shows the signed-in user's transactions in a RecyclerView and lets the user narrow them by
 * service. onCreateView registers this fragment as MainViewModel's history listener, reads the
 * regular user from the Room database and makes the first request. The filter sheet rewrites
 * transType and asks again. The listener callbacks below show or dismiss the progress dialog and
 * replace the adapter, and row taps come back to checkMyDetailsOf, which picks a details layout
 * from transType and shows it in a dialog.
 */
package com.zalveria.aropay.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.zalveria.aropay.BR;
import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.AnalyticDesignLayoutBinding;
import com.zalveria.aropay.databinding.BottomSheetTransactionTypeBinding;
import com.zalveria.aropay.databinding.FragmentAnalyticsBinding;
import com.zalveria.aropay.listeners.AnalyticOperationListener;
import com.zalveria.aropay.listeners.AnalyticsHistoryListener;
import com.zalveria.aropay.model.HistoryModel;
import com.zalveria.aropay.responses.AnalyticsResponseModel;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewmodels.MainViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * The signed-in user's transactions, filtered by service through the transaction-type sheet. A
 * tapped row opens its details in the layout of its service when one service is chosen.
 */
public class AnalyticFragment extends Hilt_AnalyticFragment implements AnalyticsHistoryListener,
        AnalyticOperationListener {

    // In the order of the sheet's check boxes in showTransactionTypes.
    private static final String[] TRANS_TYPES = {"AEPS", "DMT", "PREPAID", "DTH", "QR", "UPI", "BBPS",
            "PAYOUT", "EXCHANGE"};

    private FragmentAnalyticsBinding binding;
    MainViewModel mainViewModel;
    ProgressDialog dialog;
    User user;
    /**
     * Service codes from TRANS_TYPES joined by commas, for example "AEPS,UPI". It is empty at
     * first and after resetAllData, and it is sent with every request.
     */
    private String transType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_analytics, container, false);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.setAnalyticsViewModel(mainViewModel);
        // Must be set before loadAnalytics, so the answers to the first request reach this
        // fragment.
        mainViewModel.analyticsHistoryListener = this;
        dialog = new ProgressDialog(requireActivity());

        // A null result means loadAnalytics never sends a request, so the list stays empty.
        user = AppDatabase.getAppDatabase(requireActivity()).getUserDao().getRegularUser();
        binding.analyticsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.filter.setOnClickListener(v -> showTransactionTypes());
        loadAnalytics();
        return binding.getRoot();
    }

    private void loadAnalytics() {
        if (user != null) {
            // Sends the current filter along with the user's id and status, so each reload
            // reflects the last applied choice.
            mainViewModel.getAnalyticsData(user.getId(), user.getUserstatus(), transType);
        }
    }

    private void showTransactionTypes() {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        BottomSheetTransactionTypeBinding sheetBinding = BottomSheetTransactionTypeBinding.inflate(getLayoutInflater());
        sheet.setContentView(sheetBinding.getRoot());
        CheckBox[] checks = {sheetBinding.aepsCheck, sheetBinding.dmtCheck, sheetBinding.prepaidCheck,
                sheetBinding.dthCheck, sheetBinding.qrCheck, sheetBinding.upiCheck, sheetBinding.bbpsCheck,
                sheetBinding.payoutCheck, sheetBinding.exchangeCheck};
        // Ticks the boxes already in the filter: "AEPS,UPI" checks the first and sixth boxes. An
        // empty transType splits into a single empty string, which matches no code, so nothing is
        // checked.
        List<String> chosen = Arrays.asList(transType.split(","));
        for (int i = 0; i < checks.length; i++) {
            checks[i].setChecked(chosen.contains(TRANS_TYPES[i]));
        }

        // Closing with the cancel icon keeps the old filter; the clear action empties the filter
        // and reloads.
        sheetBinding.cancelImage.setOnClickListener(v -> sheet.dismiss());
        sheetBinding.clearText.setOnClickListener(v -> {
            sheet.dismiss();
            resetAllData();
        });
        sheetBinding.applyFilter.setOnClickListener(v -> {
            StringBuilder types = new StringBuilder();
            for (int i = 0; i < checks.length; i++) {
                if (checks[i].isChecked()) {
                    // Joins the codes with commas in TRANS_TYPES order, whatever order the boxes
                    // were ticked in: DMT and QR give "DMT,QR", and no ticks give an empty string.
                    types.append(types.length() > 0 ? "," : "").append(TRANS_TYPES[i]);
                }
            }
            transType = types.toString();
            sheet.dismiss();
            loadAnalytics();
        });
        sheet.show();
    }

    @Override
    public void onStart(String msg) {
        dialog.setMessage(msg);
        dialog.show();
    }

    @Override
    public void onComplete(String msg) {
        dialog.dismiss();
    }

    @Override
    public void onFailure(String msg) {
        dialog.dismiss();
        MyAlertUtils.showServerAlertDialog(requireContext(), msg);
    }

    @Override
    public void onAnalyticsBrought(List<AnalyticsResponseModel> data) {
        dialog.dismiss();
        // An empty list shows the no-records text. The adapter is still replaced, so rows from the
        // previous filter disappear.
        binding.noRecords.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        binding.analyticsRecycler.setAdapter(new AnalyticsAdapter(data, this));
    }

    @Override
    public void onHistoryBrought(List<HistoryModel> data) {

    }

    @Override
    public void checkMyDetailsOf(View view, AnalyticsResponseModel responseModel) {
        // These defaults apply when transType is not exactly one listed code, for example when it
        // is empty, EXCHANGE, or several codes such as "AEPS,DMT".
        int layout = R.layout.activity_default_analytic;
        int variable = BR.regularqrDetailModel;
        switch (transType) {
            case "AEPS":
                layout = R.layout.activity_aeps_detailed_analytic;
                variable = BR.regularDetailModel;
                break;
            case "DMT":
                layout = R.layout.activity_dmtdetaited_analytic;
                variable = BR.regulardmtDetailModel;
                break;
            // These cases change only the layout and keep BR.regularqrDetailModel as the variable
            // to set.
            case "PREPAID":
            case "DTH":
                layout = R.layout.activity_recharge_details_analytics;
                break;
            case "QR":
            case "UPI":
                layout = R.layout.activity_qrdetaited_analytic;
                break;
            case "BBPS":
                layout = R.layout.activity_bbps_details_analytics;
                break;
            case "PAYOUT":
                layout = R.layout.activity_payout_details_analytics;
                break;
        }
        ViewDataBinding details = DataBindingUtil.inflate(getLayoutInflater(), layout, null, false);
        // Per ViewDataBinding, setVariable returns false and leaves the views unfilled if the
        // chosen layout declares no such variable.
        details.setVariable(variable, responseModel);

        Dialog detailDialog = new Dialog(requireActivity());
        detailDialog.setContentView(details.getRoot());
        detailDialog.show();
        // Stretches the shown dialog to the full width, with a height that fits its content.
        detailDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void updateMyDetailsOf(View view, AnalyticsResponseModel responseModel) {

    }

    @Override
    public void resetAllData() {
        // Also reached from the sheet's clear action, so clearing both drops the filter and
        // reloads.
        transType = "";
        loadAnalytics();
    }

    @Override
    public void observerData(MaterialButton view, AnalyticsResponseModel data) {

    }

    /**
     * One analytic_design_layout row per transaction; a tap asks the listener for its details.
     */
    static class AnalyticsAdapter extends RecyclerView.Adapter<AnalyticsAdapter.Holder> {

        private final List<AnalyticsResponseModel> list;
        private final AnalyticOperationListener listener;

        AnalyticsAdapter(List<AnalyticsResponseModel> list, AnalyticOperationListener listener) {
            this.list = list;
            this.listener = listener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AnalyticDesignLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AnalyticsResponseModel model = list.get(position);
            holder.binding.setAnalyticDataModel(model);
            // Applies the model at once, so a recycled row does not show the previous item's
            // values until the next frame.
            holder.binding.executePendingBindings();
            // The listener gets the model captured when this row was bound, not a position that
            // could later shift.
            holder.binding.getRoot().setOnClickListener(v -> listener.checkMyDetailsOf(v, model));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final AnalyticDesignLayoutBinding binding;

            Holder(AnalyticDesignLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
