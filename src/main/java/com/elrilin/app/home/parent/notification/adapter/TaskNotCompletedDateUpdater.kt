/*
 * Writes a formatted creation date into the date label of a not-completed-task notification row;
 * it uses the same layout binding as the completed-task row.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotificationTaskCompletedBinding
import com.elrilin.app.utils.CommonFunctions

class TaskNotCompletedDateUpdater(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemNotificationTaskCompletedBinding
) {
    fun update() {
        // orEmpty turns a missing creation date into an empty string before formatting instead of
        // passing null on.
        val createdDate = response.created_date.orEmpty()
        val dateTime = CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", createdDate, 1)
        binding.txtDate.text = dateTime
    }
}
