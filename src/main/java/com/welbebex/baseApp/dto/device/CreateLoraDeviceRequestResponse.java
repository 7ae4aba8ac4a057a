/*
 * Holds the controller id returned after a device is created; with no setter, only reflection or
 * same-package code fills it.
 */
package com.welbebex.baseApp.dto.device;

public class CreateLoraDeviceRequestResponse {
    String controllerId;

    public CreateLoraDeviceRequestResponse() {
    }

    public String getControllerId() {
        return controllerId;
    }
}
