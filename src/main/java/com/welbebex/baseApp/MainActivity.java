/*
 * Hosts the app's navigation: a bottom navigation bar tied to the nav host fragment, and a header
 * that shows either a logo or the selected customer's name. Fragments call its public methods to
 * show or hide the bar, refresh the header, switch offline mode and ask for camera access. The
 * flags behind these are read from and saved to the JApp cache under Constants keys.
 */
package com.welbebex.baseApp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbebex.baseApp.helpers.JApp;

public class MainActivity extends AppCompatActivity {
    BottomNavigationView navView;
    RelativeLayout header;

    /**
     * Set only by setOfflineMode; onCreate reads the cached offline flag directly and leaves this
     * field false.
     */
    public boolean isOfflineMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navView = findViewById(R.id.nav_view);
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.installationFragment, R.id.visualInspectionFragment, R.id.moreFragment)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navView, navController);
        // header must be looked up before hideNavBar, which sets its visibility. The bar and
        // header start hidden until showNavBar is called.
        header = findViewById(R.id.header);
        hideNavBar();
        // When the cached offline flag is set, the activity starts on the visual inspection tab.
        if(JApp.getInstance().getBoolFromCache(Constants.isOfflineMode)){
            navView.setSelectedItemId(R.id.visualInspectionFragment);
        }
    }
    public void setVisualInspectionAvailability(){
        boolean isBlock = JApp.getInstance().getBoolFromCache(Constants.isVisionCheckBlocked);
        navView.getMenu().findItem(R.id.visualInspectionFragment).setEnabled(!isBlock);
    }

    /**
     * Saves the flag to both this field and the cache, and disables the installation and more tabs
     * while offline.
     */
    public void setOfflineMode(boolean isOffline){
        isOfflineMode = isOffline;
        JApp.getInstance().saveToCache(Constants.isOfflineMode , isOffline);
        navView.getMenu().findItem(R.id.installationFragment).setEnabled(!isOffline);
        navView.getMenu().findItem(R.id.moreFragment).setEnabled(!isOffline);
    }
    /**
     * With a customer selected, hides the logo and shows the cached name; otherwise shows the logo
     * and clears and hides the name.
     */
    public void showHideLogo(){
        ImageView logo = findViewById(R.id.logo);
        TextView customerNameTxt = findViewById(R.id.customerName);

        if(JApp.getInstance().getBoolFromCache(Constants.has_customer_selected)){
            logo.setVisibility(View.GONE);
            customerNameTxt.setText(JApp.getInstance().getStringFromCache(Constants.name));
            customerNameTxt.setVisibility(View.VISIBLE);
        }else{
            logo.setVisibility(View.VISIBLE);
            customerNameTxt.setText("");
            customerNameTxt.setVisibility(View.GONE);
        }

    }
    public void showNavBar(){
        navView.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);
        showHideLogo();
    }
    public void hideNavBar(){
        navView.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
    }

    /**
     * Request code 102 identifies this camera request in the permission-result callback.
     */
    public void requestCameraPermission() {
        final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA};
        ActivityCompat.requestPermissions(this, requiredPermissions, 102);

    }

    public boolean checkPermissionCAMERA() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission
                .CAMERA) == PackageManager.PERMISSION_GRANTED);
    }
}
