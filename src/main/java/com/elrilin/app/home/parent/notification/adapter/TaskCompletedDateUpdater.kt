/*
 * Fills the date label of a completed-task notification row by formatting the notification's
 * creation date with a shared helper and writing the result into the bound view.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotificationTaskCompletedBinding
import com.elrilin.app.utils.CommonFunctions

class TaskCompletedDateUpdater(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemNotificationTaskCompletedBinding
) {
    fun update() {
        // A null creation date becomes an empty string, so the helper always receives a non-null
        // value.
        val createdDate = response.created_date.orEmpty()
        val dateTime = CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", createdDate, 1)
        binding.txtDate.text = dateTime
    }
}
