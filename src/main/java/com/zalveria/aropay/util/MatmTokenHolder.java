package com.zalveria.aropay.util;

/**
 * Static holder for the MATM token.
 */
public class MatmTokenHolder {
    /**
     * Starts as an empty string, not null, and any code may overwrite it.
     */
    public static String token = "";
}
