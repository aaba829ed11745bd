/*
 * Creates the three navigation requests available from the parent permissions screen. Two go
 * through ActionOnlyNavDirections and carry no arguments. Only the setup-wizard request carries
 * data: two booleans that default to false and are written into a fresh Bundle on each read of
 * arguments.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class ParentPermissionsFragmentDirections private constructor() {
  data class ActionParentPermissionFragmentToSetupWizard(
    public val isChildDetail: Boolean = false,
    public val isFromCongratulationsParentScreen: Boolean = false
  ) : NavDirections {
    override public val actionId: Int = R.id.action_parent_permission_fragment_to_setup_wizard

    override public val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Both flags are always written, so the receiver sees false, not a missing key, when the
        // defaults are kept.
        result.putBoolean("isChildDetail", this.isChildDetail)
        result.putBoolean("isFromCongratulationsParentScreen",
            this.isFromCongratulationsParentScreen)
        return result
      }
  }

  public companion object {
    /**
     * Carries only the action id, so the congratulations destination receives an empty argument
     * Bundle.
     */
    public fun actionParentPermissionFragmentToCongratulationsParentForDeviceSetup():
        NavDirections = ActionOnlyNavDirections(R.id.action_parent_permission_fragment_to_congratulations_parent_for_device_setup)

    public
        fun actionParentPermissionFragmentToSetupWizard(isChildDetail: Boolean = false,
        isFromCongratulationsParentScreen: Boolean = false): NavDirections =
        ActionParentPermissionFragmentToSetupWizard(isChildDetail,
        isFromCongratulationsParentScreen)

    public fun actionParentPermissionFragmentToNavSetRules(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parent_permission_fragment_to_nav_set_rules)
  }
}
