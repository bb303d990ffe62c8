package com.zalveria.aropay.responses;

import com.zalveria.aropay.roomdb.entities.UserProfile;

/**
 * Reply of the profile endpoint: the agent's profile under "data".
 */
public class DetailResponse {
    boolean status;
    String message;
    UserProfile data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserProfile getData() {
        return data;
    }
}
