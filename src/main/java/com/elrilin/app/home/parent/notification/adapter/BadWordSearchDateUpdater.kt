/*
 * Formats the notification's creation time and writes it into the date text of a row bound by
 * ItemSeriousPermissionDisableBinding; construct it, then call update.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.CommonFunctions

class BadWordSearchDateUpdater(
    val response: ResultFilteredNotificationResponse,
    val binding: ItemSeriousPermissionDisableBinding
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
