package com.elrilin.app.auth.presentation.fragment.common

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the new-password screen: the token that the verification screen hands
 * on (VerificationFragmentDirections.actionVerificationToNewPassword). Missing from the first
 * commit; written in the form of VerificationFragmentArgs.
 */
data class NewPasswordFragmentArgs(
    val token: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPasswordFragmentArgs {
            bundle.classLoader = NewPasswordFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("token")) {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return NewPasswordFragmentArgs(
                bundle.getString("token")
                    ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
