/*
 * Holds the eleven values describing one biller input field, all kept as plain strings. Values
 * enter through the full constructor or the setters and are read back unchanged through the
 * getters. The class does no parsing or checking, and any field may be null.
 */
package com.ralvario.finosdk.models.sqlite;

/**
 * Entity describing a biller's input field.
 */
public class FieldDetails {

    private String BILLER_CODE;
    private String FIELD_ID;
    private String FIELD_NAME;
    private String FIELD_TYPE;
    /**
     * Lengths are stored as text, so a caller must parse them before comparing; compared as
     * strings, "10" sorts before "9".
     */
    private String FIELD_LENGTH;
    private String FIELD_VISIBILITY;
    private String FIELD_MIN_LENGTH;
    private String FIELD_VALIDATION;
    /**
     * FLAG1 to FLAG3 have no meaning given in this class; they are stored and returned as given.
     */
    private String FLAG1;
    private String FLAG2;
    private String FLAG3;

    /**
     * Leaves every field null until a setter is called.
     */
    public FieldDetails() {
    }

    /**
     * Arguments are assigned in field order; because all eleven are Strings, swapping two of them
     * still compiles, so callers must follow this order exactly.
     */
    public FieldDetails(String BILLER_CODE, String FIELD_ID, String FIELD_NAME, String FIELD_TYPE, String FIELD_LENGTH, String FIELD_VISIBILITY, String FIELD_MIN_LENGTH, String FIELD_VALIDATION, String FLAG1, String FLAG2, String FLAG3) {
        this.BILLER_CODE = BILLER_CODE;
        this.FIELD_ID = FIELD_ID;
        this.FIELD_NAME = FIELD_NAME;
        this.FIELD_TYPE = FIELD_TYPE;
        this.FIELD_LENGTH = FIELD_LENGTH;
        this.FIELD_VISIBILITY = FIELD_VISIBILITY;
        this.FIELD_MIN_LENGTH = FIELD_MIN_LENGTH;
        this.FIELD_VALIDATION = FIELD_VALIDATION;
        this.FLAG1 = FLAG1;
        this.FLAG2 = FLAG2;
        this.FLAG3 = FLAG3;
    }

    public String getBILLER_CODE() {
        return BILLER_CODE;
    }

    public void setBILLER_CODE(String BILLER_CODE) {
        this.BILLER_CODE = BILLER_CODE;
    }

    public String getFIELD_ID() {
        return FIELD_ID;
    }

    public void setFIELD_ID(String FIELD_ID) {
        this.FIELD_ID = FIELD_ID;
    }

    public String getFIELD_NAME() {
        return FIELD_NAME;
    }

    public void setFIELD_NAME(String FIELD_NAME) {
        this.FIELD_NAME = FIELD_NAME;
    }

    public String getFIELD_TYPE() {
        return FIELD_TYPE;
    }

    public void setFIELD_TYPE(String FIELD_TYPE) {
        this.FIELD_TYPE = FIELD_TYPE;
    }

    public String getFIELD_LENGTH() {
        return FIELD_LENGTH;
    }

    public void setFIELD_LENGTH(String FIELD_LENGTH) {
        this.FIELD_LENGTH = FIELD_LENGTH;
    }

    public String getFIELD_VISIBILITY() {
        return FIELD_VISIBILITY;
    }

    public void setFIELD_VISIBILITY(String FIELD_VISIBILITY) {
        this.FIELD_VISIBILITY = FIELD_VISIBILITY;
    }

    public String getFIELD_MIN_LENGTH() {
        return FIELD_MIN_LENGTH;
    }

    public void setFIELD_MIN_LENGTH(String FIELD_MIN_LENGTH) {
        this.FIELD_MIN_LENGTH = FIELD_MIN_LENGTH;
    }

    public String getFIELD_VALIDATION() {
        return FIELD_VALIDATION;
    }

    public void setFIELD_VALIDATION(String FIELD_VALIDATION) {
        this.FIELD_VALIDATION = FIELD_VALIDATION;
    }

    public String getFLAG1() {
        return FLAG1;
    }

    public void setFLAG1(String FLAG1) {
        this.FLAG1 = FLAG1;
    }

    public String getFLAG2() {
        return FLAG2;
    }

    public void setFLAG2(String FLAG2) {
        this.FLAG2 = FLAG2;
    }

    public String getFLAG3() {
        return FLAG3;
    }

    public void setFLAG3(String FLAG3) {
        this.FLAG3 = FLAG3;
    }

}
