/*
 * Builds the navigation actions that leave the start screen. The login action carries no
 * arguments, while the installation action collects optional arguments in a map through chained
 * setters. The nav controller reads the action id and then getArguments(), which turns that map
 * into a Bundle and fills in defaults for anything never set. equals and hashCode work over the
 * stored arguments and the action id.
 */
package com.welbebex.baseApp.ui.start;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;

import java.io.Serializable;
import java.util.HashMap;

public class StartFragmentDirections {
    /**
     * A private constructor, so actions are only handed out through the static factory methods.
     */
    private StartFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionStartFragmentToLoginFragment() {
        // ActionOnlyNavDirections pairs the action id with an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_startFragment_to_loginFragment);
    }

    @NonNull
    public static ActionStartFragmentToInstallationFragment actionStartFragmentToInstallationFragment() {
        // Each call returns a new action with its own empty map, so values set on one action never
        // show up in another.
        return new ActionStartFragmentToInstallationFragment();
    }

    public static class ActionStartFragmentToInstallationFragment implements NavDirections {
        /**
         * Holds only the values given to setters. Whether a key is present, not what its value is,
         * records that an argument was set, so a response explicitly set to null still counts as
         * set.
         */
        private final HashMap arguments = new HashMap();

        private ActionStartFragmentToInstallationFragment() {
        }

        @NonNull
        public ActionStartFragmentToInstallationFragment setSiteNum(int siteNum) {
            // The int is autoboxed into the raw map and unboxed again by getSiteNum and
            // getArguments.
            this.arguments.put("siteNum", siteNum);
            return this;
        }

        @NonNull
        public ActionStartFragmentToInstallationFragment setSectorNum(int sectorNum) {
            this.arguments.put("sectorNum", sectorNum);
            return this;
        }

        @NonNull
        public ActionStartFragmentToInstallationFragment setQRResponse(@Nullable QRScanResponse QRResponse) {
            // A null is stored as a real entry, so containsKey later reports the argument as set.
            this.arguments.put("QRResponse", QRResponse);
            return this;
        }

        @NonNull
        public ActionStartFragmentToInstallationFragment setSiteListResponse(@Nullable SiteListResponse SiteListResponse) {
            this.arguments.put("SiteListResponse", SiteListResponse);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // All four keys are written on every path that returns, so the receiving screen finds
            // each key even when no setter was called.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("siteNum")) {
                int siteNum = (int) this.arguments.get("siteNum");
                __result.putInt("siteNum", siteNum);
            } else {
                // An unset number defaults to -1; for example, an action with only setSiteNum(7)
                // yields siteNum 7 and sectorNum -1.
                __result.putInt("siteNum", -1);
            }
            if (this.arguments.containsKey("sectorNum")) {
                int sectorNum = (int) this.arguments.get("sectorNum");
                __result.putInt("sectorNum", sectorNum);
            } else {
                __result.putInt("sectorNum", -1);
            }
            if (this.arguments.containsKey("QRResponse")) {
                QRScanResponse QRResponse = (QRScanResponse) this.arguments.get("QRResponse");
                // The type check picks the storage method: a Parcelable type goes in through
                // putParcelable. A null value takes the same branch, since
                // Parcelable.class.cast(null) is simply null.
                if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || QRResponse == null) {
                    __result.putParcelable("QRResponse", Parcelable.class.cast(QRResponse));
                } else if (Serializable.class.isAssignableFrom(QRScanResponse.class)) {
                    __result.putSerializable("QRResponse", Serializable.class.cast(QRResponse));
                } else {
                    // Reached only when the value is non-null and its type is neither Parcelable
                    // nor Serializable; no bundle is returned then.
                    throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset response is still written as a null entry, so the key exists in the
                // bundle.
                __result.putSerializable("QRResponse", null);
            }
            if (this.arguments.containsKey("SiteListResponse")) {
                SiteListResponse SiteListResponse = (SiteListResponse) this.arguments.get("SiteListResponse");
                if (Parcelable.class.isAssignableFrom(SiteListResponse.class) || SiteListResponse == null) {
                    __result.putParcelable("SiteListResponse", Parcelable.class.cast(SiteListResponse));
                } else if (Serializable.class.isAssignableFrom(SiteListResponse.class)) {
                    __result.putSerializable("SiteListResponse", Serializable.class.cast(SiteListResponse));
                } else {
                    throw new UnsupportedOperationException(SiteListResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("SiteListResponse", null);
            }
            return __result;
        }

        public int getSiteNum() {
            // Precondition: setSiteNum must have been called. Unlike getArguments there is no -1
            // default here, and unboxing a missing entry throws NullPointerException.
            return (int) this.arguments.get("siteNum");
        }

        public int getSectorNum() {
            return (int) this.arguments.get("sectorNum");
        }

        @Nullable
        public QRScanResponse getQRResponse() {
            // Returns null both when the response was never set and when it was set to null; only
            // containsKey on the map tells the two apart.
            return (QRScanResponse) this.arguments.get("QRResponse");
        }

        @Nullable
        public SiteListResponse getSiteListResponse() {
            return (SiteListResponse) this.arguments.get("SiteListResponse");
        }

        @Override
        public int getActionId() {
            return R.id.action_startFragment_to_installationFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionStartFragmentToInstallationFragment that = (ActionStartFragmentToInstallationFragment) object;
            if (this.arguments.containsKey("siteNum") != that.arguments.containsKey("siteNum")) {
                return false;
            }
            if (getSiteNum() != that.getSiteNum()) {
                return false;
            }
            if (this.arguments.containsKey("sectorNum") != that.arguments.containsKey("sectorNum")) {
                return false;
            }
            if (getSectorNum() != that.getSectorNum()) {
                return false;
            }
            // A pair where one action set QRResponse to null and the other never set it fails this
            // check, even though both getters return null.
            if (this.arguments.containsKey("QRResponse") != that.arguments.containsKey("QRResponse")) {
                return false;
            }
            // Null-aware comparison: two nulls match; otherwise the response's own equals decides.
            if (getQRResponse() != null ? !getQRResponse().equals(that.getQRResponse()) : that.getQRResponse() != null) {
                return false;
            }
            if (this.arguments.containsKey("SiteListResponse") != that.arguments.containsKey("SiteListResponse")) {
                return false;
            }
            if (getSiteListResponse() != null ? !getSiteListResponse().equals(that.getSiteListResponse()) : that.getSiteListResponse() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the usual multiply-by-31 accumulation over the same values that equals
            // compares, so actions equals treats as the same give the same hash.
            result = 31 * result + getSiteNum();
            result = 31 * result + getSectorNum();
            result = 31 * result + (getQRResponse() != null ? getQRResponse().hashCode() : 0);
            result = 31 * result + (getSiteListResponse() != null ? getSiteListResponse().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the four argument values; a null response appears as the
            // text null.
            return "ActionStartFragmentToInstallationFragment(actionId=" + getActionId() + "){"
                    + "siteNum=" + getSiteNum()
                    + ", sectorNum=" + getSectorNum()
                    + ", QRResponse=" + getQRResponse()
                    + ", SiteListResponse=" + getSiteListResponse()
                    + "}";
        }
    }
}
