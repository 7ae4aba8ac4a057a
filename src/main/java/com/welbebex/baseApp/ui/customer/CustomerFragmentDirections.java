/*
 * Builds the navigation actions that leave the customer screen: one to the installation
 * destination that can carry four optional arguments, and one argument-free action to login. The
 * installation action keeps the values from its chained setters in a map and only turns them into
 * a Bundle in getArguments, filling -1 for unset numbers and null for unset responses. Its getters
 * apply the same defaults, and equals also compares which keys were set.
 */
package com.welbebex.baseApp.ui.customer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerFragmentDirections {
  private CustomerFragmentDirections() {
  }

  @NonNull
  public static ActionCustomerFragmentToInstallationFragment actionCustomerFragmentToInstallationFragment(
      ) {
    return new ActionCustomerFragmentToInstallationFragment();
  }

  @NonNull
  public static NavDirections actionCustomerFragmentToLoginFragment() {
    // No arguments travel with this action, so only its destination id is needed.
    return new ActionOnlyNavDirections(R.id.action_customerFragment_to_loginFragment);
  }

  public static class ActionCustomerFragmentToInstallationFragment implements NavDirections {
    /**
     * Holds only the arguments that were explicitly set; an absent key is what makes getArguments
     * and the getters fall back to defaults.
     */
    private final HashMap arguments = new HashMap();

    private ActionCustomerFragmentToInstallationFragment() {
    }

    @NonNull
    public ActionCustomerFragmentToInstallationFragment setSiteNum(int siteNum) {
      this.arguments.put("siteNum", siteNum);
      return this;
    }

    @NonNull
    public ActionCustomerFragmentToInstallationFragment setSectorNum(int sectorNum) {
      this.arguments.put("sectorNum", sectorNum);
      return this;
    }

    @NonNull
    public ActionCustomerFragmentToInstallationFragment setQRResponse(
        @Nullable QRScanResponse QRResponse) {
      this.arguments.put("QRResponse", QRResponse);
      return this;
    }

    @NonNull
    public ActionCustomerFragmentToInstallationFragment setSiteListResponse(
        @Nullable SiteListResponse SiteListResponse) {
      this.arguments.put("SiteListResponse", SiteListResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every key is always written, so the destination finds all four arguments even when no
      // setter was called.
      Bundle __result = new Bundle();
      if (arguments.containsKey("siteNum")) {
        // The map holds a boxed Integer, and the cast unboxes it back to int.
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
        // A null value takes the Parcelable branch, because putParcelable accepts null while the
        // class checks would not apply to it.
        if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || QRResponse == null) {
          __result.putParcelable("QRResponse", Parcelable.class.cast(QRResponse));
        } else if (Serializable.class.isAssignableFrom(QRScanResponse.class)) {
          __result.putSerializable("QRResponse", Serializable.class.cast(QRResponse));
        } else {
          // Thrown at navigation time, not when the setter is called, if the class can be put in a
          // Bundle neither way.
          throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset response is stored as an explicit null.
        __result.putSerializable("QRResponse", null);
      }
      if (arguments.containsKey("SiteListResponse")) {
        SiteListResponse SiteListResponse = (SiteListResponse) arguments.get("SiteListResponse");
        if (Parcelable.class.isAssignableFrom(SiteListResponse.class) || SiteListResponse == null) {
          // Same null and Parcelable-before-Serializable handling as QRResponse.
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_customerFragment_to_installationFragment;
    }

    @SuppressWarnings("unchecked")
    public int getSiteNum() {
      // An unset argument gives its default -1, as getArguments does.
      return arguments.containsKey("siteNum") ? (int) arguments.get("siteNum") : -1;
    }

    @SuppressWarnings("unchecked")
    public int getSectorNum() {
      // Same default as getSiteNum.
      return arguments.containsKey("sectorNum") ? (int) arguments.get("sectorNum") : -1;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QRScanResponse getQRResponse() {
      return (QRScanResponse) arguments.get("QRResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionCustomerFragmentToInstallationFragment that = (ActionCustomerFragmentToInstallationFragment) object;
      // Presence is compared before value. An action whose siteNum was set to -1 is therefore not
      // equal to one where siteNum was never set, even though getSiteNum returns -1 for both.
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
      // Null-safe comparison: two unset or null responses count as equal here.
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
      // Built from the getters, so the set-to-default and unset cases share a hash. This stays
      // consistent with equals, which only adds the presence check.
      result = 31 * result + getSiteNum();
      result = 31 * result + getSectorNum();
      result = 31 * result + (getQRResponse() != null ? getQRResponse().hashCode() : 0);
      result = 31 * result + (getSiteListResponse() != null ? getSiteListResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset numbers print as -1 and unset responses as null, matching what getArguments would
      // send.
      return "ActionCustomerFragmentToInstallationFragment(actionId=" + getActionId() + "){"
          + "siteNum=" + getSiteNum()
          + ", sectorNum=" + getSectorNum()
          + ", QRResponse=" + getQRResponse()
          + ", SiteListResponse=" + getSiteListResponse()
          + "}";
    }
  }
}
