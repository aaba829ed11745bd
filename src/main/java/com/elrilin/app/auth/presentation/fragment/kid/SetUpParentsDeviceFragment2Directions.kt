/*
 * Builds the second parent-device setup screen's navigation targets: each companion function wraps
 * one action id from R in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class SetUpParentsDeviceFragment2Directions private constructor() {
  public companion object {
    public fun actionParentSetupDeviceToChildLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parent_setup_device_to_child_login)

    public fun actionParentSetupDeviceToNoCreateAccountNow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parent_setup_device_to_no_create_account_now)
  }
}
