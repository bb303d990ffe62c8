/*
 * Extends CommonPaymentActivity and uses its splashScreen, loadFragment and showSnakBar. onCreate
 * hides the splash, adds three menu items to the toolbar and opens the dashboard; the item ids 1,
 * 2 and 3 pick the fragment. Fragments call the public methods to start a payment, to mark Home
 * selected, or to open the support, about and transaction dialogs. Each dialog goes through
 * showDialog, which has a single OK button.
 */
package in.raltevik.payment.sdk;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SDK's home after login: the dashboard (HomeFragment), the reports (ReportFragment) and the
 * account (AccountFragment), chosen from the toolbar's menu. A payment picked on the dashboard
 * runs in PaymentActivity; its result is set as this activity's result, which goes to the app
 * that opened the SDK.
 */
public class HomeActivity extends CommonPaymentActivity {

    /**
     * Request code that ties onActivityResult to the PaymentActivity started by startPayment.
     */
    private static final int PAYMENT_REQUEST = 1300;
    /**
     * Private, and read only by showAboutDialog.
     */
    private static final String APP_VERSION = "3.0.10";

    /**
     * Set in onCreate, so setBottomNavigationSelection must not run before that.
     */
    private Menu navigationMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash inherited from CommonPaymentActivity is hidden straight away here.
        splashScreen.setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        navigationMenu = toolbar.getMenu();
        // onNavigationItemSelected switches on the ids 1, 2 and 3, so changing an id here means
        // changing the switch too.
        navigationMenu.add(0, 1, 0, "Home").setCheckable(true);
        navigationMenu.add(0, 2, 1, "Reports").setCheckable(true);
        navigationMenu.add(0, 3, 2, "Account").setCheckable(true);
        // Exclusive group: checking one item unchecks the others.
        navigationMenu.setGroupCheckable(0, true, true);
        toolbar.setOnMenuItemClickListener(this::onNavigationItemSelected);

        loadFragment(new HomeFragment());
        // Runs after the dashboard is loaded, so Home starts as the checked item.
        setBottomNavigationSelection();
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        item.setChecked(true);
        // Every selection builds a new fragment, even when the one already on screen is picked
        // again.
        switch (item.getItemId()) {
            case 2:
                loadFragment(new ReportFragment());
                return true;
            case 3:
                loadFragment(new AccountFragment());
                return true;
            // Id 1 (Home) and any other unknown id open the dashboard.
            default:
                loadFragment(new HomeFragment());
                return true;
        }
    }

    /** Marks Home as the selected entry (after a fragment went back to the dashboard). */
    public void setBottomNavigationSelection() {
        navigationMenu.findItem(1).setChecked(true);
    }

    /** Starts the transaction type the dashboard set, in PaymentActivity on the current login. */
    public void startPayment() {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("SOURCE", 0);
        // The result comes back through onActivityResult under PAYMENT_REQUEST.
        startActivityForResult(intent, PAYMENT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAYMENT_REQUEST) {
            // The payment's result code and data are set as this activity's own result and reach
            // the opening app when this activity finishes.
            setResult(resultCode, data);
            // Result code 1 counts as success. Any other code shows the "error" extra only if one
            // is present; otherwise no message appears.
            if (resultCode == 1) {
                showSnakBar("Transaction Successful");
            } else if (data != null && data.getStringExtra("error") != null) {
                showSnakBar(data.getStringExtra("error"));
            }
        }
    }

    public void showServiceSupportDialog() {
        ApiClient.getInstance().getSupportDetails(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Success needs code 200 and a non-null description; a 200 with a missing body or
                // description gets the generic message.
                if (response.code() == 200 && response.body() != null && response.body().response_description != null) {
                    showDialog("Support", response.body().response_description);
                } else if (response.code() == 422) {
                    showDialog("Support", Utils.getErrorMessage(response.errorBody()));
                } else {
                    showDialog("Support", "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A transport failure is reported as no connectivity only when Utils finds the
                // network down.
                showDialog("Support", Utils.isNetworkConnected(HomeActivity.this) ? "Something went wrong" : "No Internet Connectivity");
            }
        });
    }

    public void showAboutDialog() {
        TerminalParameters parameters = TerminalParameters.getInstance();
        // Merchant, MID and TID are read from TerminalParameters when the dialog opens.
        showDialog("About Us", "Version " + APP_VERSION
                + "\nMerchant: " + parameters.getMerchantName()
                + "\nMID: " + parameters.getMid()
                + "\nTID: " + parameters.getTid());
    }

    public void showTransactionDetail(TransactionModel transactionModel) {
        StringBuilder detail = new StringBuilder();
        detail.append("Transaction ID: ").append(transactionModel._id);
        detail.append("\nType: ").append(transactionModel.transaction_type);
        // Locale.ENGLISH keeps a dot as the decimal separator on every device locale: an amount of
        // 1234.5 shows as 1234.50 after the rupee sign.
        detail.append(String.format(Locale.ENGLISH, "\nAmount: \u20B9%.2f", transactionModel.amount));
        // Optional fields are added only when present, so the dialog shows no empty labels.
        if (transactionModel.rrn != null) detail.append("\nRRN: ").append(transactionModel.rrn);
        if (transactionModel.masked_pan != null) detail.append("\nCard: ").append(transactionModel.masked_pan);
        if (transactionModel.status != null) detail.append("\nStatus: ").append(transactionModel.status);
        if (transactionModel.created_at != null) detail.append("\nDate: ").append(transactionModel.created_at);
        showDialog("Transaction Detail", detail.toString());
    }

    private void showDialog(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
