/*
 * Builds the navigation action from the buildings screen to the installation screen. Chained
 * setters put up to four optional arguments into a map keyed by argument name. getArguments turns
 * them into a Bundle, filling -1 for an unset site or sector number and null for an unset
 * response. equals, hashCode and toString all read through the getters, which apply the same
 * defaults.
 */
package com.welbebex.baseApp.ui.buildings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;

import java.io.Serializable;
import java.util.HashMap;

public class BuildingsFragmentDirections {
  private BuildingsFragmentDirections() {
  }

  /**
   * Each call returns a new action with no arguments set.
   */
  public static ActionBuildingsFragmentToInstallationFragment actionBuildingsFragmentToInstallationFragment(
      ) {
    return new ActionBuildingsFragmentToInstallationFragment();
  }

  public static class ActionBuildingsFragmentToInstallationFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; a key is present once its setter has been called,
     * even if the value passed was null.
     */
    private final HashMap arguments = new HashMap();

    private ActionBuildingsFragmentToInstallationFragment() {
    }

    /**
     * Each setter returns this so calls can be chained, as navToInstallation does with setSiteNum
     * and setSiteListResponse.
     */
    public ActionBuildingsFragmentToInstallationFragment setSiteNum(int siteNum) {
      this.arguments.put("siteNum", siteNum);
      return this;
    }

    public ActionBuildingsFragmentToInstallationFragment setSectorNum(int sectorNum) {
      this.arguments.put("sectorNum", sectorNum);
      return this;
    }

    public ActionBuildingsFragmentToInstallationFragment setQRResponse(
        QRScanResponse QRResponse) {
      this.arguments.put("QRResponse", QRResponse);
      return this;
    }

    public ActionBuildingsFragmentToInstallationFragment setSiteListResponse(
        SiteListResponse SiteListResponse) {
      this.arguments.put("SiteListResponse", SiteListResponse);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For example, setSiteNum(3) alone gives siteNum 3 and sectorNum -1 in the Bundle.
      if (arguments.containsKey("siteNum")) {
        // The setter stored an autoboxed Integer, which this cast unboxes.
        int siteNum = (int) arguments.get("siteNum");
        __result.putInt("siteNum", siteNum);
      } else {
        __result.putInt("siteNum", -1);
      }
      if (arguments.containsKey("sectorNum")) {
        int sectorNum = (int) arguments.get("sectorNum");
        __result.putInt("sectorNum", sectorNum);
      } else {
        __result.putInt("sectorNum", -1);
      }
      if (arguments.containsKey("QRResponse")) {
        QRScanResponse QRResponse = (QRScanResponse) arguments.get("QRResponse");
        // The choice depends on the declared class, not the value. A null value takes the
        // Parcelable branch because casting null succeeds, and a class that is neither Parcelable
        // nor Serializable throws.
        if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || QRResponse == null) {
          __result.putParcelable("QRResponse", (Parcelable.class.cast(QRResponse)));
        } else if (Serializable.class.isAssignableFrom(QRScanResponse.class)) {
          __result.putSerializable("QRResponse", (Serializable.class.cast(QRResponse)));
        } else {
          throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset response still writes the key, with a null value.
        __result.putSerializable("QRResponse", null);
      }
      if (arguments.containsKey("SiteListResponse")) {
        SiteListResponse SiteListResponse = (SiteListResponse) arguments.get("SiteListResponse");
        if (Parcelable.class.isAssignableFrom(SiteListResponse.class) || SiteListResponse == null) {
          __result.putParcelable("SiteListResponse", (Parcelable.class.cast(SiteListResponse)));
        } else if (Serializable.class.isAssignableFrom(SiteListResponse.class)) {
          __result.putSerializable("SiteListResponse", (Serializable.class.cast(SiteListResponse)));
        } else {
          throw new UnsupportedOperationException(SiteListResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("SiteListResponse", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation graph action this object stands for.
      return R.id.action_buildingsFragment_to_installationFragment;
    }

    /**
     * An unset siteNum gives its default -1, as getArguments does. equals, hashCode and toString
     * call this getter and getSectorNum, which does the same.
     */
    @SuppressWarnings("unchecked")
    public int getSiteNum() {
      return arguments.containsKey("siteNum") ? (int) arguments.get("siteNum") : -1;
    }

    @SuppressWarnings("unchecked")
    public int getSectorNum() {
      return arguments.containsKey("sectorNum") ? (int) arguments.get("sectorNum") : -1;
    }

    @SuppressWarnings("unchecked")
    public QRScanResponse getQRResponse() {
      // Returns null both when the argument is unset and when it was set to null.
      return (QRScanResponse) arguments.get("QRResponse");
    }

    @SuppressWarnings("unchecked")
    public SiteListResponse getSiteListResponse() {
      return (SiteListResponse) arguments.get("SiteListResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBuildingsFragmentToInstallationFragment that = (ActionBuildingsFragmentToInstallationFragment) object;
      // Presence counts as well as value, so an action with siteNum set to -1 does not equal one
      // without it, though both put -1 in the Bundle.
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
      // Null-safe comparison through the response object's own equals.
      if (getQRResponse() != null ? !getQRResponse().equals(that.getQRResponse()) : that.getQRResponse() != null) {
        return false;
      }
      if (arguments.containsKey("SiteListResponse") != that.arguments.containsKey("SiteListResponse")) {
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
      // Uses only getter values, so the two actions above share a hash code, which keeps equal
      // actions hashing alike.
      result = 31 * result + getSiteNum();
      result = 31 * result + getSectorNum();
      result = 31 * result + (getQRResponse() != null ? getQRResponse().hashCode() : 0);
      result = 31 * result + (getSiteListResponse() != null ? getSiteListResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows defaults for unset arguments, e.g. siteNum=-1 and QRResponse=null.
      return "ActionBuildingsFragmentToInstallationFragment(actionId=" + getActionId() + "){"
          + "siteNum=" + getSiteNum()
          + ", sectorNum=" + getSectorNum()
          + ", QRResponse=" + getQRResponse()
          + ", SiteListResponse=" + getSiteListResponse()
          + "}";
    }
  }
}
