/*
 * Screen for recording a new visual inspection from a scanned QR response. It shares a
 * VisualInspectionViewModel across the activity under a fixed key, registers itself for error and
 * back-navigation callbacks, clears the comment, hands the QR response from its navigation
 * arguments to the view model, and then binds the layout. Saving hides the keyboard, starts the
 * view model's save and pops back without waiting for the result.
 */
package com.welbebex.baseApp.ui.newInspection;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.databinding.NewVisualInspectionFragmentBinding;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.ui.BaseFragment;
import com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel;

public class NewVisualInspectionFragment extends BaseFragment implements NewVisualInspectionInterface {
    private VisualInspectionViewModel mViewModel;
    NavController navController;

    public NewVisualInspectionFragment() {
        super(R.layout.new_visual_inspection_fragment);
    }

    public static NewVisualInspectionFragment newInstance() {
        return new NewVisualInspectionFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope plus the fixed key means any fragment of this activity asking for that
        // key gets this same instance, so its fields outlive this screen.
        mViewModel = new ViewModelProvider(requireActivity()).get("VisualInspectionViewModel", VisualInspectionViewModel.class);
        navController = NavHostFragment.findNavController(this);
        mViewModel.setNewVisualInspectionInterface(this);
        // Cleared because the shared instance may still hold text from an earlier inspection.
        mViewModel.comment = "";

        // With no arguments bundle at all, no QR response is handed to the view model.
        if (getArguments() != null) {
            NewVisualInspectionFragmentArgs args = NewVisualInspectionFragmentArgs.fromBundle(getArguments());
            QRScanResponse qrResponse = args.getQRResponse();
            if (qrResponse != null) {
                mViewModel.setQrScanResponse(qrResponse, isOfflineMode());
            }else {
                // Arguments present but without a QR response: offline, the screen reports the
                // error and leaves; online, it stays without a response.
                if (isOfflineMode()) {
                    errorMessage(R.string.installation_qr_Code_not_recognized);
                    // Popping does not stop this method, so the binding below still runs.
                    navController.popBackStack();
                }
            }
        }



        NewVisualInspectionFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment( this);
        binding.setMViewModel(mViewModel);
        // Without a lifecycle owner the layout would not observe the view model's LiveData values.
        binding.setLifecycleOwner(this);
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

            if (imm != null) {
                // When nothing has focus, getCurrentFocus returns null and the resulting exception
                // is swallowed by the catch below.
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {}
    }

    public void save() {
        hideKeyboard();
        mViewModel.save();
        // Pops immediately; a failure from the asynchronous save is still reported later through
        // errorMessage.
        navController.popBackStack();
    }
    /**
     * Made public to satisfy NewVisualInspectionInterface, delegating to BaseFragment's handling.
     */
    @Override
    public void errorMessage(String message) {
        super.errorMessage(message);
    }
    @Override
    public void navBack() {
        navController.popBackStack();
    }
}
