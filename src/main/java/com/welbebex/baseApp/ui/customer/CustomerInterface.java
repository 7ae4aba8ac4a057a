/*
 * Callbacks the customer view model uses to drive its screen.
 */
package com.welbebex.baseApp.ui.customer;

public interface CustomerInterface {
    void errorNoInternet();
    void navBack();
    void navToInstallation();
    void reLogin();
    void errorMessage(String err);
}
