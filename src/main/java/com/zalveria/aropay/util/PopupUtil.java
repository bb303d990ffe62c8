package com.zalveria.aropay.util;

/**
 * Whether the micro-ATM screen may open the payment SDK on the next tap.
 */
public class PopupUtil {
    public static boolean access = false;
}
