/*
 * Holds the result of a bill fetch as sixteen text fields. The constructor fills them all at once,
 * and the accessors read or replace them one at a time. Nothing is parsed or checked: amounts,
 * dates, the balance and the error code stay Strings exactly as passed in, and any of them may be
 * null. toString joins every field into one line for logging.
 */
package com.zalveria.aropay.responses;

public class BbpsFetchResponse {

    /**
     * These fields have package-private access, so classes in com.zalveria.aropay.responses can
     * read or change them directly without going through the setters.
     */
    String status;
    String msg;
    String account;
    String amount;
    String agentid;
    String dueamount;
    String customername;
    String duedate;
    String billdate;
    String billnumber;
    String bilperiod;
    String refid;
    String fetchBillID;
    String isRefundStatusShow;
    String bal;
    String errorcode;

    /**
     * All sixteen arguments are positional Strings, so the compiler cannot catch two swapped
     * values. For example, passing billdate where duedate belongs compiles and stores each date in
     * the other's field.
     */
    public BbpsFetchResponse(String status, String msg, String account, String amount, String agentid, String dueamount, String customername, String duedate, String billdate, String billnumber, String bilperiod, String refid, String fetchBillID, String isRefundStatusShow, String bal, String errorcode) {
        this.status = status;
        this.msg = msg;
        this.account = account;
        this.amount = amount;
        this.agentid = agentid;
        this.dueamount = dueamount;
        this.customername = customername;
        this.duedate = duedate;
        this.billdate = billdate;
        this.billnumber = billnumber;
        this.bilperiod = bilperiod;
        this.refid = refid;
        this.fetchBillID = fetchBillID;
        this.isRefundStatusShow = isRefundStatusShow;
        this.bal = bal;
        this.errorcode = errorcode;
    }

    /**
     * Returns the status as the String it was stored with, not as a boolean, so callers must
     * compare its text themselves.
     */
    public String isStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    /**
     * Kept separate from amount. The class does no arithmetic between the two, so whoever fills
     * the object decides how they relate.
     */
    public String getDueamount() {
        return dueamount;
    }

    public void setDueamount(String dueamount) {
        this.dueamount = dueamount;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getBilperiod() {
        return bilperiod;
    }

    public void setBilperiod(String bilperiod) {
        this.bilperiod = bilperiod;
    }

    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public String getFetchBillID() {
        return fetchBillID;
    }

    public void setFetchBillID(String fetchBillID) {
        this.fetchBillID = fetchBillID;
    }

    /**
     * Returns a String rather than a boolean, and the class places no limit on which values it may
     * hold.
     */
    public String getIsRefundStatusShow() {
        return isRefundStatusShow;
    }

    public void setIsRefundStatusShow(String isRefundStatusShow) {
        this.isRefundStatusShow = isRefundStatusShow;
    }

    public String getBal() {
        return bal;
    }

    public void setBal(String bal) {
        this.bal = bal;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    @Override
    public String toString() {
        // Status is written without quotes while every other field is wrapped in single quotes. So
        // a null msg appears as msg='null', but a null status appears as a bare status=null.
        return "BbpsFetchResponse{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", account='" + account + '\'' +
                ", amount='" + amount + '\'' +
                ", agentid='" + agentid + '\'' +
                ", dueamount='" + dueamount + '\'' +
                ", customername='" + customername + '\'' +
                ", duedate='" + duedate + '\'' +
                ", billdate='" + billdate + '\'' +
                ", billnumber='" + billnumber + '\'' +
                ", bilperiod='" + bilperiod + '\'' +
                ", refid='" + refid + '\'' +
                ", fetchBillID='" + fetchBillID + '\'' +
                ", isRefundStatusShow='" + isRefundStatusShow + '\'' +
                ", bal='" + bal + '\'' +
                ", errorcode='" + errorcode + '\'' +
                '}';
    }
}
