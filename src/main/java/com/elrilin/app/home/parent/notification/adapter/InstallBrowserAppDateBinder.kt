/*
 * Does the same work as InstallAppDateBinder on the same item binding type: bind() formats
 * created_date and sets the result as txtDate's text, replacing any text set earlier.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemAppAndBrowserInstalledBinding
import com.elrilin.app.utils.CommonFunctions

class InstallBrowserAppDateBinder(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemAppAndBrowserInstalledBinding
) {
    fun bind() {
        // A missing created_date reaches the formatter as an empty string, never as null.
        val formattedDateTimeNotification = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa", response.created_date.orEmpty(), 1
        )
        binding.txtDate.text = formattedDateTimeNotification
    }
}
