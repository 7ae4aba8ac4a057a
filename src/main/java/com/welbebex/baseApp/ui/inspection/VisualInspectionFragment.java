/*
 * Shows the list of visual inspection controllers and ties the screen to an activity-scoped
 * VisualInspectionViewModel. The view model's LiveData values drive the list, the reload button,
 * and navigation after an offline inspection. The view model calls back through
 * VisualInspectionInterface to raise dialogs or to force a new login. Site data is fetched in
 * onResume only when not in offline mode, and the customer check runs right after it. From here
 * the user can scan a QR code, open the results list or mail the stored check requests, and each
 * move goes through VisualInspectionFragmentDirections and the NavController found in
 * onViewCreated.
 */
package com.welbebex.baseApp.ui.inspection;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Observable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.MainActivity;
import com.welbebex.baseApp.R;
import com.welbebex.baseApp.adapter.ControllerListAdapter;
import com.welbebex.baseApp.databinding.VisualInspectionFragmentBinding;
import com.welbebex.baseApp.dto.VisualController;
import com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.ui.BaseFragment;

import java.util.List;

public class VisualInspectionFragment extends BaseFragment implements VisualInspectionInterface {

    private VisualInspectionViewModel mViewModel;
    ControllerListAdapter controllerListAdapter;
    Observable<Drawable> reloadButtonImg;
    Observable<String> reloadButtonTitle;
    NavController navController;
    /**
     * One-shot flag. It is set in onCreate and cleared the first time the controller list is
     * delivered, so the mode switch and its dialog happen at most once per fragment instance.
     */
    private Boolean needChangeInspectionMode = false;

    public static VisualInspectionFragment newInstance() {
        return new VisualInspectionFragment();
    }

