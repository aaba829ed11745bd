/*
 * Formats a general alert's creation time and shows it in the general-alert row; the
 * detected-image updater also writes into this binding type.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemParentNotificationGeneralAlertBinding
import com.elrilin.app.utils.CommonFunctions

suspend fun updateGeneralAlertDate(
    response: ResultFilteredNotificationResponse,
    binding: ItemParentNotificationGeneralAlertBinding
) {
    val formattedDate = CommonFunctions.getFormattedDateTimeNotification(
        "MMM dd, yyyy hh:mm aa",
        response.created_date ?: "",
        1
    )
    // The text is set on every bind, so a recycled row never keeps an earlier notification's date.
    binding.txtDate.text = formattedDate
}
