/*
 * Holds the controller id that a vision check reply refers to, exposed through a read-only getter.
 */
package com.welbebex.baseApp.dto.visualinspection;

public class VisionCheckResponse {
    String controllerId;

    public VisionCheckResponse() {
    }

    public String getControllerId() {
        return controllerId;
    }
}
