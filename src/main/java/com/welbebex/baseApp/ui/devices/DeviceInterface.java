/*
 * Callbacks the devices view model uses to reach its screen.
 */
package com.welbebex.baseApp.ui.devices;

interface DeviceInterface {
    void navBack();
    void errorNoInternet();
}
