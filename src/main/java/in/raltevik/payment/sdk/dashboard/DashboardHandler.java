/*
 * Builds the dashboard's single "Payment Type" group from the transaction flags in
 * TerminalParameters and turns taps on it into payment starts. The constructor reads the flag set
 * once and adds Micro ATM, AEPS, POS and UPI menus in that order, each only when its flags allow.
 * It then asks the GroupAdapter to redraw, and the adapter calls back through the Action methods
 * for the group list, menu clicks and option clicks. At most one menu is expanded at a time,
 * tracked in clickedMenu. An option tap maps its label to a numeric type in PaymentManager and
 * asks HomeActivity to start the payment.
 */
package in.raltevik.payment.sdk.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.raltevik.payment.sdk.ApiResponse;
import in.raltevik.payment.sdk.HomeActivity;
import in.raltevik.payment.sdk.PaymentManager;
import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.TerminalParameters;
import in.raltevik.payment.sdk.dashboard.adapter.GroupAdapter;
import in.raltevik.payment.sdk.dashboard.model.Group;
import in.raltevik.payment.sdk.dashboard.model.Menu;
import in.raltevik.payment.sdk.dashboard.model.Option;

import java.util.ArrayList;

import timber.log.Timber;

public class DashboardHandler implements GroupAdapter.Action {

    private GroupAdapter adapter;
    private ArrayList<Group> groupList;
    private HomeActivity homeActivity;
    private RecyclerView recyclerView;
    /**
     * Read once in the constructor. The menus are built from it a single time, so later flag
     * changes in TerminalParameters do not show in this handler.
     */
    private ApiResponse.TransactionSets transactionSets;
    /**
     * Menu currently expanded, or null when none is; it is compared by id, not by reference.
     */
    private Menu clickedMenu;

    public DashboardHandler(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
        this.groupList = new ArrayList<>();
       this.transactionSets = TerminalParameters.getInstance().getTerminalTxnSets();
        System.out.println("Txn Set: " + TerminalParameters.getInstance().getTerminalTxnSets());
        Gson gson = new Gson();
        // Gson turns a null set into the text "null", so this logging runs ahead of the null check
        // without failing.
        String json = gson.toJson(transactionSets);
        Timber.i("DashboardHandler: %s",json.toString());
        this.adapter = new GroupAdapter(this);

        // With no flag set the handler stops here. The adapter already exists, so setRecyclerView
        // still works, but the group list stays empty.
        if(transactionSets == null) return;


        init();
        update();
    }

    /**
     * Attaches the adapter made in the constructor, so the view shows whatever list was already
     * built.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * All menus go into one group, so whenever flags exist the list holds exactly one group, even
     * if it has no menus.
     */
    private void init() {

        //Group instance for payment type
        Group group = new Group("Payment Type",new ArrayList<>());

        initMicroAtm(group);
        initAeps(group);
        initPos(group);
        initUpi(group);

        groupList.add(group);
    }

    private void update() {
        adapter.notifyDataSetChanged();
    }

    private void initMicroAtm(Group group) {
        // Returns early when neither Micro ATM flag is true; a null flag counts as false.
        if (!checkValue(transactionSets.micro_atm_withdrawal, transactionSets.micro_atm_balance_enquiry)) return;

        Menu menu = new Menu("Micro ATM", R.drawable.ic_atm_icon, "Micro ATM", new ArrayList<>());

        if (checkValue(transactionSets.micro_atm_withdrawal)) {
            Option option = new Option(R.drawable.ic_cash_withdraw, "Cash Withdrawal", "Cash Withdrawal");
            menu.getOptionList().add(option);
        }

        if (checkValue(transactionSets.micro_atm_balance_enquiry)) {
            Option option = new Option(R.drawable.ic_balance_enq, "Balance Enquiry", "Balance Enquiry");
            menu.getOptionList().add(option);
        }

        if (!menu.getOptionList().isEmpty()) {
            group.getMenuList().add(menu);
        }
    }

