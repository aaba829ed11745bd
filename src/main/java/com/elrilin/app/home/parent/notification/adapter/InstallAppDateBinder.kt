/*
 * Fills the txtDate view of an app-and-browser-installed item row with the response's
 * created_date, formatted through CommonFunctions with the same pattern and trailing argument that
 * the other binders pass.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemAppAndBrowserInstalledBinding
import com.elrilin.app.utils.CommonFunctions

class InstallAppDateBinder(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemAppAndBrowserInstalledBinding
) {
    fun bind() {
        // orEmpty() turns a null created_date into an empty string before it is formatted.
        val formattedDateTimeNotification = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa", response.created_date.orEmpty(), 1
        )
        binding.txtDate.text = formattedDateTimeNotification
    }
}
