/*
 * Extends the LoRa device creation request with an analog trap id and an AnalogDeviceType. One
 * object therefore carries the inherited network and device type together with the trap details,
 * and all four values are set through write-only setters.
 */
package com.welbebex.baseApp.dto.device;

import com.welbebex.baseApp.helpers.Enums;

public class CreateDeviceAnalogTrapRequest extends CreateLoraDeviceRequest {
    String analogTrapId;
    Enums.AnalogDeviceType analogTrapType;

    public CreateDeviceAnalogTrapRequest() {
    }

    public void setAnalogTrapId(String analogTrapId) {
        this.analogTrapId = analogTrapId;
    }

    public void setAnalogTrapType(Enums.AnalogDeviceType analogTrapType) {
        this.analogTrapType = analogTrapType;
    }
}
