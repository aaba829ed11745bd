/*
 * Writes a notification's creation time into the txtDate view of a task-completed item row: bind()
 * runs the response's created_date through the shared CommonFunctions formatter and sets the
 * result.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotificationTaskCompletedBinding
import com.elrilin.app.utils.CommonFunctions

class GpsModeDisableDateBinder(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemNotificationTaskCompletedBinding
) {
    fun bind() {
        // The Elvis operator swaps a null created_date for an empty string, so the formatter
        // always receives a non-null value.
        val formattedDateTimeNotification = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            response.created_date ?: "",
            1
        )
        binding.txtDate.text = formattedDateTimeNotification
    }
}
