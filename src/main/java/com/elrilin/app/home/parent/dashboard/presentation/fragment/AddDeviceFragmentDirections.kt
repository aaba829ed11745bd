/*
 * Builds the navigation actions that leave the add-device screen. The permissions action forwards
 * the same three values, under the same keys, that AddDeviceFragmentArgs reads. The setup-wizard
 * action sends two other flags. The set-rules action carries only its id. Each factory call
 * returns a new immutable object, and its Bundle is rebuilt each time arguments is read.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

public class AddDeviceFragmentDirections private constructor() {
  public companion object {
    public fun actionAddDeviceToFragmentParentPermissions(
      isDeviceAdded: Boolean = false,
      kidData: String = "",
      isDeviceDetail: Boolean = false,
    ): NavDirections = ActionAddDeviceToFragmentParentPermissions(isDeviceAdded, kidData,
        isDeviceDetail)

    public fun actionAddDeviceToSetupWizard(isChildDetail: Boolean = false,
        isFromCongratulationsParentScreen: Boolean = false): NavDirections =
        ActionAddDeviceToSetupWizard(isChildDetail, isFromCongratulationsParentScreen)

    /**
     * With no arguments, ActionOnlyNavDirections supplies the id and an empty Bundle, so no
     * private class is needed.
     */
    public fun actionAddDeviceToNavSetRules(): NavDirections =
        ActionOnlyNavDirections(R.id.action_add_device_to_nav_set_rules)
  }

  private data class ActionAddDeviceToFragmentParentPermissions(
    public val isDeviceAdded: Boolean = false,
    public val kidData: String = "",
    public val isDeviceDetail: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_add_device_to_fragment_parent_permissions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAdded", this.isDeviceAdded)
        result.putString("kidData", this.kidData)
        result.putBoolean("isDeviceDetail", this.isDeviceDetail)
        return result
      }
  }

  /**
   * These two flags travel under keys that match the property names exactly, and the receiving
   * side looks values up by those strings.
   */
  private data class ActionAddDeviceToSetupWizard(
    public val isChildDetail: Boolean = false,
    public val isFromCongratulationsParentScreen: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_add_device_to_setup_wizard

    /**
     * Both flags are always written, including false, so the receiver sees them as present.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isChildDetail", this.isChildDetail)
        result.putBoolean("isFromCongratulationsParentScreen",
            this.isFromCongratulationsParentScreen)
        return result
      }
  }
}
