/*
 * Sends a device id with an integer type, both required and read-only.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class SetUpWizardRequest(
    val deviceId: Int,
    val type: Int
)
