/*
 * Wraps a list of DeviceItem entries and offers no accessor for it.
 */
package com.welbebex.baseApp.dto.DeviceList;

import com.welbebex.baseApp.dto.DeviceItem;

import java.util.List;

public class DeviceListResponse {
    List<DeviceItem> deviceItemList;

    public DeviceListResponse() {
    }
}
