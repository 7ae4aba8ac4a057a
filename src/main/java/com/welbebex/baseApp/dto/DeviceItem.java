/*
 * Holds a device record's identifiers and descriptors; only the id and the controller id are
 * exposed through getters.
 */
package com.welbebex.baseApp.dto;

public class DeviceItem {

    String id;
    String serialNumber;
    String deviceType;
    String manufacturer;
    String loraDeviceId;
    String loraNetwork;
    String connectionId;
    String controllerId;

    public String getId() {
        return id;
    }

    public String getControllerId() {
        return controllerId;
    }

}
