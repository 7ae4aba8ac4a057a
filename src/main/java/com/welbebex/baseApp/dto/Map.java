/*
 * Holds one map entry parsed by CustomFields.getMaps; only the id and name have getters.
 */
package com.welbebex.baseApp.dto;

public class Map {

    String id;
    String shortName;
    String name;
    String imageLink;
    ImageSize imageSize;

    public Map() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