    private void initAeps(Group group) {

        if (!checkValue(transactionSets.aeps_sales, transactionSets.aeps_balance_enquiry, transactionSets.aeps_mini_statement,transactionSets.aeps_withdrawal))
            return;

        // Even with a flag set, AEPS is shown only if the terminal allows at least one of codes
        // 23, 24 or 22. These are the values open stores for Aeps Purchase, Aeps Cash Withdraw and
        // Aeps Balance Enquiry.
        if(!isAvailable(23,24,22)) return;

        Menu menu = new Menu("AEPS", R.drawable.aeps, "AEPS", new ArrayList<>());

        if (checkValue(transactionSets.aeps_sales)) {
            menu.getOptionList().add(createOption(R.drawable.ic_cash_withdraw, "Aeps Purchase"));
        }

        if (checkValue(transactionSets.aeps_withdrawal)) {
            menu.getOptionList().add(createOption(R.drawable.ic_balance_enq, "Aeps Cash Withdraw"));
        }

        if (checkValue(transactionSets.aeps_balance_enquiry)) {
            menu.getOptionList().add(createOption(R.drawable.ic_balance_enq, "Aeps Balance Enquiry"));
        }

        if (checkValue(transactionSets.aeps_mini_statement)) {
            menu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Aeps Mini Statement"));
        }

        if (!menu.getOptionList().isEmpty()) {
            group.getMenuList().add(menu);
        }

    }

    private void initPos(Group group) {
        // The guard looks at only the first four POS flags. Money Add, Balance Update and Balance
        // Enquiry NCMC therefore appear only when sales, void, refund or cash-at-POS is also
        // enabled.
        if (!checkValue(transactionSets.pos_sales, transactionSets.pos_void, transactionSets.pos_refund,transactionSets.pos_cashpos))
            return;

        Menu menu = new Menu("POS", R.drawable.pos, "POS", new ArrayList<>());

        if (checkValue(transactionSets.pos_sales)) {
            menu.getOptionList().add(createOption(R.drawable.ic_cash_withdraw, "Purchase"));
        }

        if (checkValue(transactionSets.pos_void)) {
            menu.getOptionList().add(createOption(R.drawable.ic_balance_enq, "Void"));
        }

        if (checkValue(transactionSets.pos_refund)) {
            menu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Refund"));
        }

        if (checkValue(transactionSets.pos_cashpos)) {
            menu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Cash at Pos"));
        }

        if (checkValue(transactionSets.pos_money_add)) {
            menu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Money Add"));
        }
        if (checkValue(transactionSets.pos_balance_update)) {
            menu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Balance Update"));
        }
        if (checkValue(transactionSets.pos_balance_enquiry_ncmc)) {
            menu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Balance Enquiry NCMC"));
        }

        if (!menu.getOptionList().isEmpty()) {
            group.getMenuList().add(menu);
        }
    }

    private void initUpi(Group group) {
        // UPI has one option, so its menu is added whenever upi_sales is true.
        if (!checkValue(transactionSets.upi_sales)) return;

        Menu menu = new Menu("UPI", R.drawable.upi, "UPI", new ArrayList<>());
        menu.getOptionList().add(createOption(R.drawable.ic_cash_withdraw, "Generate Dynamic QR"));

        group.getMenuList().add(menu);
    }

    /**
     * Returns true at the first argument that is Boolean.TRUE. Nulls are skipped before unboxing,
     * so a missing flag counts as false, and no arguments gives false. Example: (null, false,
     * true) returns true at the third value.
     */
    private boolean checkValue(Boolean... booleans) {
        for (Boolean b : booleans) {
            if (b != null && b) return true;
        }
        return false;
    }

    /**
     * Passes the title twice, so the id that open switches on is the text shown to the user.
     * Renaming a label means renaming its case in open too.
     */
    private Option createOption(int iconId, String title) {
        return new Option(iconId, title, title);
    }

