/*
 * Callbacks a view model uses to report errors, navigation and re-login.
 */
package com.welbebex.baseApp.ui.buildings;

public interface BuildingsInterface {

    void errorNoInternet();

    void errorMessage(String error);

    void navBack();

    void reLogin();

}
