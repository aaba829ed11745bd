/*
 * Builds the navigation actions that leave the splash screen. Three of them carry no arguments;
 * the action to the child device screen carries a kid id and a device name in its argument bundle.
 * Callers use the companion factories, since the private constructor and the private action class
 * keep instances from being made directly.
 */
package com.elrilin.app.onboard.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class SplashFragmentDirections private constructor() {
  /**
   * Being a data class, two of these actions are equal when their kid id and device name match.
   */
  private data class ActionSplashToChildDevice(
    public val kidId: Int,
    public val deviceName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splash_to_child_device

    /**
     * A new Bundle is built on every read, with the values under the keys kidId and deviceName.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val __result = Bundle()
        __result.putInt("kidId", this.kidId)
        __result.putString("deviceName", this.deviceName)
        return __result
      }
  }

  companion object {
    public fun actionChildLoginToSelectKid(): NavDirections =
        ActionOnlyNavDirections(R.id.action_child_login_to_select_kid)

    public fun actionSelectPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_select_permission)

    public fun actionSplashToChildDevice(kidId: Int, deviceName: String): NavDirections =
        ActionSplashToChildDevice(kidId, deviceName)

    public fun actionSplashToOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_onboarding)
  }
}
