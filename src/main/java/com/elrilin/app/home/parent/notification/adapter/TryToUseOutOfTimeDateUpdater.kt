/*
 * Fills the date label of an out-of-time usage notification row by passing its creation date and a
 * fixed pattern to the shared formatting helper.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemTryToUseOutTimeBinding
import com.elrilin.app.utils.CommonFunctions

class TryToUseOutOfTimeDateUpdater(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemTryToUseOutTimeBinding
) {
    fun update() {
        // orEmpty gives the helper an empty string rather than null when the creation date is
        // absent.
        val createdDate = response.created_date.orEmpty()
        val dateTime = CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", createdDate, 1)
        binding.txtDate.text = dateTime
    }
}
