/*
 * Binds devices to RecyclerView rows and lets the user swipe a row left to pick it for deletion.
 * The constructor attaches an ItemTouchHelper to the given RecyclerView. A swipe stores the row
 * index in deleteOption and rebinds all rows, and reset clears that index again. Each bind maps
 * the device's image name to a status drawable or to plain value text, writes the row index into
 * the Device, then passes the device, the adapter and the listener to the row layout.
 */
package com.welbebex.baseApp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.databinding.RLayoutDeviceBinding;
import com.welbebex.baseApp.dto.Device;
import com.welbebex.baseApp.helpers.JApp;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.RViewHolder> {


    DeviceListInterface listener;
    private List<Device> devices = new ArrayList<>();
    ItemTouchHelper.SimpleCallback itemTouchHelperCallBack;
    /**
     * Index of the row picked by a swipe, -1 when none.
     */
    public int deleteOption = -1;

    public void setDeleteOption(int option) {
        this.deleteOption = option ;
    }

    public void setListener(DeviceListInterface listener) {
        this.listener = listener;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public DeviceListAdapter(RecyclerView mRecyclerView) {
        // No drag directions and left swipe only, so rows can be swiped but never reordered.
        itemTouchHelperCallBack = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                DeviceListAdapter.this.deleteOption = viewHolder.getAdapterPosition();
                // Rebinding every row puts the swiped view back in place and binds each row with
                // the adapter now holding the new deleteOption.
                notifyDataSetChanged();
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallBack);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RLayoutDeviceBinding rLayoutDeviceBinding = RLayoutDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RViewHolder(rLayoutDeviceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {

        // Resets the recycled row to its defaults first: a visible green icon and empty value
        // text. The branches below change only what differs, so an image name not listed keeps the
        // green icon.
        holder.rLayoutDeviceBinding.image.setImageDrawable(JApp.getInstance().getDrawable(R.drawable.state_green));
        holder.rLayoutDeviceBinding.image.setVisibility(View.VISIBLE);
        holder.rLayoutDeviceBinding.value.setText("");

        // A null or empty image name hides the icon and shows the value text. "state_green" with
        // an empty value keeps the icon's space but hides it. "state_red" and "state_yellow" swap
        // in that drawable; this code leaves the value text empty in those cases.
        if (devices.get(position).getImage() == null) {
            holder.rLayoutDeviceBinding.image.setImageDrawable(null);
            holder.rLayoutDeviceBinding.value.setText(devices.get(position).getValue());
        } else
            if (devices.get(position).getImage().equals("")) {
                holder.rLayoutDeviceBinding.image.setImageDrawable(null);
                holder.rLayoutDeviceBinding.value.setText(devices.get(position).getValue());
            } else if (devices.get(position).getImage().equals("state_green")) {
                if (devices.get(position).getValue() != null) {
                    if (devices.get(position).getValue().equals("")) {
                        holder.rLayoutDeviceBinding.image.setVisibility(View.INVISIBLE);
                    } else {
                        holder.rLayoutDeviceBinding.image.setImageDrawable(JApp.getInstance().getDrawable(R.drawable.state_green));
                    }
                } else {
                    holder.rLayoutDeviceBinding.image.setImageDrawable(JApp.getInstance().getDrawable(R.drawable.state_green));
                }
            } else if (devices.get(position).getImage().equals("state_red")) {
                holder.rLayoutDeviceBinding.image.setImageDrawable(JApp.getInstance().getDrawable(R.drawable.state_red));
            } else if (devices.get(position).getImage().equals("state_yellow")) {
                holder.rLayoutDeviceBinding.image.setImageDrawable(JApp.getInstance().getDrawable(R.drawable.state_yellow));
            }

        // Writes the row's current index into the Device before binding; the stored index changes
        // whenever the row is bound at another position.
        devices.get(position).setPosition(position);
        holder.rLayoutDeviceBinding.setDevice(devices.get(position));
        holder.rLayoutDeviceBinding.executePendingBindings();
        holder.rLayoutDeviceBinding.setAdapter(this);
        holder.rLayoutDeviceBinding.setListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (devices == null) {
            return 0;
        } else {
            return devices.size();
        }
    }

    static class RViewHolder extends RecyclerView.ViewHolder {

        private final RLayoutDeviceBinding rLayoutDeviceBinding;

        public RViewHolder(@NonNull RLayoutDeviceBinding rLayoutDeviceBinding) {
            super(rLayoutDeviceBinding.getRoot());
            this.rLayoutDeviceBinding = rLayoutDeviceBinding;
        }
    }

    /**
     * Clears a pending swipe pick; the full redraw happens only when one was set, which avoids
     * needless rebinds.
     */
    public void reset() {
        if (this.deleteOption != -1) {
            this.deleteOption = -1;
            notifyDataSetChanged();
        }
    }

    public interface DeviceListInterface {
        void onCardClick();

        void onDeleteClick(String deviceId);

        void errorMessage(String message);
    }
}
