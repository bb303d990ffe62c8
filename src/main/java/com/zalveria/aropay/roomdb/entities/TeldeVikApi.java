package com.zalveria.aropay.roomdb.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The AEPS/UPI-cashout partner settings the server hands out; the app keeps them as row 1.
 */
@Entity
public class TeldeVikApi {
    @PrimaryKey(autoGenerate = false)
    public int id = 1;
    public String status;
    public String partnerid;
    public String jwtkey;
    public String merchantcode;
    public String firm;

    public String getStatus() {
        return status;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getJwtkey() {
        return jwtkey;
    }

    public String getMerchantcode() {
        return merchantcode;
    }

    public String getFirm() {
        return firm;
    }
}
