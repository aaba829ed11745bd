/*
 * Builds a NavDirections object for each navigation action that leaves the set-rule screen.
 * Actions with arguments are private data classes whose arguments getter writes a new Bundle on
 * each read, keyed by argument name. Actions without arguments use ActionOnlyNavDirections with
 * just an action id. Callers reach all of these only through the companion factory functions,
 * because the outer constructor and the data classes are private.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SosNumbers
import java.io.Serializable

/**
 * Serves only as a namespace for the companion factories, and its private constructor keeps it
 * from being instantiated.
 */
@Suppress("NAME_SHADOWING")
public class SetRuleFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same kidId and kidDeviceId are equal and
   * share a hash code.
   */
  private data class ActionDefaultSettings(
    public val kidId: Int,
    public val kidDeviceId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_default_settings

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so edits to a returned Bundle never carry into later
        // reads.
        val result = Bundle()
        result.putInt("kidId", this.kidId)
        result.putInt("kidDeviceId", this.kidDeviceId)
        return result
      }
  }

  private data class ActionSosRules(
    public val kidId: Int,
    public val kidDeviceId: Int,
    public val sosNumber: SosNumbers?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sos_rules

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("kidId", this.kidId)
        result.putInt("kidDeviceId", this.kidDeviceId)
        // Picks the storage call from the runtime type of SosNumbers, trying Parcelable before
        // Serializable. If it is neither, no sosNumber key is written. A null sosNumber in a
        // matching branch still writes the key with a null value.
        if (Parcelable::class.java.isAssignableFrom(SosNumbers::class.java)) {
          result.putParcelable("sosNumber", this.sosNumber as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SosNumbers::class.java)) {
          result.putSerializable("sosNumber", this.sosNumber as Serializable?)
        }
        return result
      }
  }

  private data class ActionSelectChild(
    public val isFrom: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_select_child

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // isFrom is non-null, so the key always holds a string, for example "copy_setting" from
        // the select-child callback.
        result.putString("isFrom", this.isFrom)
        return result
      }
  }

  private data class ActionNavigationSetRulesFragmentToNavigationScreenshotFragmentFragment(
    public val isFromSetupWizard: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_set_rules_fragment_to_navigation_screenshot_fragment_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so an omitted argument reaches the Bundle as false rather
        // than as a missing key.
        result.putBoolean("isFromSetupWizard", this.isFromSetupWizard)
        return result
      }
  }

  /**
   * DeviceId and KidId keep their capitalised spelling in the Bundle keys, unlike kidId and
   * kidDeviceId in the other actions, and both default to 0.
   */
  private data class ActionNavigationSetRulesFragmentToNavigationTimeSuperVisionFragment(
    public val isFromParentNotificationScreen: Boolean = false,
    public val DeviceId: Int = 0,
    public val KidId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_set_rules_fragment_to_navigation_time_super_vision_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromParentNotificationScreen",
            this.isFromParentNotificationScreen)
        result.putInt("DeviceId", this.DeviceId)
        result.putInt("KidId", this.KidId)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface and creates a new object per call, which
   * keeps the concrete classes private.
   */
  public companion object {
    public fun actionDefaultSettings(kidId: Int, kidDeviceId: Int): NavDirections =
        ActionDefaultSettings(kidId, kidDeviceId)

    public fun actionSosRules(
      kidId: Int,
      kidDeviceId: Int,
      sosNumber: SosNumbers? = null,
    ): NavDirections = ActionSosRules(kidId, kidDeviceId, sosNumber)

    public fun actionSelectChild(isFrom: String): NavDirections = ActionSelectChild(isFrom)

    /**
     * This is an argument-free action: only the id is wrapped, and its arguments Bundle is empty.
     */
    public fun actionLocationSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_location_settings)

    public fun actionNavigationSetRulesFragmentToNavigationWebMonitoringFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_set_rules_fragment_to_navigation_web_monitoring_fragment)

    public fun actionNavigationSetRulesFragmentToNavigationAppsMonitoringFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_set_rules_fragment_to_navigation_apps_monitoring_fragment)

    public fun actionNavigationSetRulesFragmentToSetRulesCallAndSmsMonitoringFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_navigation_set_rules_fragment_to_setRulesCallAndSmsMonitoringFragment)

    public fun actionNavigationSetRulesFragmentToSetRulesKeyboardMonitoringFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_navigation_set_rules_fragment_to_setRulesKeyboardMonitoringFragment)

    public fun actionNavigationSetRulesFragmentToSetRulesVideoMonitoringFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_set_rules_fragment_to_setRulesVideoMonitoringFragment)

    public fun actionNavigationSetRulesFragmentToSetRulesGalleryMonitoring(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_set_rules_fragment_to_setRulesGalleryMonitoring)

    public fun actionNavigationSetRulesFragmentToNavigationNudityAndImage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_set_rules_fragment_to_navigation_nudity_and_image)

    public fun actionNavigationSetRulesFragmentToSetRulesSocialMediaCommunications(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_navigation_set_rules_fragment_to_setRulesSocialMediaCommunications)

    public fun actionNavigationSetRulesFragmentToNavigationScreenshotFragmentFragment(isFromSetupWizard: Boolean = false):
        NavDirections = ActionNavigationSetRulesFragmentToNavigationScreenshotFragmentFragment(isFromSetupWizard)

    /**
     * Parameters map by position, with deviceId before kidId. For example, passing only kidId = 7
     * by name yields isFromParentNotificationScreen=false, DeviceId=0, KidId=7.
     */
    public fun actionNavigationSetRulesFragmentToNavigationTimeSuperVisionFragment(isFromParentNotificationScreen: Boolean = false,
        deviceId: Int = 0, kidId: Int = 0): NavDirections =
        ActionNavigationSetRulesFragmentToNavigationTimeSuperVisionFragment(isFromParentNotificationScreen,
        deviceId, kidId)

    public fun actionManageNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manage_notification)
  }
}
