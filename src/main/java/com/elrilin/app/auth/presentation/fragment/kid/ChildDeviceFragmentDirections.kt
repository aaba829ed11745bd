/*
 * Provides the setup-permission navigation action from the child device screen, which carries no
 * arguments and so needs only its action id.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

public class ChildDeviceFragmentDirections {
  public companion object {
    public fun actionSetupPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setup_permission)
  }
}
