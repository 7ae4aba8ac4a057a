/*
 * Records the outcome of one visual inspection: controller id, short description, timestamp, error
 * message, the originating VisionCheckRequest, a result type and checkpoint text. The fields are
 * public and can be assigned freely. The class is Parcelable, but only the four string fields
 * cross a parcel, so request, result and checkpointText are null on a rebuilt copy.
 */
package com.welbebex.baseApp.dto.visualinspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbebex.baseApp.dto.VisionCheckRequest;
import com.welbebex.baseApp.helpers.Enums;

public class VisualInspectionResult implements Parcelable {
    public String controllerID;
    public String shortDescription;
    public String timestamp;
    public String errorMessage;
    public VisionCheckRequest request;
    public Enums.VisionCheckResultType result;
    public String checkpointText;

    public String getCheckpointText() {
        return checkpointText;
    }

    public void setCheckpointText(String checkpointText) {
        this.checkpointText = checkpointText;
    }

    /**
     * Must read the strings in the order writeToParcel writes them (controller id, description,
     * timestamp, error message), or values land in the wrong fields.
     */
    public VisualInspectionResult(Parcel in) {
        controllerID = in.readString();
        shortDescription = in.readString();
        timestamp = in.readString();
        errorMessage = in.readString();
    }

    public VisualInspectionResult() {
    }

    public static final Creator<VisualInspectionResult> CREATOR = new Creator<VisualInspectionResult>() {
        @Override
        public VisualInspectionResult createFromParcel(Parcel in) {
            return new VisualInspectionResult(in);
        }

        @Override
        public VisualInspectionResult[] newArray(int size) {
            return new VisualInspectionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(controllerID);
        dest.writeString(shortDescription);
        dest.writeString(timestamp);
        dest.writeString(errorMessage);
    }
}
