/*
 * Builds the argument-free navigation to the set-rule destination, so the returned directions
 * carry only the action id.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class SelectChildDeviceFragmentDirections private constructor() {
  companion object {
    fun actionToSetRule(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetRule)
  }
}
