/*
 * Describes the three moves out of the visual inspection screen for the NavController: to the
 * results list, to the QR scanner and to login. Login needs no arguments, so it is a plain
 * ActionOnlyNavDirections. The other two keep their arguments in a HashMap, and getArguments turns
 * the map into a Bundle under the same keys when navigation happens. Setters return this, so a
 * caller creates the action through the static factory, sets its arguments and then passes the
 * action to navigate.
 */
package com.welbebex.baseApp.ui.inspection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult;
import com.welbebex.baseApp.helpers.Enums.IntentType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The constructor is private, so instances come only from the static factories.
 */
public class VisualInspectionFragmentDirections {
  private VisualInspectionFragmentDirections() {
  }

  @NonNull
  public static ActionVisualInspectionFragmentToVisualInspectionResultsFragment actionVisualInspectionFragmentToVisualInspectionResultsFragment(
      ) {
    return new ActionVisualInspectionFragmentToVisualInspectionResultsFragment();
  }

  @NonNull
  public static ActionVisualInspectionFragmentToQRScanFragment actionVisualInspectionFragmentToQRScanFragment(
      ) {
    return new ActionVisualInspectionFragmentToQRScanFragment();
  }

  @NonNull
  public static NavDirections actionVisualInspectionFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_visualInspectionFragment_to_loginFragment);
  }

  public static class ActionVisualInspectionFragmentToVisualInspectionResultsFragment implements NavDirections {
    /**
     * Whether a key is present tells "never set" apart from "set to null", and both getArguments
     * and equals look at that.
     */
    private final HashMap arguments = new HashMap();

    private ActionVisualInspectionFragmentToVisualInspectionResultsFragment() {
    }

    @NonNull
    public ActionVisualInspectionFragmentToVisualInspectionResultsFragment setResultList(
        @Nullable VisualInspectionResult[] resultList) {
      // Stores the array reference itself; no copy is made.
      this.arguments.put("resultList", resultList);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When setResultList was never called, "resultList" is still written as null, so the Bundle
      // always holds the key.
      if (arguments.containsKey("resultList")) {
        VisualInspectionResult[] resultList = (VisualInspectionResult[]) arguments.get("resultList");
        // The array is passed on as it is, which relies on VisualInspectionResult being
        // Parcelable.
        __result.putParcelableArray("resultList", (Parcelable[])resultList);
      } else {
        __result.putParcelableArray("resultList", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_visualInspectionFragment_to_visualInspectionResultsFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public VisualInspectionResult[] getResultList() {
      return (VisualInspectionResult[]) arguments.get("resultList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVisualInspectionFragmentToVisualInspectionResultsFragment that = (ActionVisualInspectionFragmentToVisualInspectionResultsFragment) object;
      if (arguments.containsKey("resultList") != that.arguments.containsKey("resultList")) {
        return false;
      }
      // Arrays are compared with equals, which is identity. Two actions holding distinct arrays
      // with equal contents are unequal, although hashCode gives them the same value.
      if (getResultList() != null ? !getResultList().equals(that.getResultList()) : that.getResultList() != null) {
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
      // Arrays.hashCode(null) is 0, so an action without a list hashes to 31 * (31 * 1 + 0) +
      // actionId, that is 961 + actionId.
      result = 31 * result + Arrays.hashCode(getResultList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVisualInspectionFragmentToVisualInspectionResultsFragment(actionId=" + getActionId() + "){"
          + "resultList=" + getResultList()
          + "}";
    }
  }

  public static class ActionVisualInspectionFragmentToQRScanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVisualInspectionFragmentToQRScanFragment() {
    }

    @NonNull
    public ActionVisualInspectionFragmentToQRScanFragment setIntent(@NonNull IntentType Intent) {
      // The @NonNull annotation alone does not stop a null at run time, so a null is rejected
      // here.
      if (Intent == null) {
        throw new IllegalArgumentException("Argument \"Intent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Intent", Intent);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("Intent")) {
        IntentType Intent = (IntentType) arguments.get("Intent");
        // The enum goes in as a Parcelable if IntentType implements Parcelable, or when the value
        // is null. Otherwise it goes in as a Serializable, which every Java enum is. The exception
        // branch is only reached by a type that is neither.
        if (Parcelable.class.isAssignableFrom(IntentType.class) || Intent == null) {
          __result.putParcelable("Intent", (Parcelable) Parcelable.class.cast(Intent));
        } else if (Serializable.class.isAssignableFrom(IntentType.class)) {
          __result.putSerializable("Intent", (Serializable) Serializable.class.cast(Intent));
        } else {
          throw new UnsupportedOperationException(IntentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setIntent the destination receives IntentType.NONE.
        __result.putSerializable("Intent", IntentType.NONE);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_visualInspectionFragment_to_QRScanFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public IntentType getIntent() {
      // Reads only the map, so it returns null when setIntent was never called, even though
      // getArguments supplies NONE in that case.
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
      ActionVisualInspectionFragmentToQRScanFragment that = (ActionVisualInspectionFragmentToQRScanFragment) object;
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
      // A missing value contributes 0, so the result is 961 + actionId, the same as an action
      // whose value is absent.
      result = 31 * result + (getIntent() != null ? getIntent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVisualInspectionFragmentToQRScanFragment(actionId=" + getActionId() + "){"
          + "Intent=" + getIntent()
          + "}";
    }
  }
}
