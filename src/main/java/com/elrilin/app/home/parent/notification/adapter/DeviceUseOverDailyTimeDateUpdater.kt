/*
 * Formats a use-over-daily-time notification's creation time into the shared serious-permission
 * row layout's date view; it is suspend, so it needs a coroutine caller.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.CommonFunctions

suspend fun updateDeviceUseOverDailyTimeDate(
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
