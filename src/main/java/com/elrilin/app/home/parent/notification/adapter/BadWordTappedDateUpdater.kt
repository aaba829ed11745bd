/*
 * Formats the notification's creation time into a row bound by
 * ItemSeriousPermissionDisableBinding, the same layout used by BadWordSearchDateUpdater and
 * BlockVideoKeywordDateUpdater.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.CommonFunctions

class BadWordTappedDateUpdater(
    val response: ResultFilteredNotificationResponse,
    val binding: ItemSeriousPermissionDisableBinding,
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
