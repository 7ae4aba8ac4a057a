/*
 * Holds the map id parsed from a controller's devicePosition JSON string.
 */
package com.welbebex.baseApp.dto;

public class DevicePositionResonse {

    String mapId;

    public DevicePositionResonse() {
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }
}
