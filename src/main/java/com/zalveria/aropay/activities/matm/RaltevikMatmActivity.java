/*
 * Collects a device choice and an amount, fetches a Micro ATM login for the stored user over the
 * network, and starts the payment SDK's PaymentActivity for one of three transaction kinds.
 * onCreate loads the regular user from the Room database, wires the buttons and requests the login
 * through an RxJava call, whose reply passes through listener into onSuccess, which fills the
 * static loginid and password. Each button checks its inputs and calls one start method, which
 * builds an Intent with a transaction type, an amount, the login fields and a fresh reference, and
 * launches it with request code 1. onActivityResult then shows the SDK's error text or speaks a
 * success message, and clears the amount. Until the login reply arrives, loginid and password are
 * null and are put into the Intent as null.
 */
package com.zalveria.aropay.activities.matm;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityRaltevikMatmBinding;
import com.zalveria.aropay.listeners.MatmUserListener;
import com.zalveria.aropay.model.AtmDeviceModels;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.GetMatmUserResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.PopupUtil;
import com.zalveria.aropay.util.ViewUtils;

import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Launches the Raltevik PaymentActivity for balance enquiry, cash withdrawal and POS using the
 * Micro ATM login fetched for the stored regular user.
 */
public class RaltevikMatmActivity extends AppCompatActivity implements MatmUserListener {

    public static final int START_ATM_SERVICE = 786786;
    ActivityRaltevikMatmBinding binding;
    /**
     * Id of the chosen device, matching the ids 1 to 3 offered by onSpinnerClick; a value of 0
     * makes every button show a warning instead of launching. It starts at 1, shown as "VM30", and
     * onResume sets it back to 1.
     */
    Integer atm = 1;
    AppDatabase appDatabase;
    User user;

    TextToSpeech textToSpeech;

    RetrofitAPIServices apiServices;

    MatmUserListener listener;
    /**
     * Static, so the values outlive this activity and are seen by any later instance; onSuccess is
     * the only place that writes them, and each start method reads them into the Intent.
     */
    public static String loginid = null, password = null;
    /**
     * Chooses the branch in each start method; the second branch builds the same Intent but takes
     * the password from fetchFromAPI rather than the field.
     */
    boolean isPasswordChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRaltevikMatmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // requireNonNull throws at once if the activity's theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Micro ATM");

        appDatabase = AppDatabase.getAppDatabase(this);
        // The user is read from the database on the main thread and later supplies the mobile
        // number for the login request and the id and name for each transaction; if it were null,
        // those reads would throw.
        user = appDatabase.getUserDao().getRegularUser();


        // Listeners are wired before the login request, so a button can be pressed while loginid
        // and password are still null.
        onClick();

        // Shows the name that matches the initial atm value of 1.
        binding.selectedBankName.setText("VM30");

        // getting micro atm user details (loginid)
        GetMatmUserDetails(RaltevikMatmActivity.this);

        // to set focus to amount text field
        ViewUtils.setFocusable(binding.edAmount, this);

        // Set after the request starts, yet before the reply is used: onNext is delivered on the
        // main thread through observeOn, so it cannot run until onCreate has returned.
        listener = this;

