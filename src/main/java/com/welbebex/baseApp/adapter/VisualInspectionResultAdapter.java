/*
 * Shows visual inspection results in a RecyclerView. Each row has checkpoint text, a formatted
 * timestamp, a short description, a status icon, and action buttons that depend on the result
 * type. Results can be replaced wholesale, or one at a time by matching the controller id and
 * checkpoint text, and getResults returns the live list. Timestamps are parsed from a UTC string
 * and reformatted through VisualInspectionViewModel, with "-" for missing or unparseable values.
 * Rows receive the result, this adapter and a listener that offers resend and reload of a single
 * result.
 */
package com.welbebex.baseApp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.databinding.RLayoutVisualInspectionResultBinding;
import com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VisualInspectionResultAdapter extends RecyclerView.Adapter<VisualInspectionResultAdapter.RViewHolder> {


    private static final String TAG = "HHHH";

    VisualInspectionResultsListInterface listener;
    private List<VisualInspectionResult> results = new ArrayList<>();
    /**
     * Row index for a pending delete pick, -1 when none; within this class only setDeleteOption
     * changes it.
     */
    public int deleteOption = -1;

    public void setDeleteOption(int option) {
        this.deleteOption = option;
    }

    public void setListener(VisualInspectionResultsListInterface listener) {
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list, not a copy, so edits made through it change what rows show
     * on the next bind.
     */
    public List<VisualInspectionResult> getResults() {
        return results;
    }

    public void setVisualInspectionResults(List<VisualInspectionResult> results) {
        this.results = results;
    }


    /**
     * Searches linearly for the first result with the same controllerID and checkpointText and
     * replaces it in place; if none matches, the list is unchanged. The adapter is not notified,
     * so the caller must refresh the row.
     */
    public void replaceResult(VisualInspectionResult newResult) {
        for (Integer index = 0; index < results.size(); index++) {
            VisualInspectionResult result = results.get(index);
            if (newResult.controllerID.equals(result.controllerID) && newResult.checkpointText.equals(result.checkpointText)) {
                results.set(index, newResult);
                return;
            }
        }
    }


    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RLayoutVisualInspectionResultBinding rLayoutResultBinding = RLayoutVisualInspectionResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RViewHolder(rLayoutResultBinding);
    }

    /**
     * A new SimpleDateFormat is built on each call because that class keeps parse state and is not
     * thread-safe. Every "Z" is rewritten to an explicit offset before parsing against the Z
     * pattern. A null input or a ParseException yields "-" instead of throwing.
     */
    private String dateStringFromUTCDate(String timeStamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        if (timeStamp != null) {
            try {
                Date date = dateFormat.parse(timeStamp.replace("Z", "+00:00"));
                return VisualInspectionViewModel.getTimeInDD_MM_YYY_HH_MM(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return "-";
            }
        } else {
            return "-";
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        VisualInspectionResult result = results.get(position);
        holder.rLayoutResultBinding.name.setText(result.checkpointText);
        holder.rLayoutResultBinding.date.setText(dateStringFromUTCDate(result.timestamp));
        holder.rLayoutResultBinding.comment.setText(result.shortDescription);
        // SUCCESS shows the green icon, ERROR the red one and MISSING the yellow one.
        if (result.result == Enums.VisionCheckResultType.SUCCESS) {
            holder.rLayoutResultBinding.statusImage.setImageDrawable(JApp.getInstance().getDrawable(R.drawable.visual_result_green));
        } else if (result.result == Enums.VisionCheckResultType.ERROR) {
            holder.rLayoutResultBinding.statusImage.setImageDrawable(JApp.getInstance().getDrawable(R.drawable.visual_result_red));
        } else if (result.result == Enums.VisionCheckResultType.MISSING) {
            holder.rLayoutResultBinding.statusImage.setImageDrawable(JApp.getInstance().getDrawable(R.drawable.visual_result_yellow));
        }
        // MISSING shows both the repeat and check buttons, ERROR shows only repeat, and any other
        // type shows neither. Each branch sets both buttons, so recycled rows never keep stale
        // visibility.
        if (result.result == Enums.VisionCheckResultType.MISSING) {
            holder.rLayoutResultBinding.repeatButton.setVisibility(View.VISIBLE);
            holder.rLayoutResultBinding.checkButton.setVisibility(View.VISIBLE);
        } else if (result.result == Enums.VisionCheckResultType.ERROR) {
            holder.rLayoutResultBinding.repeatButton.setVisibility(View.VISIBLE);
            holder.rLayoutResultBinding.checkButton.setVisibility(View.GONE);
        } else {
            holder.rLayoutResultBinding.repeatButton.setVisibility(View.GONE);
            holder.rLayoutResultBinding.checkButton.setVisibility(View.GONE);
        }

        holder.rLayoutResultBinding.setResult(results.get(position));
        holder.rLayoutResultBinding.executePendingBindings();
        holder.rLayoutResultBinding.setAdapter(this);
        holder.rLayoutResultBinding.setListener(listener);
    }

    /**
     * Formats a result's timestamp exactly as the rows do, for callers that need it outside of
     * binding.
     */
    public String dateStringForInspectionResult(VisualInspectionResult result) {
        return dateStringFromUTCDate(result.timestamp);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (results == null) {
            return 0;
        } else {
            return results.size();
        }
    }

    static class RViewHolder extends RecyclerView.ViewHolder {

        private final RLayoutVisualInspectionResultBinding rLayoutResultBinding;

        public RViewHolder(@NonNull RLayoutVisualInspectionResultBinding rLayoutResultBinding) {
            super(rLayoutResultBinding.getRoot());
            this.rLayoutResultBinding = rLayoutResultBinding;
        }
    }


    public interface VisualInspectionResultsListInterface {
        void resend(VisualInspectionResult result);

        void reload(VisualInspectionResult result);
    }
}
