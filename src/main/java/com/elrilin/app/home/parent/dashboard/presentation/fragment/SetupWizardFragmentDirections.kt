/*
 * Supplies the NavDirections used to leave the setup wizard and parent dashboard screens. Four
 * factories return ActionOnlyNavDirections with no arguments, and two return private data classes
 * that add an isFromSetupWizard flag to the Bundle. The private constructor means the companion
 * factories are the only way to get these directions.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class SetupWizardFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag compare equal, and callers see it only as
   * NavDirections.
   */
  private data class ActionKeystrokesMonitoring(
    public val isFromSetupWizard: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_keystrokes_monitoring

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and its key must match the argument name the
        // destination reads.
        val result = Bundle()
        result.putBoolean("isFromSetupWizard", this.isFromSetupWizard)
        return result
      }
  }

  private data class ActionScreenshots(
    public val isFromSetupWizard: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_screenshots

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromSetupWizard", this.isFromSetupWizard)
        return result
      }
  }

  public companion object {
    public fun actionParentDashboardToSetrule(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parent_dashboard_to_setrule)

    public fun actionLocationSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_location_settings)

    public fun actionSetupWizardFragmentToNavSetRules(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupWizardFragment_to_nav_set_rules)

    public fun actionSetupWizardFragmentToParentDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupWizardFragment_to_parentDashboardFragment)

    /**
     * Leaving out the argument sends isFromSetupWizard = false.
     */
    public fun actionKeystrokesMonitoring(isFromSetupWizard: Boolean = false): NavDirections =
        ActionKeystrokesMonitoring(isFromSetupWizard)

    public fun actionScreenshots(isFromSetupWizard: Boolean = false): NavDirections =
        ActionScreenshots(isFromSetupWizard)
  }
}
