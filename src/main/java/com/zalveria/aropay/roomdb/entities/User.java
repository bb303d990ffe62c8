/*
 * Room entity for the user table, which the DAO writes whole with insert-or-replace and reads back
 * by the row whose uId matches its own CURRENT_USER_ID. Integer and boolean fields are stored as
 * integers, and every other field, balances included, as nullable text.
 */
package com.zalveria.aropay.roomdb.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in agent as the login reply carries it. One row is kept: uId equals CURRENT_USER_ID,
 * and a logout sets isLoggedIn to 0.
 */
@Entity
public class User {
    /**
     * autoGenerate is off, so an untouched instance keeps key 0 and each insert replaces the
     * previous key-0 row.
     */
    @PrimaryKey(autoGenerate = false)
    public int uId = 0;
    /**
     * Defaults to 0 like uId, so a fresh instance passes the DAO's uId = CURRENT_USER_ID filter
     * without either being set.
     */
    public int CURRENT_USER_ID = 0;
    /**
     * Starts true, so an inserted user reads back as logged in until loggedOutUser clears it.
     */
    public boolean isLoggedIn = true;

    public String id;
    public String name;
    public String lastname;
    public String mobile;
    public String email;
    public String address;
    public String pin;
    public String token;
    public String password;
    public String userstatus;
    public String ownerid;
    public String ownerstatus;
    /**
     * Balances are text, not numbers, so any arithmetic on them must parse them first.
     */
    public String mainbalance;
    public String aepsbalance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }

    public String getUserstatus() {
        return userstatus;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public String getOwnerstatus() {
        return ownerstatus;
    }

    public String getMainbalance() {
        return mainbalance;
    }

    public String getAepsbalance() {
        return aepsbalance;
    }
}
