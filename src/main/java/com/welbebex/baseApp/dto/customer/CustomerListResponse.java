/*
 * Wraps a list of Customer objects; there is no setter, so getCustomers returns null until
 * reflection or same-package code fills the field.
 */
package com.welbebex.baseApp.dto.customer;

import com.welbebex.baseApp.dto.Customer;

import java.util.List;

public class CustomerListResponse {

    List<Customer> customers;

    public CustomerListResponse() {
    }

    public List<Customer> getCustomers() {
        return customers;
    }
}
