package com.elrilin.app.auth.presentation.fragment.common

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

/**
 * The new-password screen's way back to sign-in once the password is reset. Missing from the first
 * commit; written in the form of the other Directions classes.
 */
class NewPasswordFragmentDirections private constructor() {
    companion object {
        fun actionVerificationToSignIn(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verification_to_sign_in)
    }
}
