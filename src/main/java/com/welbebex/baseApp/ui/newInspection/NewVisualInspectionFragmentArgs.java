/*
 * Typed wrapper for the single nullable navigation argument "QRResponse" of the new-inspection
 * screen, kept in a raw HashMap keyed by argument name. fromBundle reads it from a Bundle and
 * toBundle writes it back, choosing Parcelable or Serializable storage from QRScanResponse's
 * declared type. Builder either starts empty or copies an existing instance's map, and build
 * copies the map again into a new instance. equals compares key presence and the response value,
 * while hashCode uses only the value.
 */
package com.welbebex.baseApp.ui.newInspection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.welbebex.baseApp.dto.qRScan.QRScanResponse;

import java.io.Serializable;
import java.util.HashMap;

public class NewVisualInspectionFragmentArgs implements NavArgs {
  /**
   * Whether the "QRResponse" key is present matters, not just its value: equals and toBundle both
   * test containsKey.
   */
  private final HashMap arguments = new HashMap();

  private NewVisualInspectionFragmentArgs() {
  }

  private NewVisualInspectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewVisualInspectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewVisualInspectionFragmentArgs __result = new NewVisualInspectionFragmentArgs();
    // Set so that app classes stored in the bundle can be unmarshalled with the right class
    // loader.
    bundle.setClassLoader(NewVisualInspectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("QRResponse")) {
      // The test is on the declared class, not the stored value; if QRScanResponse implemented
      // neither interface, any bundle with the key would throw.
      if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || Serializable.class.isAssignableFrom(QRScanResponse.class)) {
        QRScanResponse QRResponse = (QRScanResponse) bundle.get("QRResponse");
        __result.arguments.put("QRResponse", QRResponse);
      } else {
        throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as null, so the result reports the key as present and
      // getQRResponse returns null.
      __result.arguments.put("QRResponse", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public QRScanResponse getQRResponse() {
    return (QRScanResponse) arguments.get("QRResponse");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("QRResponse")) {
      QRScanResponse QRResponse = (QRScanResponse) arguments.get("QRResponse");
      // A null value always takes the Parcelable branch, writing a null Parcelable whatever the
      // declared type.
      if (Parcelable.class.isAssignableFrom(QRScanResponse.class) || QRResponse == null) {
        __result.putParcelable("QRResponse", (Parcelable) Parcelable.class.cast(QRResponse));
      } else if (Serializable.class.isAssignableFrom(QRScanResponse.class)) {
        __result.putSerializable("QRResponse", (Serializable) Serializable.class.cast(QRResponse));
      } else {
        throw new UnsupportedOperationException(QRScanResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for instances built with a Builder whose setQRResponse was never called; null
      // is still written under the key.
      __result.putSerializable("QRResponse", null);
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
    NewVisualInspectionFragmentArgs that = (NewVisualInspectionFragmentArgs) object;
    // An empty Builder().build() result and a fromBundle result on an empty bundle both return
    // null from getQRResponse, yet are not equal because only the latter has the key.
    if (arguments.containsKey("QRResponse") != that.arguments.containsKey("QRResponse")) {
      return false;
    }
    // Null-safe value comparison: two null responses match, and a null versus non-null one does
    // not.
    if (getQRResponse() != null ? !getQRResponse().equals(that.getQRResponse()) : that.getQRResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a null response hashes to 31 and any other to 31 plus the response's hash.
    result = 31 * result + (getQRResponse() != null ? getQRResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewVisualInspectionFragmentArgs{"
        + "QRResponse=" + getQRResponse()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map, so setter calls on the builder leave the original instance unchanged.
     */
    public Builder(NewVisualInspectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public NewVisualInspectionFragmentArgs build() {
      // The constructor copies the map, so reusing the builder after build does not alter
      // instances already built.
      NewVisualInspectionFragmentArgs result = new NewVisualInspectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQRResponse(@Nullable QRScanResponse QRResponse) {
      this.arguments.put("QRResponse", QRResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QRScanResponse getQRResponse() {
      return (QRScanResponse) arguments.get("QRResponse");
    }
  }
}
