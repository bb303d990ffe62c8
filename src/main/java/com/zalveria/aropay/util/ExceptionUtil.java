package com.zalveria.aropay.util;

/**
 * Held by the main menu; it carries no members that any code calls.
 */
public class ExceptionUtil {
}