    @Override
    public ArrayList<Group> groupList() {
        return groupList;
    }

    @Override
    public void onBindCompleted() {

    }

    @Override
    public void onMenuClicked(Menu menu) {

        // Tapping the open menu again collapses it, and tapping any other menu replaces it, so at
        // most one menu is expanded.
        if(clickedMenu !=  null && clickedMenu.getId().equals(menu.getId())){
            clickedMenu = null;
        } else clickedMenu = menu;

        // A full redraw makes each row call isClickedMenu again, so both the old and the new menu
        // update.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onOptionClicked(Option option) {
        open(option);
    }

    @Override
    public boolean isClickedMenu(Menu menu) {
        if(clickedMenu == null) return false;
        else {
            return menu.getId().equals(clickedMenu.getId());
        }
    }


    /**
     * Returns true on the first code that TerminalParameters allows. Any exception it throws is
     * printed and ends the loop, and the result is then false, so a failing check hides the menu.
     */
    private boolean isAvailable(int... items){

        try {

            for (int i : items){
                if(TerminalParameters.getInstance().checkIfTransactionisAllowed(i)) return true;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    private void open(Option option) {
        // Reset on every tap, including labels that match no case or whose case only sets a type.
        PaymentManager.getInstance().isNavigateFromSDK = false;

        // Each case that starts a payment first stores its numeric type in PaymentManager and then
        // calls startPayment. Example: tapping POS Refund stores 4 and starts the payment. A label
        // with no matching case changes nothing beyond the flag above.
        switch (option.getId()) {
            case "Purchase":
                PaymentManager.getInstance().setTransactionType(0);
                homeActivity.startPayment();
                break;
            case "Cash Withdrawal":
                PaymentManager.getInstance().setTransactionType(5);
                homeActivity.startPayment();
                break;

            case "tip":
                PaymentManager.getInstance().setTransactionType(6);
                break;

            case "preauth":
                PaymentManager.getInstance().setTransactionType(7);
                break;

            // Reached from the Micro ATM Balance Enquiry option; the NCMC and AEPS balance options
            // have their own labels and types.
            case "Balance Enquiry":

                PaymentManager.getInstance().setTransactionType(8);
                homeActivity.startPayment();

                break;

            case "Cash at Pos":
                PaymentManager.getInstance().setTransactionType(1);
                homeActivity.startPayment();
                break;

            case "purchase_with_cashback":
                PaymentManager.getInstance().setTransactionType(2);
                break;

            case "Void":
                PaymentManager.getInstance().setTransactionType(3);
                homeActivity.startPayment();
                break;

            case "Refund":
                PaymentManager.getInstance().setTransactionType(4);
                homeActivity.startPayment();
                break;
            case "Money Add":
                PaymentManager.getInstance().setTransactionType(9);
                homeActivity.startPayment();
                break;
            case "Balance Update":
                PaymentManager.getInstance().setTransactionType(10);
                homeActivity.startPayment();
                break;
            case "Balance Enquiry NCMC":
                PaymentManager.getInstance().setTransactionType(11);
                homeActivity.startPayment();
                break;
            case "Generate Dynamic QR":
                PaymentManager.getInstance().setTransactionType(20);
                homeActivity.startPayment();
                break;

            case "Aeps Cash Withdraw":
                PaymentManager.getInstance().setTransactionType(24);
                homeActivity.startPayment();
                break;

            case "Aeps Authentication":

                break;
            case "Aeps Cash Deposit":

                break;
            case "Aeps Fund Transfer":

                break;

            case "Aeps Purchase":
                PaymentManager.getInstance().setTransactionType(23);
                homeActivity.startPayment();
                break;

            case "Aeps Balance Enquiry":
                PaymentManager.getInstance().setTransactionType(22);
                homeActivity.startPayment();
                break;

            case "Aeps Mini Statement":
                PaymentManager.getInstance().setTransactionType(25);
                homeActivity.startPayment();
                break;
        }
    }
}
