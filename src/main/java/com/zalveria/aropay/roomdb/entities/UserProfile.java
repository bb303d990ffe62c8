/*
 * Room entity with an id that defaults to 1 plus six nullable text columns named in upper case.
 * Getters and setters cover five of the text fields; PROFILE_IMG is reached only through its
 * public field.
 */
package com.zalveria.aropay.roomdb.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The agent's profile details from the profile endpoint; the app keeps it as row 1.
 */
@Entity
public class UserProfile {
    /**
     * With autoGenerate off and a default of 1, saving any instance whose id is left alone
     * overwrites the same row.
     */
    @PrimaryKey(autoGenerate = false)
    public int id = 1;
    public String SHOP_NAME;
    public String PROFILE_IMG;
    public String USER_TYPE_NAME;
    public String STATE;
    public String PARTNER_ID;
    public String DOB;

    public String getUSER_TYPE_NAME() {
        return USER_TYPE_NAME;
    }

    public void setUSER_TYPE_NAME(String USER_TYPE_NAME) {
        this.USER_TYPE_NAME = USER_TYPE_NAME;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getPARTNER_ID() {
        return PARTNER_ID;
    }

    public void setPARTNER_ID(String PARTNER_ID) {
        this.PARTNER_ID = PARTNER_ID;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getSHOP_NAME() {
        return SHOP_NAME;
    }

    public void setSHOP_NAME(String SHOP_NAME) {
        this.SHOP_NAME = SHOP_NAME;
    }
}
