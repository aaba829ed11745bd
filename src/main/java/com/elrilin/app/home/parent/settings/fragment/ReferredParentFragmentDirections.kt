/*
 * Gives the argument-free navigation action to the add-device destination. The private constructor
 * makes the companion function the only entry point.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class ReferredParentFragmentDirections private constructor() {
  companion object {
    fun actionAddChildToAddDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_add_child_to_add_device)
  }
}
