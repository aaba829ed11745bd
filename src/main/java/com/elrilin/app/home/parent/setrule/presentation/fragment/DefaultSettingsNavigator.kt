/*
 * Callback that navigates from the set-rule fragment to the default-settings action, passing the
 * fragment's kidId and kidDeviceId.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.safeNavigate

internal class DefaultSettingsNavigator(
    private val fragment: SetRuleFragment
) : () -> Unit {
    override fun invoke() {
        val controller = fragment.findNavController()
        // Both ids are read when invoked, not when the navigator is built.
        controller.safeNavigate(
            SetRuleFragmentDirections.actionDefaultSettings(
                fragment.kidId,
                fragment.kidDeviceId,
            ),
        )
    }
}
