/*
 * Shows the formatted creation time of a use-after-end-slot notification in its row; the row
 * binding type is shared with the daily-time and flagged-keyword updaters.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.CommonFunctions

suspend fun updateDeviceUseAfterEndSlotDate(
    response: ResultFilteredNotificationResponse,
    binding: ItemSeriousPermissionDisableBinding
) {
    val formattedDate = CommonFunctions.getFormattedDateTimeNotification(
        "MMM dd, yyyy hh:mm aa",
        response.created_date ?: "",
        1
    )
    binding.txtDate.text = formattedDate
}
