package com.welbebex.baseApp.dto;

/**
 * One row of the sector list, built from a map of the chosen site. Setters store values as given.
 */
public class Sector {

    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
