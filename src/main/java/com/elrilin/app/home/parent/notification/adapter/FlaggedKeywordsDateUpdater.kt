/*
 * Writes a flagged-keywords notification's formatted creation time into the date view of the
 * serious-permission row layout; being suspend, it needs a coroutine caller.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.CommonFunctions

suspend fun updateFlaggedKeywordsDate(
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
