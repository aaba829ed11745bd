/*
 * Builds the navigation directions for leaving the call and SMS monitoring screen; each factory
 * wraps a fixed action id and passes no arguments.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

public class CallAndSmsMonitoringFragmentDirections {
  public companion object {
    /**
     * Each call returns a new directions object that leads to the contacts-to-monitor screen.
     */
    public fun actionSetRulesCallAndSmsMonitoringFragmentToSetRulesContactsToMonitorFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_setRulesCallAndSmsMonitoringFragment_to_setRulesContactsToMonitorFragment)

    public
        /**
         * Leads to the screen for allowing or blocking calls.
         */
        fun actionSetRulesCallAndSmsMonitoringFragmentToSetRulesAllowBlockCallsFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_setRulesCallAndSmsMonitoringFragment_to_setRulesAllowBlockCallsFragment)
  }
}
