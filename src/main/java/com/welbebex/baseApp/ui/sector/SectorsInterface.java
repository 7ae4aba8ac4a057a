/*
 * Callbacks a sectors view model uses to reach its hosting screen.
 */
package com.welbebex.baseApp.ui.sector;

public interface SectorsInterface {
    void navBack();
    void errorNoInternet();
}
