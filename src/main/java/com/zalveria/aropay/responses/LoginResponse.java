package com.zalveria.aropay.responses;

import com.zalveria.aropay.roomdb.entities.User;

/**
 * Reply of login, TPIN check, wallet exchange and the OTP calls: a status, a message and, after a login, the user.
 */
public class LoginResponse {
    boolean status;
    String message;
    User user;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }
}
