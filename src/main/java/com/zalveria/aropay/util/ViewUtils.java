/*
 * Static screen helpers: a short toast, moving focus into a field and asking for the soft keyboard
 * there, and testing a string against the platform's email address pattern.
 */
package com.zalveria.aropay.util;

import android.content.Context;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

public class ViewUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the cursor in the field and opens the keyboard for it.
     */
    public static void setFocusable(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is only requested when a manager
        // exists; the focus has already moved either way.
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isEmailValid(String email) {
        // The whole string must match, not just part of it, and Pattern.matcher throws a
        // NullPointerException on a null email.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
