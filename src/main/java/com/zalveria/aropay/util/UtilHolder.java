package com.zalveria.aropay.util;

/**
 * The device's last known location, as the requests send it. Whoever gets a fix sets it; until
 * then both read "0.0".
 */
public class UtilHolder {
    private static String latitude = "0.0";
    private static String longitude = "0.0";

    public static String getLatitude() {
        return latitude;
    }

    public static void setLatitude(String latitude) {
        UtilHolder.latitude = latitude;
    }

    public static String getLongitude() {
        return longitude;
    }

    public static void setLongitude(String longitude) {
        UtilHolder.longitude = longitude;
    }
}
