/*
 * Collects the amount for the current payment and hands it to CommonPaymentActivity, which then
 * starts either the UPI QR dialog or card detection. The transaction type from PaymentManager
 * decides both the heading and the path taken. For types 3, 8, 10 and 11, amount entry is skipped
 * and card detection starts with zero as soon as the view is created. Back and the close icon both
 * go to the activity's confirmation dialog instead of leaving directly. The fragment must be
 * hosted by CommonPaymentActivity, because the cast in checkActivity fails otherwise.
 */
package in.raltevik.payment.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

public class AmountFragment extends Fragment {

    /**
     * Holds the amount in hundredths of the entered unit, as set by the Next handler, or 0.0 for
     * the types that skip entry.
     */
    Double amount = (double) 0;
    CommonPaymentActivity commonPaymentActivity;
    EditText edit_text_amount;
    Button btn_next;
    ImageView toolbar_icon;
    ImageView imgview_close;
    TextView heading_title;
    LinearLayout amount_group;
    TextView text_view_wait;
    TextView title;
    /**
     * Filled in the constructor from the transaction type that PaymentManager holds at that
     * moment.
     */
    String mTransactionType = "";

    public AmountFragment() {
        // Required empty public constructor
        mTransactionType = Utils.getTransactionTypeForHeading(PaymentManager.getInstance().getTransactionType());
    }

    /**
     * Caches the host on first use. requireActivity throws IllegalStateException when the fragment
     * is not attached, so this may only run from onCreate onward.
     */
    private void checkActivity() {
        if (commonPaymentActivity == null) {
            commonPaymentActivity = (CommonPaymentActivity) requireActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkActivity();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                commonPaymentActivity.confirmTransactionDialog();
            }
        };
        // With the fragment as lifecycle owner, the callback is removed when the fragment is
        // destroyed, so Back goes back to normal handling once this screen is gone.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amount, container, false);
        // ADJUST_PAN shifts the window instead of resizing it, which keeps the focused amount
        // field visible above the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        toolbar_icon = view.findViewById(R.id.toolbar_icon);
        imgview_close = view.findViewById(R.id.imgview_close);
        heading_title = view.findViewById(R.id.heading_title);
        title = view.findViewById(R.id.title);
        amount_group = view.findViewById(R.id.amount_group);

        heading_title.setText(mTransactionType);

        edit_text_amount = view.findViewById(R.id.edit_text_amount);
        text_view_wait = view.findViewById(R.id.text_view_wait);

        edit_text_amount.requestFocus();

        if (RaltevikPaymentConstants.getInstance().getBitmap() != null) {
            Bitmap bmp = RaltevikPaymentConstants.getInstance().getBitmap();
            toolbar_icon.setImageBitmap(bmp);
        }

        imgview_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPaymentActivity.confirmTransactionDialog();
            }
        });

        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edit_text_amount, 1);

        Utils.AmountEditTextWatch(edit_text_amount);

        btn_next = view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(v -> {

            // Empty text is rejected here. Any other text goes to parseDouble, and non-numeric
            // input is rejected with the same toast.
            if (!edit_text_amount.getText().toString().equalsIgnoreCase("")) {
                try {
                    // The entered value is scaled by 100; for example, "12.50" becomes 1250.0.
                    // Input such as "0" or "-5" parses fine but is refused by the check below.
                    amount = Double.parseDouble(edit_text_amount.getText().toString()) * 100;
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), "Please Enter Valid Amount", Toast.LENGTH_LONG).show();
                    return;
                }
                if (amount > 0) {
                    // The form and title are hidden and the wait text is shown before the handoff,
                    // so the wait message replaces the form while the activity proceeds.
                    amount_group.setVisibility(View.INVISIBLE);
                    title.setVisibility(View.INVISIBLE);
                    text_view_wait.setVisibility(View.VISIBLE);
                    // The amount is stored on the activity before either follow-up call, because
                    // both the UPI path and card detection run after it.
                    commonPaymentActivity.setTransactionamount(amount);
                    // 20: UPI transaction
                    if (PaymentManager.getInstance().getTransactionType() == 20) {
                        commonPaymentActivity.showUpiScanToPayDialog();
                    } else {
                        commonPaymentActivity.startCardDetection(false);
                    }
                } else {
                    Toast.makeText(getActivity(), "Amount Should Be Greater Than Zero", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), "Please Enter Valid Amount", Toast.LENGTH_LONG).show();
            }
        });

        // These transaction types need no amount entry
        if (PaymentManager.getInstance().getTransactionType() == 3
                || PaymentManager.getInstance().getTransactionType() == 8
                || PaymentManager.getInstance().getTransactionType() == 10
                || PaymentManager.getInstance().getTransactionType() == 11) {
            // Card detection starts straight away with a zero amount, without waiting for the Next
            // button.
            amount = 0.0;
            commonPaymentActivity.setTransactionamount(amount);
            commonPaymentActivity.startCardDetection(false);
        }

        // Replaces the heading set from the constructor value with one built from the type read
        // now, so a type changed after construction shows here.
        heading_title.setText(Utils.getTransactionTypeForHeading(PaymentManager.getInstance().getTransactionType()));


        return view;
    }
}
