/*
 * Shows the vision check results passed in as navigation arguments. The user can resend or reload
 * a single result, or mail the stored offline requests as an attached text file. The fragment
 * binds itself and its view model to the layout and registers both as the adapter's listener and
 * as the view model's callback. Row taps therefore flow from the adapter into the view model, and
 * network outcomes come back through listUpdated or errorNoInternet. The requests stored in JApp
 * are cleared when the screen is left or destroyed.
 */
package com.welbebex.baseApp.ui.visualInspectionResults;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.welbebex.baseApp.R;
import com.welbebex.baseApp.adapter.VisualInspectionResultAdapter;
import com.welbebex.baseApp.databinding.VisualInspectionResultsFragmentBinding;
import com.welbebex.baseApp.dto.VisionCheckRequest;
import com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.ui.BaseFragment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class VisualInspectionResultsFragment extends BaseFragment implements VisualInspectionResultsInterface, VisualInspectionResultAdapter.VisualInspectionResultsListInterface {

    private VisualInspectionResultsViewModel mViewModel;
    NavController navController;
    /**
     * Owns the displayed results; listUpdated replaces entries in it and generateEmailContent
     * reads from it.
     */
    VisualInspectionResultAdapter visualInspectionResultsListAdapter;
    private FileWriter writer;
    /**
     * Name of the file written into the app's cache directory and attached to the mail.
     */
    private static final String FILENAME = "offline_inspections.txt";

    public static VisualInspectionResultsFragment newInstance() {
        return new VisualInspectionResultsFragment();
    }

    public VisualInspectionResultsFragment() {
        super(R.layout.visual_inspection_results_fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(VisualInspectionResultsViewModel.class);
        navController = NavHostFragment.findNavController(this);
        // Binds to the view inflated from the layout given in the constructor. Setting the
        // lifecycle owner lets LiveData such as isLoading drive the layout.
        VisualInspectionResultsFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setMViewModel(mViewModel);
        binding.setLifecycleOwner(this);

        visualInspectionResultsListAdapter = new VisualInspectionResultAdapter();
        visualInspectionResultsListAdapter.setListener(this);
        binding.listOfResults.setAdapter(visualInspectionResultsListAdapter);

        // Registered before any request can start, because the view model reports every outcome
        // through this callback.
        mViewModel.setVisualInspectionResultsInterface(this);

        if (getArguments() != null) {
            VisualInspectionResultsFragmentArgs argObj = VisualInspectionResultsFragmentArgs.fromBundle(getArguments());
            // Copies the argument array into a mutable list, so the adapter can later replace
            // entries in place.
            ArrayList<VisualInspectionResult> results = new ArrayList<>(Arrays.asList(argObj.getResultList()));
            visualInspectionResultsListAdapter.setVisualInspectionResults(results);
            visualInspectionResultsListAdapter.notifyDataSetChanged();
        }
    }

    private void cleanOfflineInspections() {
        JApp.getInstance().removeAllVisionCheckRequestsLocally();
    }

    String getJsonString(VisionCheckRequest visionCheckRequest) {
        // Serializes the request with default Gson settings, so it fits into a single line of the
        // mail text.
        Gson gson = new Gson();
        return gson.toJson(visionCheckRequest );
    }

    /**
     * Builds one block per adapter result: checkpoint, time, comment, controller id, request JSON
     * and result value, each on its own line, followed by a dashed separator. An empty list yields
     * an empty string.
     */
    private String generateEmailContent() {
        String output = "";
        for (VisualInspectionResult result : visualInspectionResultsListAdapter.getResults()) {
            output += "Prüfpunkt: " + result.checkpointText;
            output += "\n";
            output += "Zeitpunkt: " + result.timestamp;
            output += "\n";
            output += "Kommentar: " + result.shortDescription;
            output += "\n";
            output += "ControllerId: " + result.controllerID;
            output += "\n";
            output += "JSON Request: " + getJsonString(result.request);
            output += "\n";
            output += "Ergebnis: " + result.result.getValue();
            output += "\n";
            output += "-------------------------------------";
            output += "\n";
        }
        return output;
    }

    public boolean isStoragePermissionGranted() {
        // Runtime permissions only exist from API 23; below that the manifest grant is enough, so
        // true is returned.
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Starts the system permission request with request code 1 and returns false at
                // once. The answer arrives later, so sendInMail sends nothing on this attempt.
                ActivityCompat.requestPermissions(getActivity(), new String[]
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else {
            return true;
        }
    }

    private File createFileWithContent() {
        File file = null;
        if (isStoragePermissionGranted()) {
            try {
                // Writes into the app's cache directory, overwriting any earlier file with the
                // same name.
                file = new File(getActivity().getCacheDir().getPath(), FILENAME);
                String content = JApp.getInstance().getVisionCheckRequestsString();
                writer = new FileWriter(file);
                writer.write(content);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null only when the permission check returned false.
        return file;
    }

    public void sendInMail() {
        File requestFile = createFileWithContent();

        // A null file means permission was not yet granted, so no mail intent is built.
        if (requestFile != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                    "development@musterfirma.example"
            });
            intent.putExtra(Intent.EXTRA_SUBJECT, getContext().getResources().getString(R.string.saved_visual_inspections_prefix));
            intent.putExtra(Intent.EXTRA_TEXT, "Log der Sichtprüfung, für den Admin der Musterfirma.");

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // FileProvider turns the cache file into a content URI under the authority made of the
            // package name plus .provider; the read grant flag lets the receiving mail app open
            // it.
            Uri uri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", requestFile);
            getContext().grantUriPermission(getContext().getApplicationContext().getPackageName() + ".provider", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The type is replaced with message/rfc822 after the extras are set, so the chooser
            // offers mail apps rather than every text handler.
            intent.setType("message/rfc822");
            try {
                startActivity(Intent.createChooser(intent, getActivity().getResources().getString(R.string.send_email_using)));
            } catch (android.content.ActivityNotFoundException ex) {
                // No installed app can handle the send intent, so a short toast explains this
                // instead.
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.send_no_email_client), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void listUpdated(VisualInspectionResult updatedResult) {
        // The adapter swaps in the updated result, and a full notifyDataSetChanged then redraws
        // the list.
        visualInspectionResultsListAdapter.replaceResult(updatedResult);
        visualInspectionResultsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void navBack() {
        // Stored offline inspections are dropped when leaving this screen. onDestroy drops them as
        // well, so they do not outlive the screen.
        cleanOfflineInspections();
        navController.popBackStack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cleanOfflineInspections();
    }

    @Override
    public void resend(VisualInspectionResult existingInspectionResult) {
        // Forwarded from the adapter's row action; the view model reports the outcome back through
        // listUpdated or errorNoInternet.
        mViewModel.resendVisionCheck(existingInspectionResult);
    }

    @Override
    public void reload(VisualInspectionResult existingInspectionResult) {
        mViewModel.reloadVisionCheck(existingInspectionResult);
    }

    @Override
    public void errorNoInternet() {
        super.errorNoInternet();
    }

}
