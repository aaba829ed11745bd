/*
 * Shows a detected-image notification's formatted creation time in a general-alert row, using that
 * row's binding rather than a dedicated one; it is suspend.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemParentNotificationGeneralAlertBinding
import com.elrilin.app.utils.CommonFunctions

suspend fun updateDetectedImageGalleryDate(
    response: ResultFilteredNotificationResponse,
    binding: ItemParentNotificationGeneralAlertBinding
) {
    val formattedDate = CommonFunctions.getFormattedDateTimeNotification(
        "MMM dd, yyyy hh:mm aa",
        response.created_date ?: "",
        1
    )
    binding.txtDate.text = formattedDate
}
