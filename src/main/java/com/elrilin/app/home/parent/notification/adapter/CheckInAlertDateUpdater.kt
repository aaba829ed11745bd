/*
 * Formats the notification's creation time, shows it in the row's date view, and also passes the
 * same text back to the caller through a shared reference holder.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.utils.CommonFunctions
import kotlin.jvm.internal.Ref

suspend fun updateCheckInAlertDate(
    response: ResultFilteredNotificationResponse,
    timeFormatted: Ref.ObjectRef<String>,
    binding: ItemNotifcationUnrecommendedWebsiteBinding
) {
    // The result is written into element instead of being returned, so the caller that owns this
    // ObjectRef can read it after the call.
    timeFormatted.element = CommonFunctions.getFormattedDateTimeNotification(
        "MMM dd, yyyy hh:mm aa",
        response.created_date ?: "",
        1
    )
    // Reading back the stored element keeps the view and the caller's holder showing the same
    // string.
    binding.txtDate.text = timeFormatted.element
}
