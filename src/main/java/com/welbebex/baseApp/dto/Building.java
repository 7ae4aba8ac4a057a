/*
 * Plain mutable holder for a building's name and city; setters store values as given, and both
 * fields stay null until set.
 */
package com.welbebex.baseApp.dto;

public class Building {

    String name;
    String addressCity;

    public String getName() {
        return name;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }
}
