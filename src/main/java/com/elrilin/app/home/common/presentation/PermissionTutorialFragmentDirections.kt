/*
 * Offers a navigation action with no arguments that leads from the tutorial screen to the
 * permission destination; the class itself cannot be instantiated.
 */
package com.elrilin.app.home.common.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class PermissionTutorialFragmentDirections private constructor() {
    companion object {
        fun actionTutorialToPermission(): NavDirections =
                ActionOnlyNavDirections(R.id.action_tutorial_to_permission)
    }
}
