/*
 * Formats a notification's creation time and sets it as the txtDate text of an
 * ItemReceiveCallBinding row; as a suspend function it must run in a coroutine on the main thread.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.utils.CommonFunctions

suspend fun ReceiveSmsDateBinder(response: ResultFilteredNotificationResponse, binding: ItemReceiveCallBinding) {

    // A missing created_date becomes an empty string before formatting.
    val timeReceive = response.created_date ?: ""
    // This pattern keeps seconds, with a 12-hour clock and AM/PM marker.
    val formatPattern = "MMM dd, yyyy hh:mm:ss aa"
    val formattedTime = CommonFunctions.getFormattedDateTimeNotificationNew(formatPattern, timeReceive, 1)
    binding.txtDate.text = formattedTime
}
