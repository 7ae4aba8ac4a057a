/*
 * Subclass of DeviceItem that adds no fields, giving DeviceItem's shape under a separate type.
 */
package com.welbebex.baseApp.dto.device;

import com.welbebex.baseApp.dto.DeviceItem;

public class WelbebexDevicesResponse extends DeviceItem {
    public WelbebexDevicesResponse() {
    }
}
