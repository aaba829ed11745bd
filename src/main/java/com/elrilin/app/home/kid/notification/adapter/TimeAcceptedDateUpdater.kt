/*
 * Formats the notification's created_date through CommonFunctions and shows it in txtDate of a
 * time-request item binding, one updater per notification shown.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildNotificationTimeRequestBinding
import com.elrilin.app.utils.CommonFunctions

class TimeAcceptedDateUpdater(
    private val notification: ResultkidNotification,
    private val binding: ItemChildNotificationTimeRequestBinding
) {

    /**
     * Each call reformats created_date and overwrites the previous txtDate text.
     */
    fun update() {
        val date = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            notification.created_date,
            1
        )
        binding.txtDate.text = date
    }


}
