/*
 * Shows when a notification was created in the txtDate view of a notification-by-using-app item
 * row. bind() formats the response's created_date through CommonFunctions and writes the result in
 * one step.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotificationByUsingAppBinding
import com.elrilin.app.utils.CommonFunctions

class NotificationByUsingAppDateBinder(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemNotificationByUsingAppBinding
) {
    fun bind() {
        // orEmpty() replaces a null created_date with an empty string. The pattern and the
        // trailing 1 match those of the other non-suspending binders.
        val formattedDateTimeNotification = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa", response.created_date.orEmpty(), 1
        )
        binding.txtDate.text = formattedDateTimeNotification
    }
}
