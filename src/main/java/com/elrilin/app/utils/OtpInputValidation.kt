package com.elrilin.app.utils

/**
 * The state of a PIN or code field, which decides the box it is drawn in (missing from the first
 * commit, written from its callers).
 */
enum class OtpInputValidation {
    EMPTY,
    INVALID,
    VALID
}
