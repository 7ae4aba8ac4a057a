/*
 * Bundles one device's identifiers into an object filled only through its constructor: LoRa id and
 * network, manufacturer, serial number, type, connection id and controller id. The fields are
 * package-private and have no getters, so code outside this package can read them only by
 * reflection.
 */
package com.welbebex.baseApp.dto.DeviceList;

import com.welbebex.baseApp.helpers.Enums;

public class DeviceListRequest {
    int id;
    String loraDeviceId;
    String loraNetwork;
    String manufacturer;
    String serialNumber;
    Enums.DeviceType deviceType;
    int connectionId;
    String controllerId;

    public DeviceListRequest(int id, String loraDeviceId, String loraNetwork, String manufacturer, String serialNumber, Enums.DeviceType deviceType, int connectionId, String controllerId) {
        this.id = id;
        this.loraDeviceId = loraDeviceId;
        this.loraNetwork = loraNetwork;
        this.manufacturer = manufacturer;
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.connectionId = connectionId;
        this.controllerId = controllerId;
    }


}
