/*
 * Formats a notification's creation time and shows it in txtDate of an ItemReceiveCallBinding row;
 * as a suspend function it needs a main-thread coroutine caller.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.utils.CommonFunctions

suspend fun SentSmsDateBinder(response: ResultFilteredNotificationResponse, binding: ItemReceiveCallBinding) {

    // A null created_date is passed on as an empty string.
    val timeReceive = response.created_date ?: ""
    // Seconds are included, shown on a 12-hour clock with AM/PM.
    val formatPattern = "MMM dd, yyyy hh:mm:ss aa"
    val formattedTime = CommonFunctions.getFormattedDateTimeNotificationNew(formatPattern, timeReceive, 1)
    binding.txtDate.text = formattedTime
}
