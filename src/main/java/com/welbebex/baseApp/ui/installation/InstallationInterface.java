/*
 * Callbacks the installation screen offers to the view model, which holds the screen as
 * installationInterface: dialogs for results and errors, plus two routes back to login.
 */
package com.welbebex.baseApp.ui.installation;

public interface InstallationInterface {
    void alreadyInstalledDialog(String checkpointName, int checkpointNum, String checkpointAddress);
    void showWarnDialogNameAlreadyExist(String oldDeviceName);
    void errorMessage(String error);
    void errorNoInternet();
    void navToLogin();
    void reLogin();
    void deviceSuccessfullyAdded(String deviceName, String deviceNum);
    void addingDeviceFailed(String error);
}
