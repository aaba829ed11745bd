/*
 * Puts a formatted creation time into the txtDate view of a new-app-installed item row: bind()
 * reads created_date, formats it through CommonFunctions and assigns the result.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotificationInstallNewAppBinding
import com.elrilin.app.utils.CommonFunctions

class NewAppInstalledDateBinder(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemNotificationInstallNewAppBinding
) {
    fun bind() {
        // A null created_date becomes an empty string through orEmpty(), so the formatter is never
        // passed null.
        val formattedDateTimeNotification = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa", response.created_date.orEmpty(), 1
        )
        binding.txtDate.text = formattedDateTimeNotification
    }
}
