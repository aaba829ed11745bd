/*
 * Wraps a nullable customer ID, empty by default, as a request body.
 */
package com.elrilin.app.home.parent.settings.model

data class EphemeralModallRequest(
    var customerId: String? = ""
)
