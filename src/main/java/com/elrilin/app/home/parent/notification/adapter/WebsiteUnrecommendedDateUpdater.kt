/*
 * Formats an unrecommended-website notification's creation date with the shared helper and shows
 * the result in the row's date label, called once per bind.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.utils.CommonFunctions

class WebsiteUnrecommendedDateUpdater(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemNotifcationUnrecommendedWebsiteBinding
) {
    fun update() {
        // orEmpty ensures the helper receives a string even if the response has no creation date.
        val createdDate = response.created_date.orEmpty()
        val dateTime = CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", createdDate, 1)
        binding.txtDate.text = dateTime
    }
}
