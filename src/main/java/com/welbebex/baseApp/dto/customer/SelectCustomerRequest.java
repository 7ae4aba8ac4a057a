/*
 * Carries one customer id in a field named customer_id, which can only be written through its
 * setter.
 */
package com.welbebex.baseApp.dto.customer;

public class SelectCustomerRequest {
    String customer_id;

    public SelectCustomerRequest() {
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
