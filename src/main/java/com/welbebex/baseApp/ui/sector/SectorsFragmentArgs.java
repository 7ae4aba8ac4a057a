/*
 * Holds the typed navigation arguments of the sectors screen: an int site number and a required
 * non-null site list response. Both are kept in one untyped map under the same keys used in the
 * Bundle. fromBundle checks and copies both values out of a Bundle, toBundle writes them back, and
 * the nested Builder assembles or edits a set before build copies its map into a new instance.
 * equals, hashCode and toString read the values through the getters.
 */
package com.welbebex.baseApp.ui.sector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;

import java.io.Serializable;
import java.util.HashMap;

public class SectorsFragmentArgs implements NavArgs {
	@SuppressWarnings("unchecked")
	private final HashMap arguments = new HashMap();
	private SectorsFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private SectorsFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}


	@NonNull
	public static SectorsFragmentArgs fromBundle(@NonNull Bundle bundle) {
		SectorsFragmentArgs __result = new SectorsFragmentArgs();
		// Setting the class loader lets the Bundle rebuild the response object from its stored
		// form when it is read.
		bundle.setClassLoader(SectorsFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("siteNum")) {
			int siteNum;
			siteNum = bundle.getInt("siteNum");
			__result.arguments.put("siteNum", siteNum);
		} else {
			throw new IllegalArgumentException("Required argument \"siteNum\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("SiteListResponse")) {
			SiteListResponse SiteListResponse;
			// This test depends only on the declared class, not on the stored value. A missing key
			// and a null value each raise IllegalArgumentException, so a returned instance always
			// holds both arguments.
			if (Parcelable.class.isAssignableFrom(SiteListResponse.class) || Serializable.class.isAssignableFrom(SiteListResponse.class)) {
				SiteListResponse = (SiteListResponse) bundle.get("SiteListResponse");
			} else {
				throw new UnsupportedOperationException(SiteListResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			if (SiteListResponse == null) {
				throw new IllegalArgumentException("Argument \"SiteListResponse\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("SiteListResponse", SiteListResponse);
		} else {
			throw new IllegalArgumentException("Required argument \"SiteListResponse\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	/**
	 * Every instance holds both keys, since fromBundle and both Builder constructors fill them, so
	 * this unboxing never meets a missing value.
	 */
	@SuppressWarnings("unchecked")
	public int getSiteNum() {
		return (int) arguments.get("siteNum");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SiteListResponse getSiteListResponse() {
		return (SiteListResponse) arguments.get("SiteListResponse");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("siteNum")) {
			int siteNum = (int) arguments.get("siteNum");
			__result.putInt("siteNum", siteNum);
		}
		if (arguments.containsKey("SiteListResponse")) {
			SiteListResponse SiteListResponse = (SiteListResponse) arguments.get("SiteListResponse");
			// A null response would take the Parcelable branch, but the value is non-null here
			// because every path that stores it rejects null.
			if (Parcelable.class.isAssignableFrom(SiteListResponse.class) || SiteListResponse == null) {
				__result.putParcelable("SiteListResponse", Parcelable.class.cast(SiteListResponse));
			} else if (Serializable.class.isAssignableFrom(SiteListResponse.class)) {
				__result.putSerializable("SiteListResponse", Serializable.class.cast(SiteListResponse));
			} else {
				throw new UnsupportedOperationException(SiteListResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __result;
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
		SectorsFragmentArgs that = (SectorsFragmentArgs) object;
		// Key presence is compared before the values; for this class both keys are always present,
		// so the value comparisons decide the result.
		if (arguments.containsKey("siteNum") != that.arguments.containsKey("siteNum")) {
			return false;
		}
		if (getSiteNum() != that.getSiteNum()) {
			return false;
		}
		if (arguments.containsKey("SiteListResponse") != that.arguments.containsKey("SiteListResponse")) {
			return false;
		}
		if (getSiteListResponse() != null ? !getSiteListResponse().equals(that.getSiteListResponse()) : that.getSiteListResponse() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: siteNum 3 and a response hashing to h give 31 * (31 * 1 + 3) + h = 1054 + h.
		result = 31 * result + getSiteNum();
		result = 31 * result + (getSiteListResponse() != null ? getSiteListResponse().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SectorsFragmentArgs{"
			+ "siteNum=" + getSiteNum()
			+ ", SiteListResponse=" + getSiteListResponse()
			+ "}";
	}

	/**
	 * Builder keeps its own map, and build copies it with putAll, so edits made after build do not
	 * change an instance already built.
	 */
	public static class Builder {
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		public Builder(@NonNull SectorsFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		/**
		 * Rejects a null response at once, even though the parameter is annotated non-null,
		 * because the annotation is not enforced at run time.
		 */
		public Builder(int siteNum, @NonNull SiteListResponse SiteListResponse) {
			//noinspection ConstantConditions
			if (SiteListResponse == null) {
				throw new IllegalArgumentException("Argument \"SiteListResponse\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("siteNum", siteNum);
			this.arguments.put("SiteListResponse", SiteListResponse);
		}

		@NonNull
		public SectorsFragmentArgs build() {
			SectorsFragmentArgs result = new SectorsFragmentArgs(arguments);
			return result;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setSiteNum(int siteNum) {
			this.arguments.put("siteNum", siteNum);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setSiteListResponse(@NonNull SiteListResponse SiteListResponse) {
			//noinspection ConstantConditions
			if (SiteListResponse == null) {
				throw new IllegalArgumentException("Argument \"SiteListResponse\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("SiteListResponse", SiteListResponse);
			return this;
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
	}
}
