/*
 * Body of LoginApi.login: the email and password, each stored as given with no checks.
 */
package com.welbebex.baseApp.dto.login;

public class LoginRequest {
    String email;
    String password;

    public LoginRequest() {
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
