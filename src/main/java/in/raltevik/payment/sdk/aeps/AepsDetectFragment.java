/*
 * Runs one AePS transaction screen inside a single inflated layout, switching panels by visibility
 * instead of swapping fragments. The user picks an issuing bank from a searchable list built from
 * the terminal's IIN sets, then enters a UID or VID; fund transfer also needs beneficiary details,
 * and amount-bearing types may show an amount panel. Each validated value is written into the
 * TransactionAmountParameters singleton before the hosting CommonPaymentActivity starts the
 * fingerprint scanner. The host then calls showProgressScreen, transactionSuccess or
 * transactionFailed, which show a summary panel and start a countdown that ends the flow through
 * finishTransaction unless a receipt print is under way.
 */
package in.raltevik.payment.sdk.aeps;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.squareup.picasso.Picasso;

import in.raltevik.payment.sdk.ApiResponse;
import in.raltevik.payment.sdk.CommonPaymentActivity;
import in.raltevik.payment.sdk.RaltevikPaymentConstants;
import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.PaymentManager;
import in.raltevik.payment.sdk.PrinterInterface;
import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.TerminalParameters;
import in.raltevik.payment.sdk.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AepsDetectFragment extends Fragment {

    View view;
    ImageView imgviewClose;
    RadioGroup radioGroup;
    RadioGroup radioGroupBeneficiary;
    RadioButton radioButton;
    ProgressDialog progressDialog;
    RadioButton radioButtonBeneficiary;
    EditText editTextSearchBank, editAadhaarNumber, editTextBeneficiaryName, editTextBeneficiaryAadhaar;
    EditText editTextAmount;
    Button buttonSubmitAadhaar, buttonSubmitAmount, button_retry;
    ImageView imgSelectedBankLogo;
    TextView textViewSelectedBankName, textViewTitle;
    Spinner spinnerSelectBeneficiaryBank;
    /**
     * The three beneficiary lists are index-aligned, and index 0 is always a placeholder ("Select
     * Bank" with an empty logo and IIN). Because of this, a spinner position can be used directly
     * as an index into beneficiaryBankIINList.
     */
    ArrayList<String> beneficiaryBankNameList;
    ArrayList<String> beneficiaryBankLogoList;
    ArrayList<String> beneficiaryBankIINList;
    ArrayList<String> bankNameList;
    ArrayList<String> bankLogoList;
    ArrayList<String> bankIINList;
    /**
     * Decides what the close icon does: when false it ends the flow at once, and when true it
     * routes to the host's confirmation dialog. It is set true during view setup and by
     * showProgressScreen, and cleared only when a success or failure result is shown.
     */
    boolean isProcessingStarted = false;
    Button buttonDone;
    View viewSelectBank, viewSelectAadhaar,
            viewSelectBeneficiaryAadhaar, viewSelectAmount, viewProcessing, viewSummaryScreen, viewEditSelectedBank;
    RecyclerView recyclerViewAllBanks;
    AdapterSelectBank adapterSelectBank;
    AdapterCustomSpinner adapterCustomSpinner;
    /**
     * Both types start as UID to match the default radio choice. The radio listeners later switch
     * them, and the validation methods branch on them.
     */
    String selectedAadhaarType = typeUID;
    String selectedBeneficiaryAadhaarType = typeUID;
    /**
     * An empty string means no beneficiary bank is chosen. The spinner listener resets both to
     * empty on the placeholder row, and validFundTransferDetails rejects either one being empty.
     */
    String selectedBankName = "", selectedBankIIN = "";
    static final String typeUID = "UID";
    static final String typeVID = "VID";
    List<AepsBankData> listBankData = new ArrayList<>();

    TextView rrnname, rrn_title_text, summary_amount, textViewTransactionDescription, transaction_time, timer,
            txt_app_version, shareText;
    FrameLayout button_print_main;
    TextView button_print;
    LottieAnimationView lottie_view, transaction_lottie;
    /**
     * On a failed result this holds the message that finishTransaction passes to
     * cancelTransaction. transactionSuccess also stores its amount string here, but that path
     * completes the transaction instead.
     */
    String txt_message = null;
    /**
     * Chooses which host call finishTransaction makes. It is set true only in transactionSuccess
     * and false in transactionFailed.
     */
    boolean isSuccess = false;
    /**
     * Filled from the success data map or from the failure tid, and handed to printChargeSlip when
     * the print button is pressed.
     */
    String transaction_id;
    View gridShareEvents;
    /**
     * These two flags tie the countdown to printing. A running timer blocks a direct finish and
     * enables retry, and an active print stops the countdown's end from closing the screen.
     */
    boolean isTimerRunning = false;
    boolean isPrinting = false;
    ProgressBar progressBar_print;
    ObjectAnimator objectAnimator_print;
    /**
     * The timer is built once, when the fragment is constructed, and ticks every 1000 ms. Because
     * one instance is reused, scheduleTimeOut cancels it before each start.
     */
    CountDownTimer countDownTimer = new CountDownTimer(RaltevikPaymentConstants.getInstance().SUCCESS_DISMISS_TIMEOUT, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the seconds, e.g. 9500 ms left shows "Exiting in 9
            // seconds".
            long seconds = millisUntilFinished / 1000;
            timer.setText("Exiting in " + (int) seconds + " seconds");
            Timber.i("Exiting in " + (int) seconds + " seconds");
            // The flag is set on ticks rather than at start, so it reports a timer that has ticked
            // at least once. Retry and finishTransaction rely on it.
            isTimerRunning = true;

        }

        @Override
        public void onFinish() {
            isTimerRunning = false;
            // While a print is in progress the countdown's end does nothing, and the screen stays
            // open until the done button is pressed.
            if (!isPrinting) {
                finishTransaction();
            }

        }
    };

    String mTransactionType;
    CommonPaymentActivity commonPaymentActivity;

    /**
     * The transaction type string does two jobs: it is shown as the title, and it picks the flow
     * through case-insensitive comparisons with "Fund Transfer", "Purchase", "Withdrawal" and
     * "Cash Deposit".
     */
    public AepsDetectFragment(CommonPaymentActivity commonPaymentActivity, String mTransactionType) {
        this.commonPaymentActivity = commonPaymentActivity;
        this.mTransactionType = mTransactionType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // At every stage the back press goes to the host's confirmation dialog. Registering with
        // the fragment as lifecycle owner removes the callback when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                commonPaymentActivity.confirmTransactionDialog();

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.raltevik_fragment_aeps_detect, container, false);
        initView(view);

        // Makes sure the processing panel starts hidden, so a fresh view opens on the entry panels
        // rather than the spinner.
        if (viewProcessing.getVisibility() == View.VISIBLE) {
            viewProcessing.setVisibility(View.GONE);
        }
        return view;


    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps onTick from writing to the timer TextView of a discarded view. It
        // also stops onFinish from ending the transaction after the view has gone.
        countDownTimer.cancel();
        isTimerRunning = false;
        super.onDestroyView();
    }

    private void initView(View view) {


        //header view
        imgviewClose = view.findViewById(R.id.imgview_close);
        //main view
        viewSelectBank = view.findViewById(R.id.view_aeps_select_bank);
        viewSelectAadhaar = view.findViewById(R.id.view_aeps_select_aadhaar);
        viewSelectBeneficiaryAadhaar = view.findViewById(R.id.view_beneficiary_layout);
        viewSelectAmount = view.findViewById(R.id.view_aeps_select_amount);
        viewProcessing = view.findViewById(R.id.container_text_processing);
        viewSummaryScreen = view.findViewById(R.id.container_aeps_summary_view);
        viewEditSelectedBank = view.findViewById(R.id.view_edit_bank);
        imgSelectedBankLogo = view.findViewById(R.id.image_bank_logo);
        textViewSelectedBankName = view.findViewById(R.id.text_bank_name);
        textViewTitle = view.findViewById(R.id.title);
        timer = view.findViewById(R.id.timer);
        editTextAmount = view.findViewById(R.id.edit_text_amount);
        Utils.AmountEditTextWatch(editTextAmount);
        editTextSearchBank = view.findViewById(R.id.search_bank);
        editAadhaarNumber = view.findViewById(R.id.edit_aadhaar_number);
        editTextBeneficiaryName = view.findViewById(R.id.edit_beneficiary_number);
        editTextBeneficiaryAadhaar = view.findViewById(R.id.edit_beneficiary_aadhaar_number);
        spinnerSelectBeneficiaryBank = view.findViewById(R.id.spinner_beneficiary_bank);
        radioGroup = view.findViewById(R.id.radioGroup);
        radioGroupBeneficiary = view.findViewById(R.id.rg_beneficiary);
        buttonSubmitAadhaar = view.findViewById(R.id.button_submit_aadhaar);
        buttonSubmitAmount = view.findViewById(R.id.button_submit_amount);
        buttonDone = view.findViewById(R.id.button_done);
        rrnname = view.findViewById(R.id.rrnname);

        txt_app_version = view.findViewById(R.id.txt_app_version);
        rrn_title_text = view.findViewById(R.id.rrn_title_text);
        summary_amount = view.findViewById(R.id.summary_amount);
        lottie_view = view.findViewById(R.id.lottie_view);
        transaction_lottie = view.findViewById(R.id.checker_img);
        textViewTransactionDescription = view.findViewById(R.id.transaction_description);
        transaction_time = view.findViewById(R.id.transaction_time);
        shareText = view.findViewById(R.id.share_text);
        gridShareEvents = view.findViewById(R.id.grid_share_events);
        button_print_main = view.findViewById(R.id.button_print_main);
        button_retry = view.findViewById(R.id.button_retry);
        button_print = view.findViewById(R.id.button_print);
        progressBar_print = view.findViewById(R.id.progress_bar);
        // The animation runs from the bar's progress at setup time up to 100, and is started when
        // the print button is pressed.
        objectAnimator_print = ObjectAnimator.ofInt(progressBar_print, "progress", progressBar_print.getProgress(), 100);


        recyclerViewAllBanks = view.findViewById(R.id.recycler_all_banks);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(commonPaymentActivity);
        recyclerViewAllBanks.setLayoutManager(linearLayoutManager);

        // This dialog is shown for the duration of a print. It is dismissed by closeProgressBar,
        // either from the printer callbacks or from the 5-second fallback.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMax(100);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Printing in progress..");

        //set focus on search bank
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editTextSearchBank, InputMethodManager.SHOW_IMPLICIT);

        textViewTitle.setText(mTransactionType);

        // Set here so that, from the moment the screen opens, the close icon asks for confirmation
        // rather than ending the flow directly.
        isProcessingStarted = true;
        try {
            // The version text shown on the summary is this literal string.
            String APP_VERSION = "3.0.10";
            System.out.println("APP_VERSION : " + APP_VERSION);
            txt_app_version.setText(String.format("APP VERSION %s", APP_VERSION));

        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(ex.getMessage());

        }
        //close fragment
        imgviewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
                if (!isProcessingStarted) {
                    finishTransaction();
                } else {
                    commonPaymentActivity.confirmTransactionDialog();
                }
            }
        });
