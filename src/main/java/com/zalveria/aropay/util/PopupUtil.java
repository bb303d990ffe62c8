package com.zalveria.aropay.util;

public class PopupUtil {
}
