/*
 * Builds navigation directions out of the login screen. The customer-screen action carries no
 * data. The installation-screen action is a builder that stores up to four optional arguments in a
 * map: site number, sector number, a QR scan response and a site list response. getArguments turns
 * that map into the Bundle the navigation library hands to the destination, filling in defaults
 * for anything unset. equals, hashCode and toString all read through the same getters, so the
 * defaults stay consistent everywhere.
 */
package com.welbebex.baseApp.ui.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentDirections {
    private LoginFragmentDirections() {
    }

    /**
     * Argument-free action toward the customer screen.
     */
    public static NavDirections actionLoginFragmentToCustomerFragment() {
        return new ActionOnlyNavDirections(R.id.action_loginFragment_to_customerFragment);
    }

    public static ActionLoginFragmentToInstallationFragment actionLoginFragmentToInstallationFragment() {
        return new ActionLoginFragmentToInstallationFragment();
    }

    /**
     * Keeps arguments in a map so an argument that was never set can be told apart from one set
     * explicitly to its default value.
     */
    public static class ActionLoginFragmentToInstallationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionLoginFragmentToInstallationFragment() {
        }

        @SuppressWarnings("unchecked")
        public ActionLoginFragmentToInstallationFragment setSiteNum(int siteNum) {
            this.arguments.put("siteNum", siteNum);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionLoginFragmentToInstallationFragment setSectorNum(int sectorNum) {
            this.arguments.put("sectorNum", sectorNum);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionLoginFragmentToInstallationFragment setQRResponse(QRScanResponse qRResponse) {
            this.arguments.put("QRResponse", qRResponse);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionLoginFragmentToInstallationFragment setSiteListResponse(SiteListResponse siteListResponse) {
            this.arguments.put("SiteListResponse", siteListResponse);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Every key is written to the Bundle: unset ints become -1 and unset objects become
            // null, so the destination finds every key present.
            Bundle __result = new Bundle();
            if (arguments.containsKey("siteNum")) {
                int siteNum = (int) this.arguments.get("siteNum");
                __result.putInt("siteNum", siteNum);
            } else {
                __result.putInt("siteNum", -1);
            }
            if (arguments.containsKey("sectorNum")) {
                int sectorNum = (int) this.arguments.get("sectorNum");
                __result.putInt("sectorNum", sectorNum);
            } else {
                __result.putInt("sectorNum", -1);
            }
            if (arguments.containsKey("QRResponse")) {
                QRScanResponse qRResponse = (QRScanResponse) this.arguments.get("QRResponse");
                // The type test runs on the declared class, not the value; a null value also takes
                // the putParcelable branch, which accepts null.
                if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || qRResponse == null) {
                    __result.putParcelable("QRResponse", (Parcelable) Parcelable.class.cast(qRResponse));
                } else if (Serializable.class.isAssignableFrom(QRScanResponse.class)) {
                    __result.putSerializable("QRResponse", (Serializable) Serializable.class.cast(qRResponse));
                } else {
                    // Reached only for a non-null value when QRScanResponse implements neither
                    // interface, so navigating with that argument set would fail at runtime.
                    throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("QRResponse", null);
            }
            if (arguments.containsKey("SiteListResponse")) {
                SiteListResponse siteListResponse = (SiteListResponse) this.arguments.get("SiteListResponse");
                // Same Parcelable-then-Serializable choice as for the QR response above.
                if (Parcelable.class.isAssignableFrom(SiteListResponse.class) || siteListResponse == null) {
                    __result.putParcelable("SiteListResponse", (Parcelable) Parcelable.class.cast(siteListResponse));
                } else if (Serializable.class.isAssignableFrom(SiteListResponse.class)) {
                    __result.putSerializable("SiteListResponse", (Serializable) Serializable.class.cast(siteListResponse));
                } else {
                    throw new UnsupportedOperationException(SiteListResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("SiteListResponse", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public int getSiteNum() {
            // Unboxes the stored Integer; the -1 fallback matches the default written by
            // getArguments.
            return this.arguments.containsKey("siteNum") ? (int) this.arguments.get("siteNum") : -1;
        }

        @SuppressWarnings("unchecked")
        public int getSectorNum() {
            return this.arguments.containsKey("sectorNum") ? (int) this.arguments.get("sectorNum") : -1;
        }

        @SuppressWarnings("unchecked")
        public QRScanResponse getQRResponse() {
            // Returns null when the argument was never set.
            return (QRScanResponse) this.arguments.get("QRResponse");
        }

        @SuppressWarnings("unchecked")
        public SiteListResponse getSiteListResponse() {
            return (SiteListResponse) this.arguments.get("SiteListResponse");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLoginFragmentToInstallationFragment that = (ActionLoginFragmentToInstallationFragment) object;
            // Presence is compared before value, so an unset siteNum and one set to -1 are unequal
            // even though both getters return -1.
            if (arguments.containsKey("siteNum") != that.arguments.containsKey("siteNum")) {
                return false;
            }
            if (getSiteNum() != that.getSiteNum()) {
                return false;
            }
            if (arguments.containsKey("sectorNum") != that.arguments.containsKey("sectorNum")) {
                return false;
            }
            if (getSectorNum() != that.getSectorNum()) {
                return false;
            }
            if (arguments.containsKey("QRResponse") != that.arguments.containsKey("QRResponse")) {
                return false;
            }
            // Null-safe comparison that delegates to QRScanResponse.equals when this side holds a
            // value.
            if (getQRResponse() != null ? !getQRResponse().equals(that.getQRResponse()) : that.getQRResponse() != null) {
                return false;
            }
            if (arguments.containsKey("SiteListResponse") != that.arguments.containsKey("SiteListResponse")) {
                return false;
            }
            if (getSiteListResponse() != null ? !getSiteListResponse().equals(that.getSiteListResponse()) : that.getSiteListResponse() != null) {
                return false;
            }
            // For this class the action id is a fixed constant, so this check cannot change the
            // outcome.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Combines values with the usual 31 multiplier; key presence is left out, which stays
            // consistent with equals because objects that equals accepts always yield the same
            // getter values.
            result = 31 * result + getSiteNum();
            result = 31 * result + getSectorNum();
            result = 31 * result + (getQRResponse() != null ? getQRResponse().hashCode() : 0);
            result = 31 * result + (getSiteListResponse() != null ? getSiteListResponse().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLoginFragmentToInstallationFragment(actionId=" + getActionId() + "){"
                    + "siteNum=" + getSiteNum()
                    + ", sectorNum=" + getSectorNum()
                    + ", QRResponse=" + getQRResponse()
                    + ", SiteListResponse=" + getSiteListResponse()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_loginFragment_to_installationFragment;
        }
    }
}
