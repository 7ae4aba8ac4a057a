/*
 * Callbacks the login ViewModel uses to report errors and choose screens.
 */
package com.welbebex.baseApp.ui.login;

public interface LoginInterface {
    void errorNoInternet();

    void errorWrongEmailPassword();

    void loginErrorMessage(String errorMessage);

    void navToCustomerList();

    void navToInstallation();
}
