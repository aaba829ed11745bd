/*
 * Sets the date label of a time-extension notification row from the notification's creation date,
 * formatted by the shared notification date helper.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemParentNotificationTimeExtensionBinding
import com.elrilin.app.utils.CommonFunctions

class TimeExtensionDateUpdater(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemParentNotificationTimeExtensionBinding
) {
    fun update() {
        // orEmpty converts a null creation date to an empty string, so formatting runs even when
        // the server omits the date.
        val createdDate = response.created_date.orEmpty()
        val dateTime = CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", createdDate, 1)
        binding.txtDate.text = dateTime
    }
}
