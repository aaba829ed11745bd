/*
 * Writes a website-request notification's formatted creation date into its row, which reuses the
 * app-request layout binding, through the shared notification date helper.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemParentNotificationAppRequestBinding
import com.elrilin.app.utils.CommonFunctions

class WebsiteRequestDateUpdater(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemParentNotificationAppRequestBinding
) {
    fun update() {
        // A null creation date is turned into an empty string before it is formatted.
        val createdDate = response.created_date.orEmpty()
        val dateTime = CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", createdDate, 1)
        binding.txtDate.text = dateTime
    }
}