    public VisualInspectionFragment() {
        super(R.layout.visual_inspection_fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // offline mode was cached from an earlier session but is no longer active: switch mode once the list arrives
        needChangeInspectionMode = JApp.getInstance().getBoolFromCache(Constants.isOfflineMode) && !isOfflineMode();
    }

    @Override
    protected void logout() {
        reLogin();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showNavBar();
        // The owner is the activity and the key is explicit, so every request for this key and
        // class returns the same instance while the activity lives. State such as
        // visualInspectionResults therefore outlives this fragment's view.
        mViewModel = new ViewModelProvider(requireActivity()).get("VisualInspectionViewModel", VisualInspectionViewModel.class);

        navController = NavHostFragment.findNavController(this);

        // The layout was inflated by the BaseFragment constructor, so bind attaches to the
        // existing view. The lifecycle owner lets LiveData used in layout expressions refresh the
        // bound views.
        VisualInspectionFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setMViewModel(mViewModel);
        binding.setLifecycleOwner(this);

        // From here on the view model can call the dialog, error and login methods below.
        mViewModel.setVisualInspectionInterface(this);

        controllerListAdapter = new ControllerListAdapter();
        binding.listOfController.setAdapter(controllerListAdapter);
        // A tap on the count of saved checks mails them.
        view.findViewById(R.id.saved_inspections).setOnClickListener(v -> sendInMail());



        // This only acts when the value is true and the app is in offline mode. With stored
        // results it resets the flag to false before navigating, so a later delivery of the same
        // value does not open the results screen again. With no results it leaves offline mode
        // both in the base fragment and in the view model's LiveData.
        mViewModel.offlineInspectionFinished.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasInspected) {
                if (hasInspected) {
                    if (isOfflineMode()) {
                        // For example, 3 stored results lead to navToVisualInspectionResultList,
                        // which passes an array of length 3.
                        if (mViewModel.visualInspectionResults.size() > 0) {
                            mViewModel.offlineInspectionFinished.setValue(false);
                            navToVisualInspectionResultList();

                        } else {
                            mViewModel.offlineInspectionFinished.setValue(true);
                            setOfflineMode(false);
                            mViewModel.isOfflineMode.setValue(false);
                        }
                    }
                }
            }
        });

        // The observer is tied to the view lifecycle, so it only runs while the view exists and
        // getView() returns it.
        mViewModel.hasControllerDataLoaded().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataAlreadyLoaded) {
                AppCompatButton reloadButton = getView().findViewById(R.id.reload_button);
                if (dataAlreadyLoaded) {
                    getContext().getResources().getDrawable(R.drawable.reset);
                    // With a resource id the reset icon is placed at the start with its own size.
                    // The else branch clears all four compound drawables and switches the text to
                    // the load-more string.
                    reloadButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reset, 0, 0, 0);
                    reloadButton.setText(getResources().getString(R.string.inspection_reload_content));
                } else {
                    reloadButton.setCompoundDrawables(null, null, null, null);
                    reloadButton.setText(getResources().getString(R.string.inspection_load_more_content));
                }
            }
        });

        mViewModel.getVisualControllerList().observe(getViewLifecycleOwner(), new Observer<List<VisualController>>() {
            @Override
            public void onChanged(List<VisualController> visualControllerList) {
                // The adapter receives the whole new list, and notifyDataSetChanged redraws every
                // row, not just the rows that changed.
                controllerListAdapter.setVisualControllers(visualControllerList);
                controllerListAdapter.notifyDataSetChanged();
                if (needChangeInspectionMode) {
                    needChangeInspectionMode = false;
                    // The mode change is requested before the dialog is shown. The OK listener is
                    // empty because the dialog closes on its own when the button is tapped.
                    mViewModel.changeInspectionMode();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(getActivity().getResources().getString(R.string.offline_mode_is_active));
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });

        mViewModel.savedVisualInspections.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer savedCount) {
                if (savedCount == 0) {
                    if (isOfflineMode()) {
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // In offline mode nothing is fetched and the customer is not checked. Online,
        // checkCustomerNotChanged may end in customerChanged below.
        if (!isOfflineMode()) {
            reloadSites();

            mViewModel.checkCustomerNotChanged();
        }
    }

    public void loadControllerDetails() {
        mViewModel.getControllerDetails();
    }

    /**
     * Fetches the site list only while controller details are not yet downloaded; once they are,
     * this does nothing.
     */
    void reloadSites() {
        if (!mViewModel.controllerDetailsAlreadyDownloaded()) {
            mViewModel.getSiteList();
        }
    }

    /**
     * Follows getCause recursively to the deepest throwable. For example, A caused by B caused by
     * C returns C, and a throwable with no cause is returned itself.
     */
    public static Throwable getRootCause(Throwable throwable) {
        if (throwable.getCause() == null)
            return throwable;
        return getRootCause(throwable.getCause());
    }

    public void sendInMail() {
        Intent mailIntent = new Intent(Intent.ACTION_SEND);
        mailIntent.setType("text/plain");
        mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"development@mailhost.example"});
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getResources().getString(R.string.saved_visual_inspections_prefix));
        mailIntent.putExtra(Intent.EXTRA_TEXT, JApp.getInstance().getVisionCheckRequestsString());
        // setType replaces the earlier text/plain value, so the intent goes out as message/rfc822.
        // The body is the request string held by JApp.
        mailIntent.setType("message/rfc822");
        try {
            startActivity(Intent.createChooser(mailIntent, getActivity().getResources().getString(R.string.send_email_using)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.send_no_email_client), Toast.LENGTH_SHORT).show();
        }
    }

    public void qrCodeScan() {
        MainActivity activity = (MainActivity) requireActivity();
        // Without camera permission this call only asks for it and does not navigate, so the user
        // has to start the scan again after granting it.
        if (activity.checkPermissionCAMERA()) {
            hideNavBar();
            try {
                VisualInspectionFragmentDirections.ActionVisualInspectionFragmentToQRScanFragment action = VisualInspectionFragmentDirections.actionVisualInspectionFragmentToQRScanFragment();
                // The scan screen receives VISUAL_INSPECTION_INTENT as its "Intent" argument.
                action.setIntent(Enums.IntentType.VISUAL_INSPECTION_INTENT);
                navController.navigate(action);

            } catch (IllegalArgumentException ex) {
                System.out.println(getRootCause(ex).getLocalizedMessage());
            }
        } else {
            activity.requestCameraPermission();
        }
    }

    @Override
    public void showPopupForLocallySavedControllers(String controllerCount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getActivity().getResources().getString(R.string.offline_mode_saved_controllers, controllerCount));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showPopupForVisualInspectionReqest(String controllerId, String inspectionRequestDetails) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The message is the formatted request text for controllerId, with the request details on
        // a new line.
        builder.setMessage(getActivity().getResources().getString(R.string.installation_keep_or_remove_request, controllerId) + "\n" +inspectionRequestDetails);
        builder.setPositiveButton("Ja", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // "Ja" removes the stored request for this controller and then continues sending
                // with sendVisionRequestRecursively. "Nein" only keeps the request and starts no
                // send.
                mViewModel.removeLocalRequestForController(controllerId);
                mViewModel.sendVisionRequestRecursively();
            }
        });

        builder.setNegativeButton("Nein", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mViewModel.keepLocalRequestForController(controllerId);
            }
        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void errorDeviceDoesNotExist() {
        showDialog(getResources().getString(R.string.new_visual_device_does_not_exist_title),
                getResources().getString(R.string.new_visual_device_does_not_exist_text),
                getResources().getString(R.string.understood));
    }

    @Override
    public void reLogin() {
        // prepareLogin runs before navigating. The logout override also ends here.
        prepareLogin();
        try {
            navController.navigate(VisualInspectionFragmentDirections.actionVisualInspectionFragmentToLoginFragment());

        } catch (IllegalArgumentException ex) {
            System.out.println(getRootCause(ex).getLocalizedMessage());
        }
    }

    @Override
    public void customerChanged() {
        // The customer name is read from the JApp cache under Constants.name and formatted into
        // the dialog body.
        String customerName = JApp.getInstance().getStringFromCache(Constants.name);
        showDialog(
                getResources().getString(R.string.customer_changed_title),
                getResources().getString(R.string.customer_changed_body, customerName),
                getResources().getString(R.string.understood));
    }

    public void navToVisualInspectionResultList() {
        hideNavBar();
        VisualInspectionFragmentDirections.ActionVisualInspectionFragmentToVisualInspectionResultsFragment action = VisualInspectionFragmentDirections.actionVisualInspectionFragmentToVisualInspectionResultsFragment();
        // The results argument is an array, so the view model's list is copied into it in order.
        // For example, 2 results give an array of length 2 holding items 0 and 1.
        VisualInspectionResult resultList[] = new VisualInspectionResult[mViewModel.visualInspectionResults.size()];
        for (Integer i = 0; i < mViewModel.visualInspectionResults.size(); i++) {
            resultList[i] = mViewModel.visualInspectionResults.get(i);
        }
        action.setResultList(resultList);
        navController.navigate(action);
    }
}
