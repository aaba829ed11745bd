/*
 * Holds one contact entry with its block and monitoring flags, and implements Serializable so Java
 * serialization can write it.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

/**
 * DateCreated is typed Any, so any value can replace its empty-string default; ID and UserDeviceID
 * default to -1.
 */
data class ResultFetchContactList(
    val DateCreated: Any = "",
    val ID: Int = -1,
    val Image: String? = "",
    var IsCallBlocked: Int = 0,
    var IsTimeSupervision: Int = 0,
    val IsSMSBlocked: Int = 0,
    var IsActivateMonitoring: Int? = 0,
    val Name: String? = "",
    val Number: String = "",
    val UserDeviceID: Int = -1,
    var thumbnail: String = "",
) : Serializable
