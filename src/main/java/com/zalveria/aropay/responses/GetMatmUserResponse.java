/*
 * Holds whether the micro-ATM login lookup succeeded and, with it, the login id and password read
 * through getters.
 */
package com.zalveria.aropay.responses;

/**
 * Micro-ATM login of the merchant.
 */
public class GetMatmUserResponse {
    boolean status;
    String login_id;
    String password;

    public boolean isStatus() {
        return status;
    }

    public String getLogin_id() {
        return login_id;
    }

    public String getPassword() {
        return password;
    }
}
