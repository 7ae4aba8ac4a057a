/*
 * Base request for creating a LoRa device, holding a network string and a DeviceType. Both fields
 * are package-private and write-only, which lets the analog trap subclass in this package reach
 * them directly.
 */
package com.welbebex.baseApp.dto.device;

import com.welbebex.baseApp.helpers.Enums;

public class CreateLoraDeviceRequest {
    String loraNetwork;
    Enums.DeviceType deviceType;

    public CreateLoraDeviceRequest() {
    }

    public void setDeviceType(Enums.DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setLoraNetwork(String loraNetwork) {
        this.loraNetwork = loraNetwork;
    }
}
