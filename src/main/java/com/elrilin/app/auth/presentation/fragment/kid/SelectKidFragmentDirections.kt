/*
 * Builds the navigation directions that leave the kid-selection screen: one carries a kid id and a
 * device name to the child-device step, and the other carries no arguments.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class SelectKidFragmentDirections private constructor() {
  private data class ActionSelectKidToChildDevice(
    val kidId: Int,
    val deviceName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_select_kid_to_child_device

    /**
     * Built fresh on each read; the destination has to read kidId as an Int and deviceName as a
     * String under these exact keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("kidId", this.kidId)
        result.putString("deviceName", this.deviceName)
        return result
      }
  }

  public companion object {
    public fun actionSelectKidToChildDevice(kidId: Int, deviceName: String): NavDirections =
        ActionSelectKidToChildDevice(kidId, deviceName)

    public fun actionSelectKidToSelectUser(): NavDirections =
        ActionOnlyNavDirections(R.id.action_select_kid_to_select_user)
  }
}
