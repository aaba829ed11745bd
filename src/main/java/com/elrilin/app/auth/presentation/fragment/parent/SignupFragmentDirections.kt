/*
 * Builds NavDirections for the navigation actions out of the signup screen. Actions without
 * arguments come back as ActionOnlyNavDirections. The two actions that carry arguments are data
 * classes, and their arguments getter packs each field into a Bundle under a key named after that
 * field. The companion functions are the entry points, since the constructor is private.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class SignupFragmentDirections private constructor() {

  data class SubscribeFragment(
    val isFromPromotions: Boolean = false
  ) : NavDirections {

    /**
     * The destination id itself serves as actionId; the navigation library accepts either a
     * destination or an action id here.
     */
    override val actionId: Int = R.id.subscribeFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing one result never affects the directions
        // object.
        val result = Bundle()
        result.putBoolean("isFromPromotions", this.isFromPromotions)
        return result
      }
  }

  data class ActionSignUpToTermsAndCondition(
    val title: String = "true",
    val isTermsAndCondition: Boolean = true
  ) : NavDirections {

    override val actionId: Int = R.id.action_signUp_to_terms_and_condition

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // For example, actionSignUpToTermsAndCondition() with no arguments yields title "true" and
        // isTermsAndCondition true.
        result.putString("title", this.title)
        result.putBoolean("isTermsAndCondition", this.isTermsAndCondition)
        return result
      }
  }

  companion object {
    fun actionSignUpToCreatePinCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUp_to_create_pin_code)

    fun actionSignupToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_signup_to_login)

    fun actionSignupFragmentToSignupWithEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupFragment_to_signupWithEmailFragment)

    /**
     * When called with no argument, isFromPromotions is false.
     */
    fun subscribeFragment(isFromPromotions: Boolean = false): NavDirections =
        SubscribeFragment(isFromPromotions)

    fun actionSignUpToTermsAndCondition(title: String = "true", isTermsAndCondition: Boolean =
        true): NavDirections = ActionSignUpToTermsAndCondition(title, isTermsAndCondition)
  }
}