//to disable edit text for copy paste
        Tools.disableCopyPasteOperations(editAadhaarNumber);
        Tools.disableCopyPasteOperations(editTextBeneficiaryAadhaar);


        // Clearing the search text fires the search watcher with an empty string, which rebuilds
        // the full bank list; the bank panel is then shown again.
        viewEditSelectedBank.setOnClickListener((View.OnClickListener) v -> {
            hideKeyboard(view);
            editTextSearchBank.setText("");
            loadSelectBankDetails();
        });
        //To get beneficiary bank name and iin
        spinnerSelectBeneficiaryBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder row, so choosing it clears the selection and
                // fund-transfer validation then fails with "Select bank". Any other row takes its
                // name from the adapter and its IIN from the same index in beneficiaryBankIINList.
                if (position != 0) {
                    selectedBankName = adapterCustomSpinner.getItem(position);
                    selectedBankIIN = beneficiaryBankIINList.get(position);
                } else {
                    selectedBankName = "";
                    selectedBankIIN = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedBankName = "";
                selectedBankIIN = "";
            }
        });

        editTextSearchBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A query longer than one character filters the list; an empty or one-character
                // query rebuilds the full list. For example "s" shows all banks, while "sb" shows
                // only names containing "sb" in any letter case.
                if (s.length() > 1) {
                    filterIINData(s.toString());
                } else {
                    getIinFileData();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The number field is cleared on every switch so a value typed for one ID type is not
            // submitted as the other. The type comes from the checked button's label: "UID" in any
            // case selects UID, and any other label selects VID. A checkedId of -1 (no selection)
            // leaves the type unchanged.
            radioButton = view.findViewById(checkedId);
            editAadhaarNumber.setText("");
            if (checkedId != -1) {
                if (radioButton.getText().toString().equalsIgnoreCase(typeUID)) {
                    selectedAadhaarType = typeUID;
                    editAadhaarNumber.setHint("Enter UID");
                } else {
                    selectedAadhaarType = typeVID;
                    editAadhaarNumber.setHint("Enter VID");
                }
            }
        });

        radioGroupBeneficiary.setOnCheckedChangeListener((group, checkedId) -> {
            // This mirrors the sender listener for the beneficiary ID: it clears the field, picks
            // the type from the label text, and ignores -1.
            radioButtonBeneficiary = view.findViewById(checkedId);
            editTextBeneficiaryAadhaar.setText("");
            if (checkedId != -1) {
                if (radioButtonBeneficiary.getText().toString().equalsIgnoreCase(typeUID)) {
                    selectedBeneficiaryAadhaarType = typeUID;
                    editTextBeneficiaryAadhaar.setHint("Enter UID");
                } else {
                    selectedBeneficiaryAadhaarType = typeVID;
                    editTextBeneficiaryAadhaar.setHint("Enter VID");
                }
            }
        });

        // Sender validation always runs first. Fund transfer then checks that the beneficiary
        // fields are filled and runs receiver validation. Amount-bearing types show the amount
        // panel, unless isNavigateFromSDK is set; in that case the host's amount is copied into
        // the singleton as is, without dividing by 100, and the scanner starts at once. Any other
        // type goes straight to the scanner.
        buttonSubmitAadhaar.setOnClickListener((v) -> {
            hideKeyboard(view);
            if (senderValidationSuccess()) {
                if (mTransactionType.equalsIgnoreCase("Fund Transfer")) {
                    if (validFundTransferDetails()) {
                        if (receiverValidationSuccess()) {
                            if (!PaymentManager.getInstance().isNavigateFromSDK) {
                                loadAmountDetailsView();
                            } else {
                                TransactionAmountParameters.getInstance().setTransactionGlobalAmount(commonPaymentActivity.getTrasactionamount());
                                commonPaymentActivity.startFingerPrintScanner();
                            }
                        }
                    }
                } else if (mTransactionType.equalsIgnoreCase("Purchase") || mTransactionType.equalsIgnoreCase("Withdrawal") || mTransactionType.equalsIgnoreCase("Fund Transfer") || mTransactionType.equalsIgnoreCase("Cash Deposit")) {
                    if (!PaymentManager.getInstance().isNavigateFromSDK) {
                        loadAmountDetailsView();
                    } else {
                        TransactionAmountParameters.getInstance().setTransactionGlobalAmount(commonPaymentActivity.getTrasactionamount());
                        commonPaymentActivity.startFingerPrintScanner();
                    }
                } else {
                    commonPaymentActivity.startFingerPrintScanner();
                }
            }

        });


        buttonSubmitAmount.setOnClickListener((v) -> {
            hideKeyboard(view);
            if (!editTextAmount.getText().toString().equalsIgnoreCase("")) {
                // The entered value is scaled by 100 before it is stored on the activity, e.g.
                // "12.50" becomes 1250.0. Zero or negative input is rejected below, and text that
                // is not a number with the toast for empty input.
                double transAmount;
                try {
                    transAmount = Double.parseDouble(editTextAmount.getText().toString()) * 100;
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), "Please Enter Valid Amount", Toast.LENGTH_LONG).show();
                    return;
                }
                if (transAmount > 0) {
                    Timber.i("TransAmount : %s", transAmount);
                    commonPaymentActivity.setTransactionamount(transAmount);
                    // The host keeps the scaled value, and the singleton gets it divided back,
                    // e.g. 1250.0 becomes 12.5. The success summary shows that value.
                    TransactionAmountParameters.getInstance().setTransactionGlobalAmount(commonPaymentActivity.getTrasactionamount() / 100);
                    commonPaymentActivity.startFingerPrintScanner();

                } else {
                    Toast.makeText(getActivity(), "Amount Should Be Greater Than Zero", Toast.LENGTH_LONG).show();

                }
            } else {
                Toast.makeText(getContext(), "Please Enter Valid Amount", Toast.LENGTH_LONG).show();
            }


        });


        // Pressing print first stops the countdown so the screen cannot close mid-print.
        // isPrinting then blocks a second print until a callback clears it. Printer callbacks may
        // come from another thread, so their toasts are posted to the UI thread.
        button_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTimerRunning = false;
                countDownTimer.cancel();
                timer.setVisibility(View.GONE);
                button_print.setText("Print Receipt");
                if (!isPrinting) {
                    objectAnimator_print.start();
                    hideTimerText();
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    PaymentManager.getInstance().printChargeSlip(transaction_id, new PrinterInterface() {
                        @Override
                        public void onPrinterInitiated() {
                            System.out.println("onPrinterInitiated");
                            isPrinting = true;

                            progressBar_print.setProgress(3);

                        }

                        @Override
                        public void onBitmapGenerated() {
                            isPrinting = true;
                            System.out.println("onBitmapGenerated");
                            progressBar_print.setProgress(5);

                        }

                        @Override
                        public void onPrinterStarted() {
                            isPrinting = true;


                            System.out.println("onPrinterStarted");
                            progressBar_print.setProgress(1);

                        }

                        @Override
                        public void onPrinterEnded() {
                            System.out.println("onPrinterEnded");
                            progressBar_print.setProgress(10);
                            isPrinting = false;
                            closeProgressBar();

                        }

                        @Override
                        public void onPrinterError() {
                            System.out.println("onPrinterError");
                            isPrinting = false;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Printer Error", Toast.LENGTH_LONG).show();
                                }
                            });
                            closeProgressBar();
                        }

                        @Override
                        public void onPaperNotEnough() {

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Paper Not Enough", Toast.LENGTH_LONG).show();
                                }
                            });
                            isPrinting = false;
                            closeProgressBar();
                        }

                        @Override
                        public void onPrinterHot() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Printer too hot", Toast.LENGTH_LONG).show();
                                }
                            });
                            // This branch does not call closeProgressBar, so the dialog relies on
                            // the 5-second fallback below.
                            isPrinting = false;
                        }
                    });

                    // Whatever the printer reports, the dialog is dismissed 5000 ms after printing
                    // starts. If a callback has already closed it, the isShowing check in
                    // closeProgressBar makes this do nothing.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeProgressBar();
                        }
                    }, 5000);
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Previous Printing is in progress", Toast.LENGTH_LONG).show();
                            closeProgressBar();
                        }
                    });

                }


            }
        });
        // Fills the bank list once at startup. The search watcher calls it again whenever the
        // query drops to one character or fewer.
        getIinFileData();

        // The beneficiary spinner is filled only for fund transfer. Its lists must be built before
        // the adapter, because the adapter is given them directly.
        if (mTransactionType.equalsIgnoreCase("Fund Transfer")) {
            getBeneficiaryBankDetails();
            adapterCustomSpinner = new AdapterCustomSpinner(commonPaymentActivity, beneficiaryBankLogoList, beneficiaryBankNameList);
            spinnerSelectBeneficiaryBank.setAdapter(adapterCustomSpinner);
        }

        buttonDone.setOnClickListener((View v) -> {
            hideKeyboard(view);
            finishTransaction();


        });

        button_retry.setOnClickListener((View v) -> {

            // Retry acts only while the countdown is running, that is, after a result is shown and
            // before the screen closes. It hides and cancels the timer, then starts the scanner
            // again.
            if (isTimerRunning) {
                timer.setVisibility(View.GONE);
                countDownTimer.cancel();
                isTimerRunning = false;

                ((PaymentActivity) getActivity()).startFingerPrintScanner();

            }

        });


    }

    /**
     * Ends the flow either way. A running countdown is cancelled and isTimerRunning cleared by
     * hand, so the recursive call below falls through to the success or
     * cancel branch and does not loop. On success a fixed code and true are passed; otherwise
     * txt_message goes to cancelTransaction.
     */
    public void finishTransaction() {
        if (isTimerRunning) {
            countDownTimer.cancel();
            isTimerRunning = false;
            finishTransaction();
        } else if (isSuccess) {
            commonPaymentActivity.completeTransaction(500, true);
        } else {
            commonPaymentActivity.cancelTransaction(txt_message);
        }
    }

    /**
     * For UID, the number is checked with spaces removed but stored only trimmed, so inner spaces
     * are kept. For VID, no format check is made, and it relies on validFundTransferDetails having
     * rejected an empty field. On success, the beneficiary name, ID type, ID, bank IIN and bank
     * name are all written to the singleton.
     */
    private boolean receiverValidationSuccess() {
        if (selectedBeneficiaryAadhaarType.equals(typeUID)) {
            if (Tools.validateAadharNumber(editTextBeneficiaryAadhaar.getText().toString().replace(" ", ""))) {
                TransactionAmountParameters.getInstance()
                        .setBeneficiaryAadhaarIdType("UID");
                TransactionAmountParameters.getInstance()
                        .setBeneficiaryAadhaarNumber(editTextBeneficiaryAadhaar.getText()
                                .toString().trim());
                TransactionAmountParameters.getInstance()
                        .setBeneficiaryName(editTextBeneficiaryName.getText().toString().trim());
                TransactionAmountParameters.getInstance()
                        .setBeneficiaryIIN(selectedBankIIN);

                TransactionAmountParameters.getInstance()
                        .setBeneficiaryBankName(selectedBankName);
                return true;
            } else {
                Toast.makeText(commonPaymentActivity,
                        "Invalid beneficiary UID", Toast.LENGTH_LONG).show();
                editTextBeneficiaryAadhaar.setFocusable(true);
                return false;
            }
        } else {
            TransactionAmountParameters.getInstance()
                    .setBeneficiaryAadhaarIdType("VID");
            TransactionAmountParameters.getInstance()
                    .setBeneficiaryAadhaarNumber(editTextBeneficiaryAadhaar.getText()
                            .toString().trim());
            TransactionAmountParameters.getInstance()
                    .setBeneficiaryName(editTextBeneficiaryName.getText().toString().trim());
            TransactionAmountParameters.getInstance().setBeneficiaryIIN(selectedBankIIN);
            TransactionAmountParameters.getInstance().setBeneficiaryBankName(selectedBankName);
            return true;
        }
    }

    /**
     * Both paths reject blank input. Only UID is also checked by Tools.validateAadharNumber, after
     * its spaces are removed. Each success clears card holder name and mobile number in the
     * singleton so values from an earlier transaction do not carry over.
     */
    private boolean senderValidationSuccess() {
        if (selectedAadhaarType.equals(typeUID)) {
            if (!editAadhaarNumber.getText().toString().trim().equalsIgnoreCase("")) {
                if (Tools.validateAadharNumber(editAadhaarNumber.getText().toString().replace(" ", ""))) {
                    TransactionAmountParameters.getInstance().setAadhaarIdType("UID");
                    TransactionAmountParameters.getInstance().setAadhaarNumber(editAadhaarNumber.getText().toString().trim());
                    TransactionAmountParameters.getInstance().setCardHolderName("");
                    TransactionAmountParameters.getInstance().setMobileNumber("");
                    return true;
                } else {
                    Toast.makeText(commonPaymentActivity, "Invalid UID", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                Toast.makeText(commonPaymentActivity, "Please enter UID", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (!editAadhaarNumber.getText().toString().trim().equalsIgnoreCase("")) {
                TransactionAmountParameters.getInstance().setAadhaarIdType("VID");
                TransactionAmountParameters.getInstance().setAadhaarNumber(editAadhaarNumber.getText().toString().trim());
                TransactionAmountParameters.getInstance().setCardHolderName("");
                TransactionAmountParameters.getInstance().setMobileNumber("");
                return true;
            } else {
                Toast.makeText(commonPaymentActivity, "Please enter VID", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast. The beneficiary ID check
     * uses untrimmed text, so spaces alone pass here; for UID they are caught later in
     * receiverValidationSuccess.
     */
    private boolean validFundTransferDetails() {
        if (editTextBeneficiaryAadhaar.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(commonPaymentActivity, "Invalid Beneficiary ID", Toast.LENGTH_SHORT).show();
            editTextBeneficiaryAadhaar.setFocusable(true);
            return false;
        } else if (editTextBeneficiaryName.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(commonPaymentActivity, "Enter beneficiary name", Toast.LENGTH_SHORT).show();
            editTextBeneficiaryName.setFocusable(true);
            return false;
        } else if (selectedBankIIN.equalsIgnoreCase("")) {
            Toast.makeText(commonPaymentActivity, "Select bank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedBankName.equalsIgnoreCase("")) {
            Toast.makeText(commonPaymentActivity, "Select bank", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Returns from the ID panel to the bank list, and leaves the amount panel's visibility as it
     * is.
     */
    private void loadSelectBankDetails() {
        if (viewSelectAadhaar.getVisibility() == View.VISIBLE)
            viewSelectAadhaar.setVisibility(View.GONE);
        if (viewSelectBank.getVisibility() == View.GONE)
            viewSelectBank.setVisibility(View.VISIBLE);
    }


    /**
     * Rebuilds listBankData from the terminal's IIN sets each time it is called. A null or empty
     * set leaves the list empty, logs a size of 0, and still resets the adapter, so the bank list
     * shows nothing.
     */
    private void getIinFileData() {

        listBankData.clear();
        bankNameList = new ArrayList<>();
        bankNameList.add("Select Bank");
        bankLogoList = new ArrayList<>();
        bankLogoList.add("");
        bankIINList = new ArrayList<>();
        bankIINList.add("");

        List<ApiResponse.IINFile> list = TerminalParameters.getInstance().getIINSets();
        if (list != null && list.size() != 0) {

            for (int i = 0; i < list.size(); i++) {
                AepsBankData bankData = new AepsBankData();
                bankData.bankName = list.get(i).BankName;
                bankData.bankIIN = list.get(i).IIN;
                bankData.bankLogo = list.get(i).logo;
                listBankData.add(bankData);
            }
        } else {
            Timber.i("IIN-SIZE : " + 0);
        }
        updateBankAdapter(listBankData);
    }

    /**
     * A new adapter is made on every call. Tapping a bank writes its name, IIN and logo into the
     * singleton and then opens the ID panel, which reads those values back.
     */
    public void updateBankAdapter(List<AepsBankData> listBankData) {
        adapterSelectBank = new AdapterSelectBank(commonPaymentActivity, listBankData, item -> {
            TransactionAmountParameters.getInstance().setBankName(item.bankName);
            TransactionAmountParameters.getInstance().setBankIIN(item.bankIIN);
            TransactionAmountParameters.getInstance().setBankLogo(item.bankLogo);

            loadAadhaarDetailsView();
        });
        recyclerViewAllBanks.setAdapter(adapterSelectBank);
    }

    /**
     * Matching entries are copied into new objects in a separate list, so listBankData stays the
     * full set for the next query. An empty query or an empty master list leaves the current
     * adapter unchanged.
     */
    private void filterIINData(String data) {
        List<AepsBankData> aepsBankDataList = new ArrayList<>();
        if (!data.isEmpty() && listBankData.size() > 0) {
            for (int i = 0; i < listBankData.size(); i++) {
                if (listBankData.get(i).bankName.toLowerCase().contains(data.toLowerCase())) {
                    AepsBankData bankData = new AepsBankData();
                    bankData.bankName = listBankData.get(i).bankName;
                    bankData.bankIIN = listBankData.get(i).bankIIN;
                    bankData.bankLogo = listBankData.get(i).bankLogo;
                    aepsBankDataList.add(bankData);
                }
            }
            updateBankAdapter(aepsBankDataList);

        }
    }

    private void getBeneficiaryBankDetails() {

        System.out.println("getBeneficiaryBankDetails - Init");

        beneficiaryBankNameList = new ArrayList<>();
        beneficiaryBankLogoList = new ArrayList<>();
        beneficiaryBankIINList = new ArrayList<>();
        beneficiaryBankNameList.add("Select Bank");
        beneficiaryBankLogoList.add("");
        beneficiaryBankIINList.add("");

        List<ApiResponse.IINFile> list = TerminalParameters.getInstance().getIINSets();
        // A null IIN set skips the loop, leaving only the placeholder row in each list.
        for (int i = 0; list != null && i < list.size(); i++) {
            beneficiaryBankNameList.add(list.get(i).BankName);
            beneficiaryBankLogoList.add(list.get(i).logo);
            beneficiaryBankIINList.add(list.get(i).IIN);
        }
    }

    /**
     * Called when the ID step is done and the host does not supply the amount. It shows the amount
     * panel and hides the panels before it.
     */
    public void loadAmountDetailsView() {
        if (viewSelectBank.getVisibility() == View.VISIBLE)
            viewSelectBank.setVisibility(View.GONE);
        if (viewSelectAadhaar.getVisibility() == View.VISIBLE)
            viewSelectAadhaar.setVisibility(View.GONE);
        if (viewSelectAmount.getVisibility() == View.GONE)
            viewSelectAmount.setVisibility(View.VISIBLE);
    }


    /**
     * The beneficiary panel appears only for fund transfer. The header's logo and name come from
     * the singleton, which the bank adapter's click handler has just set.
     */
    private void loadAadhaarDetailsView() {
        hideKeyboard(view);
        if (viewSelectBank.getVisibility() == View.VISIBLE)
            viewSelectBank.setVisibility(View.GONE);
        if (viewSelectAadhaar.getVisibility() == View.GONE)
            viewSelectAadhaar.setVisibility(View.VISIBLE);
        if (mTransactionType.equalsIgnoreCase("Fund Transfer")) {
            if (viewSelectBeneficiaryAadhaar.getVisibility() == View.GONE)
                viewSelectBeneficiaryAadhaar.setVisibility(View.VISIBLE);
        } else {
            if (viewSelectBeneficiaryAadhaar.getVisibility() == View.VISIBLE)
                viewSelectBeneficiaryAadhaar.setVisibility(View.GONE);
        }
        Picasso.get().load(TransactionAmountParameters.getInstance().getBankLogo()).into(imgSelectedBankLogo);
        textViewSelectedBankName.setText(TransactionAmountParameters.getInstance().getBankName());
    }

    /**
     * Called by the host while the transaction is processed. It hides the close icon and every
     * entry and summary panel, leaving back press (the confirmation dialog) as the only way out.
     */
    public void showProgressScreen(String displayMessage) {
        isProcessingStarted = true;
        if (imgviewClose.getVisibility() == View.VISIBLE)
            imgviewClose.setVisibility(View.GONE);
        if (viewSelectBank.getVisibility() == View.VISIBLE)
            viewSelectBank.setVisibility(View.GONE);
        if (viewSelectAadhaar.getVisibility() == View.VISIBLE)
            viewSelectAadhaar.setVisibility(View.GONE);
        if (viewSelectAmount.getVisibility() == View.VISIBLE)
            viewSelectAmount.setVisibility(View.GONE);
        if (viewSummaryScreen.getVisibility() == View.VISIBLE)
            viewSummaryScreen.setVisibility(View.GONE);
        if (viewProcessing.getVisibility() == View.GONE) {
            viewProcessing.setVisibility(View.VISIBLE);
        }
    }

    public void transactionSuccess(HashMap<String, String> data, String amt) {
        Timber.i("AePS-transactionSuccess");

        // The work is posted to the UI thread because the host may deliver results from another
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txt_message = amt;
                viewSelectBank.setVisibility(View.GONE);
                isProcessingStarted = false;
                viewSelectAadhaar.setVisibility(View.GONE);
                viewSelectAmount.setVisibility(View.GONE);
                viewProcessing.setVisibility(View.GONE);
                viewSummaryScreen.setVisibility(View.VISIBLE);
                button_retry.setVisibility(View.GONE);
                imgviewClose.setVisibility(View.GONE);
                // Type 22 shows amt in the amount field, and type 25 leaves the amount field
                // untouched. Every other type shows the global amount from the singleton.
                if (PaymentManager.getInstance().getTransactionType() == 22) {
                    summary_amount.setText(amt);
                    textViewTransactionDescription.setText("Balance Enquiry Success");
                } else if (PaymentManager.getInstance().getTransactionType() == 25) {
                    textViewTransactionDescription.setText("Mini Statement Success");
                } else {
                    summary_amount.setText(String.valueOf(TransactionAmountParameters.getInstance().getTransactionGlobalAmount()));
                    textViewTransactionDescription.setText("Payment Success");
                }
                if (data.containsKey("rrn")) {
                    rrnname.setText(data.get("rrn"));
                }
                if (data.containsKey("transaction_id")) {
                    transaction_id = data.get("transaction_id");
                    if (!"vm30".equalsIgnoreCase("vm30")) {
                        button_print_main.setVisibility(View.VISIBLE);
                    } else {
                        button_print_main.setVisibility(View.GONE);
                    }


                } else {
                    button_print_main.setVisibility(View.GONE);

                }
                // Set before scheduleTimeOut so that, when the countdown ends, finishTransaction
                // completes rather than cancels.
                isSuccess = true;
                transaction_lottie.setAnimation(R.raw.success_animation);
                transaction_lottie.resumeAnimation();
                String transactionTime = getTransactionTime();
                transaction_time.setText(transactionTime);
                loadDeviceConfig();
                scheduleTimeOut();
            }
        });


    }

    public void transactionFailed(String data, String tid) {
        Timber.i("AePS-transactionFailed");
        // The failure text becomes both the description and the message later passed to
        // cancelTransaction. Retry is offered only when isNavigateFromSDK is false.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txt_message = data;
                isSuccess = false;
                isProcessingStarted = false;

                summary_amount.setText(String.valueOf(TransactionAmountParameters.getInstance().getTransactionGlobalAmount()));
                viewSelectBank.setVisibility(View.GONE);
                viewSelectAadhaar.setVisibility(View.GONE);
                viewSelectAmount.setVisibility(View.GONE);
                viewProcessing.setVisibility(View.GONE);
                viewSummaryScreen.setVisibility(View.VISIBLE);
                imgviewClose.setVisibility(View.GONE);
                viewProcessing.setVisibility(View.GONE);
                transaction_lottie.setAnimation(R.raw.failure_animation);
                transaction_lottie.resumeAnimation();
                textViewTransactionDescription.setText(data);
                if (PaymentManager.getInstance().isNavigateFromSDK) {
                    button_retry.setVisibility(View.GONE);
                } else {
                    button_retry.setVisibility(View.VISIBLE);
                }
                String transactionTime = getTransactionTime();
                transaction_time.setText(transactionTime);
                button_print_main.setVisibility(View.GONE);
                // A non-empty tid is shown as the reference number and enables the print button
                // for that id; otherwise printing stays hidden.
                if (tid != null && !tid.isEmpty()){
                    transaction_id =tid;
                    rrn_title_text.setText("Reference Number");
                    rrnname.setText(transaction_id);
                    button_print_main.setVisibility(View.VISIBLE);
                }
                loadDeviceConfig();
                scheduleTimeOut();
            }
        });
    }

    /**
     * The duration is truncated to whole seconds, e.g. a 4700 ms gap gives "4 S". If either
     * timestamp is missing, the text is "1 S".
     */
    private String getTransactionTime() {
        Date startTransactionTime = RaltevikPaymentConstants.getInstance().getStartTransactionTime();
        Date endTransactionTime = RaltevikPaymentConstants.getInstance().getEndTransactionTime();

        if (startTransactionTime != null && endTransactionTime != null) {
            long diff = endTransactionTime.getTime() - startTransactionTime.getTime();
            return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(diff)) + " S";
        } else {
            return "1 S";
        }
    }

    /**
     * Cancelling before starting means a second result call restarts the single countdown instead
     * of overlapping it.
     */
    private void scheduleTimeOut() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                countDownTimer.cancel();
                timer.setVisibility(View.VISIBLE);
                countDownTimer.start();
            }
        });


    }

    /**
     * Also clears isTimerRunning, so retry stops working and finishTransaction goes straight to
     * its success or cancel branch.
     */
    public void hideTimerText() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                countDownTimer.cancel();
                isTimerRunning = false;
                timer.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Posted to the UI thread because printer callbacks call it. Once the dialog is dismissed,
     * further calls do nothing.
     */
    private void closeProgressBar() {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Hides the print button on the summary; any exception is printed and ignored.
     */
    private void loadVm30Config() {
        try {
            button_print_main.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Hides the share label and the share grid on the summary.
     */
    private void loadWposConfig() {
        try {
            shareText.setVisibility(View.GONE);
            gridShareEvents.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadDeviceConfig() {
        if ("vm30".equalsIgnoreCase("vm30")) {
            loadVm30Config();
        }
        if ("vm30".equalsIgnoreCase("wpos") ||
                "vm30".equalsIgnoreCase("a75") || "vm30".equalsIgnoreCase("p900")) {
            loadWposConfig();
        }
    }

    public boolean isDeviceTypeVM30() {
        if ("vm30".equalsIgnoreCase("vm30")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any exception is swallowed, for example when the fragment is no longer attached and
     * getActivity returns null.
     */
    public void hideKeyboard(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception ex) {
        }
    }


}