        // The engine starts asynchronously; language and pitch are applied only when onInit
        // reports SUCCESS.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.ENGLISH);
                    textToSpeech.setPitch(1.0f);
                }
            }
        });
    }

    private void onClick() {
        // Balance enquiry sends an amount of 0, so unlike the other two buttons this one does not
        // check the amount field.
        binding.btnSubmit.setOnClickListener(view -> {
            if (atm == 0) {
                MyAlertUtils.showAlertDialog(this, "Warning", "Select your ATM Device", R.drawable.warning);
            } else {
                PopupUtil.access = true;

                if (PopupUtil.access) {
                    startBalanceEnquiry();
                }
            }
        });

        binding.btnWithdraw.setOnClickListener(view -> {
            // Only emptiness is checked here; text that does not parse, or an amount too large, is
            // caught later by amountInHundredths.
            if (Objects.requireNonNull(binding.edAmount.getText()).toString().isEmpty()) {
                MyAlertUtils.showAlertDialog(this, "Warning", "Enter a valid amount", R.drawable.warning);
            } else if (atm == 0) {
                MyAlertUtils.showAlertDialog(this, "Warning", "Select your ATM Device", R.drawable.warning);
            } else {
                PopupUtil.access = true;

                if (PopupUtil.access) {
                    startCashWithdraw();
                }

            }
        });

        binding.btnPos.setOnClickListener(view -> {
            if (Objects.requireNonNull(binding.edAmount.getText()).toString().isEmpty()) {
                MyAlertUtils.showAlertDialog(this, "Warning", "Enter a valid amount", R.drawable.warning);
            } else if (atm == 0) {
                MyAlertUtils.showAlertDialog(this, "Warning", "Select your ATM Device", R.drawable.warning);
            } else {
                PopupUtil.access = true;

                if (PopupUtil.access) {
                    startCashPos();
                }
            }
        });

        // Tapping the device name opens the picker dialog that can change atm.
        binding.selectedBankName.setOnClickListener(view -> {
            onSpinnerClick();
        });
    }

    /**
     * Launches with TRANSACTION_TYPE 8 and AMOUNT 0; request code 1 routes the result to the
     * branch in onActivityResult.
     */
    private void startBalanceEnquiry() {
        {
            if (!isPasswordChanged) {
                Intent i = new Intent(RaltevikMatmActivity.this, PaymentActivity.class);
                i.putExtra("TRANSACTION_TYPE", 8);
                i.putExtra("DEBUG_MODE", true);
                i.putExtra("PRODUCTION", true);
                i.putExtra("AMOUNT", 0);
                i.putExtra("LOGIN_ID", loginid);
                i.putExtra("LOGIN_PASSWORD", password);
                // A new reference is made on every launch: for user id 42 the field reads
                // "ARO42CRP" followed by ten random characters from generatedReferenceID.
                i.putExtra("CUSTOM_FIELD1", "ARO" + user.getId() + "CRP" + generatedReferenceID());
                i.putExtra("CUSTOM_FIELD2", user.getId());
                // The app logo is handed to the SDK through its Utils.getVariableImage helper.
                i.putExtra("LOGO", Utils.getVariableImage(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.logo)));
                startActivityForResult(i, 1);
            } else {
                String password = fetchFromAPI();
                Intent i = new Intent(RaltevikMatmActivity.this, PaymentActivity.class);
                i.putExtra("TRANSACTION_TYPE", 8);
                i.putExtra("DEBUG_MODE", true);
                i.putExtra("PRODUCTION", true);
                i.putExtra("AMOUNT", 0);
                i.putExtra("LOGIN_ID", loginid);
                i.putExtra("LOGIN_PASSWORD", password);
                i.putExtra("CUSTOM_FIELD1", "ARO" + user.getId() + "CRP" + generatedReferenceID());
                i.putExtra("CUSTOM_FIELD2", user.getId());
                i.putExtra("LOGO", Utils.getVariableImage(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.logo)));
                startActivityForResult(i, 1);
            }

        }

    }

    /**
     * The whole amount typed, in hundredths: "250" becomes 25000. Only the empty case is checked
     * before this; an amount parseInt refuses, or too large for an int in hundredths, gets a
     * warning and null.
     */
    private Integer amountInHundredths() {
        try {
            int amount = Integer.parseInt(Objects.requireNonNull(binding.edAmount.getText()).toString());
            // Guards the multiplication: Integer.MAX_VALUE / 100 is 21474836, whose product
            // 2147483600 still fits, while 21474837 would overflow and so falls through to the
            // warning.
            if (amount <= Integer.MAX_VALUE / 100) {
                return amount * 100;
            }
        } catch (NumberFormatException ignored) {
        }
        MyAlertUtils.showAlertDialog(this, "Warning", "Enter a valid amount", R.drawable.warning);
        return null;
    }

    private void startCashWithdraw() {
        {
            // A null result means the warning has already been shown, so the method returns
            // without starting PaymentActivity.
            Integer AMOUNT = amountInHundredths();
            if (AMOUNT == null) {
                return;
            }
            if (!isPasswordChanged) {
                Intent i = new Intent(RaltevikMatmActivity.this, PaymentActivity.class);
                // Same Intent as the balance enquiry, but with TRANSACTION_TYPE 5 and the amount
                // in hundredths.
                i.putExtra("TRANSACTION_TYPE", 5);
                i.putExtra("DEBUG_MODE", true);
                i.putExtra("PRODUCTION", true);
                i.putExtra("AMOUNT", AMOUNT);
                i.putExtra("LOGIN_ID", loginid);
                i.putExtra("LOGIN_PASSWORD", password);
                i.putExtra("CUSTOM_FIELD1", "ARO" + user.getId() + "CRP" + generatedReferenceID());
                i.putExtra("CUSTOM_FIELD2", user.getId());
                i.putExtra("LOGO", Utils.getVariableImage(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.logo)));
                startActivityForResult(i, 1);
            } else {
                String password = fetchFromAPI();
                Intent i = new Intent(RaltevikMatmActivity.this, PaymentActivity.class);
                i.putExtra("TRANSACTION_TYPE", 5);
                i.putExtra("DEBUG_MODE", true);
                i.putExtra("PRODUCTION", true);
                i.putExtra("AMOUNT", AMOUNT);
                i.putExtra("LOGIN_ID", loginid);
                i.putExtra("LOGIN_PASSWORD", password);
                i.putExtra("CUSTOM_FIELD1", "ARO" + user.getId() + "CRP" + generatedReferenceID());
                i.putExtra("CUSTOM_FIELD2", user.getId());
                i.putExtra("LOGO", Utils.getVariableImage(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.logo)));
                startActivityForResult(i, 1);
            }

        }

    }

    private void startCashPos() {
        {
            Integer AMOUNT = amountInHundredths();
            if (AMOUNT == null) {
                return;
            }
            if (!isPasswordChanged) {
                Intent i = new Intent(RaltevikMatmActivity.this, PaymentActivity.class);
                // Same Intent as the withdrawal, but with TRANSACTION_TYPE 1.
                i.putExtra("TRANSACTION_TYPE", 1);
                i.putExtra("DEBUG_MODE", true);
                i.putExtra("PRODUCTION", true);
                i.putExtra("AMOUNT", AMOUNT);
                i.putExtra("LOGIN_ID", loginid);
                i.putExtra("LOGIN_PASSWORD", password);
                i.putExtra("CUSTOM_FIELD1", "ARO" + user.getId() + "CRP" + generatedReferenceID());
                i.putExtra("CUSTOM_FIELD2", user.getId());
                i.putExtra("LOGO", Utils.getVariableImage(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.logo)));
                startActivityForResult(i, 1);
            } else {
                String password = fetchFromAPI();
                Intent i = new Intent(RaltevikMatmActivity.this, PaymentActivity.class);
                i.putExtra("TRANSACTION_TYPE", 1);
                i.putExtra("DEBUG_MODE", true);
                i.putExtra("PRODUCTION", true);
                i.putExtra("AMOUNT", AMOUNT);
                i.putExtra("LOGIN_ID", loginid);
                i.putExtra("LOGIN_PASSWORD", password);
                i.putExtra("CUSTOM_FIELD1", "ARO" + user.getId() + "CRP" + generatedReferenceID());
                i.putExtra("CUSTOM_FIELD2", user.getId());
                i.putExtra("LOGO", Utils.getVariableImage(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.logo)));
                startActivityForResult(i, 1);
            }

        }

    }

    /**
     * Returns the password already stored by onSuccess; no network call is made here.
     */
    private String fetchFromAPI() {
        return password;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Runs the default back handling and then finish, closing this screen.
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds ten characters, each drawn by SecureRandom from 36 symbols, so there are 36^10, about
     * 3.66 × 10^15, possible references.
     */
    private static String generatedReferenceID() {

        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        int num = 10;

        int n = alphabet.length();

        StringBuilder result = new StringBuilder();
        Random r = new SecureRandom();

        for (int i = 0; i < num; i++)
            result.append(alphabet.charAt(r.nextInt(n)));

        return String.valueOf(result);
    }

    private String revertMyData(String data) {
        if (data == null) {
            return "No Response for this value";
        }
        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used by all three start methods, so every SDK result lands
        // here.
        if (requestCode == 1) {
            switch (resultCode) {
                // Result codes 99 and 3 both show the "error" extra from the returned Intent; code
                // 1 speaks a thank-you; any other code, such as RESULT_CANCELED (0) or RESULT_OK
                // (-1), only clears the amount.
                case 99:
                    MyAlertUtils.showAlertDialog(this, "Result", data.getStringExtra("error"), R.drawable.failed);
                    break;
                case 3:
                    MyAlertUtils.showAlertDialog(this, "Result", data.getStringExtra("error"), R.drawable.failed);
                    break;
                case 1:
                    String msg = "Dear " + user.getName() + "Thank You Your Payment Successfully Completed";
                    // QUEUE_FLUSH drops any speech still queued, so only this message is spoken.
                    textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null);
                    break;
                default:
                    break;
            }

            // Runs for every result with request code 1, so the next transaction starts from an
            // empty amount.
            binding.edAmount.setText("");
        }
    }

    /**
     * Builds a fresh dialog on each tap, listing three fixed devices with ids 1, 2 and 3.
     */
    public void onSpinnerClick() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.my_spinner_row);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView head_title_section = dialog.findViewById(R.id.head_title_section);
        EditText SearchOperator = dialog.findViewById(R.id.SearchOperator);
        ListView MyOperatorListView = dialog.findViewById(R.id.MyOperatorListView);

        List<AtmDeviceModels> myList = new ArrayList<>();

        head_title_section.setText("Micro ATM Device");
        myList.add(new AtmDeviceModels("VM30", 1));
        myList.add(new AtmDeviceModels("AF60S", 2));
        myList.add(new AtmDeviceModels("MP-63", 3));


        // Each row shows the model's toString(), and the adapter's filter matches against that
        // same text.
        ArrayAdapter<AtmDeviceModels> adapter =
                new ArrayAdapter<AtmDeviceModels>(this, android.R.layout.simple_list_item_1, myList);
        MyOperatorListView.setAdapter(adapter);

        SearchOperator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Filtering runs asynchronously and replaces the adapter's visible items, so list
                // positions then refer to the filtered list.
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        MyOperatorListView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Reading through adapter.getItem uses the filtered position, so a pick made after
            // searching maps to the device actually tapped.
            binding.selectedBankName.setText(adapter.getItem(i).getName());
            atm = adapter.getItem(i).getId();
            dialog.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after every return to this screen, including coming back from PaymentActivity, so
        // any earlier device choice is replaced by VM30 (id 1).
        atm = 1;
        binding.selectedBankName.setText("VM30");
    }

    public void GetMatmUserDetails(Context context) {

        // A new service is created on each call from the shared Retrofit client.
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // The login is looked up by the stored user's mobile number; the request runs on the io
        // scheduler and its reply is delivered on the main thread.
        apiServices.getmatmuserdetails(user.getMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMatmUserResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull GetMatmUserResponse getMatmUserResponse) {
                        // Hands the reply to onSuccess through listener, which onCreate sets to
                        // this activity.
                        listener.onSuccess(getMatmUserResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only a toast is shown; loginid and password keep whatever
                        // they held, null on a first start or the values left by an earlier
                        // instance.
                        ViewUtils.showToast(context, "Failed due to\n" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onSuccess(GetMatmUserResponse getMatmUserResponse) {
        // Closes any alert MyAlertUtils has open, then stores the login in the static fields the
        // start methods read.
        MyAlertUtils.dismissAlertDialog();
        loginid = getMatmUserResponse.getLogin_id();
        password = getMatmUserResponse.getPassword();
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine when the activity goes away; the null check covers a destroy
        // before onCreate reached the constructor.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
