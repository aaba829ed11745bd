/*
 * Wraps a single required email string with no default, so callers must supply it.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ResendVerifyEmail(
        var email: String
)
