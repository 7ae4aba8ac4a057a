/*
 * Callback through which MoreViewModel asks its fragment to open the login screen.
 */
package com.welbebex.baseApp.ui.more;

public interface MoreInterface {

    public void navToLogin();

}
