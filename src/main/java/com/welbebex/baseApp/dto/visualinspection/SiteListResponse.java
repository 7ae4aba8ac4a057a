/*
 * Wraps a list of Site objects behind getSites. It declares Parcelable with a CREATOR, a Parcel
 * constructor and writeToParcel, and those parcel methods read and write no data.
 */
package com.welbebex.baseApp.dto.visualinspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbebex.baseApp.dto.Site;

import java.util.List;

public class SiteListResponse implements Parcelable {
    List<Site> sites;

    protected SiteListResponse(Parcel in) {
    }

    public static final Creator<SiteListResponse> CREATOR = new Creator<SiteListResponse>() {
        @Override
        public SiteListResponse createFromParcel(Parcel in) {
            return new SiteListResponse(in);
        }

        @Override
        public SiteListResponse[] newArray(int size) {
            return new SiteListResponse[size];
        }
    };

    public List<Site> getSites() {
        return sites;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
