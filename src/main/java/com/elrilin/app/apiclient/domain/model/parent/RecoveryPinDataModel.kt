/*
 * Holds an email and an isForgot flag that defaults to 1 when not given.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class RecoveryPinDataModel(
    val email: String? = "",
    val isForgot: Int = 1
)
