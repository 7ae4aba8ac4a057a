/*
 * One sensor reading: the sensor id, server and device timestamps, and a value.
 */
package com.welbebex.baseApp.dto;

import java.util.Date;

public class SensorDataResponse {
    String sensor_id;
    Date server_timestamp;
    Date device_timestamp;
    /**
     * Typed as Object, so callers must check the runtime type before using the value.
     */
    Object value;

    public SensorDataResponse() {
    }

    public Object getValue() {
        return value;
    }

    public Date getServer_timestamp() {
        return server_timestamp;
    }

    public Date getDevice_timestamp() {
        return device_timestamp;
    }

    public String getSensor_id() {
        return sensor_id;
    }
}
