package com.zalveria.aropay.util;

public class MyAlertUtils {
}
