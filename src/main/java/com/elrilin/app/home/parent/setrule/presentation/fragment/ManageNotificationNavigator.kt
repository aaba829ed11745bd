/*
 * A no-argument callback that asks the fragment's NavController to follow the manage-notification
 * action, which carries no arguments.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.safeNavigate

internal class ManageNotificationNavigator(
    private val fragment: SetRuleFragment
) : () -> Unit {
    override fun invoke() {
        val controller = fragment.findNavController()
        controller.safeNavigate(
            SetRuleFragmentDirections.actionManageNotification(),
        )
    }
}
