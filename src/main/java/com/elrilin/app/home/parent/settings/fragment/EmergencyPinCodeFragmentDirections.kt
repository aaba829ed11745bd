/*
 * Provides the only navigation request from this screen, an argument-free action that the private
 * constructor keeps behind the companion factory.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class EmergencyPinCodeFragmentDirections private constructor() {
    companion object {
        fun actionAddChildToAddDevice(): NavDirections =
            ActionOnlyNavDirections(R.id.action_add_child_to_add_device)

    }
}
