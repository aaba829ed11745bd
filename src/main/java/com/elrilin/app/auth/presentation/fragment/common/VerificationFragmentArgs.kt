/*
 * Holds the token and email passed to the verification screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "token" and "email". Neither argument has a default,
 * so both readers throw IllegalArgumentException when either key is missing or holds null.
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields are non-null and have no defaults, so every caller must supply each one.
 */
data class VerificationFragmentArgs(
    val token: String,
    val email: String
) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads, so fromBundle(args.toBundle()) gives an object
     * equal to args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("token", this.token)
        result.putString("email", this.email)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["token"] = this.token
        result["email"] = this.email
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
            bundle.classLoader = VerificationFragmentArgs::class.java.classLoader
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return VerificationFragmentArgs(__token, __email)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerificationFragmentArgs {
            // Applies the same two checks as fromBundle to the SavedStateHandle entries, in the
            // same order with token first, so a missing token is reported even when email is also
            // missing.
            val __token : String?
            if (savedStateHandle.contains("token")) {
                __token = savedStateHandle.get<String?>("token")
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle.get<String?>("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return VerificationFragmentArgs(__token, __email)
        }
    }
}
