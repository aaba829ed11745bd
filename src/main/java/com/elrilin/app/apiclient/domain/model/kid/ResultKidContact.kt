/*
 * Holds one contact record in mutable, defaulted properties; Serializable lets it pass through
 * Java serialization.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

data class ResultKidContact(
    var DateCreated: String = "",
    var ID: Int = 0,
    var Image: String? = "",
    var IsCallBlocked: Int = 0,
    var IsSMSBlocked: Int = 0,
    var IsTimeSupervision: Int = 0,
    var Name: String? = "",
    var Number: String = "",
    var UserDeviceID: Int = 0,
    var IsActivateMonitoring: Int = 0,
    var IsAllowedByParent: Int = 0,
    var callAllowedBlockedFromTimeSupervision: Int = 0
) : Serializable
