/*
 * Describes the navigation actions out of the installation screen as NavDirections objects, each
 * pairing an action id from R.id with a Bundle of arguments for the target. The buildings and
 * login actions carry no arguments and use ActionOnlyNavDirections. The sectors action carries a
 * site number and a required site list, and the QR-scan action carries an optional IntentType.
 * NavController.navigate reads getActionId and getArguments from the objects these factory methods
 * return.
 */
package com.welbebex.baseApp.ui.installation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;
import com.welbebex.baseApp.helpers.Enums.IntentType;

import java.io.Serializable;
import java.util.HashMap;

public class InstallationFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factory methods.
   */
  private InstallationFragmentDirections() {
  }

  /**
   * InstallationFragment.navToSectors calls this with the view model's current site number and
   * site list.
   */
  @NonNull
  public static ActionInstallationFragmentToSectorsFragment actionInstallationFragmentToSectorsFragment(
      int siteNum, @NonNull SiteListResponse SiteListResponse) {
    return new ActionInstallationFragmentToSectorsFragment(siteNum, SiteListResponse);
  }

  @NonNull
  public static NavDirections actionInstallationFragmentToBuildingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_installationFragment_to_buildingsFragment);
  }

  /**
   * Starts with no Intent set; call setIntent before navigating, or getArguments falls back to
   * IntentType.NONE.
   */
  @NonNull
  public static ActionInstallationFragmentToQRScanFragment actionInstallationFragmentToQRScanFragment(
      ) {
    return new ActionInstallationFragmentToQRScanFragment();
  }

  @NonNull
  public static NavDirections actionInstallationFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_installationFragment_to_loginFragment);
  }

  public static class ActionInstallationFragmentToSectorsFragment implements NavDirections {
    /**
     * Keyed by the same argument names that getArguments writes into the bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionInstallationFragmentToSectorsFragment(int siteNum,
        @NonNull SiteListResponse SiteListResponse) {
      this.arguments.put("siteNum", siteNum);
      // siteNum is put first, but a null list still aborts construction with
      // IllegalArgumentException, so no action object exists without a list.
      if (SiteListResponse == null) {
        throw new IllegalArgumentException("Argument \"SiteListResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SiteListResponse", SiteListResponse);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInstallationFragmentToSectorsFragment setSiteNum(int siteNum) {
      this.arguments.put("siteNum", siteNum);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInstallationFragmentToSectorsFragment setSiteListResponse(
        @NonNull SiteListResponse SiteListResponse) {
      if (SiteListResponse == null) {
        throw new IllegalArgumentException("Argument \"SiteListResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SiteListResponse", SiteListResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are written; the constructor sets both, so both normally
      // appear.
      if (arguments.containsKey("siteNum")) {
        int siteNum = (int) arguments.get("siteNum");
        __result.putInt("siteNum", siteNum);
      }
      if (arguments.containsKey("SiteListResponse")) {
        SiteListResponse SiteListResponse = (SiteListResponse) arguments.get("SiteListResponse");
        // The type check chooses putParcelable or putSerializable; a null value takes the
        // Parcelable branch and is stored as null.
        if (Parcelable.class.isAssignableFrom(SiteListResponse.class) || SiteListResponse == null) {
          __result.putParcelable("SiteListResponse", (Parcelable) Parcelable.class.cast(SiteListResponse));
        } else if (Serializable.class.isAssignableFrom(SiteListResponse.class)) {
          __result.putSerializable("SiteListResponse", (Serializable) Serializable.class.cast(SiteListResponse));
        } else {
          throw new UnsupportedOperationException(SiteListResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The navigation-graph action that NavController follows; it also takes part in equals and
      // hashCode.
      return R.id.action_installationFragment_to_sectorsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getSiteNum() {
      return (int) arguments.get("siteNum");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionInstallationFragmentToSectorsFragment that = (ActionInstallationFragmentToSectorsFragment) object;
      if (arguments.containsKey("siteNum") != that.arguments.containsKey("siteNum")) {
        return false;
      }
      if (getSiteNum() != that.getSiteNum()) {
        return false;
      }
      if (arguments.containsKey("SiteListResponse") != that.arguments.containsKey("SiteListResponse")) {
        return false;
      }
      // Null-safe comparison of the list, then an action id check, so two actions are equal only
      // when both their arguments and their action match.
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
      result = 31 * result + getSiteNum();
      result = 31 * result + (getSiteListResponse() != null ? getSiteListResponse().hashCode() : 0);
      // The hash combines siteNum, the list's hash (0 for null) and the action id with multiplier
      // 31, in that order.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInstallationFragmentToSectorsFragment(actionId=" + getActionId() + "){"
          + "siteNum=" + getSiteNum()
          + ", SiteListResponse=" + getSiteListResponse()
          + "}";
    }
  }

  public static class ActionInstallationFragmentToQRScanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInstallationFragmentToQRScanFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInstallationFragmentToQRScanFragment setIntent(@NonNull IntentType Intent) {
      // Null is rejected here; leaving Intent unset is the way to get the default.
      if (Intent == null) {
        throw new IllegalArgumentException("Argument \"Intent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Intent", Intent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("Intent")) {
        IntentType Intent = (IntentType) arguments.get("Intent");
        if (Parcelable.class.isAssignableFrom(IntentType.class) || Intent == null) {
          __result.putParcelable("Intent", (Parcelable) Parcelable.class.cast(Intent));
        } else if (Serializable.class.isAssignableFrom(IntentType.class)) {
          __result.putSerializable("Intent", (Serializable) Serializable.class.cast(Intent));
        } else {
          throw new UnsupportedOperationException(IntentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no Intent was set, IntentType.NONE is written as a Serializable.
        __result.putSerializable("Intent", IntentType.NONE);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_installationFragment_to_QRScanFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IntentType getIntent() {
      return (IntentType) arguments.get("Intent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInstallationFragmentToQRScanFragment that = (ActionInstallationFragmentToQRScanFragment) object;
      if (arguments.containsKey("Intent") != that.arguments.containsKey("Intent")) {
        return false;
      }
      if (getIntent() != null ? !getIntent().equals(that.getIntent()) : that.getIntent() != null) {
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
      // Hashes the Intent (0 when unset), then the action id.
      result = 31 * result + (getIntent() != null ? getIntent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInstallationFragmentToQRScanFragment(actionId=" + getActionId() + "){"
          + "Intent=" + getIntent()
          + "}";
    }
  }
}
