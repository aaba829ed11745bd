package com.elrilin.app.utils

import android.util.Patterns

/**
 * Checks of what the user typed (missing from the first commit, written from its callers).
 */
object ValidationHelper {
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** True when the text has exactly the length a PIN or code needs. */
    fun isValidLength(text: String, length: Int): Boolean = text.length == length
}
