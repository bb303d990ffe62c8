/*
 * Runs the app's main menu screen. It inflates the bound layout, shows the stored user's balances
 * and daily figures, lists service tiles, and sends each tap to an activity, a web page, a
 * server-choice dialog or an onboarding check. The user and TeldeVikApi settings that onCreateView
 * reads from the Room database feed most of these routes. Merchant onboarding is a chain of steps:
 * a pipe picker asks the view model to check the merchant, onCheck either opens the service or
 * starts onboarding behind a permission check, and onActivityResult stores a successful result
 * through the view model. A banner popup fetched over Retrofit advances itself every three seconds
 * while the fragment is resumed, and the Rx subscriptions are cleared when the view is destroyed.
 */
package com.zalveria.aropay.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.UpiCashoutActivity;
import com.zalveria.aropay.activities.Webview;
import com.zalveria.aropay.activities.aeps.AepsHome;
import com.zalveria.aropay.activities.aeps.CashWithdrawal;
import com.zalveria.aropay.activities.aeps.EkoOnboardingActivity;
import com.zalveria.aropay.activities.bbps.BbpsActivityPay;
import com.zalveria.aropay.activities.collection.CashCollectionActivity;
import com.zalveria.aropay.activities.dmt.DmtQueryRemitter;
import com.zalveria.aropay.activities.matm.RaltevikMatmActivity;
import com.zalveria.aropay.activities.matm.FinoMatmActivity;
import com.zalveria.aropay.activities.payout.PayoutActivity;
import com.zalveria.aropay.activities.recharge.RechargeActivity;
import com.zalveria.aropay.activities.wallet.WalletExchange;
import com.zalveria.aropay.adapters.ImageSliderAdapter;
import com.zalveria.aropay.adapters.MenuAdapter;
import com.zalveria.aropay.databinding.FragmentMainMenuBinding;
import com.zalveria.aropay.databinding.SliderPopupBinding;
import com.zalveria.aropay.listeners.FinanceDetailsListner;
import com.zalveria.aropay.listeners.OnBoardingListeners;
import com.zalveria.aropay.listeners.RecyclerViewClickListener;
import com.zalveria.aropay.model.MenuModel;
import com.zalveria.aropay.model.SliderItemModel;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.repositories.UserRepository;
import com.zalveria.aropay.responses.TeldeVikMerchant;
import com.zalveria.aropay.responses.Today_Details;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.TeldeVikApi;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.ExceptionUtil;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.UtilHolder;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewfactories.MainViewModelFactory;
import com.zalveria.aropay.viewmodels.MainViewModel;
import com.teldevik.onboardinglib.activities.HostActivity;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Hilt entry point that acts as three listeners at once: menu tile clicks, onboarding and
 * server-choice callbacks from MainViewModel, and today's finance figures requested through
 * Get_Details.
 */
@AndroidEntryPoint
public class MainMenuFragments extends Hilt_MainMenuFragments implements RecyclerViewClickListener, OnBoardingListeners,
        FinanceDetailsListner

