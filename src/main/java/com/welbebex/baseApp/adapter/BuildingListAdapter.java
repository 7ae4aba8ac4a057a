/*
 * Feeds building cards to a RecyclerView through data binding. The host supplies the list, a click
 * listener and the selected index through setters. Each bind hands the row its Building, the
 * listener, its position and this adapter, so the row layout can report a click with a position
 * and a building name. None of the setters refresh the list, so callers must notify the adapter
 * after changing the data or the selection.
 */
package com.welbebex.baseApp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.databinding.RLayoutBuildingBinding;
import com.welbebex.baseApp.dto.Building;

import java.util.ArrayList;
import java.util.List;

public class BuildingListAdapter extends RecyclerView.Adapter<BuildingListAdapter.RViewHolder> {

    private List<Building> buildings = new ArrayList<>();
    private BuildingListInterface listener;
    /**
     * -1 means no card is selected; the setter changes only this field and redraws nothing.
     */
    public int selectedBuilding = -1;

    public BuildingListAdapter() {
    }

    public void setListener(BuildingListInterface listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list appear on the
     * next bind.
     */
    public void setBuildings(List<Building> buildings) {
        this.buildings = buildings;
    }

    public void setSelectedBuilding(int selectedBuilding) {
        this.selectedBuilding = selectedBuilding;
    }

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RLayoutBuildingBinding rLayoutBuildingBinding = RLayoutBuildingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RViewHolder(rLayoutBuildingBinding);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        // Running pending bindings right after setting the item makes a recycled row show this
        // Building at once instead of the item it held before.
        holder.rLayoutBuildingBinding.setBuilding(buildings.get(position));
        holder.rLayoutBuildingBinding.executePendingBindings();
        holder.rLayoutBuildingBinding.setListener(listener);
        holder.rLayoutBuildingBinding.setPosition(position);
        holder.rLayoutBuildingBinding.setAdapter(this);
    }



    @Override
    public int getItemCount() {
        return buildings.size();
    }

    static class RViewHolder extends RecyclerView.ViewHolder {

        private final RLayoutBuildingBinding rLayoutBuildingBinding;

        public RViewHolder(@NonNull RLayoutBuildingBinding rLayoutBuildingBinding) {
            super(rLayoutBuildingBinding.getRoot());
            this.rLayoutBuildingBinding = rLayoutBuildingBinding;
        }
    }

    public interface BuildingListInterface {
        void onCardClick(int position, String buildingName);
    }
}
