/*
 * Carries the array of vision check results into the results screen. fromBundle reads the
 * parcelable array out of a navigation bundle into a typed array, toBundle writes it back, and the
 * Builder assembles arguments by hand. Values live in a raw map, where the presence of the key
 * records whether the result list was supplied.
 */
package com.welbebex.baseApp.ui.visualInspectionResults;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult;

import java.util.Arrays;
import java.util.HashMap;

public class VisualInspectionResultsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private VisualInspectionResultsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    private VisualInspectionResultsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static VisualInspectionResultsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VisualInspectionResultsFragmentArgs __result = new VisualInspectionResultsFragmentArgs();
        // Sets the class loader, so the bundle can unparcel VisualInspectionResult objects defined
        // in this app.
        bundle.setClassLoader(VisualInspectionResultsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("resultList")) {
            // getParcelableArray returns a Parcelable[], which cannot be cast to the element type.
            // That is why the elements are copied one by one into a new VisualInspectionResult
            // array of the same length.
            Parcelable[] __array = bundle.getParcelableArray("resultList");
            VisualInspectionResult[] resultList = null;
            if (__array != null) {
                resultList = new VisualInspectionResult[__array.length];
                System.arraycopy(__array, 0, resultList, 0, __array.length);
            }
            __result.arguments.put("resultList", resultList);
        } else {
            // A missing key is stored as null, so getResultList returns null both then and when
            // the bundle held a null array.
            __result.arguments.put("resultList", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public VisualInspectionResult[] getResultList() {
        return (VisualInspectionResult[]) arguments.get("resultList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("resultList")) {
            VisualInspectionResult[] resultList = (VisualInspectionResult[]) arguments.get("resultList");
            // The typed array is passed in directly; putParcelableArray accepts it because Java
            // arrays are covariant.
            __result.putParcelableArray("resultList", resultList);
        } else {
            __result.putParcelableArray("resultList", null);
        }
        return __result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VisualInspectionResultsFragmentArgs that = (VisualInspectionResultsFragmentArgs) object;
        if (arguments.containsKey("resultList") != that.arguments.containsKey("resultList")) {
            return false;
        }
        if (getResultList() != null ? !getResultList().equals(that.getResultList()) : that.getResultList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode combines the element hashes and gives 0 for a null array.
        result = 31 * result + Arrays.hashCode(getResultList());
        return result;
    }

    @Override
    public String toString() {
        return "VisualInspectionResultsFragmentArgs{"
                + "resultList=" + getResultList()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull VisualInspectionResultsFragmentArgs original) {
            // Starts from a copy of another args object's map, so setters on this builder leave
            // the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public VisualInspectionResultsFragmentArgs build() {
            // The private map constructor copies the builder's entries, so later builder changes
            // do not reach the built args.
            VisualInspectionResultsFragmentArgs result = new VisualInspectionResultsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setResultList(@Nullable VisualInspectionResult[] resultList) {
            this.arguments.put("resultList", resultList);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public VisualInspectionResult[] getResultList() {
            return (VisualInspectionResult[]) arguments.get("resultList");
        }
    }
}
