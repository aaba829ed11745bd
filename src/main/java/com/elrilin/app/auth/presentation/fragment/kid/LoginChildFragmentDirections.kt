/*
 * Creates the navigation directions for the child login screen; each companion function returns
 * NavDirections for one action id in the nav graph. Only the terms action carries arguments,
 * packed into a Bundle under the keys title and isTermsAndCondition. The other actions use
 * ActionOnlyNavDirections with no arguments.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class LoginChildFragmentDirections private constructor() {
  /**
   * Defaults are the string true for title and true for the flag. Both call sites in the login
   * fragment pass both values explicitly.
   */
  private data class ActionChildLoginToTermsAndCondition(
    public val title: String = "true",
    public val isTermsAndCondition: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_child_login_to_terms_and_condition

    /**
     * A new Bundle is built on every read, so callers never share or change one instance.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putBoolean("isTermsAndCondition", this.isTermsAndCondition)
        return result
      }
  }

  public companion object {
    public fun actionChildLoginToTermsAndCondition(title: String = "true", isTermsAndCondition:
        Boolean = true): NavDirections = ActionChildLoginToTermsAndCondition(title,
        isTermsAndCondition)

    public fun actionChildLoginToSelectKid(): NavDirections =
        ActionOnlyNavDirections(R.id.action_child_login_to_select_kid)

    public fun actionChildLoginToPairCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_child_login_to_pair_code)

    public fun actionPinCodeToSelectKid(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pin_code_to_select_kid)

    public fun actionLoginToForgotPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_forgot_password)
  }
}
