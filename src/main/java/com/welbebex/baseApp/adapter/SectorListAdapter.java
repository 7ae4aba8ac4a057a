package com.welbebex.baseApp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.databinding.RLayoutSectorBinding;
import com.welbebex.baseApp.dto.Sector;

import java.util.ArrayList;
import java.util.List;

/**
 * Same pattern as the building list. The layout's variable is named building but receives a Sector
 * here.
 */
public class SectorListAdapter extends RecyclerView.Adapter<SectorListAdapter.RViewHolder> {

    private List<Sector> sectors = new ArrayList<>();
    private SectorListInterface listener;
    /**
     * -1 means no sector is selected. Otherwise it is an index into the current list.
     */
    public int selectedSector = -1;

    public SectorListAdapter() {
    }

    public void setListener(SectorListInterface listener) {
        this.listener = listener;
    }

    public void setSelectedSector(int selectedSector) {
        this.selectedSector = selectedSector;
    }

    public void setSectors(List<Sector> sectors) {
        // Keeps the caller's list by reference without notifying. Null is not accepted because
        // getItemCount calls size() on it.
        this.sectors = sectors;
    }

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RLayoutSectorBinding rLayoutSectorBinding = RLayoutSectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RViewHolder(rLayoutSectorBinding);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        holder.rLayoutSectorBinding.setBuilding(sectors.get(position));
        // Applies the sector immediately. The listener, position and adapter set below take effect
        // on the next frame.
        holder.rLayoutSectorBinding.executePendingBindings();
        holder.rLayoutSectorBinding.setListener(listener);
        holder.rLayoutSectorBinding.setPosition(position);
        holder.rLayoutSectorBinding.setAdapter(this);
    }



    @Override
    public int getItemCount() {
        return sectors.size();
    }

    static class RViewHolder extends RecyclerView.ViewHolder {

        private final RLayoutSectorBinding rLayoutSectorBinding;

        public RViewHolder(@NonNull RLayoutSectorBinding rLayoutSectorBinding) {
            super(rLayoutSectorBinding.getRoot());
            this.rLayoutSectorBinding = rLayoutSectorBinding;
        }
    }

    public interface SectorListInterface {
        void onCardClick(int position, String sectorName);
    }
}
