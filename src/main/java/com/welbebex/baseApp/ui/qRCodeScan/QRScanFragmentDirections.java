/*
 * Typed navigation actions out of the QR scan screen, one for each destination: installation, new
 * visual inspection and login. The first two keep their optional arguments in a map filled by
 * chained setters. getArguments turns that map into a Bundle and writes a default for every
 * argument that was never set. The login action carries no arguments, only its action id. equals,
 * hashCode and toString read through the getters, so they see the same defaults as the Bundle,
 * while equals also checks which keys were set explicitly.
 */
package com.welbebex.baseApp.ui.qRCodeScan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;

import java.io.Serializable;
import java.util.HashMap;

public class QRScanFragmentDirections {

  /**
   * Only the static factory methods are used; this class is never instantiated.
   */
  private QRScanFragmentDirections() {
  }

  /**
   * Each call returns a fresh action with no arguments set, so values set on one action never
   * reach another.
   */
  public static ActionQRScanFragmentToInstallationFragment actionQRScanFragmentToInstallationFragment(
      ) {
    return new ActionQRScanFragmentToInstallationFragment();
  }

  public static ActionQRScanFragmentToNewVisualInspectionFragment actionQRScanFragmentToNewVisualInspectionFragment(
      ) {
    return new ActionQRScanFragmentToNewVisualInspectionFragment();
  }

  public static androidx.navigation.NavDirections actionQRScanFragmentToLoginFragment() {
    // No arguments travel with this action; the destination receives only the action id.
    return new ActionOnlyNavDirections(R.id.action_QRScanFragment_to_loginFragment);
  }

  public static class ActionQRScanFragmentToInstallationFragment implements NavDirections {
    /**
     * Maps argument names to values; a key is present only after its setter ran, even when the
     * value set was null or -1.
     */
    private final HashMap arguments = new HashMap();

    private ActionQRScanFragmentToInstallationFragment() {
    }

    public ActionQRScanFragmentToInstallationFragment setSiteNum(int siteNum) {
      // The int is boxed into the map and unboxed again by the getters and by getArguments.
      this.arguments.put("siteNum", siteNum);
      return this;
    }

    public ActionQRScanFragmentToInstallationFragment setSectorNum(int sectorNum) {
      this.arguments.put("sectorNum", sectorNum);
      return this;
    }

    /**
     * Null is accepted; getArguments then writes a null QRResponse entry, just as if the setter
     * had not been called.
     */
    public ActionQRScanFragmentToInstallationFragment setQRResponse(QRScanResponse QRResponse) {
      this.arguments.put("QRResponse", QRResponse);
      return this;
    }

