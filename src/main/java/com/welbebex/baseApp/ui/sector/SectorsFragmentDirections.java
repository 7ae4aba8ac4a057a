/*
 * Builds the navigation request from the sectors screen to the installation screen. The static
 * factory returns an action with no values set, and chained setters put the site number, sector
 * number, a QR scan response and a site list response into an untyped map. getArguments turns that
 * map into the Bundle the navigation library passes on, filling in defaults for anything unset,
 * and getActionId names the destination action. equals, hashCode and toString compare or print the
 * values together with the action id.
 */
package com.welbebex.baseApp.ui.sector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static members are used; the private constructor blocks instances.
 */
public class SectorsFragmentDirections {
	private SectorsFragmentDirections() {
	}

	/**
	 * Returns a fresh action on every call, so values set on one do not carry over to the next
	 * navigation.
	 */
	@NonNull
	public static ActionSectorsFragmentToInstallationFragment actionSectorsFragmentToInstallationFragment(
	) {
		return new ActionSectorsFragmentToInstallationFragment();
	}

	public static class ActionSectorsFragmentToInstallationFragment implements NavDirections {
		/**
		 * Holds only the values set so far. A key is absent until its setter runs, and the
		 * Nullable setters may store null under a present key.
		 */
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionSectorsFragmentToInstallationFragment() {
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public ActionSectorsFragmentToInstallationFragment setSiteNum(int siteNum) {
			this.arguments.put("siteNum", siteNum);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public ActionSectorsFragmentToInstallationFragment setSectorNum(int sectorNum) {
			this.arguments.put("sectorNum", sectorNum);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public ActionSectorsFragmentToInstallationFragment setQRResponse(@Nullable QRScanResponse QRResponse) {
			this.arguments.put("QRResponse", QRResponse);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public ActionSectorsFragmentToInstallationFragment setSiteListResponse(@Nullable SiteListResponse SiteListResponse) {
			this.arguments.put("SiteListResponse", SiteListResponse);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("siteNum")) {
				int siteNum = (int) arguments.get("siteNum");
				__result.putInt("siteNum", siteNum);
			} else {
				// Unset ints default to -1, so a caller that only sets sectorNum, as the sectors
				// screen does, sends siteNum -1.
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
				// A null value takes the Parcelable branch, since casting null succeeds, so a
				// stored null is written as a null Parcelable.
				if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || QRResponse == null) {
					__result.putParcelable("QRResponse", Parcelable.class.cast(QRResponse));
				} else if (Serializable.class.isAssignableFrom(QRScanResponse.class)) {
					__result.putSerializable("QRResponse", Serializable.class.cast(QRResponse));
				} else {
					throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				// An unset response is written as a null value under its key, so the receiver
				// always finds the key.
				__result.putSerializable("QRResponse", null);
			}
			if (arguments.containsKey("SiteListResponse")) {
				SiteListResponse SiteListResponse = (SiteListResponse) arguments.get("SiteListResponse");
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

		/**
		 * Unboxes the stored Integer, so it throws NullPointerException when setSiteNum was never
		 * called; equals, hashCode and toString call it too and share that requirement.
		 */
		@SuppressWarnings("unchecked")
		public int getSiteNum() {
			return (int) arguments.get("siteNum");
		}

		/**
		 * Same rule as getSiteNum: sectorNum must have been set first.
		 */
		@SuppressWarnings("unchecked")
		public int getSectorNum() {
			return (int) arguments.get("sectorNum");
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

		@SuppressWarnings("unchecked")
		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionSectorsFragmentToInstallationFragment that = (ActionSectorsFragmentToInstallationFragment) object;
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
			if (getQRResponse() != null ? !getQRResponse().equals(that.getQRResponse()) : that.getQRResponse() != null) {
				return false;
			}
			if (arguments.containsKey("SiteListResponse") != that.arguments.containsKey("SiteListResponse")) {
				return false;
			}
			if (getSiteListResponse() != null ? !getSiteListResponse().equals(that.getSiteListResponse()) : that.getSiteListResponse() != null) {
				return false;
			}
			// Both sides return the same constant, so after the class check this test always
			// passes.
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + getSiteNum();
			result = 31 * result + getSectorNum();
			result = 31 * result + (getQRResponse() != null ? getQRResponse().hashCode() : 0);
			result = 31 * result + (getSiteListResponse() != null ? getSiteListResponse().hashCode() : 0);
			// Example: siteNum 2, sectorNum 5 and both responses null give 33, 1028, 31868 and
			// 987908, then 30625148 plus the action id.
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionSectorsFragmentToInstallationFragment(actionId=" + getActionId() + "){"
				+ "siteNum=" + getSiteNum()
				+ ", sectorNum=" + getSectorNum()
				+ ", QRResponse=" + getQRResponse()
				+ ", SiteListResponse=" + getSiteListResponse()
				+ "}";
		}

		/**
		 * Returns the fixed navigation resource id that the NavController resolves to the
		 * installation destination.
		 */
		@Override
		public int getActionId() {
			return R.id.action_sectorsFragment_to_installationFragment;
		}
	}
}
