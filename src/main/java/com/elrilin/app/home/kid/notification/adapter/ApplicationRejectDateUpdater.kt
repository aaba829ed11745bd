/*
 * Shows when a notification was created by formatting created_date and setting the result on
 * txtDate of a website-alert item binding.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildWebsiteAlertBinding
import com.elrilin.app.utils.CommonFunctions

class ApplicationRejectDateUpdater(
    private val notification: ResultkidNotification,
    private val binding: ItemChildWebsiteAlertBinding
) {

    /**
     * The notification and binding are fixed at construction, so each item needs its own updater.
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
