package com.zalveria.aropay.util;

public class UtilHolder {
}
