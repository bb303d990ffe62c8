/*
 * Shows a mini statement from the shared static AepsViewModel.globalMiniStatementResponse, which
 * must be set before the screen starts. It shows the response message, then appends one inflated
 * row per entry to the statementList layout.
 */
package com.zalveria.aropay.activities.aeps;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityAepsSuccessMiniStatementBinding;
import com.zalveria.aropay.databinding.MiniStatementLayoutBinding;
import com.zalveria.aropay.model.MiniStatementModel;
import com.zalveria.aropay.responses.MiniStatementResponse;
import com.zalveria.aropay.viewmodels.AepsViewModel;

/**
 * Lists the rows of AepsViewModel.globalMiniStatementResponse, one mini_statement_layout each.
 */
public class AepsSuccessMiniStatement extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAepsSuccessMiniStatementBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps_success_mini_statement);
        MiniStatementResponse response = AepsViewModel.globalMiniStatementResponse;
        ((TextView) binding.getRoot().findViewById(R.id.message)).setText(response.getMessage());
        LinearLayout list = binding.getRoot().findViewById(R.id.statementList);
        // The message is set before this check, so a response with a null list still shows its
        // text. An empty list likewise adds no rows.
        if (response.getMinistatement() == null) {
            return;
        }
        for (MiniStatementModel row : response.getMinistatement()) {
            // Passing list as parent with attachToRoot false gives the row its layout params
            // without attaching it, so the addView below is its only insertion.
            View view = MiniStatementLayoutBinding.inflate(getLayoutInflater(), list, false).getRoot();
            // Rows are appended in list order. Filling the four text views after adding works the
            // same, since they are looked up on the row itself.
            list.addView(view);
            ((TextView) view.findViewById(R.id.date)).setText(row.getDate());
            ((TextView) view.findViewById(R.id.narration)).setText(row.getNarration());
            ((TextView) view.findViewById(R.id.txnType)).setText(row.getTxnType());
            ((TextView) view.findViewById(R.id.amount)).setText(row.getAmount());
        }
    }
}
