/*
 * Supplies the argument-free navigation action that leads from the onboarding flow to signup.
 */
package com.elrilin.app.onboard.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class OnboardingFlowFragmentDirections private constructor() {
  companion object {
    public fun navigateToSignup(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_signup)
  }
}
