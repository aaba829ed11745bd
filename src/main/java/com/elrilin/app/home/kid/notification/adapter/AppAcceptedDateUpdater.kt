/*
 * Formats the notification's created_date through CommonFunctions and writes the resulting string
 * into txtDate of a time-request item binding, replacing whatever text that view showed before.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildNotificationTimeRequestBinding
import com.elrilin.app.utils.CommonFunctions

class AppAcceptedDateUpdater(
    private val notification: ResultkidNotification,
    private val binding: ItemChildNotificationTimeRequestBinding
) {

    fun update() {
        // The pattern string and the flag 1 are passed unchanged, as in every sibling updater.
        val date = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            notification.created_date,
            1
        )
        binding.txtDate.text = date
    }

}
