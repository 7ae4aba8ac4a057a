package com.welbebex.baseApp.dto.device;

/**
 * Adds the LoRa identity read from the QR code on top of the network and device type set by the
 * parent.
 */
public class CreateRealDeviceRequest extends CreateLoraDeviceRequest {
    String loraDeviceId;
    String manufacturer;
    String serialNumber;
    int connectionId;

    public CreateRealDeviceRequest() {
    }

    public void setLoraDeviceId(String loraDeviceId) {
        this.loraDeviceId = loraDeviceId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setConnectionId(int connectionId) {
        this.connectionId = connectionId;
    }
}
