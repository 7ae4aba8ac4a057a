/*
 * Checks that a controller parsed with null sensors but with a deviceType custom field gives null
 * from both sensor lookups instead of throwing.
 */
package com.welbebex.baseApp;

import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.welbebex.baseApp.dto.Controller;

import org.junit.Test;

/**
 * A controller as Retrofit's Gson reads it from the backend's answer.
 */
public class ControllerTest {

    @Test
    public void aControllerWithADeviceTypeAndNoSensorsHasNoVisionCheckOrRelevantSensor() {
        // Gson reads the JSON directly, so no network or Android setup is needed.
        Controller controller = new Gson().fromJson(
                "{\"_id\":\"ctrl-1\",\"sensors\":null,\"custom_fields\":{\"deviceType\":\"DOOR\"}}", Controller.class);
        assertNull(controller.getVisionCheckSensorForController());
        assertNull(controller.getRelevantSensorForController());
    }
}
