/*
 * Static factories that wrap navigation-graph action ids from the more screen in
 * ActionOnlyNavDirections, which carry no arguments. MoreFragment only uses the login action.
 */
package com.welbebex.baseApp.ui.more;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welbebex.baseApp.R;

public class MoreFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private MoreFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMoreFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToDevicesFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_devicesFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToCustomerFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_customerFragment);
  }
}
