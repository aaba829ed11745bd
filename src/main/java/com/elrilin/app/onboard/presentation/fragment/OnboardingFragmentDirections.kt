/*
 * Supplies the argument-free action from the first onboarding screen into the onboarding flow,
 * used by Start on its non-subscribe paths.
 */
package com.elrilin.app.onboard.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class OnboardingFragmentDirections private constructor() {
  companion object {
    public fun actionOnboardToOnboardingFlow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboard_to_onboarding_flow)
  }
}
