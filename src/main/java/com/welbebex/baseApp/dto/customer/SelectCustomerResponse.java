/*
 * Subclass of LoginResponse that adds nothing, so it exposes the same token, customer and role
 * getters.
 */
package com.welbebex.baseApp.dto.customer;

import com.welbebex.baseApp.dto.login.LoginResponse;

public class SelectCustomerResponse extends LoginResponse {
    //No custom items needed
    public SelectCustomerResponse() {
    }
}