{

    /**
     * Declared here, but no code in this class assigns or reads it.
     */
    UserRepository userRepository;
    /**
     * Stored user read from Room in onCreateView. The click routes, onboarding and
     * onActivityResult all read its mobile, id and password without checking for null, so they
     * rely on a user being present.
     */
    User user = null;
    /**
     * Stored onboarding settings (partner id, JWT key, merchant code, firm). When it is null,
     * startTeldeVikOnboarding stops with an alert, and onActivityResult falls back to empty
     * strings.
     */
    TeldeVikApi sprintApi = null;
    /**
     * Shared progress dialog that onBegin shows and that onComplete and onFailure dismiss.
     */
    ProgressDialog dialog;
    /**
     * Request code that onRequestPermissionsResult uses to recognise its own permission request,
     * so it ignores results meant for others.
     */
    private static final int TELDEVIK_PERMISSION_REQUEST = 993193;
    /**
     * Labels for the merchant service picker. The array runs parallel to
     * TELDEVIK_ONBOARDING_PIPE_VALUES: the item index chosen in the dialog picks the pipe value at
     * the same index, so both arrays must keep the same length and order.
     */
    private static final String[] TELDEVIK_ONBOARDING_PIPE_LABELS = {"Service 1", "Service 2", "Service 3",
            "Service 5"};
    /**
     * Pipe values sent to the existence check and to onboarding. The first entry is also the
     * default selectedTeldeVikPipe.
     */
    private static final String[] TELDEVIK_ONBOARDING_PIPE_VALUES = {"bank2", "bank3", "bank6", "bank5"};

    /**
     * Reassigned on every BBPS server choice in openBbpsWithServerChoice. It is kept as a field so
     * the dialog lambda can set it.
     */
    Intent bbpsintent;
    //views
    FragmentMainMenuBinding fragmentMainMenuBinding;
    /**
     * Shared with the layout through data binding. onCreateView gives it this fragment as its
     * onboarding listener.
     */
    MainViewModel mainViewModel;

    MainViewModelFactory factory;
    ExceptionUtil exceptionUtil;
    Today_Details today_details;
    SliderPopupBinding sliderPopupBinding;
    /**
     * Holds the Rx subscriptions for banners and the Eko check. clear() in onDestroyView disposes
     * them but leaves the container usable, so a recreated view can add new subscriptions to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the view model is attached and before updateBalances runs,
        // because updateBalances returns early while the binding is null.
        fragmentMainMenuBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_menu, container, false);
        fragmentMainMenuBinding.getRoot().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // removal of the fragment.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        fragmentMainMenuBinding.setMainViewModel(mainViewModel);
        // Registers this fragment so that onBegin, onCheck, onServerChange, onFailure and the
        // other view-model callbacks reach it.
        mainViewModel.onBoardingListeners = this;

        // Room queries here run on the calling thread, which is the main thread during
        // onCreateView.
        AppDatabase appDatabase = AppDatabase.getAppDatabase(requireActivity());
            /*
        get current user of this application
         */
        user = appDatabase.getUserDao().getRegularUser();
        // Loaded next to the user so onboarding can take its partner id, key and merchant code
        // without another lookup.
        sprintApi = appDatabase.getTeldeVik().getRegularTeldeVik();

        // A missing user leaves the balance text as set in the layout. A user with blank balances
        // shows "0" through updateBalances.
        if (user != null) {
            updateBalances(user.getMainbalance(), user.getAepsbalance());
        }
        if (user != null) {
            // Passes this fragment so the figures return through the GetToday* and GetDMTAwaited
            // callbacks below.
            mainViewModel.Get_Details(this, user.getId());
        }


        //initializing dialog
        dialog = new ProgressDialog(requireActivity());


        // Callers and the system receive the binding's root. onViewCreated then gets this same
        // view and wires the menus on it.
        return fragmentMainMenuBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Menus are wired on every view creation, including after recreation. The popup and news
        // fetch run only on first creation.
        super.onViewCreated(view, savedInstanceState);


        //set menus
        setMenus(view);
        // When a saved state exists, the screen is being recreated, so the banner popup and the
        // news request are not repeated.
        if (savedInstanceState == null) {
            slider_popup(view);
            // Hands both news views to the repository so it can fill and show them itself.
            mainViewModel.mainRepository.GetLatestNews(fragmentMainMenuBinding.everynews, fragmentMainMenuBinding.newsSection);
            // Marks the news view as selected. Marquee-scrolling text only moves while its view is
            // selected.
            fragmentMainMenuBinding.everynews.setSelected(true);
        }

    }

    /**
     * Shows the banner popup before its data arrives. setSliderBanners fills the pager once the
     * network call returns, and setSliders skips that work while sliderPopupBinding is still null.
     */
    private void slider_popup(View view) {
        Dialog dialog = new Dialog(requireActivity());
        // Stored in a field because setSliders, the indicator methods and sliderRunnable all reach
        // the popup's views through this binding.
        sliderPopupBinding = SliderPopupBinding.inflate(getLayoutInflater());
        dialog.setContentView(sliderPopupBinding.getRoot());
        dialog.show();
        Window window = dialog.getWindow();
        // The window is sized and made transparent only after show(), so the rounded layout spans
        // the full width without a default frame.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        sliderPopupBinding.buttonCancel.setOnClickListener(View -> {
            dialog.cancel();
        });
        // The network request starts only after the binding is assigned, so a fast response still
        // finds the popup views.
        setSliderBanners();
    }

    /**
     * Wires three image shortcuts and the payout button, then fills a four-column grid of tiles.
     * Each tile title must match a case label in onRecyclerViewClickItem exactly, because routing
     * goes by that text.
     */
    private void setMenus(View view) {
        ImageView dmtimage = view.findViewById(R.id.dmt_image);
        dmtimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DMT from this shortcut always goes through the Eko onboarding check and skips
                // the server picker.
                checkEkoOnboarding("DMT");
            }
        });
        ImageView aepsimage = view.findViewById(R.id.aeps_image);
        aepsimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view model asks for a server. The choice comes back in onServerChange with
                // the service name "Aeps".
                mainViewModel.SelectServer(requireContext(), "Aeps");
            }
        });
        ImageView matmimage = view.findViewById(R.id.matm_image);
        matmimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), RaltevikMatmActivity.class));
            }
        });
        fragmentMainMenuBinding.payout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), PayoutActivity.class));
            }
        });

        // Four columns, vertical, not reversed. The 20 tiles below fill five rows.
        fragmentMainMenuBinding.mainmenu.setLayoutManager(new GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false));
        List<MenuModel> mainmenuList = new ArrayList<>();
        mainmenuList.add(new MenuModel(R.drawable.ic_atm_icon, "Micro ATM"));
        mainmenuList.add(new MenuModel(R.drawable.ic_cash_withdrawal_new, "CASH COLLECTION"));
        mainmenuList.add(new MenuModel(R.drawable.ic_wallet_exchange, "WALLET EXCHANGE"));
        mainmenuList.add(new MenuModel(R.drawable.ic_aadhaar_pay_new, "AADHAAR PAY"));
        mainmenuList.add(new MenuModel(R.drawable.ic_recharge, "RECHARGE"));
        mainmenuList.add(new MenuModel(R.drawable.ic_electricity, "ELECTRICITY"));
        mainmenuList.add(new MenuModel(R.drawable.ic_dth, "DTH"));
        mainmenuList.add(new MenuModel(R.drawable.ic_website, "WEBSITE MODE"));
        mainmenuList.add(new MenuModel(R.drawable.ic_loan_repayment, "LOAN REPAYMENT"));
        mainmenuList.add(new MenuModel(R.drawable.ic_mobile_postpaid, "MOBILE POSTPAID"));
        mainmenuList.add(new MenuModel(R.drawable.ic_broadband, "BROADBAND"));
        mainmenuList.add(new MenuModel(R.drawable.ic_swipecard, "PAYMENT GATEWAY"));
        mainmenuList.add(new MenuModel(R.drawable.ic_wallet_exchange, "ADD WALLET"));
        mainmenuList.add(new MenuModel(R.drawable.ic_insurance, "INSURANCE"));
        mainmenuList.add(new MenuModel(R.drawable.ic_bus, "BUS BOOKING"));
        mainmenuList.add(new MenuModel(R.drawable.ic_pancard, "PAN FIND"));
        mainmenuList.add(new MenuModel(R.drawable.ic_website, "ARO SMART TOOL"));
        mainmenuList.add(new MenuModel(R.drawable.ic_rupees, "CSC BILLING"));
        mainmenuList.add(new MenuModel(R.drawable.ic_idcard, "CSC MANAGER"));
        mainmenuList.add(new MenuModel(R.drawable.ic_qr_code, "UPI CASHOUT"));

        // This fragment is passed as the click listener, so taps land in onRecyclerViewClickItem
        // together with the tapped MenuModel.
        MenuAdapter mainmenuadapter = new MenuAdapter(mainmenuList, this);
        fragmentMainMenuBinding.mainmenu.setAdapter(mainmenuadapter);
        fragmentMainMenuBinding.mainmenu.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    @Override
    public void onRecyclerViewClickItem(View views, MenuModel model) {
        // Built before the switch, but only the web-page cases use it. The other cases create
        // their own intents.
        Intent webintent = new Intent(requireContext(), Webview.class);

        // Matching goes by title text, so renaming a tile in setMenus without changing its case
        // here leaves that tile without any action. Each of the 20 titles in setMenus has a case.
        switch (model.getTitle()) {
            case "Micro ATM":
                startActivity(new Intent(requireActivity(), FinoMatmActivity.class));

                break;
            case "CASH COLLECTION":
                startActivity(new Intent(requireActivity(), CashCollectionActivity.class));
                break;
            case "WALLET EXCHANGE":
                startActivity(new Intent(requireActivity(), WalletExchange.class));
                break;
            case "AADHAAR PAY":
                // "AEPSM" marks an Aadhaar Pay request. After the pipe check, onCheck sends it to
                // CashWithdrawal with aepsType "M" instead of AepsHome.
                showTeldeVikPipePickerForCheck(user.getMobile(), "AEPSM");
                break;
            case "ELECTRICITY":
                // The BBPS types go through a server picker first. The string given here becomes
                // the bbps_type extra.
                openBbpsWithServerChoice("Electricity");
                break;
            case "RECHARGE":

                Intent intent = new Intent(requireActivity(), RechargeActivity.class);
                // The same RechargeActivity handles both prepaid and DTH. Only the recharge_type
                // extra tells them apart.
                intent.putExtra("recharge_type", "Prepaid");
                startActivity(intent);
                break;
            case "DTH":
                Intent rechargeintent = new Intent(requireActivity(), RechargeActivity.class);
                rechargeintent.putExtra("recharge_type", "DTH");
                startActivity(rechargeintent);
                //recharge type is DTH
                break;
            case "WEBSITE MODE":
                webintent.putExtra("name", "WEBSITE MODE");
                // The login URL carries the stored mobile as it stands and the password passed
                // through Uri.encode, so characters such as & or = in the password cannot break
                // the query string.
                webintent.putExtra("webviewurl", "https://portal.example/Auto_Login_Request?mobile="+user.getMobile()+"&password=" + Uri.encode(user.getPassword())+"&app_mode=true");
                startActivity(webintent);
                break;

            case "LOAN REPAYMENT":
                openBbpsWithServerChoice("Loan Repayment");
                break;
            case "PAYMENT GATEWAY":
                webintent.putExtra("name", "WEBSITE MODE");
                // Same login URL as WEBSITE MODE with one extra flag, payment_gateway=payment.
                // Each web tile below differs only in its flag and in the name extra.
                webintent.putExtra("webviewurl", "https://portal.example/Auto_Login_Request?mobile="+user.getMobile()+"&password=" + Uri.encode(user.getPassword())+"&payment_gateway=payment&app_mode=true");

                startActivity(webintent);
                break;
            case "ADD WALLET":
                webintent.putExtra("name", "WEBSITE MODE");
                webintent.putExtra("webviewurl", "https://portal.example/Auto_Login_Request?mobile="+user.getMobile()+"&password=" + Uri.encode(user.getPassword())+"&add_wallet=wallet&app_mode=true");

                startActivity(webintent);
                break;
            case "MOBILE POSTPAID":
                openBbpsWithServerChoice("Mobile Postpaid");
                break;
            case "BROADBAND":
                openBbpsWithServerChoice("Broadband");

                break;


            case "INSURANCE":
                webintent.putExtra("name", "WEBSITE MODE");
                webintent.putExtra("webviewurl", "https://portal.example/Auto_Login_Request?mobile="+user.getMobile()+"&password=" + Uri.encode(user.getPassword())+"&show_insurance=insurance&app_mode=true");
                startActivity(webintent);
                break;
            case "BUS BOOKING":
                webintent.putExtra("name", "WEBSITE MODE");
                webintent.putExtra("webviewurl", "https://portal.example/Auto_Login_Request?mobile="+user.getMobile()+"&password=" + Uri.encode(user.getPassword())+"&bus_booking=bus&app_mode=true");
                startActivity(webintent);
                break;
            case "PAN FIND":

                webintent.putExtra("name", "PAN FIND");
                webintent.putExtra("webviewurl", "https://portal.example/Auto_Login_Request?mobile="+user.getMobile()+"&password=" + Uri.encode(user.getPassword())+"&pan_find=pan&app_mode=true");
                startActivity(webintent);
                break;
            case "ARO SMART TOOL":
                webintent.putExtra("name", "ARO SMART TOOL");
                webintent.putExtra("webviewurl", "https://portal.example/Auto_Login_Request?mobile="+user.getMobile()+"&password=" + Uri.encode(user.getPassword())+"&smart_tool=tool&app_mode=true");
                startActivity(webintent);
                break;
            case "CSC BILLING":

                webintent.putExtra("name", "CSC BILLING");
                webintent.putExtra("webviewurl", "https://portal.example/Auto_Login_Request?mobile="+user.getMobile()+"&password=" + Uri.encode(user.getPassword())+"&csc_billing=billing&app_mode=true");
                startActivity(webintent);
                break;
            case "CSC MANAGER":
                webintent.putExtra("name", "CSC MANAGER");
                webintent.putExtra("webviewurl", "https://portal.example/Auto_Login_Request?mobile="+user.getMobile()+"&password=" + Uri.encode(user.getPassword())+"&csc_manager=manager&app_mode=true");
                startActivity(webintent);
                break;
            case "UPI CASHOUT":
                startActivity(new Intent(requireActivity(), UpiCashoutActivity.class));
                break;
        }
    }

    /**
     * Lets the user pick Server 1 or Server 2 before opening BbpsActivityPay. Cancel closes the
     * dialog and starts nothing.
     */
    private void openBbpsWithServerChoice(String bbpsType) {
        String[] items = {"Server 1", "Server 2"};
        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle("Select Server")
                .setItems(items, (dialogInterface, i) -> {
                    bbpsintent = new Intent(requireActivity(), BbpsActivityPay.class);
                    bbpsintent.putExtra("bbps_type", bbpsType);
                    // Index 0 maps to "Server1" and any other index to "Server2", matching the two
                    // items above.
                    bbpsintent.putExtra("Server", (i == 0) ? "Server1" : "Server2");
                    startActivity(bbpsintent);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    //======================================OBSERvER METHODS==================================
    @Override
    public void onBegin() {
        // Uses the shared dialog built in onCreateView, so this callback must not arrive before
        // that dialog is assigned.
        dialog.setTitle("Please.. wait..");
        dialog.show();

    }

    @Override
    public void onBoardingResponse(String response, String requestfrom) {

        ViewUtils.showToast(requireActivity(), response);

    }

    @Override
    public void onServerChange(String option, String servicename) {
        // Routing rule: for "Aeps", "Bank1" opens the TeldeVik pipe picker and any other option
        // runs the Eko check. For every other service name, "Bank1" opens DmtQueryRemitter on
        // Server1 and any other option runs the Eko check for DMT.
        if (servicename.equals("Aeps")) {
            if (option.equals("Bank1")) {
                showTeldeVikPipePickerForCheck(user.getMobile(), "AEPS");
            } else {
                checkEkoOnboarding("AEPS");
            }
        } else {
            if (option.equals("Bank1")) {
                Intent intent = new Intent(requireActivity(), DmtQueryRemitter.class);
                intent.putExtra("Server", "Server1");
                // A null message is set on purpose, so the extra is present but empty.
                intent.putExtra("message", (String) null);
                startActivity(intent);
            } else {
                checkEkoOnboarding("DMT");
            }
        }
    }

    @Override
    public void onComplete() {
        dialog.dismiss();

    }

    @Override
    public void onFailure(String message) {
        dialog.dismiss();
        MyAlertUtils.showServerAlertDialog(requireContext(), message);

    }

    @Override
    public void onCheck(TeldeVikMerchant teldeVikMerchant, String activity) {

        boolean isSelectedPipeOnboarded = isSelectedPipeAlreadyOnboarded(teldeVikMerchant);

        if (teldeVikMerchant != null && teldeVikMerchant.isResult() && isSelectedPipeOnboarded && activity.equals("AEPS")) {

            Intent intent = new Intent(requireActivity(), AepsHome.class);
            intent.putExtra("Server", "Server1");
            startActivity(intent);
        } else if (teldeVikMerchant != null && teldeVikMerchant.isResult() && isSelectedPipeOnboarded && activity.equals("AEPSM")) {

            Intent intent = new Intent(requireActivity(), CashWithdrawal.class);
            intent.putExtra("aepsType", "M");
            intent.putExtra("Server", "Server1");
            startActivity(intent);
        } else {

            // The merchant may be null here. startTeldeVikOnboarding then falls back to the stored
            // TeldeVikApi settings for partner id and merchant code.
            launchTeldeVikOnboarding(teldeVikMerchant, activity);
        }

    }

    /**
     * Compares the pipe the user picked with the pipe in the merchant result, after trimming.
     * Examples: selected "bank3" and merchant " BANK3 " gives true, since the match ignores case.
     * Selected "bank3" and merchant "bank6" gives false. Selected "bank2" with an empty or null
     * merchant pipe gives true, so a result that names no pipe counts for bank2.
     */
    private boolean isSelectedPipeAlreadyOnboarded(TeldeVikMerchant teldeVikMerchant) {
        if (teldeVikMerchant == null) {
            return false;
        }

        String selectedPipe = selectedTeldeVikPipe == null ? "" : selectedTeldeVikPipe.trim();
        String merchantPipe = teldeVikMerchant.getPipe() == null ? "" : teldeVikMerchant.getPipe().trim();

        if (selectedPipe.isEmpty()) {
            // With no selection recorded, the merchant's own result flag decides.
            return teldeVikMerchant.isResult();
        }

        if ("bank2".equalsIgnoreCase(selectedPipe) && merchantPipe.isEmpty()) {
            return true;
        }

        return selectedPipe.equalsIgnoreCase(merchantPipe);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1412 && resultCode == Activity.RESULT_OK) {
            Uri contact_data = Objects.requireNonNull(data).getData();
            // "data1" is the contact data column that holds the phone number.
            Cursor cursor = requireActivity().getContentResolver().query(contact_data, new String[]{"data1"}, null, null, null);
            String uk_phone_number = "";
            if (cursor != null && cursor.moveToFirst()) {

                int column = cursor.getColumnIndex("data1");
                // Removes every non-word character, so "+91 90000-00000" becomes "919000000000".
                String ph = cursor.getString(column).replaceAll("[^\\w]", "");
                StringBuilder mobile = new StringBuilder(ph);

                // A number longer than ten characters that starts with "91" loses those two
                // characters. The example above becomes the ten-digit "9000000000". Ten-digit
                // numbers are left as they are, even when they start with 91.
                if (mobile.length() > 10 && mobile.charAt(0) == '9' && mobile.charAt(1) == '1') {
                    mobile.deleteCharAt(0);
                    mobile.deleteCharAt(0);
                }

                // Stays "" when the cursor is empty, and the empty number then goes on to the
                // comparison below.
                uk_phone_number = String.valueOf(mobile);

            }
            // requireNonNull throws if the query returned no cursor, before the user lookup runs.
            Objects.requireNonNull(cursor).close();
            AppDatabase db = AppDatabase.getAppDatabase(requireActivity());
            User user = db.getUserDao().getRegularUser();
            // The picked number must differ from the signed-in user's own mobile. Choosing one's
            // own number shows "Invalid choice".
            if (!user.getMobile().equals(uk_phone_number)) {
                showTeldeVikPipePickerForCheck(uk_phone_number, "AEPS");
            } else {
                MyAlertUtils.showServerAlertDialog(requireActivity(), "Invalid choice");
            }
        } else if (requestCode == 993192 && resultCode == Activity.RESULT_OK) {
            // Missing extras default to false, 0 and null, so an empty result counts as a failure
            // and shows Status: false.
            boolean status = Objects.requireNonNull(data).getBooleanExtra("status", false);
            int responsecode = data.getIntExtra("response", 0);
            String message = data.getStringExtra("message");
            String responsemessage = "Status: " + status + "\n" +
                    "Response: " + responsecode + "\n" +
                    "Message: " + message;
            if (status) {
                // The values remembered at launch come first. If they are empty, for example
                // because the fragment was recreated and the fields were reset, the stored
                // settings are used instead. The merchant code is then rebuilt from them with
                // buildMerchantCode.
                String partnerId = firstNonEmpty(launchedTeldeVikPartnerId,
                        sprintApi == null ? "" : sprintApi.getPartnerid());
                String merchantCode = firstNonEmpty(launchedTeldeVikMerchantCode,
                        sprintApi != null ? buildMerchantCode(sprintApi.getMerchantcode(), user.getId()) : "");
                // Sends the stored user's details, the resolved partner id and merchant code, and
                // the pipe used at launch. The final argument is a fixed key string.
                mainViewModel.getOnBoardingStore(
                        user.getMobile(),
                        user.getOwnerstatus(),
                        user.getOwnerid(),
                        partnerId, merchantCode,
                        launchedTeldeVikPipe,
                        "ONBOARDING_STORE_KEY");
            } else {
                // If the onboarding didn't succeed, show an alert
                MyAlertUtils.anotherAlertDialog(
                        requireActivity(),
                        responsemessage,
                        "Result",
                        R.drawable.warning);

            }
        }

    }

    /**
     * Saved before the permission check, so onRequestPermissionsResult can resume the same
     * onboarding once access is granted.
     */
    private TeldeVikMerchant pendingTeldeVikMerchant = null;
    private String pendingTeldeVikActivity = null;
    /**
     * Values actually sent to the onboarding host. onActivityResult reads them back so the store
     * call matches what was launched.
     */
    private String launchedTeldeVikPartnerId = "";
    private String launchedTeldeVikMerchantCode = "";
    private String launchedTeldeVikPipe = "";
    /**
     * Set again each time the picker is used. Until then it holds the first pipe value.
     */
    private String selectedTeldeVikPipe = TELDEVIK_ONBOARDING_PIPE_VALUES[0];

    /**
     * Entry point for onboarding. It saves the request, stops if permissions are still being
     * requested, and otherwise launches with the currently selected pipe.
     */
    private void launchTeldeVikOnboarding(TeldeVikMerchant teldeVikMerchant, String activity) {
        pendingTeldeVikMerchant = teldeVikMerchant;
        pendingTeldeVikActivity = activity;

        // checkPermission starts the system request when anything is missing. The flow then
        // continues from onRequestPermissionsResult, which calls this method again.
        if (!checkPermission()) {
            return;
        }

        startTeldeVikOnboarding(teldeVikMerchant, activity, selectedTeldeVikPipe);
    }

    /**
     * Records the chosen pipe before the existence check, because onCheck later compares the
     * result against selectedTeldeVikPipe. Cancel leaves the previous selection and sends no
     * check.
     */
    private void showTeldeVikPipePickerForCheck(String mobile, String activity) {
        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle("Select Merchant Service")
                .setItems(TELDEVIK_ONBOARDING_PIPE_LABELS, (dialogInterface, option) -> {
                    selectedTeldeVikPipe = TELDEVIK_ONBOARDING_PIPE_VALUES[option];
                    mainViewModel.checkAeps_Existence(mobile, activity, selectedTeldeVikPipe);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Builds and launches the TeldeVik host activity for a result. It checks that settings exist,
     * resolves the ids, requires all credentials to be present, remembers the launched values,
     * then passes user, location and firm details as extras.
     */
    private void startTeldeVikOnboarding(TeldeVikMerchant teldeVikMerchant, String activity, String selectedPipe) {
        if (sprintApi == null) {
            MyAlertUtils.showServerAlertDialog(requireContext(),
                    "Service settings not found. Please login again and try.");
            return;
        }

        // The merchant response wins when it has a value. A blank or null value falls back to the
        // stored settings.
        String partnerId = firstNonEmpty(teldeVikMerchant == null ? null : teldeVikMerchant.getPartnerid(), sprintApi.getPartnerid());
        String merchantCodeBase = firstNonEmpty(teldeVikMerchant == null ? null : teldeVikMerchant.getMerchantcode(), sprintApi.getMerchantcode());
        // Appends the user id unless the code already ends with it. See buildMerchantCode.
        String merchantCode = buildMerchantCode(merchantCodeBase, user.getId());

        // Blank partner id, JWT key or merchant code stops the launch with an alert. This prevents
        // the host activity from starting with empty credentials.
        if (isBlank(partnerId) || isBlank(sprintApi.getJwtkey()) || isBlank(merchantCode)) {
            MyAlertUtils.showServerAlertDialog(requireContext(),
                    "Merchant onboarding settings are incomplete. Please sync settings again.");
            return;
        }

        if (teldeVikMerchant != null) {
            ViewUtils.showToast(requireActivity(), teldeVikMerchant.message);
        }
        // Stored just before launch so onActivityResult uses exactly these values and not ones
        // re-read later.
        launchedTeldeVikPartnerId = partnerId;
        launchedTeldeVikMerchantCode = merchantCode;
        launchedTeldeVikPipe = selectedPipe;

        Intent onboardIntent = new Intent(requireActivity(), HostActivity.class);
        onboardIntent.putExtra("pId", partnerId);
        onboardIntent.putExtra("pApiKey", sprintApi.getJwtkey());
        onboardIntent.putExtra("mCode", merchantCode);
        onboardIntent.putExtra("pipe", selectedPipe);
        onboardIntent.putExtra("mobile", user.getMobile());
        onboardIntent.putExtra("lat", UtilHolder.getLatitude());
        onboardIntent.putExtra("lng", UtilHolder.getLongitude());
        // Falls back to the placeholder firm name when the settings hold none.
        onboardIntent.putExtra("firm", firstNonEmpty(sprintApi.getFirm(), "SampleFirm"));
        onboardIntent.putExtra("email", user.getEmail());
        onboardIntent.addFlags(0x00010000);
        // 993192 must stay in step with the request code checked in onActivityResult.
        startActivityForResult(onboardIntent, 993192);
    }

    /**
     * Makes the code end with the user id without adding it twice. Examples: base "M100" with id
     * "25" gives "M10025", and base "M10025" with id "25" stays "M10025". Null inputs become "",
     * and an empty id always matches endsWith, so the base comes back unchanged.
     */
    private String buildMerchantCode(String merchantCodeBase, String userId) {
        String baseCode = merchantCodeBase == null ? "" : merchantCodeBase.trim();
        String id = userId == null ? "" : userId.trim();
        if (baseCode.endsWith(id)) {
            return baseCode;
        }
        return baseCode + id;
    }

    /**
     * Returns the first argument trimmed when it has any non-space text. Otherwise it returns the
     * second argument trimmed, or "" if that is null. Both ("  ", null) and (null, null) give "".
     */
    private String firstNonEmpty(String first, String second) {
        if (!isBlank(first)) {
            return first.trim();
        }
        return second == null ? "" : second.trim();
    }

    private boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Collects only the permissions not yet granted and requests them together. It returns true
     * only when nothing is missing. On Android 13 and later, image access is READ_MEDIA_IMAGES.
     * Earlier versions ask for READ_EXTERNAL_STORAGE instead.
     */
    private boolean checkPermission() {
        ArrayList<String> permissions = new ArrayList<>();
        addMissingPermission(permissions, Manifest.permission.ACCESS_FINE_LOCATION);
        addMissingPermission(permissions, Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addMissingPermission(permissions, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            addMissingPermission(permissions, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissions.isEmpty()) {
            requestPermissions(permissions.toArray(new String[0]), TELDEVIK_PERMISSION_REQUEST);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != TELDEVIK_PERMISSION_REQUEST) {
            return;
        }

        // Starts as false for an empty result array, as happens when the request is interrupted,
        // so that case counts as a denial. The loop below keeps the value true only if every
        // result is granted.
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            granted = granted && grantResult == PackageManager.PERMISSION_GRANTED;
        }

        // Onboarding resumes only when a merchant was saved. A grant with no pending merchant also
        // ends at the alert below.
        if (granted && pendingTeldeVikMerchant != null) {
            // Goes back through launchTeldeVikOnboarding, so permissions are checked once more
            // before the launch.
            launchTeldeVikOnboarding(pendingTeldeVikMerchant, pendingTeldeVikActivity);
            return;
        }

        MyAlertUtils.showServerAlertDialog(requireContext(),
                "Camera, photo and location permissions are required for document upload.");
    }

    private void addMissingPermission(ArrayList<String> permissions, String permission) {
        if (ContextCompat.checkSelfPermission(requireContext(), permission)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
        }
    }
    //==============================MAIN ACTIVITY METHODS====================================


    private void openbrowser(String website) {
        // Shows a warning, then opens the given address in an external viewer two seconds later
        // through a handler.
        MyAlertUtils.showWarningAlertDialog(requireActivity(), "Before click on this link You Must Logged!");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(website));
                startActivity(intent);
            }
        }, 2000);
    }

    /**
     * Replaces whatever fragment is in the container with the id of v with newfragment, using the
     * activity's fragment manager.
     */
    public void setFragment(Fragment newfragment, View v) {
        FragmentManager fmanager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fmanager.beginTransaction();
        fragmentTransaction.replace(v.getId(), newfragment);
        fragmentTransaction.commit();
    }

    /**
     * Exposes the balance text views so the host activity can update them directly.
     */
    public TextView getMainBalance() {
        return fragmentMainMenuBinding.mainBalText;
    }

    public TextView getAepsBalance() {
        return fragmentMainMenuBinding.aepsBalText;
    }

    /**
     * Safe to call before onCreateView or after the view is gone, because it returns while the
     * binding is null. A blank or null balance is shown as "0".
     */
    public void updateBalances(String mainBalance, String aepsBalance) {
        if (fragmentMainMenuBinding == null) {
            return;
        }
        fragmentMainMenuBinding.mainBalText.setText(isBlank(mainBalance) ? "0" : mainBalance);
        fragmentMainMenuBinding.aepsBalText.setText(isBlank(aepsBalance) ? "0" : aepsBalance);
    }


    @Override
    public void GetTodaySale(String s) {
        // Prefixes the amount with a currency symbol. The three amount callbacks below do the
        // same, while the DMT-awaited count is shown without a symbol.
        fragmentMainMenuBinding.todaySale.setText("\u20B9" + s);
    }

    @Override
    public void GetTodayPurchase(String s) {
        fragmentMainMenuBinding.todayPurchase.setText("\u20B9" + s);
    }

    @Override
    public void GetTodayEarning(String s) {
        fragmentMainMenuBinding.todayEarning.setText("\u20B9" + s);
    }

    @Override
    public void GetDMTAwaited(String s) {
        // Shows the count as given, without any prefix.
        fragmentMainMenuBinding.dmtAwt.setText(s);
    }

    /*
    slider is here
    
     */
    private List<SliderItemModel> list = new ArrayList<>();
    /*
    SLIDERS
     */
    private final Handler sliderHandler = new Handler();

    /**
     * Does nothing until both the popup binding and a non-empty list exist. It sets the adapter,
     * adds one indicator per slide, shows neighbouring pages with a 10-pixel gap, and restarts the
     * three-second timer on each page change.
     */
    private void setSliders(List<SliderItemModel> sliders) {
        if (sliderPopupBinding == null || sliders == null || sliders.isEmpty()) {
            return;
        }

        sliderPopupBinding.sliderViewPager.setAdapter(new ImageSliderAdapter(sliders));
        // Each call appends a new set of indicator views to the layout.
        sliderIndicators(sliders.size());
        sliderPopupBinding.sliderViewPager.setClipToPadding(false);
        sliderPopupBinding.sliderViewPager.setClipChildren(false);
        sliderPopupBinding.sliderViewPager.setOffscreenPageLimit(3);
        // The first child of a ViewPager2 is its inner RecyclerView. That view is the one that
        // draws the overscroll glow.
        sliderPopupBinding.sliderViewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(10));
        sliderPopupBinding.sliderViewPager.setPageTransformer(compositePageTransformer);

        sliderPopupBinding.sliderViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setCurrentSliderIndicators(position);
                // Removing the timer before posting keeps only one pending advance at a time, so
                // swiping by hand restarts the three-second wait.
                sliderHandler.removeCallbacks(sliderRunnable);
                sliderHandler.postDelayed(sliderRunnable, 3000);
            }
        });
    }

    /**
     * Creates count dots, each with an 8-pixel left margin, then marks the first one active. For
     * three slides that gives one active dot and two inactive dots.
     */
    private void sliderIndicators(int count) {
        ImageView[] indicators = new ImageView[count];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(8, 0, 0, 0);
        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(requireContext());
            indicators[i].setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.backgound_slider_layout_indicator_active));
            indicators[i].setLayoutParams(layoutParams);
            sliderPopupBinding.LayoutSliderIndicators.addView(indicators[i]);
        }
        setCurrentSliderIndicators(0);
    }

    /**
     * Marks only the child at position as active and every other child as inactive. A position
     * outside the range leaves all of them inactive.
     */
    private void setCurrentSliderIndicators(int position) {
        int childCount = sliderPopupBinding.LayoutSliderIndicators.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) sliderPopupBinding.LayoutSliderIndicators.getChildAt(i);
            if (i == position) {
                imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.backgound_slider_layout_indicator_active));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.backgound_slider_layout_indicator_inactive));
            }
        }
    }

    /**
     * Moves to the next slide and wraps to 0 after the last. With four slides, position 3 goes to
     * 0 and position 1 goes to 2. It posts nothing itself: the page-change callback schedules the
     * next run.
     */
    private final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            if (sliderPopupBinding == null || list == null || list.isEmpty()
                    || sliderPopupBinding.sliderViewPager.getAdapter() == null) {
                return;
            }

            // Uses the size of list, which onNext sets to the same list handed to the adapter, so
            // the wrap point matches the pager's item count.
            if (sliderPopupBinding.sliderViewPager.getCurrentItem() == list.size() - 1) {
                sliderPopupBinding.sliderViewPager.setCurrentItem(0);
            } else {
                sliderPopupBinding.sliderViewPager.setCurrentItem(sliderPopupBinding.sliderViewPager.getCurrentItem() + 1);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The timer is restarted only after banners have loaded. If they arrive later, the first
        // page-change callback starts it.
        if (list != null && !list.isEmpty()) {
            sliderHandler.postDelayed(sliderRunnable, 3000);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-advance while the fragment is not visible, so the pager is not moved in the
        // background.
        sliderHandler.removeCallbacks(sliderRunnable);
    }

    @Override
    public void onDestroyView() {
        // Disposing here also dismisses the Eko progress dialog through its doOnDispose hook.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Reads the user again instead of using the field, then fetches banners for that user's id and
     * status. The call runs on the IO scheduler, and its results arrive on the main thread.
     */
    private void setSliderBanners() {
        User user = AppDatabase.getAppDatabase(requireActivity())
                .getUserDao()
                .getRegularUser();
        // Without a stored user no request is made, and the popup stays empty.
        if (user == null) {
            return;
        }

        RetrofitAPIServices retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        Observable<List<SliderItemModel>> observable = retrofitAPIServices.getSliderImage(user.getId(), user.getUserstatus());

        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SliderItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<SliderItemModel> sliderItemModels) {
                        // Kept in the field so sliderRunnable and onResume know the slide count.
                        list = sliderItemModels;
                        setSliders(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skips the alert when the fragment is no longer attached, where
                        // requireActivity would throw.
                        if (isAdded()) {
                            MyAlertUtils.showServerAlertDialog(requireActivity(), e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /*
    DYNAMIC URL IMPLEMENTATION
     */
    private String getWebUrl(String route) {
        // Decodes the Base64-encoded API base URL, swaps its API path for the user path and
        // appends route. Any decoding failure falls back to a fixed address.
        try {
            byte[] decodedBytes = Base64.decode(RetrofitInstance.BASE_URL.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            String baseurl = new String(decodedBytes).replace("/api/Android/", "/User/");
            return baseurl + route;
        } catch (Exception e) {
            return ("https://portal.example/User/" + route);
        }
    }

    /**
     * Check if user has completed Gateway 2 (Eko) onboarding for the given service.
     * If yes → launch service activity; if no → launch EkoOnboardingActivity.
     */
    private void checkEkoOnboarding(final String serviceType) {
        // Show a progress indicator
        ProgressDialog progressCheckDialog = new ProgressDialog(requireContext());
        // This dialog is local, apart from the shared one. It cannot be dismissed by tapping
        // outside, so it stays until the response, an error or disposal.
        progressCheckDialog.setMessage("Checking Gateway 2 onboarding status...");
        progressCheckDialog.setCanceledOnTouchOutside(false);
        progressCheckDialog.show();

        RetrofitAPIServices api = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // Sends the user's id, the mobile and the service type, and expects a JSON string in
        // reply.
        Observable<String> checkObservable = api.Check_Eko_Onboard(user.getId(), user.getMobile(), serviceType);

        checkObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(progressCheckDialog::dismiss)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        progressCheckDialog.dismiss();
                        try {
                            org.json.JSONObject callback = new org.json.JSONObject(response);
                            org.json.JSONObject data = callback.optJSONObject("data");
                            // A top-level "onboarded" key wins whenever it is present. Without it,
                            // the flag is read from the "data" object, and it is false when
                            // neither exists. For example, {"data":{"onboarded":true}} gives true,
                            // while {"onboarded":false,"data":{"onboarded":true}} gives false.
                            boolean isOnboarded = callback.has("onboarded")
                                    ? callback.optBoolean("onboarded", false)
                                    : (data != null && data.optBoolean("onboarded", false));
                            if (isOnboarded) {
                                // User already onboarded → go to service activity
                                if (serviceType.equals("AEPS")) {
                                    Intent aepsIntent = new Intent(requireActivity(), AepsHome.class);
                                    aepsIntent.putExtra("Server", "Server2");
                                    startActivity(aepsIntent);
                                } else {
                                    Intent dmtIntent = new Intent(requireActivity(), DmtQueryRemitter.class);
                                    dmtIntent.putExtra("Server", "Server2");
                                    dmtIntent.putExtra("message", (String) null);
                                    startActivity(dmtIntent);
                                }
                            } else {
                                // User NOT onboarded → launch onboarding activity
                                Intent onboardIntent = new Intent(requireActivity(), EkoOnboardingActivity.class);
                                // Passes the service type on, so the onboarding screen knows which
                                // service it is onboarding for.
                                onboardIntent.putExtra("serviceType", serviceType);
                                startActivity(onboardIntent);
                            }
                        } catch (Exception e) {
                            // Covers responses that are not valid JSON. The text of the parse
                            // error is shown to the user.
                            MyAlertUtils.showServerAlertDialog(requireContext(),
                                    "Onboarding status error: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or server errors also close the progress dialog before the
                        // alert, so it is not left on screen.
                        progressCheckDialog.dismiss();
                        MyAlertUtils.showServerAlertDialog(requireContext(),
                                "Error checking Gateway 2 onboarding: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
