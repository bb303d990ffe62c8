package com.ralvario.finosdk.models;

/**
 * Holds the last transport error: the text shown to the user and its details.
 */
public final class ErrorSingletone {
    private static final ErrorSingletone instance = new ErrorSingletone();

    private String errorMessage;
    private String errorDtlsMessage;

    public static ErrorSingletone getInstance() {
        return instance;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorDtlsMessage(String errorDtlsMessage) {
        this.errorDtlsMessage = errorDtlsMessage;
    }

    public String getErrorDtlsMessage() {
        return errorDtlsMessage;
    }
}
