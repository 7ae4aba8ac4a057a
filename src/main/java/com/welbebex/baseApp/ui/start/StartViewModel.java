/*
 * Picks the first screen: a security token found in JApp's cache leads to installation, otherwise
 * to login.
 */
package com.welbebex.baseApp.ui.start;

import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;

public class StartViewModel extends ViewModel {

    Enums.IntentType navigateTo() {
        if (JApp.getInstance().isSavedInCache(Constants.security_token)){
            return Enums.IntentType.INSTALLATION_INTENT;
        } else {
            return Enums.IntentType.LOGIN_INTENT;
        }
    }
}
