/*
 * Formats the notification's creation time into the time text of a battery notification row;
 * unlike its siblings, the constructor takes the binding before the response.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotificationBatteryBinding
import com.elrilin.app.utils.CommonFunctions

class BatteryAlertTimeUpdater(
    val binding: ItemNotificationBatteryBinding,
    val response: ResultFilteredNotificationResponse
) {

    fun update() {
        // The result goes straight to tvTime, not txtDate, and a null created_date is passed as an
        // empty string.
        binding.tvTime.text = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            response.created_date ?: "",
            1
        )
    }
}
