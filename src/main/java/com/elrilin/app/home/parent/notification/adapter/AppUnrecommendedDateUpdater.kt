/*
 * Formats the notification's creation time and writes it into the date text of a row bound by
 * ItemNotifcationUnrecommendedWebsiteBinding; construct it, then call update.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.utils.CommonFunctions

class AppUnrecommendedDateUpdater(
    val response: ResultFilteredNotificationResponse,
    val binding: ItemNotifcationUnrecommendedWebsiteBinding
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
