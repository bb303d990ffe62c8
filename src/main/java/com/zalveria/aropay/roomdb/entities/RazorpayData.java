/*
 * Room entity whose three strings arrive only through the constructor, while id, CURRENT_USER_ID
 * and uId start at fixed defaults, so saving lands on key 1 unless id is reassigned.
 */
package com.zalveria.aropay.roomdb.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The last payment-gateway result; the app keeps it as row 1.
 */
@Entity
public class RazorpayData {
    @PrimaryKey(autoGenerate = false)
    public int id = 1;
    public int CURRENT_USER_ID = 0;
    public int uId = 0;
    public String orderId;
    public String paymentId;
    public String signature;

    public RazorpayData(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }
}
