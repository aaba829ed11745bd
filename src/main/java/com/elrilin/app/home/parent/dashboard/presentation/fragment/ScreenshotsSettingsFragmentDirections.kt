/*
 * Exposes the screenshots settings screen's only outgoing navigation action, which targets
 * R.id.action_safe_zone and passes no arguments.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class ScreenshotsSettingsFragmentDirections {
  companion object {
    fun actionSafeZone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_safe_zone)
  }
}
