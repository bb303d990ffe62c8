/*
 * Describes one operator entry as three Strings: its code, name and service. The constructor sets
 * them, the accessors read or replace them, and toString quotes each value for logging.
 */
package com.zalveria.aropay.responses;

public class BbpsOperatorResponse {

    /**
     * Field names are uppercase with underscores, and the getter and setter names copy them
     * exactly, as in getOPERATOR_CODE.
     */
    String OPERATOR_CODE;
    String NAME;
    String SERVICE;


    public BbpsOperatorResponse(String OPERATOR_CODE, String NAME, String SERVICE) {

        this.OPERATOR_CODE = OPERATOR_CODE;
        this.NAME = NAME;
        this.SERVICE = SERVICE;
    }

    public String getOPERATOR_CODE() {
        return OPERATOR_CODE;
    }

    public void setOPERATOR_CODE(String OPERATOR_CODE) {
        this.OPERATOR_CODE = OPERATOR_CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(String SERVICE) {
        this.SERVICE = SERVICE;
    }

    @Override
    public String toString() {
        return "BbpsOperatorResponse{" +
                "OPERATOR_CODE='" + OPERATOR_CODE + '\'' +
                ", NAME='" + NAME + '\'' +
                ", SERVICE='" + SERVICE + '\'' +
                '}';
    }
}
