/*
 * Writes the formatted creation time into txtDate of the unrecommended-website item binding, the
 * same binding LocationAlertDateBinder fills. bind() reads created_date, formats it and sets the
 * text.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.utils.CommonFunctions

class PickMeUpDateBinder(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemNotifcationUnrecommendedWebsiteBinding
) {
    fun bind() {
        // A null created_date is replaced with an empty string, so the formatter always gets a
        // non-null argument.
        val formattedDateTimeNotification = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            response.created_date ?: "",
            1
        )
        binding.txtDate.text = formattedDateTimeNotification
    }
}
