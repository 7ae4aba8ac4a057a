/*
 * Callbacks the visual inspection view model uses to reach its screen: dialogs, error reports,
 * re-login, and the online and offline-mode state it reads and sets.
 */
package com.welbebex.baseApp.ui.inspection;

public interface VisualInspectionInterface {

    void showPopupForLocallySavedControllers(String controllerCount);
    void showPopupForVisualInspectionReqest(String controllerId, String inspectionRequestDetails);
    void errorDeviceDoesNotExist();
    void reLogin();
    void customerChanged();
    void errorNoInternet();
    void errorMessage(String message);

    boolean isOnline();
    boolean isOfflineMode();
    void setOfflineMode(boolean offlineMode);
}
