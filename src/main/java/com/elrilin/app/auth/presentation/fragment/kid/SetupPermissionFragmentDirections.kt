/*
 * Navigation directions holder with a private constructor; its single factory returns an
 * argument-free action to action_select_permission, which the continue button uses.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class SetupPermissionFragmentDirections private constructor() {
  companion object {
    public fun actionSelectPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_select_permission)
  }
}
