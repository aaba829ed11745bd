/*
 * Provides the navigation action from the PIN entry screen to the recovery code screen; the action
 * carries no arguments, only its action id.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class EnterCodeFragmentDirections private constructor() {
    companion object {
        fun actionEnterCodeToRecoveryCode(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_enter_code_to_recovery_code)
        }
    }
}
