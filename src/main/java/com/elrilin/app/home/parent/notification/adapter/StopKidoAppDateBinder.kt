/*
 * Formats a notification's creation time to minute precision and puts it in txtDate of an
 * ItemSeriousPermissionDisableBinding row.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.CommonFunctions

fun StopKidoAppDateBinder(response: ResultFilteredNotificationResponse, binding: ItemSeriousPermissionDisableBinding) {

    // A null created_date becomes an empty string before formatting.
    val timeReceive = response.created_date ?: ""
    // No seconds field, with a 12-hour hour and AM/PM marker.
    val formatPattern = "MMM dd, yyyy hh:mm aa"
    val formattedTime = CommonFunctions.getFormattedDateTimeNotification(formatPattern, timeReceive, 1)
    binding.txtDate.text = formattedTime
}
