/*
 * Shows a list of devices and lets the user remove one after confirming in a dialog.
 * DevicesViewModel owns the data. This fragment binds it to the layout and gives itself to the
 * view model as the callback for back navigation. It also feeds each new device list into
 * DeviceListAdapter. The list is rebuilt only once the view model's per-controller request map
 * holds no true entry, and deletions go through the view model to its repository.
 */
package com.welbebex.baseApp.ui.devices;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.adapter.DeviceListAdapter;
import com.welbebex.baseApp.databinding.DevicesFragmentBinding;
import com.welbebex.baseApp.dto.Device;
import com.welbebex.baseApp.helpers.HelperViewModel;
import com.welbebex.baseApp.ui.BaseFragment;

import java.util.List;
import java.util.Map;

public class DevicesFragment extends BaseFragment implements DeviceListAdapter.DeviceListInterface, DeviceInterface {

    private DevicesViewModel mViewModel;
    NavController navController;
    DeviceListAdapter deviceListAdapter;

    public DevicesFragment() {
        super(R.layout.devices_fragment);
    }

    public static DevicesFragment newInstance() {
        return new DevicesFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model and its loaded list survive configuration
        // changes but not leaving this screen.
        mViewModel = new ViewModelProvider(this).get(DevicesViewModel.class);
        navController = NavHostFragment.findNavController(this);

        // The constructor already inflated devices_fragment, so the binding attaches to the
        // existing view instead of inflating a new one; setLifecycleOwner lets LiveData used in
        // the layout update it.
        DevicesFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setMViewModel(mViewModel);
        binding.setLifecycleOwner(this);

        deviceListAdapter = new DeviceListAdapter(binding.listOfDevices);
        deviceListAdapter.setListener(this);
        binding.listOfDevices.setAdapter(deviceListAdapter);

        // Must run before the view model's navBack is used, since that method calls this callback
        // without a null check.
        mViewModel.setDeviceInterface(this);

        mViewModel.controllerApiCall.observe(getViewLifecycleOwner(), new Observer<Map<String, Boolean>>() {
            @Override
            public void onChanged(Map<String, Boolean> requestedControllers) {
                // Rebuilds the list only when the map is non-empty and no entry is true: {a=false,
                // b=true} returns early, {a=false, b=false} calls setList, and an empty map does
                // nothing.
                if(!requestedControllers.isEmpty()){
                    for (Map.Entry<String, Boolean> entry: requestedControllers.entrySet()) {
                        if(entry.getValue()){
                            return;
                        }
                    }

                    mViewModel.setList();
                }
            }
        });

        mViewModel.getDeviceListList().observe(getViewLifecycleOwner(), new Observer<List<Device>>() {
            @Override
            public void onChanged(List<Device> devices) {
                deviceListAdapter.setDevices(devices);
                // The whole list is replaced, so every row is rebound.
                deviceListAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void navBack() {
        navController.popBackStack();
    }

    @Override
    public void onDeleteClick(String deviceId) {
        showDialog(getResources().getString(R.string.new_visual_device_does_not_exist_title), getResources().getString(R.string.device_list_delete_text), getResources().getString(R.string.delete),getResources().getString(R.string.no), deviceId);
    }

    @Override
    public void onCardClick() {
        // Passes -1 to the adapter's delete option and redraws all rows.
        deviceListAdapter.setDeleteOption(-1);
        deviceListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds and shows a confirmation dialog. Only the positive button acts, passing deviceId to
     * the view model's delete. The negative button has no listener, so it just closes the dialog.
     */
    void showDialog(String title, String message, String positive, String negative, String deviceId){
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // visual inspection delete
                        new ViewModelProvider(requireActivity()).get("VisualInspectionViewModel", HelperViewModel.class);
                        mViewModel.deleteWelbebexDevice(deviceId);

                    }
                })
                .setNegativeButton(negative, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

}
