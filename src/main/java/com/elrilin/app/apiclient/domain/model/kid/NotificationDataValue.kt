/*
 * Pairs a required, read-only string key with a string value.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class NotificationDataValue(
    val key:String,
    val value:String
)
