/*
 * Typed holder for the arguments the installation screen receives: two ints (siteNum, sectorNum)
 * and two optional objects (a QR scan response and a site list). fromBundle reads a Bundle into a
 * map and fills each missing key with a default, -1 or null, and the getters read values back from
 * that map. toBundle writes the map out again, and Builder assembles a new instance or copies an
 * existing one key by key. equals, hashCode and toString all go through the getters, so they see
 * the same defaults.
 */
package com.welbebex.baseApp.ui.installation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.dto.visualinspection.SiteListResponse;

import java.io.Serializable;
import java.util.HashMap;

public class InstallationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle key names. An instance made by fromBundle always holds all four
   * keys; one made by Builder holds only the keys that were set.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private InstallationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InstallationFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InstallationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InstallationFragmentArgs __result = new InstallationFragmentArgs();
    // The class loader is set so that custom Parcelable or Serializable values in the bundle can
    // be rebuilt when read.
    bundle.setClassLoader(InstallationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("siteNum")) {
      int siteNum;
      siteNum = bundle.getInt("siteNum");
      __result.arguments.put("siteNum", siteNum);
    } else {
      // -1 means "not given"; InstallationFragment compares sectorNum against -1 to detect exactly
      // this case.
      __result.arguments.put("siteNum", -1);
    }
    if (bundle.containsKey("sectorNum")) {
      int sectorNum;
      sectorNum = bundle.getInt("sectorNum");
      __result.arguments.put("sectorNum", sectorNum);
    } else {
      __result.arguments.put("sectorNum", -1);
    }
    if (bundle.containsKey("QRResponse")) {
      QRScanResponse QRResponse;
      // Run-time check that the declared type can travel in a Bundle; if it is neither Parcelable
      // nor Serializable, reading fails here with UnsupportedOperationException rather than with a
      // bad cast later.
      if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || Serializable.class.isAssignableFrom(QRScanResponse.class)) {
        QRResponse = (QRScanResponse) bundle.get("QRResponse");
      } else {
        throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("QRResponse", QRResponse);
    } else {
      // An explicit null entry keeps the key present, which matters because equals compares key
      // presence as well as values.
      __result.arguments.put("QRResponse", null);
    }
    if (bundle.containsKey("SiteListResponse")) {
      SiteListResponse SiteListResponse;
      if (Parcelable.class.isAssignableFrom(SiteListResponse.class) || Serializable.class.isAssignableFrom(SiteListResponse.class)) {
        SiteListResponse = (SiteListResponse) bundle.get("SiteListResponse");
      } else {
        throw new UnsupportedOperationException(SiteListResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("SiteListResponse", SiteListResponse);
    } else {
      __result.arguments.put("SiteListResponse", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSiteNum() {
    // Unboxes the stored Integer, so if siteNum was never put (possible with a Builder-made
    // instance) this throws NullPointerException; instances from fromBundle always have it.
    return (int) arguments.get("siteNum");
  }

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
  @NonNull
  public Bundle toBundle() {
    // Each key is written with the Bundle method that fits its kind. Keys absent from the map get
    // the same defaults fromBundle would produce, so writing with toBundle and reading back with
    // fromBundle gives equal values.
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
      // A null value passes this test through the null check and is stored with putParcelable as
      // null, since Class.cast returns null for null.
      if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || QRResponse == null) {
        __result.putParcelable("QRResponse", (Parcelable) Parcelable.class.cast(QRResponse));
      } else if (Serializable.class.isAssignableFrom(QRScanResponse.class)) {
        __result.putSerializable("QRResponse", (Serializable) Serializable.class.cast(QRResponse));
      } else {
        throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even when the key is absent from the map, a null entry is written so the bundle carries
      // every key.
      __result.putSerializable("QRResponse", null);
    }
    if (arguments.containsKey("SiteListResponse")) {
      SiteListResponse SiteListResponse = (SiteListResponse) arguments.get("SiteListResponse");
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InstallationFragmentArgs that = (InstallationFragmentArgs) object;
    // Key presence is compared before values, so two instances whose getters return equal results
    // but whose key sets differ are not equal.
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
    // Null-safe comparison: two nulls count as equal; otherwise the object's own equals decides.
    if (getQRResponse() != null ? !getQRResponse().equals(that.getQRResponse()) : that.getQRResponse() != null) {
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
    // 31-based hash over the getters. For siteNum 2, sectorNum -1 and both objects null:
    // 31*1+2=33, 31*33-1=1022, 31*1022=31682, 31*31682=982142.
    int result = 1;
    result = 31 * result + getSiteNum();
    result = 31 * result + getSectorNum();
    result = 31 * result + (getQRResponse() != null ? getQRResponse().hashCode() : 0);
    result = 31 * result + (getSiteListResponse() != null ? getSiteListResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InstallationFragmentArgs{"
        + "siteNum=" + getSiteNum()
        + ", sectorNum=" + getSectorNum()
        + ", QRResponse=" + getQRResponse()
        + ", SiteListResponse=" + getSiteListResponse()
        + "}";
  }

  /**
   * Mutable builder. The copy constructor takes every entry of an existing instance, and build
   * copies the map into a new instance, so setter calls made afterwards do not change an instance
   * already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(InstallationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InstallationFragmentArgs build() {
      InstallationFragmentArgs result = new InstallationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSiteNum(int siteNum) {
      this.arguments.put("siteNum", siteNum);
      return this;
    }

    @NonNull
    public Builder setSectorNum(int sectorNum) {
      this.arguments.put("sectorNum", sectorNum);
      return this;
    }

    @NonNull
    public Builder setQRResponse(@Nullable QRScanResponse QRResponse) {
      // Null is stored as a real entry, so the key counts as present afterwards.
      this.arguments.put("QRResponse", QRResponse);
      return this;
    }

    @NonNull
    public Builder setSiteListResponse(@Nullable SiteListResponse SiteListResponse) {
      this.arguments.put("SiteListResponse", SiteListResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSiteNum() {
      // Same unboxing rule as the outer getter: reading siteNum before it is set throws
      // NullPointerException.
      return (int) arguments.get("siteNum");
    }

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
  }
}
