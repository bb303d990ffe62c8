package com.melmerio.vm20sdk.utils;

public class Log {

    public static void writeLog(Exception e) {
        System.err.println("vm20sdk: " + e);
        e.printStackTrace();
    }
}
