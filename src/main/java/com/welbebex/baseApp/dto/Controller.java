/*
 * Models a controller with its sensors and custom fields, and finds sensors on it by external
 * sensor id. The device type from the custom fields maps to an external id through
 * getRelevantExternalSensorId, and checkSensorId returns the first sensor whose external id
 * matches exactly. Two nested comparators order controllers: one by the updated time string in
 * descending order, one by the numeric value of the short description.
 */
package com.welbebex.baseApp.dto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Controller {

    String name;
    String _id;
    String site_id;
    String updated_time;
    String customer_id;
    String created_time;
    String created_by;
    String updated_by;
    boolean virtual;
    boolean active;
    boolean connected;
    boolean init_done;
    boolean timeout_handling;


    /**
     * Starts as an empty list; the lookups still check for null in case the field is replaced.
     */
    List<SensorResponse> sensors = new ArrayList<>();
    ControllerCustomfieldsResponse custom_fields;

    public Controller() {
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public String getSite_id() {
        return site_id;
    }

    public String getControllerId() {
        return _id;
    }

    public ControllerCustomfieldsResponse getCustom_fields() {
        return custom_fields;
    }

    public boolean isActive() {
        return active;
    }

    public List<SensorResponse> getSensors() {
        return sensors;
    }


    /**
     * Returns null unless there are custom fields with a device type and a sensor list; after that
     * it returns the first sensor whose external id is "vision_check", whatever the device type
     * is.
     */
    public SensorResponse getVisionCheckSensorOfTypedController() {
        if (getCustom_fields() != null && getCustom_fields().getDeviceType() != null && getSensors() != null) {
            getRelevantExternalSensorId(getCustom_fields().getDeviceType());
            if (getSensors() != null) {
                for (int i = 0; i < getSensors().size(); i++) {
                    if (getSensors().get(i).getExternal_sensor_id().equals("vision_check")) {
                        return getSensors().get(i);
                    }
                }
            }

        }
        return null;
    }

    private String getRelevantExternalSensorId(String deviceType) {
        String externalSensorId = "";
        // Switching on a String needs a non-null deviceType, and both callers check this first.
        // Example: "TEMP_HUM" and "TEMPERATURE" both map to "temperature", and a type not listed
        // keeps the initial value.
        switch (deviceType) {
            case "TEMPERATURE":
                externalSensorId = "temperature";
                break;
            case "CO":
                externalSensorId = "co";
                break;
            case "CO2":
                externalSensorId = "co2";
                break;
            case "DOOR":
                externalSensorId = "door_state";
                break;
            case "TEMP_HUM":
                externalSensorId = "temperature";
                break;
            case "MOUSE_TRAP":
                externalSensorId = "trap_state";
                break;
            case "RAT_TRAP":
                externalSensorId = "trap_state";
                break;
        }
        return externalSensorId;
    }

    public String getName() {
        return name;
    }

    public boolean hasCheckpoint() {
        // Only spaces are stripped before the length check: " 12 " counts as a checkpoint, while "
        // " and null do not.
        return getShortDescription() != null && getShortDescription().replace(" ", "").length() > 0;
    }

    public String getShortDescription() {
        if (getCustom_fields() != null && getCustom_fields().getShortDescription() != null) {
            return getCustom_fields().getShortDescription();
        }
        return null;

    }

    public static class DateComparator implements Comparator<Controller> {
        //here we compare the controllers based on updated time, most recent first
        @Override
        public int compare(Controller lCon, Controller rCon) {
            // Plain string comparison with the arguments swapped gives descending order, so the
            // value that is later in string order comes first; both controllers need a non-null
            // updated time.
            return rCon.getUpdated_time().compareTo(lCon.getUpdated_time());
        }
    }

    public static class CheckPointComparator implements Comparator<Controller> {
        //here we compare the controllers based on Short Description(Device position)
        //numeric values are set in numerical order like 1,2,3, non-numeric values are placed after them
        @Override
        public int compare(Controller lCon, Controller rCon) {
            // Trace: "3" vs "10" compares 3 with 10, which is negative, so "3" comes first. "A" vs
            // "2" gives 1, so non-numeric goes after numeric; "2" vs "A" gives -1; "A" vs "B"
            // gives 0, so a stable sort keeps their input order. A null description makes
            // Long.parseLong throw NumberFormatException, so it sorts as non-numeric.
            Long rNumber = 0L;
            Long lNumber = 0L;
            try {
                lNumber = Long.parseLong(lCon.getShortDescription());
            } catch (NumberFormatException nfe) {
                try {
                    rNumber = Long.parseLong(rCon.getShortDescription());
                } catch (NumberFormatException rnfe) {
                    return 0;
                }
                return 1;
            }
            try {
                rNumber = Long.parseLong(rCon.getShortDescription());
            } catch (NumberFormatException nfe) {
                return -1;
            }
            return lNumber.compareTo(rNumber);
        }
    }

    /**
     * Unlike the typed variant, this needs only a sensor list, not a device type.
     */
    public SensorResponse getVisionCheckSensorForController() {
        if (getSensors() != null) {
            return checkSensorId("vision_check", getSensors());
        }
        return null;
    }

    /**
     * Returns null unless both a device type and a sensor list exist; the type is mapped to its
     * external id first, so a "DOOR" controller returns its "door_state" sensor.
     */
    public SensorResponse getRelevantSensorForController() {
        String deviceType = null;
        if (custom_fields != null && custom_fields.getDeviceType() != null) {
            deviceType = custom_fields.getDeviceType();
        }
        if (getSensors() != null || deviceType != null) {

            String externalSensorId = null;
            if (deviceType != null) {
                externalSensorId = getRelevantExternalSensorId(deviceType);
            }
            if (getSensors() != null && externalSensorId != null) {
                return checkSensorId(externalSensorId, getSensors());
            }
        }
        return null;
    }

    /**
     * Both callers pass getSensors(), the same list the loop body reads; returns null when no
     * sensor matches.
     */
    SensorResponse checkSensorId(String externalSensorId, List<SensorResponse> sensors) {
        for (int i = 0; i < sensors.size(); i++) {
            if (getSensors().get(i).getExternal_sensor_id().equals(externalSensorId)) {
                return getSensors().get(i);
            }
        }
        return null;
    }
}
