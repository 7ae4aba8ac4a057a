/*
 * Holds the vision check blocking flag from login; it is a Boolean, so null means no value was
 * set.
 */
package com.welbebex.baseApp.dto;

public class LoginCustomfieldsResponse {

    Boolean visionCheckBlocked;

    public LoginCustomfieldsResponse() {
    }

    public Boolean getVisionCheckBlocked() {
        return visionCheckBlocked;
    }

    public void setVisionCheckBlocked(Boolean visionCheckBlocked) {
        this.visionCheckBlocked = visionCheckBlocked;
    }
}
