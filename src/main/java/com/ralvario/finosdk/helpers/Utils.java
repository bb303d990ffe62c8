/*
 * Static helpers the SDK shares: stripping line breaks from Base64 text, hex-formatting bytes,
 * checking the configured device id, and building alert dialogs on a given activity whose buttons
 * either just close or report to a caller's listener. Nothing here keeps state between calls.
 */
package com.ralvario.finosdk.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import config.Constants;
import dialog.DialogListener;
import dialog.DialogOkListener;

public final class Utils {

    /** Drops the line breaks Base64 output carries. */
    public static String replaceNewLine(String text) {
        // Removes every \r and every \n, so both LF and CRLF breaks go; null passes through as
        // null rather than throwing.
        return text == null ? null : text.replace("\r", "").replace("\n", "");
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // %02X pads to two upper-case digits and prints a negative byte as its unsigned value,
            // so {0x0A, -1} gives "0AFF"; an empty array gives "" and a null one throws.
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** The AF60S reader (watch-data chip, card.swipe controller) is the SDK's configured device. */
    public static boolean isAF60SWatchDataDeviceSelected(Context context) {
        // The context argument is not read; calling equalsIgnoreCase on the literal makes a null
        // device id give false instead of throwing.
        return "AF60S".equalsIgnoreCase(Constants.DEVICE_ID);
    }

    public static void showOneBtnDialog(Activity activity, String title, String message, boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void DialogOneButton(Activity activity, DialogOkListener listener, String title, String message, String button, boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(button, (dialog, which) -> listener.onConfirm(dialog))
                .show();
    }

    /**
     * The positive button hands the dialog to the listener's onConfirm and the negative one to
     * onCancel; with cancelable false, back and outside touches do not close it.
     */
    public static void DialogTwoButton(Activity activity, DialogListener listener, String title, String message, String yes, String no, boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(yes, (dialog, which) -> listener.onConfirm(dialog))
                .setNegativeButton(no, (dialog, which) -> listener.onCancel(dialog))
                .show();
    }
}
