/*
 * Holds the more screen's state: the email read once from the JApp cache at construction, and a
 * version label the fragment sets after binding. logout calls JApp's logout and then asks the
 * attached MoreInterface to navigate, so the fragment must assign moreInterface before logout can
 * be triggered.
 */
package com.welbebex.baseApp.ui.more;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.helpers.JApp;

public class MoreViewModel extends ViewModel {
    /**
     * Package-private and set directly by MoreFragment; a null value here makes logout throw a
     * NullPointerException.
     */
    MoreInterface moreInterface;

    public MutableLiveData<String> versionNumber = new MutableLiveData<String>("");
    public String email = "";
    public MoreViewModel() {
        email = JApp.getInstance().getStringFromCache(Constants.email);
    }

    public void logout() {
        JApp.getInstance().logout();
        moreInterface.navToLogin();
    }

    public LiveData<String> getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumer(String versionName) {
        // Prefixes the name, so the bound view shows "Version: " followed by the package's
        // versionName; setValue must run on the main thread, as onViewCreated does.
        this.versionNumber.setValue("Version: " + versionName);
    }
}
