/*
 * Shows a notification's created_date in the txtDate view of the general parent alert item layout.
 * The value is formatted by CommonFunctions each time bind() is called.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemParentNotificationGeneralAlertBinding
import com.elrilin.app.utils.CommonFunctions

class NudityDetectAlertDateBinder(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemParentNotificationGeneralAlertBinding
) {
    fun bind() {
        // The Elvis operator substitutes an empty string for a null created_date. The trailing 1
        // is passed unchanged, as the other binders pass it.
        val formattedDateTimeNotification = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            response.created_date ?: "",
            1
        )
        binding.txtDate.text = formattedDateTimeNotification
    }
}
