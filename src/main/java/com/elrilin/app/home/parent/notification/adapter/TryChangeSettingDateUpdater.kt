/*
 * Shows when a change-settings attempt notification was created, formatting its creation date with
 * the shared helper and writing the text into the row's date label.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.CommonFunctions

class TryChangeSettingDateUpdater(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemSeriousPermissionDisableBinding
) {
    fun update() {
        // A null date is replaced with an empty string before the helper call.
        val createdDate = response.created_date.orEmpty()
        val dateTime = CommonFunctions.getFormattedDateTimeNotification("MMM dd, yyyy hh:mm aa", createdDate, 1)
        binding.txtDate.text = dateTime
    }
}
