/*
 * Holds a controller id and has no accessors.
 */
package com.welbebex.baseApp.dto.device;

public class DeleteDeviceResponse {
    String controllerId;

    public DeleteDeviceResponse() {
    }
}
