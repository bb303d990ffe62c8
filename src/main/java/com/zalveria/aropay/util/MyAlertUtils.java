package com.zalveria.aropay.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's dialogs: one progress dialog at a time, shown before a request, and message alerts
 * with an OK button. A message alert takes the place of the progress dialog, because many
 * callers show the result without dismissing the progress first.
 */
public class MyAlertUtils {

    private static ProgressDialog progressDialog;

    public static void showProgressAlertDialog(Context context) {
        dismissAlertDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissAlertDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    public static void showAlertDialog(Context context, String title, String message, int drawable) {
        dismissAlertDialog();
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(drawable)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void anotherAlertDialog(Context context, String message, String title, int drawable) {
        showAlertDialog(context, title, message, drawable);
    }

    public static void showServerAlertDialog(Context context, String message) {
        dismissAlertDialog();
        new AlertDialog.Builder(context)
                .setTitle("Server Error")
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showWarningAlertDialog(Context context, String message) {
        dismissAlertDialog();
        new AlertDialog.Builder(context)
                .setTitle("Warning")
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
