/*
 * Puts the notification's formatted creation time into txtDate of a time-request item binding,
 * delegating the formatting of created_date entirely to CommonFunctions.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildNotificationTimeRequestBinding
import com.elrilin.app.utils.CommonFunctions

class PickUpRejectedDateUpdater(
    private val notification: ResultkidNotification,
    private val binding: ItemChildNotificationTimeRequestBinding
) {

    /**
     * The result replaces the view's text outright; no other field of the notification is read.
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
