/*
 * Hosts a camera QR scanner inside the fragment layout and turns each decoded code into a
 * navigation step. onViewCreated connects a fragment-scoped QRScanViewModel back to this fragment
 * through QRScanInterface and copies the navigation intent type into it. The scanner runs only
 * between onResume and onPause. Each decoded text goes to the view model, which later calls
 * showLoading, hideLoading, navBack or reLogin here. navBack pops the back stack on a null
 * response, and otherwise forwards the response to the visual inspection or installation screen,
 * chosen by the intent type.
 */
package com.welbebex.baseApp.ui.qRCodeScan;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.Result;
import com.welbebex.baseApp.R;
import com.welbebex.baseApp.databinding.QRScanFragmentBinding;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.ui.BaseFragment;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRScanFragment extends BaseFragment implements ZXingScannerView.ResultHandler,QRScanInterface {

    private QRScanViewModel mViewModel;
    NavController navController;
    private ZXingScannerView mScannerView;
    private LinearLayout qrCameraLayout;
    public QRScanFragment() {
        super(R.layout.q_r_scan_fragment);
    }

    public static QRScanFragment newInstance() {
        return new QRScanFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(QRScanViewModel.class);
        // The view model uses this fragment as its callback target, so this must be set before any
        // scan result can reach getDeviceData.
        mViewModel.qrScanInterface = this;
        // Without arguments, intentType keeps the view model's default NONE, and navBack then
        // sends successful scans to installation.
        if (getArguments()!=null){
            QRScanFragmentArgs args = QRScanFragmentArgs.fromBundle(getArguments());
            mViewModel.intentType = args.getIntent();
        }
        qrCameraLayout = view.findViewById(R.id.ll_qrcamera);
        // The scanner view is built with the application context and added to the ll_qrcamera
        // container.
        mScannerView = new ZXingScannerView(getActivity().getApplicationContext());
        qrCameraLayout.addView(mScannerView);
        navController = NavHostFragment.findNavController(this);
        QRScanFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setMViewModel(mViewModel);

    }
    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before the camera starts, so the first decoded frame already has a
        // receiver.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here releases the camera whenever the fragment leaves the foreground; onResume
        // starts it again.
        mScannerView.stopCamera();
    }


    @Override
    public void showLoading() {
        // getView() must be non-null, so the loading callbacks work only while the fragment's view
        // exists.
        ProgressBar progressBar = getView().findViewById(R.id.qrscan_progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        // Brings the progress bar in front of the scanner view added in onViewCreated.
        getView().findViewById(R.id.qrscan_progress_bar).bringToFront();
    }

    @Override
    public void hideLoading() {
        ProgressBar progressBar = getView().findViewById(R.id.qrscan_progress_bar);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void handleResult(Result rawResult) {
        mViewModel.getDeviceData(rawResult.getText());
    }

    public void navBack(){
        // Passing null makes the overload below pop the back stack.
        navBack(null);
    }

    @Override
    public void navBack(QRScanResponse response){
        if (response == null) {
            navController.popBackStack();
        } else {
            // Any intent type other than VISUAL_INSPECTION_INTENT, including the default NONE,
            // goes to installation.
            if (mViewModel.intentType == Enums.IntentType.VISUAL_INSPECTION_INTENT) {
                QRScanFragmentDirections.ActionQRScanFragmentToNewVisualInspectionFragment action = QRScanFragmentDirections.actionQRScanFragmentToNewVisualInspectionFragment();
                action.setQRResponse(response);
                navController.navigate(action);
            } else {
                QRScanFragmentDirections.ActionQRScanFragmentToInstallationFragment action = QRScanFragmentDirections.actionQRScanFragmentToInstallationFragment();
                action.setQRResponse(response);
                navController.navigate(action);
            }
        }
    }

    @Override
    public void reLogin() {
        // prepareLogin from BaseFragment runs before the jump to the login screen.
        prepareLogin();
        navController.navigate(QRScanFragmentDirections.actionQRScanFragmentToLoginFragment());
    }
}
