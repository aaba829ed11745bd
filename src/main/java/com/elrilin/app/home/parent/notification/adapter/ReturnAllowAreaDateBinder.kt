/*
 * Formats a notification's creation time with the seconds-free pattern and writes it into the
 * txtDate view of an ItemNotifcationUnrecommendedWebsiteBinding row.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.utils.CommonFunctions

fun ReturnAllowAreaDateBinder(response: ResultFilteredNotificationResponse, binding: ItemNotifcationUnrecommendedWebsiteBinding) {

    // Null created_date is replaced by an empty string, not skipped.
    val timeReceive = response.created_date ?: ""
    // Minutes are the finest unit here, on a 12-hour clock with AM/PM.
    val formatPattern = "MMM dd, yyyy hh:mm aa"
    val formattedTime = CommonFunctions.getFormattedDateTimeNotification(formatPattern, timeReceive, 1)
    binding.txtDate.text = formattedTime
}
