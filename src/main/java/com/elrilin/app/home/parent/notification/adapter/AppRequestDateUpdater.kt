/*
 * Formats the notification's creation time and writes it into the date text of an app-request row;
 * construct it with the response and binding, then call update.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemParentNotificationAppRequestBinding
import com.elrilin.app.utils.CommonFunctions

class AppRequestDateUpdater(
    val response: ResultFilteredNotificationResponse,
    val binding: ItemParentNotificationAppRequestBinding
) {

    fun update() {
        // A null created_date is passed as an empty string, so the formatter never receives null.
        val formattedTime = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            response.created_date ?: "",
            1
        )
        binding.txtDate.text = formattedTime
    }
}
