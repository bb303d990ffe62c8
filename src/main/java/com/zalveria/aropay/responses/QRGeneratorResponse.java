/*
 * Returns a QR generation result: a success flag, the QR value as a String and a message.
 */
package com.zalveria.aropay.responses;

public class QRGeneratorResponse {

    /**
     * These fields are public, so they can be read or written directly as well as through the
     * accessors. Both routes reach the same values.
     */
    public boolean status;
    public String QR;
    public String message;

    public QRGeneratorResponse(boolean status, String QR, String message) {
        this.status = status;
        this.QR = QR;
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getQR() {
        return QR;
    }

    public void setQR(String QR) {
        this.QR = QR;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
