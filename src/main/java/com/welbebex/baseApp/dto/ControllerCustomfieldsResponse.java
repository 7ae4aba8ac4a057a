/*
 * Holds a controller's descriptive custom fields. devicePosition carries a nested JSON string,
 * which getDevicePositionResponse parses with Gson into a DevicePositionResonse and caches in
 * dPResponse; getDeviceRelatedMapId reads the map id from that parsed object.
 */
package com.welbebex.baseApp.dto;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ControllerCustomfieldsResponse {

    String shortDescription;
    String location;
    String deviceType;
    String serialNumber;
    String manufacturer;
    String analogTrapType;
    String visionCheckFrequency;
    String offlineTimeoutInterval;
    /**
     * Parsed form of devicePosition, filled on the first lookup that finds devicePosition set.
     */
    DevicePositionResonse dPResponse;
    String devicePosition;
    String deviceReleatedMapId;
    String image;

    public ControllerCustomfieldsResponse() {
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getLocation() {
        return location;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getVisionCheckFrequency() {
        return visionCheckFrequency;
    }

    public String getOfflineTimeoutInterval() {
        return offlineTimeoutInterval;
    }

    /**
     * Differs from getDeviceReleatedMapId: this reads the map id from the parsed device position,
     * while that one returns its stored field unchanged.
     */
    public String getDeviceRelatedMapId() {
        DevicePositionResonse devicePositionResonse = getDevicePositionResponse();
        return devicePositionResonse == null ? null : devicePositionResonse.getMapId();
    }

    /*
     * to get device position from serialized inner json
     * */
    public DevicePositionResonse getDevicePositionResponse(){
        // Once set, the cached object is returned. A null devicePosition leaves it null, so
        // parsing is tried again on the next call, and malformed JSON makes Gson throw.
        if (dPResponse != null) {
            return dPResponse;
        }

        dPResponse = null;
        if (devicePosition != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<DevicePositionResonse>() {
            }.getType();
            dPResponse = gson.fromJson(devicePosition, type);
        }
        return dPResponse;
    }

    public String getImage() {
        return image;
    }

    public String getDeviceReleatedMapId() {
        return deviceReleatedMapId;
    }

    public String getAnalogTrapType() {
        return analogTrapType;
    }
}
