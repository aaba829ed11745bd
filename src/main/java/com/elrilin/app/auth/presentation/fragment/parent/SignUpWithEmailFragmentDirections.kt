/*
 * Builds the navigation actions that leave the email sign-up screen: two argument-free actions
 * wrapped in ActionOnlyNavDirections, and one terms-and-conditions action carrying a title string
 * and a flag, all obtained through the companion functions.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

public class SignUpWithEmailFragmentDirections {
    public class TermsAndConditionAction(
        public val title: String = "true",
        public val isTermsAndCondition: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_signUp_to_terms_and_condition

        override val arguments: Bundle
            get() {
                // Creates a new Bundle on each read; the keys "title" and "isTermsAndCondition"
                // must match the argument names the destination reads.
                val result = Bundle()
                result.putString("title", this.title)
                result.putBoolean("isTermsAndCondition", this.isTermsAndCondition)
                return result
            }

        /**
         * Two actions are equal only when both title and flag match; the action id is a constant,
         * so it is left out.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TermsAndConditionAction) return false

            if (title != other.title) return false
            if (isTermsAndCondition != other.isTermsAndCondition) return false

            return true
        }

        /**
         * Combines the title hash and flag hash with the usual multiplier 31, consistent with
         * equals.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + isTermsAndCondition.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSignUpToTermsAndCondition(title=$title, isTermsAndCondition=$isTermsAndCondition)"
        }
    }

    public companion object {
        public fun actionSignUpToCreatePinCode(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUp_to_create_pin_code)

        public fun actionSignUpToTermsAndCondition(title: String = "true", isTermsAndCondition: Boolean = true):
            NavDirections = TermsAndConditionAction(title, isTermsAndCondition)

        public fun actionSignupToLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signup_to_login)
    }
}
