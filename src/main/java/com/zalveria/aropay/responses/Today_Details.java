/*
 * Carries a success flag and four daily figures. All four figures are Strings set by the
 * constructor, with no parsing or checks.
 */
package com.zalveria.aropay.responses;

public class Today_Details {

    /**
     * These fields are public, so code can change them directly without calling the setters.
     */
    public boolean status;
    public String Today_Sale;
    public String Today_Purchase;
    public String Today_Earning;
    public String DMT_Awaited;

    /**
     * The boolean comes first, followed by sale, purchase, earning and DMT_Awaited in that order.
     * Because those four share a type, swapping two of them still compiles. Three are assigned
     * without this because their parameter names start lowercase.
     */
    public Today_Details(boolean status, String today_Sale, String today_Purchase, String today_Earning, String DMT_Awaited) {
        this.status = status;
        Today_Sale = today_Sale;
        Today_Purchase = today_Purchase;
        Today_Earning = today_Earning;
        this.DMT_Awaited = DMT_Awaited;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getToday_Sale() {
        return Today_Sale;
    }

    public void setToday_Sale(String today_Sale) {
        Today_Sale = today_Sale;
    }

    public String getToday_Purchase() {
        return Today_Purchase;
    }

    public void setToday_Purchase(String today_Purchase) {
        Today_Purchase = today_Purchase;
    }

    public String getToday_Earning() {
        return Today_Earning;
    }

    public void setToday_Earning(String today_Earning) {
        Today_Earning = today_Earning;
    }

    public String getDMT_Awaited() {
        return DMT_Awaited;
    }

    public void setDMT_Awaited(String DMT_Awaited) {
        this.DMT_Awaited = DMT_Awaited;
    }
}
