/*
 * Holds a customer's name and id, read through getters only.
 */
package com.welbebex.baseApp.dto;

public class Customer {

    String name;
    String _id;

    public String getName() {
        return name;
    }

    public String getId() {
        return _id;
    }
}
