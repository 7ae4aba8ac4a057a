/*
 * Holds a related customer's name and customer id, exposed through getters only.
 */
package com.welbebex.baseApp.dto;

public class RelatedCustomer {

    String welbebexCustomerId;
    String customerName;

    public String getCustomerName() {
        return customerName;
    }

    public String getWelbebexCustomerId() {
        return welbebexCustomerId;
    }
}
