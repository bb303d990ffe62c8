/*
 * Shows one payment flow on screen, from the card step through a result summary to the exit,
 * inside the payment activity that creates it. The activity pushes events in through
 * onCardDetected, onTransactionSuccess, onTransactionFailed, showTransactionList or setResult.
 * Each result handler shows the summary panel and starts a countdown whose end calls finish().
 * finish() then reports back through completeTransaction or cancelTransaction. Boolean flags
 * (processing, success, printing, timer running) are shared between the handlers, the buttons and
 * the timer, and they decide whether close, retry, print and finish act.
 */
package in.raltevik.payment.sdk;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CardDetectFragment extends Fragment {

    /**
     * Pending UPI result text. It is stored by setResult and shown in onViewCreated only when
     * resultData is also non-null.
     */
    private String resultStatus;

    /**
     * Pending UPI result fields, keyed the same way as the maps given to onTransactionSuccess. It
     * is null until setResult is called.
     */
    private HashMap<String, String> resultData;
    LinearLayout container_card_processing;
    LinearLayout container_void_view;
    LinearLayout container_text_processing;
    LinearLayout container_summary_view;
    TextView rupee;
    FrameLayout button_print_main;
    TextView masked_pan;
    TextView merchant_name;
    TextView amount_view;
    Button button_done;
    Button button_retry;
    LinearLayout amount_layout;
    ImageView toolbar_icon;
    TextView timer;
    TextView rrnname;
    LottieAnimationView transaction_lottie;
    /**
     * True only while the countdown is active. onTick sets it, and onFinish, cancel paths and
     * hideTimerText clear it. Retry and finish() both branch on it.
     */
    boolean isTimerRunning = false;
    TextView textViewTransactionDescription;
    LottieAnimationView lottie_view;
    TextView transaction_time;
    LinearLayout grid_share_events;
    TextView share_text;
    ImageView sms_intent;
    ImageView whatsapp_intent;
    TextView txt_app_version;
    LinearLayout group_merchant_name;
    LinearLayout group_rrn;
    LinearLayout group_transaction_processing_time;
    LinearLayout group_masked_pan;
    TextView rrn_title_text;

    ProgressDialog progressDialog;
    ProgressBar progressBar_print;
    TextView button_print;
    ObjectAnimator objectAnimator_print;
    /**
     * Set by the printer callbacks and cleared by their end and error callbacks. While it is true,
     * onFinish does not exit and a second print request is refused with a toast.
     */
    boolean isPrinting = false;
    TextView status_text;
    /**
     * Blocks the close icon. It is set when the view is created and cleared by each result
     * handler, so close does nothing until a result has been shown.
     */
    boolean isProcessingStarted = false;
    /**
     * Last result message, success text or error. finish() passes it to cancelTransaction when the
     * result was not a success.
     */
    String txt_message = null;
    /**
     * Chooses the finish() branch. Success handlers set it and onTransactionFailed clears it.
     */
    boolean isSuccess = false;
    ImageView imgview_close;
    TextView transaction_time_heading;
    ImageView email_intent;
    /**
     * Taken from the result map or the failure tid. It is used as the print key and as the last
     * path segment of the shared charge slip URL.
     */
    String transaction_id;
    ListView listView;


    /**
     * The length comes from SUCCESS_DISMISS_TIMEOUT and it ticks once per second. The label shows
     * whole seconds left, truncated, so 4999 ms remaining reads "Exiting in 4 seconds".
     */
    CountDownTimer countDownTimer = new CountDownTimer(RaltevikPaymentConstants.getInstance().SUCCESS_DISMISS_TIMEOUT, 1000) {

        public void onTick(long millisUntilFinished) {
            long remainingSec = millisUntilFinished / 1000;
            String text = "Exiting in " + (int) remainingSec + " seconds";
            timer.setText(text);
            Timber.i(text);
            // Set on every tick rather than at start, so the flag follows the timer only once
            // ticks are arriving.
            isTimerRunning = true;
        }

        public void onFinish() {
            isTimerRunning = false;
            // If a receipt is still printing when time runs out, nothing happens. The screen then
            // stays until Done or close is pressed.
            if (!isPrinting) {
                finish();
            }
        }
    };
    TextView subheading;
    double amount_val;
    String mobileNumber;
    byte[] logo;
    String transactiontype;
    TextView summary_amount;
    TextView title;
    PaymentActivity paymentActivity;
    String type;

    /**
     * Stores the amount, mobile, type strings and owning activity for later use. The amount is
     * both shown under the heading and used as the summary fallback. type must not be null,
     * because initView calls equalsIgnoreCase on it.
     */
    public CardDetectFragment(String transactiontype, double amt, String mobile, byte[] logoImage,
                              PaymentActivity paymentActivity, String type) {

        this.amount_val = amt;
        this.mobileNumber = mobile;
        this.logo = logoImage;
        this.transactiontype = transactiontype;
        this.paymentActivity = paymentActivity;
        this.type = type;
        System.out.println("startCardDetection-111");
    }

    /**
     * Call this before the view is created. onViewCreated only checks these fields once, so
     * setting them later does not show anything by itself.
     */
    public void setResult(HashMap<String, String> transactionSuccessResultData, String text) {
        this.resultData = transactionSuccessResultData;
        this.resultStatus = text;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is enabled and its handler is empty, so the back key does nothing while
        // this fragment's lifecycle is active. Leaving happens only through finish().
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        // Registering with this fragment as lifecycle owner removes the callback when the fragment
        // is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.raltevik_fragment_card_detect, container, false);
        initView(view);
        imgview_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isProcessingStarted is true from view creation until a result handler runs, so
                // close only works on the result screen.
                if (!isProcessingStarted) {
                    finish();
                }
            }
        });

        button_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry only acts while the countdown is running, which is after a result. It
                // stops the timer first so onFinish cannot also call finish() during the retry.
                if (isTimerRunning) {
                    timer.setVisibility(View.GONE);
                    countDownTimer.cancel();
                    isTimerRunning = false;
                    ((PaymentActivity) getActivity()).retryTransaction(false);
                }
            }
        });

        button_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                button_print.setText("Print Receipt");

                // Cancelling here means no automatic exit follows printing. The user leaves with
                // Done or close.
                countDownTimer.cancel();
                timer.setVisibility(View.GONE);


                // isPrinting becomes true only inside the printer callbacks, so the refusal branch
                // depends on onPrinterInitiated having already arrived.
                if (!isPrinting) {
                    objectAnimator_print.start();

                    hideTimerText();
                    PaymentManager.getInstance().printChargeSlip(transaction_id, new PrinterInterface() {
                        @Override
                        public void onPrinterInitiated() {
                            if (progressDialog != null) {
                                progressDialog.show();
                            }
                            System.out.println("onPrinterInitiated");
                            isPrinting = true;
                            // Progress values follow callback order as given: 3 when initiated, 5
                            // when the bitmap is ready, 1 when started, 10 when ended. The
                            // animator started above also drives the same bar toward 100.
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
                            // Every terminal callback (ended, error, paper, heat) clears
                            // isPrinting and closes the dialog, so a later print click is accepted
                            // again.
                            closeProgressBar();
                        }

                        @Override
                        public void onPrinterError() {
                            System.out.println("onPrinterError");
                            isPrinting = false;
                            // Printer callbacks may arrive off the main thread, so toasts are
                            // posted to the UI thread. getActivity() must still be non-null at
                            // that time.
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
                            System.out.println("onPaperNotEnough");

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
                            System.out.println("onPrinterHot");
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Printer too hot", Toast.LENGTH_LONG).show();
                                }
                            });
                            isPrinting = false;

                            closeProgressBar();

                        }
                    });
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

        button_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the blocked state that keeps the close icon inactive until a result arrives.
        isProcessingStarted = true;
        // The toolbar icon comes from the shared constants bitmap, if one was set.
        if (RaltevikPaymentConstants.getInstance().getBitmap() != null) {
            Bitmap bmp = RaltevikPaymentConstants.getInstance().getBitmap();
            toolbar_icon.setImageBitmap(bmp);
        }
        System.out.println("startCardDetection-view-CREATED");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Handles a UPI result given before the view existed. The check runs after initView, so
        // every view the display needs is already bound.
        if (this.resultData != null && this.resultStatus != null) {
            this.showUpiResult(this.resultData, this.resultStatus);
        }

    }

    @Override
    public void onDestroyView() {
        // Stopping the timer here keeps onTick from writing to released views and keeps onFinish
        // from calling finish() after the view is gone.
        countDownTimer.cancel();
        isTimerRunning = false;
        super.onDestroyView();
    }

    private void closeProgressBar() {
        // Posted to the UI thread so printer callbacks on any thread can call it. The isShowing
        // check makes repeated calls harmless.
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
     * Runs on the caller's thread with no posting, so it must be called on the UI thread.
     */
    public void onCardDetected(String status) {

        isProcessingStarted = true;
        container_card_processing.setVisibility(View.VISIBLE);
        // A running animation is capped at frame 100 with no further repeats, so it plays to that
        // frame and stops instead of looping.
        if (lottie_view.isAnimating()) {
            lottie_view.setMaxFrame(100);
            lottie_view.setRepeatCount(0);
        }
        status_text.setText(status);

    }

    public void onTransactionSuccess(HashMap<String,
            String> transactionSuccessResultData, String text) {
        // Posted to the UI thread because transaction results may be delivered from a background
        // thread. All flag changes happen inside the post.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txt_message = text;
                isProcessingStarted = false;
                isSuccess = true;
                container_card_processing.setVisibility(View.GONE);
                container_summary_view.setVisibility(View.VISIBLE);
                container_void_view.setVisibility(View.GONE);
                transaction_lottie.setAnimation(R.raw.success_animation);
                transaction_lottie.resumeAnimation();
                textViewTransactionDescription.setText(text);
                // Only a result with a transaction_id can show the print button. Without one the
                // button is hidden. loadDeviceConfig, called at the end, can still change it.
                if (transactionSuccessResultData.containsKey("transaction_id")) {
                    transaction_id = transactionSuccessResultData.get("transaction_id");
                    if (!"vm30".equalsIgnoreCase("vm30")) {
                        button_print_main.setVisibility(View.VISIBLE);
                    }
                } else {
                    button_print_main.setVisibility(View.GONE);
                }

                if (transactionSuccessResultData.containsKey("masked_pan")) {
                    masked_pan.setText(transactionSuccessResultData.get("masked_pan"));
                }

                // "amount" from the result wins. Otherwise the constructor amount is shown via
                // String.valueOf, so 250 becomes "250.0".
                if (transactionSuccessResultData.containsKey("amount")) {
                    summary_amount.setText(transactionSuccessResultData.get("amount"));
                } else {
                    summary_amount.setText(String.valueOf(amount_val));
                }
                // For transaction type 3, a "void_amount" in the result replaces whatever amount
                // was just set.
                if (PaymentManager.getInstance().getTransactionType() == 3) {
                    if (transactionSuccessResultData.containsKey("void_amount")) {
                        summary_amount.setText(transactionSuccessResultData.get("void_amount"));
                    }

                }
                if (transactionSuccessResultData.containsKey("rrn")) {
                    rrnname.setText(transactionSuccessResultData.get("rrn"));
                }
                String transactionTime = getTransactionTime();
                transaction_time.setText(transactionTime);
                // A balance_identifier hides the amount and currency sign. The description text
                // gets one colour for "C", another for "D", and keeps its colour for any other
                // value.
                if (transactionSuccessResultData.containsKey("balance_identifier")) {
                    String balance_identifier = transactionSuccessResultData.get("balance_identifier");
                    summary_amount.setVisibility(View.INVISIBLE);
                    rupee.setVisibility(View.INVISIBLE);
                    if (balance_identifier.equalsIgnoreCase("C")) {
                        textViewTransactionDescription.setTextColor(Color.parseColor("#689f38"));
                    } else if (balance_identifier.equalsIgnoreCase("D")) {
                        textViewTransactionDescription.setTextColor(Color.parseColor("#FF5733"));
                    }
                }
                // Device config runs after all result fields are set, so its visibility changes
                // override the ones made above.
                loadDeviceConfig();

                // Each result (re)starts the auto-exit countdown from the full timeout.
                scheduleTimeOut();
            }
        });

    }

    /**
     * Whole seconds between the shared start and end times, truncated. For example, 2900 ms gives
     * "2 S". If either time is missing it returns "1 S". A negative gap gives a negative count.
     */
    private String getTransactionTime() {

        Date start = RaltevikPaymentConstants.getInstance().getStartTransactionTime();
        Date end = RaltevikPaymentConstants.getInstance().getEndTransactionTime();


        if (start != null && end != null) {
            long diff = end.getTime() - start.getTime();
            return TimeUnit.MILLISECONDS.toSeconds(diff) + " S";

        }
        return "1 S";
    }

    /**
     * UPI variant of the success display. It also hides the text-processing panel and the masked
     * PAN row, and it shows the RRN row titled as a reference number.
     */
    private void showUpiResult(HashMap<String,
            String> transactionSuccessResultData, String text) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txt_message = text;
                isProcessingStarted = false;
                isSuccess = true;
                container_text_processing.setVisibility(View.GONE);
                container_card_processing.setVisibility(View.GONE);
                container_summary_view.setVisibility(View.VISIBLE);
                container_void_view.setVisibility(View.GONE);
                group_masked_pan.setVisibility(View.GONE);
                group_rrn.setVisibility(View.VISIBLE);
                transaction_lottie.setAnimation(R.raw.success_animation);
                transaction_lottie.resumeAnimation();
                textViewTransactionDescription.setText(text);
                // The transaction_id is shown first as the reference. If the map also holds "rrn",
                // the same field is overwritten by that value below.
                if (transactionSuccessResultData.containsKey("transaction_id")) {
                    transaction_id = transactionSuccessResultData.get("transaction_id");
                    rrn_title_text.setText("Reference Number");
                    rrnname.setText(transaction_id);
                    button_print_main.setVisibility(View.VISIBLE);
                }


                if (transactionSuccessResultData.containsKey("amount")) {
                    summary_amount.setText(transactionSuccessResultData.get("amount"));
                } else {
                    summary_amount.setText(String.valueOf(amount_val));
                }

                if (transactionSuccessResultData.containsKey("rrn")) {
                    rrnname.setText(transactionSuccessResultData.get("rrn"));
                }
                String transactionTime = getTransactionTime();
                transaction_time.setText(transactionTime);


                loadDeviceConfig();

                scheduleTimeOut();
            }
        });

    }

    /**
     * The summary always shows the constructor amount. The processing-time row and print button
     * are hidden and retry is shown. A non-empty tid brings back the print button and reference,
     * so a failed attempt can still print or share its slip.
     */
    public void onTransactionFailed(String error, String tid) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txt_message = error;
                isProcessingStarted = false;
                isSuccess = false;
                summary_amount.setText(String.valueOf(amount_val));
                container_card_processing.setVisibility(View.GONE);
                container_summary_view.setVisibility(View.VISIBLE);
                container_void_view.setVisibility(View.GONE);
                transaction_lottie.setAnimation(R.raw.failure_animation);
                transaction_lottie.resumeAnimation();
                textViewTransactionDescription.setText(error);
                group_transaction_processing_time.setVisibility(View.GONE);
                button_print_main.setVisibility(View.GONE);
                button_retry.setVisibility(View.VISIBLE);
                String transactionTime = getTransactionTime();
                transaction_time.setText(transactionTime);


                if (tid != null && !tid.isEmpty()) {
                    transaction_id = tid;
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
     * cancel() before start() restarts the countdown from the full timeout when a result arrives
     * while it is already running.
     */
    private void scheduleTimeOut() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                timer.setVisibility(View.VISIBLE);
                countDownTimer.cancel();
                countDownTimer.start();

            }
        });


    }

    public void showProcessing(String please_tap_your_card) {
    }

    /**
     * Runs without posting, so it must be called on the UI thread. The list and adapter hold the
     * caller's list. Choosing an item swaps back to the processing panel and gives that
     * TransactionModel to the activity.
     */
    public void showTransactionList(ArrayList<TransactionModel> list) {
        container_card_processing.setVisibility(View.GONE);
        container_void_view.setVisibility(View.VISIBLE);

        TransactionListAdapter transactionListAdapter = new TransactionListAdapter(list, paymentActivity);
        listView.setAdapter(transactionListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                container_void_view.setVisibility(View.GONE);
                container_card_processing.setVisibility(View.VISIBLE);
                paymentActivity.returnTransaction(list.get(position));
            }
        });
    }

    /**
     * There are three exits. With the countdown running, it is stopped and onFinish runs, which
     * calls finish() again (once) unless a receipt is printing. Otherwise a success completes the payment, and
     * anything else cancels it with the last message, which is null if no result arrived.
     */
    public void finish() {

        // countDownTimer.cancel() does not call onFinish, so onFinish is called directly to take
        // its exit path.
        if (isTimerRunning) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        } else if (isSuccess) {
            paymentActivity.completeTransaction(500, true);
        } else {
            paymentActivity.cancelTransaction(txt_message);
        }
    }

    public void showDoubleTapWarning(String please_tap_your_card_again) {
    }

    public void startProgress() {
    }

    /**
     * All views must be looked up before anything is set on them. The ProgressDialog is built from
     * getActivity(), so this only runs while the fragment is attached.
     */
    private void initView(View view) {
        toolbar_icon = view.findViewById(R.id.toolbar_icon);
        container_void_view = view.findViewById(R.id.container_void_view);
        timer = view.findViewById(R.id.timer);
        textViewTransactionDescription = view.findViewById(R.id.transaction_description);
        transaction_time = view.findViewById(R.id.transaction_time);
        share_text = view.findViewById(R.id.share_text);
        txt_app_version = view.findViewById(R.id.txt_app_version);
        grid_share_events = view.findViewById(R.id.grid_share_events);
        transaction_time_heading = view.findViewById(R.id.transaction_time_heading);
        lottie_view = view.findViewById(R.id.lottie_view);
        container_card_processing = view.findViewById(R.id.container_card_processing);
        container_text_processing = view.findViewById(R.id.container_text_processing);
        container_summary_view = view.findViewById(R.id.container_summary_view);

        rrnname = view.findViewById(R.id.rrnname);

        button_print_main = view.findViewById(R.id.button_print_main);
        button_done = view.findViewById(R.id.button_done);
        summary_amount = view.findViewById(R.id.summary_amount);
        button_retry = view.findViewById(R.id.button_retry);

        transaction_lottie = view.findViewById(R.id.checker_img);
        amount_view = view.findViewById(R.id.amount);
        subheading = view.findViewById(R.id.subheading);
        merchant_name = view.findViewById(R.id.merchant_name);
        imgview_close = view.findViewById(R.id.imgview_close);
        listView = view.findViewById(R.id.transaction_list);

        subheading.setText(transactiontype);
        amount_view.setText(String.valueOf(amount_val));
        rupee = view.findViewById(R.id.rupee);

        title = view.findViewById(R.id.title);

        sms_intent = view.findViewById(R.id.sms_intent);
        whatsapp_intent = view.findViewById(R.id.whatsapp_intent);
        email_intent = view.findViewById(R.id.email_intent);
        amount_layout = view.findViewById(R.id.amount_layout);
        status_text = view.findViewById(R.id.message);
        progressBar_print = view.findViewById(R.id.progress_bar);
        rrn_title_text = view.findViewById(R.id.rrn_title_text);
        masked_pan = view.findViewById(R.id.masked_pan);
        button_print = view.findViewById(R.id.button_print);
        // The animator runs from the bar's progress at bind time up to 100. It is built once and
        // restarted on each print.
        objectAnimator_print =
                ObjectAnimator.ofInt(progressBar_print, "progress", progressBar_print.getProgress(), 100);
        title.setText(Utils.getTransactionTypeForHeading(PaymentManager.getInstance().getTransactionType()));
        group_merchant_name = view.findViewById(R.id.group_merchant_name);
        group_masked_pan = view.findViewById(R.id.group_masked_pan);
        group_rrn = view.findViewById(R.id.group_rrn);
        group_transaction_processing_time = view.findViewById(R.id.group_transaction_processing_time);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMax(100);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Printing in progress..");


        // The heading amount shows only for a positive amount and a transaction type other than 8
        // or 3.
        if (amount_val > 0 && PaymentManager.getInstance().getTransactionType() != 8
                && PaymentManager.getInstance().getTransactionType() != 3) {
            amount_view.setVisibility(View.VISIBLE);
        } else {
            amount_view.setVisibility(View.GONE);
        }


        try {
            String version = "3.0.10";
            System.out.println("APP_VERSION : " + version);

            txt_app_version.setText(String.format("APP VERSION %s", version));

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }


        sms_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideTimerText();
                // Each share action first stops the auto-exit, so the screen stays while the user
                // fills a dialog or another app is open.
                String url = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transaction_id;
                showSmsDialog(url);
            }
        });

        email_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideTimerText();

                String url = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transaction_id;
                showEmailDialog(url);
            }
        });

        whatsapp_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideTimerText();

                // The charge slip link is the configured base URL, a slash, and transaction_id.
                String url = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transaction_id;
                String message = "Download Charge slip from " + url;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                sendIntent.setType("text/plain");
                sendIntent.setPackage("com.whatsapp");
                startActivity(Intent.createChooser(sendIntent, ""));
                startActivity(sendIntent);
            }
        });

        merchant_name.setText(TerminalParameters.getInstance().getMerchantName());

        // For "card" the text-processing panel is hidden from the start. For other types it stays
        // until showUpiResult hides it.
        if (type.equalsIgnoreCase("card")) {
            container_text_processing.setVisibility(View.GONE);
        }

    }

    /**
     * Posted to the UI thread so it can be called from any thread. Once it runs, onFinish cannot
     * fire, so exit needs Done or close.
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
     * The dialog can't be cancelled, so only its own buttons dismiss it. An invalid number leaves
     * it open with a field error. The local mobileNumber hides the field of the same name.
     */
    public void showSmsDialog(String url) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        final View layout1 = inflater.inflate(R.layout.raltevik_layout_sms_mobile_form, null);
        EditText mobileField = layout1.findViewById(R.id.smsMobile);
        Button cancelBtn = layout1.findViewById(R.id.cancel_sms_mobile);
        Button submitBtn = layout1.findViewById(R.id.submit_sms_mobile);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout1);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();



        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isValidPhone decides what counts as valid. The raw field text is then used
                // as given.
                if (Utils.isValidPhone(mobileField.getText().toString())) {
                    String message = "Download Charge slip from " + url;
                    String mobileNumber = mobileField.getText().toString();

                    dialog.dismiss();

                    smsChargeSlip(message, mobileNumber);
                } else {
                    mobileField.setError("Please enter a valid mobile number");
                }

            }
        });


    }

    /**
     * Same flow as the SMS dialog, reusing its button ids. The entered address is checked with
     * Utils.isValidEmail and passed on through a local named mobileNumber.
     */
    public void showEmailDialog(String url) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        final View layout1 = inflater.inflate(R.layout.raltevik_layout_email_mobile_form, null);
        EditText emailField = layout1.findViewById(R.id.emailField);
        Button cancelBtn = layout1.findViewById(R.id.cancel_sms_mobile);
        Button submitBtn = layout1.findViewById(R.id.submit_sms_mobile);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout1);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isValidEmail(emailField.getText().toString())) {
                    String message = "Download Charge slip from " + url;
                    String mobileNumber = emailField.getText().toString();

                    dialog.dismiss();

                    emailChargeSlip(message, mobileNumber);
                } else {
                    emailField.setError("Please enter a valid email address");
                }

            }
        });


    }

    /**
     * Uri.fromParts builds a mailto URI with the address as its encoded part. The chooser lets the
     * user pick which mail app sends the subject and body.
     */
    private void emailChargeSlip(String message, String mobileNumber) {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", mobileNumber, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Chargeslip");
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);


        startActivity(Intent.createChooser(emailIntent, "Send email..."));


    }


    /**
     * The sms: URI carries the number, and the body goes in the "sms_body" extra. That extra is
     * left off when the message is null or empty.
     */
    public void smsChargeSlip(String message, String mobileNumber) {

        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("sms:" + mobileNumber));
        if (!TextUtils.isEmpty(message)) {
            sendIntent.putExtra("sms_body", message);
        }
        startActivity(sendIntent);
    }

    /**
     * Called at the end of each result handler, after the other visibility changes, so what it
     * hides stays hidden on the summary.
     */
    public void loadDeviceConfig() {

        if ("vm30".equalsIgnoreCase("vm30")) {
            loadVm30Config();
        }


        if ("vm30".equalsIgnoreCase("wpos")
                || "vm30".equalsIgnoreCase("a75")
                || "vm30".equalsIgnoreCase("p900")
        ) {
            loadWposConfig();
        }

    }

    /**
     * Hides the share label and the share icon grid.
     */
    private void loadWposConfig() {
        try {
            share_text.setVisibility(View.GONE);
            grid_share_events.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the print button container, including when a result handler has just shown it.
     */
    private void loadVm30Config() {


        try {

            button_print_main.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
