/*
 * Formats a notification's creation time to minute precision and writes it into the txtDate view
 * of an ItemSeriousPermissionDisableBinding row.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.CommonFunctions

fun SeriousPermissionDateBinder(response: ResultFilteredNotificationResponse, binding: ItemSeriousPermissionDisableBinding) {

    // A null created_date is formatted as an empty string rather than skipped.
    val timeReceive = response.created_date ?: ""
    // Twelve-hour time with AM/PM marker and no seconds.
    val formatPattern = "MMM dd, yyyy hh:mm aa"
    val formattedTime = CommonFunctions.getFormattedDateTimeNotification(formatPattern, timeReceive, 1)
    binding.txtDate.text = formattedTime
}
