/*
 * Callbacks QRScanViewModel uses to drive its screen: error messages, the loading indicator, the
 * offline check, navigation and re-login.
 */
package com.welbebex.baseApp.ui.qRCodeScan;

import com.welbebex.baseApp.dto.qRScan.QRScanResponse;

public interface QRScanInterface {
    void errorMessage(String message);
    void errorMessage(Integer messageId);
    void showLoading();
    void hideLoading();
    boolean isOfflineMode();
    void navBack(QRScanResponse response);
    void reLogin();
}
