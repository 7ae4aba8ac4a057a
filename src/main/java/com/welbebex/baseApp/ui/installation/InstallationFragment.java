/*
 * Drives the device-installation screen. It binds the layout to itself and to an activity-scoped
 * InstallationViewModel, then hands that view model whichever result arrived in its navigation
 * arguments: a QR scan, a chosen site or a chosen sector. The view model calls back through
 * InstallationInterface, which this fragment answers by showing dialogs or by navigating. It hides
 * the nav bar before going to the QR scanner, buildings, sectors or login screens. Because the
 * view model belongs to the activity, its state outlives each visit and has to be reset explicitly
 * when a new scan starts.
 */
package com.welbebex.baseApp.ui.installation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.MainActivity;
import com.welbebex.baseApp.R;
import com.welbebex.baseApp.databinding.InstallationFragmentBinding;
import com.welbebex.baseApp.helpers.HelperViewModel;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.ui.BaseFragment;

public class InstallationFragment extends BaseFragment implements InstallationInterface {

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared across visits
     * to this screen and keeps site, sector and scan data while the user goes off to pick them.
     */
    private InstallationViewModel mViewModel;
    /**
     * Set in onViewCreated, and every navigation method below uses it, so those methods must not
     * run before the view exists.
     */
    NavController navController;
    /**
     * Non-null only while the name-clash warning is on screen; it is the guard that stops a second
     * warning from stacking on the first.
     */
    private AlertDialog alertDialog;

    public InstallationFragment() {
        // Passing the layout id lets the base class inflate installation_fragment, which
        // onViewCreated then binds instead of inflating it again.
        super(R.layout.installation_fragment);
    }

    public static InstallationFragment newInstance() {
        return new InstallationFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showNavBar();
        mViewModel = new ViewModelProvider(requireActivity()).get(InstallationViewModel.class);
        navController = NavHostFragment.findNavController(InstallationFragment.this);

        // Binds to the view already inflated from the constructor's layout id; the binding gives
        // the layout both this fragment (for click handlers) and the view model.
        InstallationFragmentBinding installationFragmentBinding= DataBindingUtil.bind(view);

        installationFragmentBinding.setFragment(InstallationFragment.this);
        installationFragmentBinding.setMViewModel(mViewModel);

        // Re-pointed each time a view is created, so the shared view model's callbacks reach the
        // fragment now on screen and not an earlier, destroyed one.
        mViewModel.installationInterface = InstallationFragment.this;

        MainActivity mainActivity = (MainActivity) requireActivity();
        mainActivity.showNavBar();
        mainActivity.setVisualInspectionAvailability();

        // Without a lifecycle owner, LiveData used in the layout bindings would not refresh the
        // views.
        installationFragmentBinding.setLifecycleOwner(this);

        // Only one result is applied, in priority order: a QR response beats a site list, which
        // beats a sector number. For example, arguments carrying a QR response and sectorNum 3
        // only set the scan response. fromBundle fills absent ints with -1 and absent objects with
        // null, which is exactly what these checks test.
        if (getArguments()!= null){
            if (InstallationFragmentArgs.fromBundle(getArguments()).getQRResponse() != null) {
                mViewModel.setQrScanResponse(InstallationFragmentArgs.fromBundle(getArguments()).getQRResponse());
            }
            else if (InstallationFragmentArgs.fromBundle(getArguments()).getSiteListResponse() != null) {
                // The site number is stored along with the site list, and navToSectors later sends
                // both of them out again.
                mViewModel.siteNum = InstallationFragmentArgs.fromBundle(getArguments()).getSiteNum();
                mViewModel.setSiteListResponse(InstallationFragmentArgs.fromBundle(getArguments()).getSiteListResponse());
            }
            else if (InstallationFragmentArgs.fromBundle(getArguments()).getSectorNum() != -1){
                // Reached only when no QR or site data came in; -1 is the value fromBundle gives a
                // missing sectorNum.
                mViewModel.sectorNum = InstallationFragmentArgs.fromBundle(getArguments()).getSectorNum();
                mViewModel.updateSectorName();
            }
        }


    }

    @Override
    public void alreadyInstalledDialog(String checkpointName, int checkpointNum, String checkpointAddress) {

        // A null address is swapped for a placeholder text, so string concatenation never prints
        // the word null in the message.
        if(checkpointAddress == null)
            checkpointAddress =  getResources().getString(R.string.installation_no_Checkpoint_text);

        // The message has three lines: the "already installed" text, a space and the checkpoint
        // name; the device id label directly followed by the number (no space); then the address
        // or its placeholder.
        showDialog(getResources().getString(R.string.installation_already_installed_dialog_title),

                getResources().getString(R.string.installation_already_device_already_text) + " "  + checkpointName + "\n" +
                        getResources().getString(R.string.installation_already_device_id_text) + checkpointNum + "\n" +
                        checkpointAddress,
                getResources().getString(R.string.login_understood));
    }

