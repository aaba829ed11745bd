/*
 * Builds the navigation action from the forgot-password screen to verification. The token and
 * email travel in a Bundle under the keys "token" and "email", so the destination must read them
 * by those names.
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

class ForgotPasswordDirections private constructor() {
    private data class ActionForgotPasswordToVerification(val token: String, val email: String) :
        NavDirections {
        override val actionId: Int = R.id.action_forgot_password_to_verification

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments.
                val result = Bundle()
                result.putString("token", this.token)
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        fun actionForgotPasswordToVerification(token: String, email: String):
                NavDirections = ActionForgotPasswordToVerification(token, email)
    }
}
