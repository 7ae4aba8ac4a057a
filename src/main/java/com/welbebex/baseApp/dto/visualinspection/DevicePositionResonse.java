/*
 * Holds one map id, which setMapId writes and which is never read back here.
 */
package com.welbebex.baseApp.dto.visualinspection;

public class DevicePositionResonse {

    String mapId;

    public DevicePositionResonse() {
    }

    public void setMapId(String id) {
        this.mapId = id;
    }
}
