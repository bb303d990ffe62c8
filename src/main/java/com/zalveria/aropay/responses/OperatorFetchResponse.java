/*
 * Carries an operator lookup result as four Strings. The constructor sets them together, getters
 * and setters expose them, and toString prints each field quoted for logging.
 */
package com.zalveria.aropay.responses;

public class OperatorFetchResponse {
    String Status;
    String Operator;
    String Opname;
    String view_planop;

    /**
     * Three fields start with a capital letter, so the lowercase parameters do not shadow them and
     * they are assigned without this. The view_planop field shares its parameter's name, so it
     * needs this.
     */
    public OperatorFetchResponse(String status, String operator, String opname, String view_planop) {
        Status = status;
        Operator = operator;
        Opname = opname;
        this.view_planop = view_planop;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getOpname() {
        return Opname;
    }

    public void setOpname(String opname) {
        Opname = opname;
    }

    public String getView_planop() {
        return view_planop;
    }

    public void setView_planop(String view_planop) {
        this.view_planop = view_planop;
    }

    @Override
    public String toString() {
        return "OperatorFetchResponse{" +
                "Status='" + Status + '\'' +
                ", Operator='" + Operator + '\'' +
                ", Opname='" + Opname + '\'' +
                ", view_planop='" + view_planop + '\'' +
                '}';
    }
}