    public ActionQRScanFragmentToInstallationFragment setSiteListResponse(
        SiteListResponse SiteListResponse) {
      this.arguments.put("SiteListResponse", SiteListResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every key is always written, so the destination sees siteNum and sectorNum as -1 and both
      // responses as null when unset. The scan screen sets only QRResponse, which gives siteNum
      // -1, sectorNum -1, the response and a null SiteListResponse.
      Bundle __result = new Bundle();
      if (arguments.containsKey("siteNum")) {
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
        // A null value takes the Parcelable branch, because Parcelable.class.cast(null) returns
        // null and putParcelable accepts it.
        if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || QRResponse == null) {
          __result.putParcelable("QRResponse", (Parcelable) Parcelable.class.cast(QRResponse));
        } else if (Serializable.class.isAssignableFrom(QRScanResponse.class)) {
          __result.putSerializable("QRResponse", (Serializable) Serializable.class.cast(QRResponse));
        } else {
          // Reached only when QRScanResponse implements neither Parcelable nor Serializable, which
          // depends on the class and not on the value.
          throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset key still gets a null entry, so the destination's bundle always contains the
        // key.
        __result.putSerializable("QRResponse", null);
      }
      if (arguments.containsKey("SiteListResponse")) {
        SiteListResponse SiteListResponse = (SiteListResponse) arguments.get("SiteListResponse");
        // Same rule as for QRResponse: a null value goes through putParcelable, and a non-null one
        // through whichever interface the class implements.
        if (Parcelable.class.isAssignableFrom(SiteListResponse.class) || SiteListResponse == null) {
          __result.putParcelable("SiteListResponse", (Parcelable) Parcelable.class.cast(SiteListResponse));
        } else if (Serializable.class.isAssignableFrom(SiteListResponse.class)) {
          __result.putSerializable("SiteListResponse", (Serializable) Serializable.class.cast(SiteListResponse));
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
      // Names the navigation graph action that leads to the installation screen; equals and
      // hashCode include this id.
      return R.id.action_QRScanFragment_to_installationFragment;
    }

    /**
     * An unset siteNum gives its default -1, as getArguments does. equals, hashCode and toString
     * call it too, and the same holds for sectorNum.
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
      // Returns null both when the argument is unset and when it was set to null, so callers
      // cannot tell the two cases apart here.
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
      ActionQRScanFragmentToInstallationFragment that = (ActionQRScanFragmentToInstallationFragment) object;
      // Presence is checked before the value, so an action with siteNum set to -1 is unequal to
      // one where siteNum was never set, although both produce the same bundle and the same hash.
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
      // Null-safe comparison: two nulls are equal, and otherwise QRScanResponse.equals decides.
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
      // Unset values hash as their defaults. With nothing set: 31 * 1 - 1 = 30, then 31 * 30 - 1 =
      // 929, then 31 * 929 + 0 = 28799, then 31 * 28799 + 0 = 892769, and the result is 31 *
      // 892769 plus the action id.
      result = 31 * result + getSiteNum();
      result = 31 * result + getSectorNum();
      result = 31 * result + (getQRResponse() != null ? getQRResponse().hashCode() : 0);
      result = 31 * result + (getSiteListResponse() != null ? getSiteListResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints defaults for unset values, so the text does not show which arguments were set
      // explicitly.
      return "ActionQRScanFragmentToInstallationFragment(actionId=" + getActionId() + "){"
          + "siteNum=" + getSiteNum()
          + ", sectorNum=" + getSectorNum()
          + ", QRResponse=" + getQRResponse()
          + ", SiteListResponse=" + getSiteListResponse()
          + "}";
    }
  }

  /**
   * Action to the new visual inspection screen; it carries only QRResponse and follows the same
   * map and default rules as the installation action.
   */
  public static class ActionQRScanFragmentToNewVisualInspectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQRScanFragmentToNewVisualInspectionFragment() {
    }

    public ActionQRScanFragmentToNewVisualInspectionFragment setQRResponse(
        QRScanResponse QRResponse) {
      this.arguments.put("QRResponse", QRResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // As in the installation action, the key is always written, and it holds null when unset or
      // set to null.
      if (arguments.containsKey("QRResponse")) {
        QRScanResponse QRResponse = (QRScanResponse) arguments.get("QRResponse");
        if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || QRResponse == null) {
          __result.putParcelable("QRResponse", (Parcelable) Parcelable.class.cast(QRResponse));
        } else if (Serializable.class.isAssignableFrom(QRScanResponse.class)) {
          __result.putSerializable("QRResponse", (Serializable) Serializable.class.cast(QRResponse));
        } else {
          throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("QRResponse", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // equals and hashCode both include this id along with QRResponse.
      return R.id.action_QRScanFragment_to_newVisualInspectionFragment;
    }

    @SuppressWarnings("unchecked")
    public QRScanResponse getQRResponse() {
      return (QRScanResponse) arguments.get("QRResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
       }
      ActionQRScanFragmentToNewVisualInspectionFragment that = (ActionQRScanFragmentToNewVisualInspectionFragment) object;
      // Presence counts here too, so an action after setQRResponse(null) is unequal to one whose
      // setter never ran.
      if (arguments.containsKey("QRResponse") != that.arguments.containsKey("QRResponse")) {
        return false;
      }
      if (getQRResponse() != null ? !getQRResponse().equals(that.getQRResponse()) : that.getQRResponse() != null) {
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
      // With no response set, this gives 31 * 1 + 0 = 31, and the result is 31 * 31 plus the
      // action id.
      result = 31 * result + (getQRResponse() != null ? getQRResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQRScanFragmentToNewVisualInspectionFragment(actionId=" + getActionId() + "){"
          + "QRResponse=" + getQRResponse()
          + "}";
    }
  }
}
