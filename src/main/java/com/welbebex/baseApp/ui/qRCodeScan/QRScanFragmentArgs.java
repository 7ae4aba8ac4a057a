/*
 * Carries one navigation argument, the Enums.IntentType stored under the key "Intent", between a
 * Bundle and typed code. fromBundle reads it, using NONE when the key is absent and rejecting an
 * explicit null. toBundle writes it back, and the Builder fills the same map by hand. equals and
 * hashCode work on the stored map, so whether the key is present counts as well as its value.
 */
package com.welbebex.baseApp.ui.qRCodeScan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welbebex.baseApp.helpers.Enums;

import java.io.Serializable;
import java.util.HashMap;

public class QRScanFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; the only key used is "Intent".
   */
  private final HashMap arguments = new HashMap();

  private QRScanFragmentArgs() {
  }

  private QRScanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static QRScanFragmentArgs fromBundle(Bundle bundle) {
    QRScanFragmentArgs __result = new QRScanFragmentArgs();
    // Setting the class loader lets the bundle resolve the stored value when the bundle was
    // restored from a parcel.
    bundle.setClassLoader(QRScanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Intent")) {
      // If IntentType is an enum it is Serializable by the language, so this check passes and the
      // exception below is not reached.
      if (Parcelable.class.isAssignableFrom(Enums.IntentType.class) || Serializable.class.isAssignableFrom(Enums.IntentType.class)) {
        Enums.IntentType intent = (Enums.IntentType) bundle.get("Intent");
        if (intent == null) {
          throw new IllegalArgumentException("Argument \"Intent\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("Intent", intent);
      } else {
        throw new UnsupportedOperationException(Enums.IntentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is stored as NONE, so getIntent on args made by fromBundle never returns
      // null.
      __result.arguments.put("Intent", Enums.IntentType.NONE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Enums.IntentType getIntent() {
    return (Enums.IntentType) arguments.get("Intent");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("Intent")) {
      Enums.IntentType intent = (Enums.IntentType) arguments.get("Intent");
      // A non-null value takes the Serializable branch unless IntentType also implements
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(Enums.IntentType.class) || intent == null) {
        __result.putParcelable("Intent", (Parcelable) Parcelable.class.cast(intent));
      } else if (Serializable.class.isAssignableFrom(Enums.IntentType.class)) {
        __result.putSerializable("Intent", (Serializable) Serializable.class.cast(intent));
      } else {
        throw new UnsupportedOperationException(Enums.IntentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached for args built by a Builder that never called setIntent; the bundle still receives
      // NONE.
      __result.putSerializable("Intent", Enums.IntentType.NONE);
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
    QRScanFragmentArgs that = (QRScanFragmentArgs) object;
    // Key presence is compared first, so a Builder result without "Intent" is unequal to one
    // holding NONE, although both produce the same bundle.
    if (arguments.containsKey("Intent") != that.arguments.containsKey("Intent")) {
      return false;
    }
    if (getIntent() != null ? !getIntent().equals(that.getIntent()) : that.getIntent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no stored intent the hash is 31 * 1 + 0 = 31.
    result = 31 * result + (getIntent() != null ? getIntent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QRScanFragmentArgs{"
        + "Intent=" + getIntent()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(QRScanFragmentArgs original) {
      // Copies the original's entries, so the builder can change values without touching the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public QRScanFragmentArgs build() {
      // The new instance copies the builder's map, so later setIntent calls on the builder do not
      // change it.
      QRScanFragmentArgs result = new QRScanFragmentArgs(arguments);
      return result;
    }

    public Builder setIntent(Enums.IntentType Intent) {
      if (Intent == null) {
        // Null is rejected here as in fromBundle; pass NONE to mean no intent.
        throw new IllegalArgumentException("Argument \"Intent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Intent", Intent);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Enums.IntentType getIntent() {
      return (Enums.IntentType) arguments.get("Intent");
    }
  }
}
