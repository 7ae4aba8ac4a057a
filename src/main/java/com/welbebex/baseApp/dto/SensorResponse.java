/*
 * Describes a sensor with its settings, owner ids, timestamps and list of readings.
 */
package com.welbebex.baseApp.dto;

import com.welbebex.baseApp.helpers.Enums;

import java.util.Date;
import java.util.List;

public class SensorResponse {
    String _id;
    String name;
    boolean active;
    String customer_id;
    String site_id;
    String controller_id;
    Enums.SensorReceiveSignal receive_signal;
    boolean init_by_controller;
    boolean virtual;
    /**
     * Controller's lookups compare this field exactly against ids such as "vision_check" or
     * "temperature".
     */
    String external_sensor_id;
    int signal_frequency;
    String type;
    String unit;
    String set_point;
    String created_by;
    String updated_by;
    Date updated_time;
    Date created_time;
    /**
     * Readings for this sensor; null when never set.
     */
    List<SensorDataResponse> sensor_data;




    public SensorResponse() {
    }

    public List<SensorDataResponse> getSensor_data() {
        return sensor_data;
    }

    public String getExternal_sensor_id() {
        return external_sensor_id;
    }

    public String get_id() {
        return _id;
    }
}
