/*
 * Supplies the navigation action from the setup screen to child login.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class CompleteSetUpFirstFragmentDirections {
  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    fun actionCompleteTheSetupFirstToChildLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_complete_the_setup_first_to_child_login)
  }
}
