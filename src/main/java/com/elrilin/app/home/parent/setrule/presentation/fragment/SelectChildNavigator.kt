/*
 * A callback that navigates to the select-child action with the fixed isFrom value "copy_setting"
 * as its only argument; it reads no fragment state.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.safeNavigate

internal class SelectChildNavigator(
    private val fragment: SetRuleFragment
) : () -> Unit {
    override fun invoke() {
        val controller = fragment.findNavController()
        controller.safeNavigate(
            SetRuleFragmentDirections.actionSelectChild(
                isFrom = "copy_setting",
            ),
        )
    }
}
