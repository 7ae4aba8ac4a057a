/*
 * Shows visual controllers in a RecyclerView using plain view lookups rather than data binding.
 * Each row shows a title, next-test text and a subtitle from a VisualController. The next-test
 * text is coloured from app colour resources, depending on whether an immediate test is required.
 * setVisualControllers replaces the list wholesale and does not refresh the view.
 */
package com.welbebex.baseApp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.VisualController;
import com.welbebex.baseApp.helpers.JApp;

import java.util.ArrayList;
import java.util.List;

public class ControllerListAdapter extends RecyclerView.Adapter<ControllerListAdapter.RViewHolder> {

    private static final String TAG = "HHHH";
    private List<VisualController> visualControllers = new ArrayList<>();


    public void setVisualControllers(List<VisualController> visualControllers) {
        this.visualControllers = visualControllers;
    }

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.r_layout_controller, parent, false);
        return new RViewHolder(view);
    }

    /**
     * Looks up the three text views once per row view, so binding does not search the view
     * hierarchy each time.
     */
    static class RViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView nextTest;
        public TextView subTitle;

        public RViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            nextTest = view.findViewById(R.id.nextTest);
            subTitle = view.findViewById(R.id.subTitle);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        VisualController visualController = visualControllers.get(position);
        holder.title.setText(visualController.getTitle());
        holder.nextTest.setText(visualController.getNextTest());
        holder.subTitle.setText(visualController.getText());
        // Both branches set a colour because rows are recycled; without the else, a row that once
        // showed vermilion would keep it for a later controller.
        if (visualController.isImmediatelyTestRequired()) {
            holder.nextTest.setTextColor(JApp.getInstance().getColorFromXml(R.color.vermilion));
        } else {
            holder.nextTest.setTextColor(JApp.getInstance().getColorFromXml(R.color.davy_grey));
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which setVisualControllers accepts, counts as empty.
        if (visualControllers == null) {
            return 0;
        } else {
            return visualControllers.size();
        }
    }

}
