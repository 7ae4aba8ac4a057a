/*
 * Collects the custom-field values for a controller patch, all as strings, including device type,
 * analog trap type, check frequency and offline timeout. Every field starts null and is filled
 * only when its setter is called; there are no getters.
 */
package com.welbebex.baseApp.dto.visualinspection;

public class ControllerPatchCustomFieldsRequest {
    //Put only changed attributes in the object how it is needed to be patched
    String shortDescription;
    String location;
    String serialNumber;
    String manufacturer;
    /**
     * Kept as a plain string here, unlike the DeviceType enum used by the device creation
     * requests.
     */
    String deviceType;
    String devicePosition;
    String visionCheckFrequency;
    String analogTrapType;
    String offlineTimeoutInterval;

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Writes devicePosition just as setDevicePosition does, so whichever of the two runs last
     * decides the value.
     */
    public void setPosition(String position) {
        this.devicePosition = position;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setDevicePosition(String devicePosition) {
        this.devicePosition = devicePosition;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setVisionCheckFrequency(String visionCheckFrequency) {
        this.visionCheckFrequency = visionCheckFrequency;
    }

    public void setOfflineTimeoutInterval(String offlineTimeoutInterval) {
        this.offlineTimeoutInterval = offlineTimeoutInterval;
    }

    public void setAnalogTrapType(String analogTrapType) {
        this.analogTrapType = analogTrapType;
    }


}
