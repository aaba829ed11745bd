/*
 * Builds the NavDirections for each navigation action that leaves the login screen. The
 * terms-and-conditions action carries a title string and a terms flag as arguments. Every other
 * action wraps only its resource ID in an ActionOnlyNavDirections with no arguments.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginToTermsAndCondition(
    public val title: String = "true",
    public val isTermsAndCondition: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_to_terms_and_condition

    /**
     * A new Bundle is built on each read, under the keys "title" and "isTermsAndCondition". The
     * destination must read its arguments under these same keys.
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
    /**
     * Both defaults match the data class defaults, so a call with no arguments passes the title
     * "true" and the flag true.
     */
    public fun actionLoginToTermsAndCondition(title: String = "true", isTermsAndCondition: Boolean =
        true): NavDirections = ActionLoginToTermsAndCondition(title, isTermsAndCondition)

    public fun actionLoginToForgotPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_forgot_password)

    public fun actionLoginToEnterCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_enterCode)

    public fun actionLoginToCreatePinCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_create_pin_code)

    public fun actionSignupFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_signup_flow)
  }
}