    public void showWarnDialogNameAlreadyExist(String deviceName) {

        // Only one name-clash warning is shown at a time. Both button handlers and a cancel (back
        // or a tap outside) clear alertDialog so the next warning can appear.
        if(alertDialog != null)
            return;

        // show() builds the dialog, displays it and returns it, so alertDialog is set in the same
        // step that puts the warning on screen.
        alertDialog = new AlertDialog.Builder(requireContext())
                .setTitle(getResources().getString(R.string.installation_warning_dialog_title))
                .setMessage(getResources().getString(R.string.installation_warning_dialog_text_0) + " " + deviceName + " " +  getResources().getString(R.string.installation_warning_dialog_text_1))
                .setPositiveButton(getResources().getString(R.string.installation_warning_dialog_btn_save), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mViewModel.callInstallDevice();
                        alertDialog = null;
                    }
                })

                .setNegativeButton(getResources().getString(R.string.installation_warning_dialog_btn_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog = null;
                    }
                })
                .setOnCancelListener(dialog -> alertDialog = null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }


    @Override
    public void navToLogin() {
        hideNavBar();
        // The cached security token is removed before navigating, so the login screen starts
        // without a stored session.
        JApp.getInstance().deleteFromCache(Constants.security_token);
        navController.navigate(InstallationFragmentDirections.actionInstallationFragmentToLoginFragment());
    }

    public void errorNoInternet(){
        showDialog(getResources().getString(R.string.error_no_internet_title),
                getResources().getString(R.string.login_error_no_internet_text),
                getResources().getString(R.string.error_no_internet_ok_btn));
    }

    @Override
    public void deviceSuccessfullyAdded(String deviceName, String deviceSerial) {

        HelperViewModel helperViewModel = new ViewModelProvider(requireActivity()).get("VisualInspectionViewModel", HelperViewModel.class);

        showDialog(getResources().getString(R.string.installation_device_successfully_added_dialog_title),
                getResources().getString(R.string.installation_device_successfully_added_dialog_text_1) + deviceName +  " " + deviceSerial  + " " + getResources().getString(R.string.installation_device_successfully_added_dialog_text_2),
                getResources().getString(R.string.error_no_internet_ok_btn));

    }

    @Override
    public void addingDeviceFailed(String reason) {
        showDialog(getResources().getString(R.string.installation_error_dialog_title),
                getResources().getString(R.string.installation_error_dialog_text) + " " + reason,
                getResources().getString(R.string.login_understood));
    }

    @Override
    protected void logout() {
        // Logging out here follows the same path as a forced re-login.
        reLogin();
    }

    @Override
    public void reLogin() {
        prepareLogin();
        navController.navigate(InstallationFragmentDirections.actionInstallationFragmentToLoginFragment());
    }

    public void onQRScanClick() {
        // The shared view model is reset before the permission check, so data from an earlier scan
        // is cleared even when camera permission is still missing.
        mViewModel.resetVM();
        MainActivity mainActivity = (MainActivity) requireActivity();
        // Without camera permission this only requests it and stays on this screen; the user must
        // tap again after granting it.
        if (mainActivity.checkPermissionCAMERA()) {
            hideNavBar();
            navController.navigate(R.id.QRScanFragment);
        } else
            mainActivity.requestCameraPermission();

    }

    public void navToBuildings() {
        hideNavBar();
        navController.navigate(R.id.buildingsFragment);
    }

    public void navToSectors(){
        hideNavBar();
        // Both arguments come from the view model. The Directions factory throws
        // IllegalArgumentException on a null site list, so this must only run after a site list
        // has been set.
        InstallationFragmentDirections.ActionInstallationFragmentToSectorsFragment action = InstallationFragmentDirections.actionInstallationFragmentToSectorsFragment(mViewModel.siteNum, mViewModel.getSiteListResponse());
        navController.navigate(action);
    }

    void showHideLogo() {
        MainActivity mainActivity = (MainActivity) requireActivity();
        mainActivity.showHideLogo();
    }

    /**
     * Entry point for the layout's install action; the work and its outcome callbacks live in the
     * view model.
     */
    public void installationDevice() {
        mViewModel.installationDevice();
    }

}
