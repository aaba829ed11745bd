/*
 * Builds the navigation actions that leave the add-child screen. Each companion factory wraps its
 * arguments in a private data class. That class's actionId names the graph action, and its
 * arguments getter packs the values under fixed string keys. The keys for the add-device action
 * are the ones AddDeviceFragmentArgs.fromBundle reads back, so renaming one on either side makes
 * the receiver fall back to its default.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

public class AddChildFragmentDirections private constructor() {
  public companion object {
    public fun actionAddChildToAddDevice(
      isDeviceAdded: Boolean = false,
      kidData: String = "",
      isDeviceDetail: Boolean = false,
    ): NavDirections = ActionAddChildToAddDevice(isDeviceAdded, kidData, isDeviceDetail)

    public fun actionAddChildToGettingStarted(isDeviceAdded: Boolean = false, isChild: Boolean =
        false): NavDirections = ActionAddChildToGettingStarted(isDeviceAdded, isChild)
  }

  /**
   * Being a data class, two actions with equal flags and kidData compare equal.
   */
  private data class ActionAddChildToAddDevice(
    public val isDeviceAdded: Boolean = false,
    public val kidData: String = "",
    public val isDeviceDetail: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_add_child_to_add_device

    /**
     * A new Bundle is built on every read, so changing the returned Bundle never alters this
     * action's fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAdded", this.isDeviceAdded)
        result.putString("kidData", this.kidData)
        result.putBoolean("isDeviceDetail", this.isDeviceDetail)
        return result
      }
  }

  private data class ActionAddChildToGettingStarted(
    public val isDeviceAdded: Boolean = false,
    public val isChild: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_add_child_to_getting_started

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDeviceAdded", this.isDeviceAdded)
        result.putBoolean("isChild", this.isChild)
        return result
      }
  }
}
