/*
 * Formats the developer-mode notification's creation time and writes it to that row's date view;
 * as a suspend function, it must be called from a coroutine.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemDeveloperModeEnabledBinding
import com.elrilin.app.utils.CommonFunctions

suspend fun updateDeveloperModeDate(
    response: ResultFilteredNotificationResponse,
    binding: ItemDeveloperModeEnabledBinding
) {
    val formattedDate = CommonFunctions.getFormattedDateTimeNotification(
        "MMM dd, yyyy hh:mm aa",
        response.created_date ?: "",
        1
    )
    binding.txtDate.text = formattedDate
}
