/*
 * Supplies a single NavDirections with no arguments for the action_pin_code_to_select_kid action
 * id, through a companion factory so callers need no instance.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class PairCodeFragmentDirections {
  companion object {
    fun actionPinCodeToSelectKid(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pin_code_to_select_kid)
  }
}
