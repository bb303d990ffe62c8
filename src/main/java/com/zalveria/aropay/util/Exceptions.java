/*
 * Builds an IOException carrying the message and returns it without throwing.
 */
package com.zalveria.aropay.util;

import java.io.IOException;

public class Exceptions {
    public static IOException noInternetException(String message){
        return new IOException(message);
    }
}
