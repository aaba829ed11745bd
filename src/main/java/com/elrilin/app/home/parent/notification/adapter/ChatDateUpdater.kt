/*
 * Formats the notification's creation time and shows it in the chat message row's date view; it is
 * suspend, so it needs a coroutine caller.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotificationMessageBinding
import com.elrilin.app.utils.CommonFunctions

suspend fun updateChatDate(response: ResultFilteredNotificationResponse, binding: ItemNotificationMessageBinding) {
    val formattedDate = CommonFunctions.getFormattedDateTimeNotification(
        "MMM dd, yyyy hh:mm aa",
        response.created_date ?: "",
        1
    )
    binding.txtDate.text = formattedDate
}
