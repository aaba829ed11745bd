/*
 * Formats a notification's creation time and shows it in an SOS alert row, which uses tvTime
 * instead of the txtDate view the other binders set.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.LayoutItemSosAlertBinding
import com.elrilin.app.utils.CommonFunctions

fun SosAlertTimeBinder(response: ResultFilteredNotificationResponse, binding: LayoutItemSosAlertBinding) {

    // A null created_date is handed on as an empty string.
    val timeReceive = response.created_date ?: ""
    // Minute precision, 12-hour clock, AM/PM marker.
    val formatPattern = "MMM dd, yyyy hh:mm aa"
    val formattedTime = CommonFunctions.getFormattedDateTimeNotification(formatPattern, timeReceive, 1)
    binding.tvTime.text = formattedTime
}
