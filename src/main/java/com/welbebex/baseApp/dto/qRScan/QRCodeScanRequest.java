/*
 * Carries the raw text of a scanned QR code, set through a write-only setter.
 */
package com.welbebex.baseApp.dto.qRScan;

public class QRCodeScanRequest {
    String qrCodeString;

    public void setQrCodeString(String qrCodeString) {
        this.qrCodeString = qrCodeString;
    }

    public QRCodeScanRequest() {
    }
}
