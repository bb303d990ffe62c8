/*
 * Shows a reports screen that lists either hold or settled transactions for the terminal, plus a
 * stats card with a currency total and a count. Every reload goes through loadReportFragmentData.
 * It resets the visible state to the progress bar, adds the only_hold or only_settled flag to the
 * shared params map, and fires two independent ApiClient requests, one for the transaction list
 * and one for the aggregate totals. The two tab listeners, the filter form, the error-state
 * refresh button and onCreateView all end in that method. The fragment assumes its host is
 * HomeActivity, which it casts to when closing or opening a transaction's detail.
 */
package in.raltevik.payment.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportFragment extends Fragment {

    LinearLayout hold_transactions_click_area, settlement_click_area;
    TextView reportStatsTitle;
    TextView reportStatsTotal;
    TextView reportStatsCount;
    TextView reportStatsCountText;
    LinearLayout progressBarReports;
    TextView errorStateText;
    Button errorStateRefresh;
    LinearLayout reportErrorState;
    ListView reportListView;
    LinearLayout reportEmptyState;
    /**
     * Holds the first element of the last successful aggregate response; loadReportStats reads it,
     * and it stays null until such a response arrives.
     */
    TransactionAggregateResponse transactionAggregateResponse;
    /**
     * Tab selection flags: each tab listener sets one true and the other false, and
     * loadReportFragmentData checks the hold flag first.
     */
    boolean isHoldClicked = false;
    boolean isSettlementClicked;
    TransactionListAdapter transactionListAdapter;
    TextView filterReportsLink;
    View reportStatsCountIcon;
    ImageView close;
    TextView title;
    /**
     * Query map shared by both requests; it is created in onCreateView, replaced wholesale when a
     * filter is applied, and changed in place by loadHoldTransactions and loadSettlementDetails.
     */
    Map<String, Object> params;

    public ReportFragment() {
        // Required empty public constructor
    }

    public static ReportFragment newInstance(String param1, String param2) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Swallows the back press so the user cannot leave this screen with the back button
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_report, container, false);

        hold_transactions_click_area = view.findViewById(R.id.hold_transactions_click_area);
        settlement_click_area = view.findViewById(R.id.settlement_click_area);
        reportStatsTitle = view.findViewById(R.id.reportStatsTitle);
        reportStatsTotal = view.findViewById(R.id.reportStatsTotal);
        reportStatsCountIcon = view.findViewById(R.id.reportStatsCountIcon);
        reportStatsCount = view.findViewById(R.id.reportStatsCount);
        reportStatsCountText = view.findViewById(R.id.reportStatsCountText);
        progressBarReports = view.findViewById(R.id.progressBarReports);
        errorStateText = view.findViewById(R.id.errorStateText);
        errorStateRefresh = view.findViewById(R.id.errorStateRefresh);
        reportErrorState = view.findViewById(R.id.reportErrorState);
        reportListView = view.findViewById(R.id.reportListView);
        reportEmptyState = view.findViewById(R.id.reportEmptyState);
        filterReportsLink = view.findViewById(R.id.filterReportsLink);
        title = view.findViewById(R.id.title);
        close = view.findViewById(R.id.imgview_close);
        // Settlement is the tab loaded when the view is first created, since isHoldClicked starts
        // false.
        isSettlementClicked = true;

        title.setText("Reports");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the fragment to be hosted by HomeActivity; any other host
                // makes it throw ClassCastException.
                final HomeActivity homeActivity = (HomeActivity) getActivity();
                homeActivity.loadFragment(new HomeFragment());
                homeActivity.setBottomNavigationSelection();
            }
        });

        settlement_click_area.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                isHoldClicked = false;
                isSettlementClicked = true;
                loadReportFragmentData();
            }
        });

        hold_transactions_click_area.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isSettlementClicked = false;
                isHoldClicked = true;
                loadReportFragmentData();
            }
        });

        filterReportsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter form receives the current params map, and the listener below decides
                // what the next load uses.
                TransactionFragment.showTransactionFilterForm(getContext(), params, new FilterListener() {
                    @Override
                    public void onClearFilter() {
                        // Reloads with the params field as it currently stands; nothing in this
                        // listener resets it.
                        loadReportFragmentData();
                    }

                    @Override
                    public void onApplyFilter(Map<String, Object> params) {

                        // The applied map replaces the field, so the next load adds the tab flag
                        // on top of the chosen filter values.
                        ReportFragment.this.params = params;
                        loadReportFragmentData();
                    }
                });
            }
        });

        errorStateRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportErrorState.setVisibility(View.GONE);
                loadReportFragmentData();
            }
        });

        // params must exist before the first load, because loadHoldTransactions and
        // loadSettlementDetails write into it.
        params = new HashMap<>();
        loadReportFragmentData();
        return view;
    }

    public void loadReportFragmentData() {
        // Starts every load from the same state: only the progress bar is visible until the
        // getTransactions callback chooses between list, empty state and error.
        progressBarReports.setVisibility(View.VISIBLE);
        reportListView.setVisibility(View.GONE);
        reportErrorState.setVisibility(View.GONE);
        reportEmptyState.setVisibility(View.GONE);
        if (isHoldClicked) {
            loadHoldTransactions();
        } else if (isSettlementClicked) {
            loadSettlementDetails();
        }
        // The aggregate request runs alongside the list request and never touches the progress
        // bar; it only refreshes the stats card when it succeeds.
        getTerminalTrxnAggregate();
    }

    public void getTerminalTrxnAggregate() {
        ApiClient.getInstance().getTerminalTrxnAggregate(params, new Callback<List<TransactionAggregateResponse>>() {
            @Override
            public void onResponse(Call<List<TransactionAggregateResponse>> call, Response<List<TransactionAggregateResponse>> response) {

                List<TransactionAggregateResponse> apiResponse = response.body();

                // The status check comes first, so the body of a non-200 response, which may be
                // null, is not dereferenced; an empty list leaves the card as it was.
                if (response.code() == 200 && apiResponse.size() > 0) {
                    transactionAggregateResponse = apiResponse.get(0);
                    loadReportStats();
                }

            }

            @Override
            public void onFailure(Call<List<TransactionAggregateResponse>> call, Throwable t) {

            }
        });

    }

    public void loadReportStats() {
        String totalSettledVolume;
        // The en-IN currency format uses the rupee sign and Indian digit grouping, so 150000
        // formats as ₹1,50,000.00.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        totalSettledVolume = formatter.format(0);

        // transactionType is 1 here, so the case 1 branch runs and fills the card from the hold
        // volume and hold count.
        int transactionType = 1;
        switch (transactionType) {
            case 1:
                if (transactionAggregateResponse != null) {
                    NumberFormat formatter1 = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                    totalSettledVolume = formatter1.format(transactionAggregateResponse.total_hold_volume);
                    reportStatsTotal.setText(totalSettledVolume);

                    // total_hold is converted with toString, so it must be non-null whenever an
                    // aggregate response has been stored.
                    reportStatsCount.setText(transactionAggregateResponse.total_hold.toString());
                }
                break;
            default:
                if (transactionAggregateResponse != null) {
                    NumberFormat formatter1 = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                    totalSettledVolume = formatter1.format(transactionAggregateResponse.total_settled_volume);
                    reportStatsTotal.setText(totalSettledVolume);

                    reportStatsCount.setText(transactionAggregateResponse.total_settled.toString());
                }
                break;
        }

    }

    public void loadHoldTransactions() {

        // Removing only_settled first keeps the two flags exclusive in the shared map, so
        // switching tabs never sends both.
        if (params.containsKey("only_settled")) {
            params.remove("only_settled");
        }
        params.put("only_hold", true);
        getTransactions();

    }

    public void loadSettlementDetails() {
        if (params.containsKey("only_hold")) {
            params.remove("only_hold");
        }
        // Mirror of loadHoldTransactions: clears only_hold so that only the settled flag reaches
        // the request.
        params.put("only_settled", true);
        getTransactions();
    }

    public void getTransactions() {

        ApiClient.getInstance().getTerminalTransactions(params, new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                // Hidden on every outcome of this request, because loadReportFragmentData showed
                // it before the call.
                progressBarReports.setVisibility(View.GONE);

                if (response.code() == 200) {
                    TransactionResponse transactionResponse = response.body();
                    ArrayList<TransactionModel> transactionModels = transactionResponse.docs;

                    if (transactionModels.size() > 0) {
                        reportListView.setVisibility(View.VISIBLE);
                        // A new adapter is built on each load, and showSettledData is switched on
                        // only while the settlement tab is selected.
                        transactionListAdapter = new TransactionListAdapter(transactionModels, getContext());
                        if (isSettlementClicked == true) {
                            transactionListAdapter.showSettledData = true;
                        }
                        reportListView.setAdapter(transactionListAdapter);
                        // The listener reads the adapter field, which this load has just set, and
                        // hands the tapped TransactionModel to HomeActivity.
                        reportListView.setOnItemClickListener((parent, view, position, id) -> {
                            final HomeActivity homeActivity = (HomeActivity) getActivity();
                            homeActivity.showTransactionDetail(transactionListAdapter.getItem(position));

                        });


                    } else {
                        // The old adapter is detached only when an earlier load created one, so
                        // rows from the other tab or filter do not stay on screen; the empty state
                        // is shown either way.
                        if (transactionListAdapter != null) {
                            reportListView.setVisibility(View.GONE);
                            reportListView.setAdapter(null);
                        }
                        reportEmptyState.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Any status other than 200 ends here with the generic message.
                    errorStateText.setText("Something went wrong");
                    reportErrorState.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                progressBarReports.setVisibility(View.GONE);
                // Failures are split by a connectivity check: with no network the connectivity
                // message is shown, otherwise the generic one.
                if (!Utils.isNetworkConnected(getContext())) {
                    errorStateText.setText("No Internet Connectivity");
                } else {
                    errorStateText.setText("Something went wrong");
                }
                reportErrorState.setVisibility(View.VISIBLE);

            }
        });

    }

}
