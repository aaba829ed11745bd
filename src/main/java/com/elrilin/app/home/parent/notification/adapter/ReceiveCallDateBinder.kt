/*
 * Formats a notification's creation time and puts it in the date text of an ItemReceiveCallBinding
 * row; being suspend, it needs a coroutine caller on the main thread.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.utils.CommonFunctions

 suspend fun ReceiveCallDateBinder(response: ResultFilteredNotificationResponse, binding: ItemReceiveCallBinding) {
    // A null created_date reaches the formatter as an empty string.
    val timeReceive = response.created_date ?: ""
    // hh is a 12-hour hour, aa the AM/PM marker, and ss keeps seconds.
    val formatPattern = "MMM dd, yyyy hh:mm:ss aa"
    val formattedTime = CommonFunctions.getFormattedDateTimeNotificationNew(formatPattern, timeReceive, 1)
    binding.txtDate.text = formattedTime
}
